#!/usr/bin/env bash
# Run by Maven before the compile (pom.xml, exec-maven-plugin): unpacks the AARs that
# maven-dependency-plugin copied into target/aar and target/aar-test, puts their classes on the
# class paths, links the app's and the libraries' resources with Debian's aapt into R classes and
# the resources apk, and writes the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")"
framework=/usr/share/android-framework-res/framework-res.apk
target=$PWD/target
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen"

unpack() { # $1 aar, $2 folder that takes its classes
  local dir=${1%.aar}
  rm -rf "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]
  done
}

for aar in "$target"/aar/*.aar; do
  unpack "$aar" "$target/classes"
done
# Higher-level libraries first: where two define the same resource, the first one wins.
res=() packages=() seen=" "
for dir in "$target"/aar/material-*/ "$target"/aar/appcompat-1*/ "$target"/aar/*/; do
  [[ $seen == *" $dir "* ]] && continue
  seen+="$dir "
  [ -d "$dir/res" ] && res+=("-S" "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
for aar in "$target"/aar-test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$target/test-classes"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" -A src/main/assets -J "$gen" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.fenberel.b_tube
EOF
