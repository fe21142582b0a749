/*
 * Shows Unity Ads full-screen ads. init must run first: it stores the activity and the placement
 * id in static fields, then, if the app's ad flag is on, starts the SDK and loads one ad. showAd
 * later shows that ad from the stored activity. Each finished or failed show asks for a fresh
 * load.
 */
package org.schabi.newpipe.d_util;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import encrypt.encode.Base64Util;

import java.lang.ref.WeakReference;

import com.fenberel.b_tube.B_App;

public abstract class ADUtil {

    /**
     * Held weakly so this static field does not keep a closed activity alive; get() returns null
     * before init runs or after the activity is collected.
     */
    private static WeakReference<AppCompatActivity> activity = new WeakReference<>(null);
    /**
     * Placement id that every load and show below uses; init sets it.
     */
    private static String pid = "";

    /**
     * The activity and placement are stored even when ads are off, so a later direct AdShow call
     * still has both.
     */
    public static void init(AppCompatActivity activity){
        String decoded = Base64Util.base64DecodedStr("MzkzODg2MQ==");
        pid = Base64Util. base64DecodedStr("bXVzaWMy");
        ADUtil.activity=new WeakReference<>(activity);
        if(!B_App.getFreeMusic().isShowAD()){
            return;
        }
        // The false argument turns test mode off, and the first load waits for initialization to
        // complete. Failures are ignored, so no ad is loaded in that case.
        UnityAds.initialize(activity, decoded, false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                UnityAds.load(pid, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String s) {

                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

                    }
                });
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

            }
        });
    }
    /**
     * Checks the same ad flag that init checks before it shows anything.
     */
    public static void showAd(){
        if(B_App.getFreeMusic().isShowAD()) {
            AdShow();
        }
    }

    /**
     * Shows without checking the ad flag.
     */
    public static void AdShow(){
            showU3d();
    }
    private static void showU3d() {
        UnityAds.show(activity.get(), pid, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowClick(String s) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Loads the next ad once this one finishes, so a later show has one ready.
                UnityAds.load(pid, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String s) {

                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

                    }
                });
            }

            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                // No ad was ready, for example because the first load failed: a new load is asked
                // for, so a later show has one.
                UnityAds.load(pid, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String s) {

                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

                    }
                });
            }
        });
    }
}
