/*
 * Carries each SDK outcome to the game: success with data, failure with a message.
 */
package com.garmevik.adlib;

/**
 * Results of the SDK calls, handed in by the game through UnityPlayerActivity.setAdCallBack.
 */
public interface ICallBack {
    void onSuccess(int code, String data);

    void onFailed(int code, String msg);
}
