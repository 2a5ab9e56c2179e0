// Stand-in for the uni-app runtime's handle on a JS callback.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {

    void invokeAndKeepAlive(Object data);
}
