// Stand-in for the IM SDK's entry point: an in-process IM service, with no cloud behind it.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

public class V2TIMManager {

    private static V2TIMManager instance = new V2TIMManager();

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private V2TIMSDKListener listener;
    String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return instance.messageManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (sdkAppID <= 0) {
            listener.onConnectFailed(1, "invalid sdkAppID " + sdkAppID);
            return false;
        }
        this.listener = listener;
        listener.onConnecting();
        listener.onConnectSuccess();
        return true;
    }

    /**
     * Any non-empty userSig succeeds at once here, unlike the IM SDK, which checks the signature
     * with its server and answers asynchronously.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (listener == null) {
            callback.onError(2, "SDK not initialized");
        } else if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(3, "userID or userSig is empty");
        } else {
            loginUser = userID;
            callback.onSuccess();
        }
    }

    /** 1: logged in; 3: logged out. */
    public int getLoginStatus() {
        return loginUser == null ? 3 : 1;
    }
}
