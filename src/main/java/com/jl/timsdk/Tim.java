/*
 * Exposes the SDK to JS as a uni-app module: init sets up the SDK, its connection and message
 * listeners and a foreground service, login signs in, getLoginStatus reports state, and
 * addListener registers the callbacks that all events reach through CallbackContext. Callbacks
 * should be registered before init or login, since events with no callback are dropped.
 */
package com.jl.timsdk;

import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.feature.uniapp.utils.UniLogUtils;

public class Tim extends UniModule {

    /**
     * Static so a later init can unregister the listener an earlier init added, keeping only one
     * active across module instances.
     */
    private static ImMessageListener messageListener;

    @UniJSMethod(uiThread=false)
    public void init (int appid) {
        // 配置 SDK 相关参数
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        // 可以设置 log 级别
        config.setLogLevel(3);

        // 1. 配置实例 SDK 监听
        ImListener listener = new ImListener(mUniSDKInstance);

        // 2. 配置消息监听
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
        messageListener = new ImMessageListener(mUniSDKInstance);

        // 初始化 SDK 并注册消息监听
        V2TIMManager.getInstance().initSDK(mUniSDKInstance.getContext(), appid, config, listener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
        // Starts the foreground service on every init call.
        mUniSDKInstance.getContext().startService(new Intent(mUniSDKInstance.getContext(), TimReceiverService.class));

        UniLogUtils.i(" =======> TIM init success!~");
        CallbackContext.invoke("log", " ====== TIM连接成功");
    }

    //登录
    @UniJSMethod(uiThread=false)
    public void login (String loginUserId, String loginUserSig) {
        V2TIMManager.getInstance().login(loginUserId, loginUserSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackContext.invoke("onLoginSuccess", null);
                CallbackContext.invoke("log", " ====== TIM登陆成功");
            }

            @Override
            public void onError(int code, String desc) {
                // Only the description reaches JS; the error code is not forwarded.
                CallbackContext.invoke("onLoginFail", desc);
                CallbackContext.invoke("log", " ====== TIM登陆失败");
            }
        });
    }

    @UniJSMethod(uiThread = false)
    public boolean getLoginStatus() {
        int status = V2TIMManager.getInstance().getLoginStatus();

        // True for every SDK status except 3.
        return 3 != status;
    }

    @UniJSMethod(uiThread = true)
    public void addListener (String method, UniJSCallback callback) {
        CallbackContext.addCallback(method, callback);
    }
}
