package com.jl.timsdk;

import android.content.Context;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public class ImMessageListener extends V2TIMAdvancedMsgListener {

    private final Context context;
    private final AbsSDKInstance instance;

    public ImMessageListener (AbsSDKInstance instance) {
        this.context  = instance.getContext();
        this.instance = instance;
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        super.onRecvNewMessage(msg);

        // Only custom elements are read, their bytes as a string in the platform default charset,
        // which JS receives as the onReceiveMessage payload. Other messages are skipped.
        V2TIMCustomElem customElem = msg.getCustomElem();
        if (customElem == null) {
            return;
        }
        String data = new String(customElem.getData());

        Log.i("Tim", "===== onReceiveChatMessage:" +  data);
        CallbackContext.invoke("onReceiveMessage", data);
    }
}
