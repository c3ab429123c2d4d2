// Stand-in for the ad/pay SDK (com.zeus.sdk), which no registry serves; ad and billing services are not rebuilt.
package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

public interface AresInitListener {
    void onInitResult(int errorCode, String data);

    void onLoginResult(int errorCode, AresToken token);

    void onLogout();

    void onPayResult(int errorCode, String data);

    void onSwitchAccount(AresToken token);
}
