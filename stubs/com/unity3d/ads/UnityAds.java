// Stand-in for the Unity Ads SDK (com.unity3d.ads), which no registry here serves. It shows no
// real ads: initialising succeeds, a placement loads once initialised, and showing a loaded
// placement opens a plain dialog that stands for the ad; each step answers through the listeners.
package com.unity3d.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum UnityAdsInitializationError {INTERNAL_ERROR}

    public enum UnityAdsLoadError {INITIALIZE_FAILED}

    public enum UnityAdsShowError {NOT_READY}

    public enum UnityAdsShowCompletionState {COMPLETED}

    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        initialized = true;
        listener.onInitializationComplete();
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (!initialized) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "not initialized");
            return;
        }
        loaded.add(placementId);
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!loaded.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "not loaded");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(d -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED))
                .show();
    }
}
