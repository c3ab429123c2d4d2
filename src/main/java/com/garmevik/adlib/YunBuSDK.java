/*
 * Connects the ISDK interface to the Ares platform, ad and tools SDKs, and turns their results
 * into calls on one shared ICallBack. init must run first: it stores the Activity that payment, ad
 * display and the redemption-failure toast use, and it registers the platform listener that
 * receives payment results. onCreate then registers the ad listener that reports rewards.
 * Purchases are built from a fixed product table keyed by the ID strings "1" to "7", and feature
 * switches are read by key through SdkTools.swichState. Results arrive later in listener
 * callbacks, and each one only logs when no callback has been set.
 */
package com.garmevik.adlib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

public class YunBuSDK extends ISDK {
    private static final String TAG = "YunBuSDK";

    /**
     * Set only by init and null until then, so pay, showBanner, showInterstitial, showNative,
     * showVideo and a failed redemption all need init to have run.
     */
    private Activity activity;

    /**
     * The single receiver for payment, ad-reward, market and redemption results. Each setCallBack
     * call replaces it, and every use checks it for null first.
     */
    private ICallBack callBack;

    /**
     * Gives the order description. Any ID outside "1" to "7" gets product 1's text, including
     * null, which is handled because equals is called on the literal.
     */
    private String getProductDesc(String productID){
        if("1".equals(productID)){
            return "获得600钻石";
        }
        else if("2".equals(productID)){
            return "获得1320钻石";
        }
        else if("3".equals(productID)){
            return "获得4140钻石";
        }
        else if("4".equals(productID)){
            return "获得8160钻石";
        }
        else if("5".equals(productID)){
            return "获得19200钻石";
        }
        else if("6".equals(productID)){
            return "解锁超级瞄准";
        }
        else if("7".equals(productID)){
            return "获得500钻石";
        }
        return "获得600钻石";
    }

    /**
     * The same lookup as getProductDesc, but for the display name, with the same fallback to
     * product 1.
     */
    private String getProductName(String productID){
        if("1".equals(productID)){
            return "钻石1";
        }
        else if("2".equals(productID)){
            return "钻石2";
        }
        else if("3".equals(productID)){
            return "钻石3";
        }
        else if("4".equals(productID)){
            return "钻石4";
        }
        else if("5".equals(productID)){
            return "钻石5";
        }
        else if("6".equals(productID)){
            return "超级瞄准";
        }
        else if("7".equals(productID)){
            return "新手礼包";
        }
        return "钻石1";
    }

    /**
     * Gives the price sent in PayParams. Unknown IDs fall back to 6, so pay("9") sends price 6 and
     * product 1's name while keeping productId "9". Product "7" is priced 0.
     */
    private int getProductPrice(String productID){
        if("1".equals(productID)){
            return 6;
        }
        else if("2".equals(productID)){
            return 12;
        }
        else if("3".equals(productID)){
            return 36;
        }
        else if("4".equals(productID)){
            return 68;
        }
        else if("5".equals(productID)){
            return 128;
        }
        else if("6".equals(productID)){
            return 12;
        }
        else if("7".equals(productID)){
            return 0;
        }
        return 6;
    }

    @Override
    public boolean canPay() {
        return SdkTools.swichState("pay_estimate");
    }

    @Override
    public boolean canRate() {
        return SdkTools.swichState("showMarket");
    }

    /**
     * Asks the platform about a pending payment. Only error code 10 is acted on, and data is
     * passed through as the product ID with code 1000, not the 2001 that onPayResult uses. All
     * other codes are ignored.
     */
    public void checkPay(){
        AresPlatform.getInstance().checkPay(new AresPayListener() {
            @Override
            public void onResult(int errorCode, String data) {
                if(errorCode == 10){
                    if(callBack != null){
                        Log.w(TAG,"----->checkPay(),AresCode.CODE_PAY_SUCCESS,productId : " + data);
                        callBack.onSuccess(1000, data);
                    }
                }
            }
        });
    }

    public void exitSDK(){
        // When the ad SDK consumes the back press by returning true, this call skips the platform
        // exit flow.
        if(AresAdSdk.getInstance().onBackPressed()){
            return;
        }
        AresPlatform.getInstance().exitSDK();
    }

    @Override
    public void gotoMarket() {
        // The market opens only when the "showMarket" switch is on, and the award callback then
        // reports code 11 to the game.
        if(SdkTools.swichState("showMarket")){
            SdkTools.gotoMarket(new AresAwardCallback() {
                @Override
                public void onAward(String name) {
                    //发放奖励
                    if(callBack != null){
                        callBack.onSuccess(11,"success");
                    }
                }
            });
        }
    }

    @Override
    public boolean hasRewardAd(String type) {
        // Returns true for every type without asking the ad SDK. showVideo does its own
        // availability check before showing anything.
        Log.w(TAG ,"----->hasRewardAd  type : " + type);
        return true;
    }

    @Override
    public void hideBanner() {
        AresAdSdk.getInstance().closeAd(AdType.BANNER);
    }

    @Override
    public void hideNative() {
        AresAdSdk.getInstance().hideNativeAd();
    }

    @Override
    public void hideVideo() {
        AresAdSdk.getInstance().closeAd(AdType.VIDEO);
    }

    @Override
    public void init(Activity activity) {
        this.activity = activity;

        // Of this listener's callbacks, only the payment result is handled. Init, login, logout
        // and account-switch events are ignored.
        AresPlatform.getInstance().init(activity, new AresInitListener() {
            @Override
            public void onInitResult(int errorCode, String data) {
            }

            @Override
            public void onLoginResult(int errorCode, AresToken token) {
            }

            @Override
            public void onLogout() {
            }

            @Override
            public void onPayResult(int errorCode, String data) {
                switch (errorCode) {
                    // Code 10 (logged as success) reports 2001 with the product ID. Codes 11, 33
                    // and 34 report 2002, 2003 and -1 with the raw data. Any other code is
                    // dropped.
                    case 10: {
                        Log.w(TAG,"----->AresCode.CODE_PAY_SUCCESS");
                        // data is parsed as a JSON object. orderID and productId go to SdkTools
                        // before the callback check, so the event is reported even when no
                        // callback is set.
                        JSONObject obj = JSON.parseObject(data);
                        SdkTools.gameReceivePayResultEvent(obj.getString("orderID"), obj.getString("productId"));

                        if(callBack != null){
                            String productID = obj.getString("productId");
                            Log.w(TAG,"----->AresCode.CODE_PAY_SUCCESS,productId : " + productID);
                            callBack.onSuccess(2001, productID);
                        }
                        break;
                    }
                    case 11: {
                        Log.w(TAG,"----->AresCode.CODE_PAY_FAIL");
                        if(callBack != null){
                            callBack.onFailed(2002, data);
                        }
                        break;
                    }
                    case 33: {
                        Log.w(TAG,"----->AresCode.CODE_PAY_CANCEL");
                        if(callBack != null){
                            callBack.onFailed(2003, data);
                        }
                        break;
                    }
                    case 34: {
                        Log.w(TAG,"----->AresCode.CODE_PAY_UNKNOWN");
                        if(callBack != null){
                            callBack.onFailed(-1, data);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onSwitchAccount(AresToken token) {
            }
        });

        // onAward here only logs. Rewards reach the game through the callback listener set in
        // onCreate.
        AresAdSdk.getInstance().init(activity, new IAdListener(){
            @Override
            public void onInitResult(int code, String msg) {
                Log.w(TAG,"----->onInitResult");
            }

            @Override
            public void onAward(String id) {
                Log.w(TAG,"----->onAward id : " + id);
            }
        });

        AresSDK.getInstance().onCreate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AresSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AresSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        // Only ON_REWARD events are forwarded: a rewarded VIDEO reports code 5 and a rewarded
        // INTERSTITIAL reports code 3. Other ad types and callback types are only logged.
        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType) {
                Log.d(TAG, "onAdCallback: adType="+adType+",adCallbackType="+adCallbackType+",eventType="+eventType);
                if(adCallbackType == AdCallbackType.ON_REWARD){
                    if(adType== AdType.VIDEO){
                        Log.w(TAG,"----->AdType : AdType.VIDEO");
                        if(callBack != null){
                            callBack.onSuccess(5,"success");
                        }
                    }
                    else if(adType == AdType.INTERSTITIAL){
                        Log.w(TAG,"----->AdType : AdType.INTERSTITIAL ");
                        if(callBack != null){
                            callBack.onSuccess(3,"success");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Platform teardown runs before the ad SDK's exit.
        AresSDK.getInstance().onDestroy();
        AresAdSdk.getInstance().exit();
    }

    @Override
    public void onNewIntent(Intent intent) {
        AresSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onPause() {
        AresSDK.getInstance().onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AresSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        AresSDK.getInstance().onRestart();
    }

    @Override
    public void onResume() {
        AresSDK.getInstance().onResume();
    }

    @Override
    public void onStart() {
        AresSDK.getInstance().onStart();
    }

    @Override
    public void onStop() {
        AresSDK.getInstance().onStop();
    }

    @Override
    public void pay(String productId) {
        // Builds a one-unit order from the product table. The activity stored by init is passed as
        // the host for the payment flow.
        PayParams params = new PayParams();
        params.setBuyNum(1);
        params.setPrice(getProductPrice(productId));
        params.setProductId(productId);
        params.setProductName(getProductName(productId));
        params.setProductDesc(getProductDesc(productId));

        AresPlatform.getInstance().pay(activity, params);
    }

    @Override
    public void setCallBack(ICallBack cb){
        callBack = cb;
    }

    public boolean showAdTip(){
        // True only when the ad SDK allows an ad tip and the "removead" switch is on.
        return AresAdSdk.getInstance().showAdTip() && SdkTools.swichState("removead");
    }

    @Override
    public void showBanner(final int style, String type) {
        Log.w(TAG,"----->showBanner,gravity : " + style);
        // A style of 1 places the banner at the bottom. Any other value, such as 0 or 2, places it
        // at the top.
        AresAdSdk.getInstance().showBannerAd(activity, style == 1 ? Gravity.BOTTOM:Gravity.TOP,type);
    }

    @Override
    public void showExit() {
        exitSDK();
    }

    @Override
    public void showInterstitial(String adId) {
        AresAdSdk.getInstance().showInterstitialAd(activity,adId);
    }

    @Override
    public void showNative(final int width,final int height,final int x ,final int y, String type) {
        Log.w(TAG,"----->android  showNative");
        // The argument order changes here: the ad SDK takes type, then x, y, width and height,
        // while this method receives width and height first.
        AresAdSdk.getInstance().showNativeAd(activity,type, x, y, width, height);
    }

    @Override
    public void showVideo(String type) {
        Log.w(TAG,"----->showVideo,type : " + type);
        boolean isShow = AresAdSdk.getInstance().hasRewardAd(activity, type) != AdType.NONE;
        Log.w(TAG,"----->showVideo,isShow : " + isShow);
        // Checks for a ready reward ad of the requested type. If the result is NONE, failure code
        // 1001 is reported at once. Otherwise the ad is shown, and the reward arrives later
        // through the onCreate listener as code 5 or 3.
        if(AresAdSdk.getInstance().hasRewardAd(activity, type) != AdType.NONE){
            AresAdSdk.getInstance().showRewardAd(activity, type);
        }
        else {
            if(callBack != null){
                Log.w(TAG,"----->showVideo reward failed!!~~");
                callBack.onFailed(1001,"failed");
            }
        }
    }

    public boolean switchState(String key){
        // A direct passthrough, so callers outside this class can read any switch key.
        return SdkTools.swichState(key);
    }

    @Override
    public void useRedemptionCode(String code) {
        Log.w(TAG ,"----->YunbuSDK useRedemptionCode : " + code);
        // On success, 1000 is reported with the returned data, the same code checkPay uses. On
        // failure, the message is toasted on the stored activity and then reported unchanged with
        // code 1003.
        SdkTools.useRedemptionCode(code, new DataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if(callBack != null){
                    callBack.onSuccess(1000,data);
                }
            }

            @Override
            public void onFailed(final int errorCode, final String msg) {
                Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
                if(callBack != null){
                    callBack.onFailed(1003,msg);
                }
            }
        });
    }
}
