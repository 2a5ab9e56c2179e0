// Stand-in for the IM SDK's message manager: delivers messages within this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** The other side of a chat: delivers custom bytes only to the logged-in userID. */
    public boolean sendCustomMessage(byte[] data, String userID) {
        if (!userID.equals(V2TIMManager.getInstance().loginUser)) {
            return false;
        }
        V2TIMMessage msg = new V2TIMMessage(new V2TIMCustomElem(data));
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(msg);
        }
        return true;
    }
}
