// Stand-in for the IM SDK's settings.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {

    public void setLogLevel(int logLevel) {
    }
}
