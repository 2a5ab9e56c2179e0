/*
 * Holds one static map from event name to JS callback, shared by all callers; registering a name
 * again replaces its callback.
 */
package com.jl.timsdk;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.HashMap;
import java.util.Map;

public class CallbackContext {

    private static final Map<String, UniJSCallback> callbackMap = new HashMap<>();

    public static void addCallback (String key, UniJSCallback callback) {
        callbackMap.put(key, callback);
    }

    public static UniJSCallback getCallback (String key) {
        return callbackMap.get(key);
    }

    public static void invoke (String key, Object data) {
        UniJSCallback fun = callbackMap.get(key);

        // Events nobody registered for are dropped silently; kept-alive callbacks can fire
        // repeatedly.
        if(fun == null) {
            return;
        }

        fun.invokeAndKeepAlive(data);
    }
}
