/*
 * Gives typed access to five named views of the activity_browser layout, whose root is a
 * FrameLayout. Either inflate overload loads the layout and hands its root to bind. bind looks up
 * the bottom navigation bar, browser container, close card, download button and url field in that
 * fixed order, and stops at the first one that is missing. On success every field is non-null and
 * the binding holds no other state. On failure nothing is constructed, and a NullPointerException
 * names the missing id.
 */
package com.fenberel.b_tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenberel.b_tube.R;

import io.github.vejei.bottomnavigationbar.BottomNavigationBar;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigationView;

  @NonNull
  public final LinearLayoutCompat browser;

  @NonNull
  public final CardView close;

  @NonNull
  public final FloatingActionButton downloadFab;

  @NonNull
  public final AppCompatEditText url;

  private ActivityBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationBar bottomNavigationView, @NonNull LinearLayoutCompat browser,
      @NonNull CardView close, @NonNull FloatingActionButton downloadFab,
      @NonNull AppCompatEditText url) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.browser = browser;
    this.close = close;
    this.downloadFab = downloadFab;
    this.url = url;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root suitable layout params. Attachment
    // happens separately so that bind gets the root, not the parent.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error path, with the failing id left in id.
    missingId: {
      id = R.id.bottomNavigationView;
      // The generic return is cast to BottomNavigationBar on assignment. If a view with this id
      // exists but has another type, a ClassCastException is thrown here instead of the
      // missing-view error.
      BottomNavigationBar bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.browser;
      LinearLayoutCompat browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.close;
      CardView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.download_fab;
      FloatingActionButton downloadFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadFab == null) {
        break missingId;
      }

      id = R.id.url;
      AppCompatEditText url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new ActivityBrowserBinding((FrameLayout) rootView, bottomNavigationView, browser,
          close, downloadFab, url);
    }
    // If, say, the close card were absent, the first two lookups would pass and id would still be
    // R.id.close here, so the message would end with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
