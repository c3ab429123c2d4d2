// Stand-in for the ad/pay SDK (com.zeus.sdk), which no registry serves; ad and billing services are not rebuilt.
package com.zeus.sdk.ad.base;

public interface IAdListener {
    void onInitResult(int code, String msg);

    void onAward(String id);
}
