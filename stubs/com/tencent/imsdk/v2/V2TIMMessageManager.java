// Stand-in for the IM SDK's message manager: delivers messages within this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    /**
     * The other side of a chat: sends custom bytes to userID. Returns false, delivering nothing,
     * unless userID is the logged-in user.
     */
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
