// Stand-in for the ad/pay SDK (com.zeus.sdk), which no registry serves; ad and billing services are not rebuilt.
// Billing here answers unpaid (11) unless a test's own call sets another result code.
package com.zeus.sdk.base;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.param.PayParams;

import java.util.UUID;

public class AresPlatform {
    private static final String TAG = "AresPlatform";
    private static final AresPlatform INSTANCE = new AresPlatform();

    private Activity activity;
    private AresInitListener listener;
    private int payResult = 11;
    private String lastProductId;

    public static AresPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, AresInitListener listener) {
        this.activity = activity;
        this.listener = listener;
        listener.onInitResult(0, "init success");
    }

    public Activity getActivity() {
        return activity;
    }

    /** Test hook: the result code that pay and checkPay answer from now on. */
    public void setPayResult(int code) {
        payResult = code;
    }

    public void pay(Activity activity, PayParams params) {
        Log.i(TAG, "pay " + params);
        if (payResult != 10) {
            listener.onPayResult(payResult, "not paid: " + params.getProductId());
            return;
        }
        lastProductId = params.getProductId();
        JSONObject data = new JSONObject();
        data.put("orderID", UUID.randomUUID().toString());
        data.put("productId", lastProductId);
        listener.onPayResult(10, data.toJSONString());
    }

    public void checkPay(AresPayListener payListener) {
        payListener.onResult(payResult, payResult == 10 ? lastProductId : "no paid order");
    }

    public void exitSDK() {
        Log.i(TAG, "exitSDK");
        activity.finish();
    }
}
