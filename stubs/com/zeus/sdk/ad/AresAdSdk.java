// Stand-in for the ad/pay SDK (com.zeus.sdk), which no registry serves; ad and billing services are not rebuilt.
package com.zeus.sdk.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;

public class AresAdSdk {
    private static final String TAG = "AresAdSdk";
    private static final AresAdSdk INSTANCE = new AresAdSdk();

    private boolean initialised;
    private IAdCallbackListener callbackListener;
    // The full-screen ad that is open, or null.
    private AdType openAd;

    public static AresAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, IAdListener listener) {
        initialised = true;
        listener.onInitResult(0, "init success");
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        callbackListener = listener;
    }

    public AdType hasRewardAd(Activity activity, String type) {
        return initialised && !TextUtils.isEmpty(type) ? AdType.VIDEO : AdType.NONE;
    }

    public void showRewardAd(Activity activity, String type) {
        showFullScreen(AdType.VIDEO, type);
    }

    public void showInterstitialAd(Activity activity, String adId) {
        showFullScreen(AdType.INTERSTITIAL, adId);
    }

    private void showFullScreen(AdType adType, String id) {
        openAd = adType;
        Log.i(TAG, "show " + adType + " " + id);
        if (callbackListener != null) {
            callbackListener.onAdCallback(adType, AdCallbackType.ON_REWARD, id);
        }
    }

    public boolean onBackPressed() {
        if (openAd == null) {
            return false;
        }
        closeAd(openAd);
        return true;
    }

    public void closeAd(AdType adType) {
        Log.i(TAG, "closeAd " + adType);
        if (openAd == adType) {
            openAd = null;
        }
    }

    public void showBannerAd(Activity activity, int gravity, String id) {
        Log.i(TAG, "showBannerAd gravity=" + gravity + " id=" + id);
    }

    public void showNativeAd(Activity activity, String id, int x, int y, int width, int height) {
        Log.i(TAG, "showNativeAd id=" + id + " x=" + x + " y=" + y + " width=" + width + " height=" + height);
    }

    public void hideNativeAd() {
        Log.i(TAG, "hideNativeAd");
    }

    public boolean showAdTip() {
        return initialised;
    }

    public void exit() {
        Log.i(TAG, "exit");
        openAd = null;
    }
}
