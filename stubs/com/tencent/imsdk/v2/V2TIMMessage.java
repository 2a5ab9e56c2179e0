// Stand-in for the IM SDK's message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    private final V2TIMCustomElem customElem;

    public V2TIMMessage(V2TIMCustomElem customElem) {
        this.customElem = customElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
