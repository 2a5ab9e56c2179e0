/*
 * Forwards SDK connection and account events to JS by invoking the callback registered under each
 * event's name. Every event is sent with null data, so JS learns only which event happened; the
 * failure code, error text and updated profile are not passed on.
 */
package com.jl.timsdk;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public class ImListener extends V2TIMSDKListener {

    private final Context context;

    /**
     * The context is taken from the uni-app instance when Tim.init creates the listener.
     */
    public ImListener (AbsSDKInstance instance) {
        context = instance.getContext();
    }

    @Override
    public void onConnecting() {
        super.onConnecting();
        CallbackContext.invoke("onConnecting", null);
    }

    @Override
    public void onConnectSuccess() {
        super.onConnectSuccess();
        CallbackContext.invoke("onConnectSuccess", null);
    }

    @Override
    public void onConnectFailed(int code, String error) {
        super.onConnectFailed(code, error);
        CallbackContext.invoke("onConnectFailed", null);
    }

    @Override
    public void onKickedOffline() {
        super.onKickedOffline();
        CallbackContext.invoke("onKickedOffline", null);
    }

    @Override
    public void onUserSigExpired() {
        super.onUserSigExpired();
        CallbackContext.invoke("onUserSigExpired", null);
    }

    @Override
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
        super.onSelfInfoUpdated(info);
        CallbackContext.invoke("onSelfInfoUpdated", null);
    }
}
