/*
 * Judges from Build constants alone whether the device looks like an emulator and reports the
 * answer through the listener at once, on the caller's thread. The context passed to with is not
 * kept.
 */
package com.fenberel;

import android.content.Context;
import android.os.Build;

/**
 * Tells from the device's Build properties whether the app runs on an emulator.
 */
public class EmulatorDetector {
    public interface OnEmulatorDetectorListener {
        void onResult(boolean isEmulator);
    }

    private EmulatorDetector() {
    }

    public static EmulatorDetector with(Context context) {
        return new EmulatorDetector();
    }

    public void detectSimple(OnEmulatorDetectorListener listener) {
        // One match is enough: a fingerprint starting with "generic", as AppStartTest sets,
        // reports true.
        listener.onResult(Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")));
    }
}
