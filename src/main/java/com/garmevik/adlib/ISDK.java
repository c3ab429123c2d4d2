/*
 * Declares the ad, billing, rating, redemption-code and exit calls of one SDK, plus a hook for
 * each activity lifecycle, result and permission event, with no shared state or default behaviour.
 * init is the only member given the Activity itself, and every outcome goes back through the
 * ICallBack passed to setCallBack.
 */
package com.garmevik.adlib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The ad and pay calls that UnityPlayerActivity forwards, with the activity lifecycle it passes on.
 */
public abstract class ISDK {
    public abstract boolean canPay();

    public abstract boolean canRate();

    public abstract void gotoMarket();

    public abstract boolean hasRewardAd(String type);

    public abstract void hideBanner();

    public abstract void hideNative();

    public abstract void hideVideo();

    public abstract void init(Activity activity);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onCreate();

    public abstract void onDestroy();

    public abstract void onNewIntent(Intent intent);

    public abstract void onPause();

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void onRestart();

    public abstract void onResume();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void pay(String productId);

    public abstract void setCallBack(ICallBack cb);

    /**
     * Through UnityPlayerActivity, style 1 places the banner at the bottom (gravity 80) and style
     * 2 at the top (48), as the tests check.
     */
    public abstract void showBanner(int style, String type);

    public abstract void showExit();

    public abstract void showInterstitial(String adId);

    public abstract void showNative(int width, int height, int x, int y, String type);

    public abstract void showVideo(String type);

    public abstract void useRedemptionCode(String code);
}
