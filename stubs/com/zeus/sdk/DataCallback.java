// Stand-in for the ad/pay SDK (com.zeus.sdk), which no registry serves; ad and billing services are not rebuilt.
package com.zeus.sdk;

public interface DataCallback<T> {
    void onSuccess(T data);

    void onFailed(int errorCode, String msg);
}
