// Stand-in for the ad/pay SDK (com.zeus.sdk), which no registry serves; ad and billing services are not rebuilt.
// It has no redemption codes and makes none: a code is accepted only once a test's own call registers it.
package com.zeus.sdk.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.zeus.sdk.DataCallback;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresPlatform;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SdkTools {
    private static final String TAG = "SdkTools";
    private static final Set<String> SWITCHES_ON = new HashSet<>(Arrays.asList("pay_estimate", "showMarket", "removead"));
    private static final Set<String> redemptionCodes = new HashSet<>();

    public static boolean swichState(String key) {
        return SWITCHES_ON.contains(key);
    }

    public static void gotoMarket(AresAwardCallback callback) {
        Activity activity = AresPlatform.getInstance().getActivity();
        Uri page = Uri.parse("market://details?id=" + activity.getPackageName());
        Log.i(TAG, "gotoMarket " + page);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
        callback.onAward("market");
    }

    public static void gameReceivePayResultEvent(String orderID, String productId) {
        Log.i(TAG, "gameReceivePayResultEvent orderID=" + orderID + " productId=" + productId);
    }

    /** Test hook: makes useRedemptionCode accept this code. */
    public static void registerRedemptionCode(String code) {
        redemptionCodes.add(code);
    }

    public static void useRedemptionCode(String code, DataCallback<String> callback) {
        if (TextUtils.isEmpty(code)) {
            callback.onFailed(1, "empty redemption code");
        } else if (!redemptionCodes.contains(code)) {
            callback.onFailed(2, "unknown redemption code: " + code);
        } else {
            callback.onSuccess(code);
        }
    }
}
