/*
 * Drives the module end to end as a page would and prints instead of asserting. Each event name
 * gets a printing callback, then it inits, logs in, shows the login status and sends the user a
 * custom message.
 */
package com.jl.timsdk;

import com.tencent.imsdk.v2.V2TIMManager;

import io.dcloud.feature.uniapp.AbsSDKInstance;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: calls the module as a page's JS would. */
@RunWith(RobolectricTestRunner.class)
public class TimExample {

    @Test
    public void run() {
        Tim tim = new Tim();
        tim.mUniSDKInstance = new AbsSDKInstance(RuntimeEnvironment.getApplication());
        for (String name : new String[] {"log", "onConnecting", "onConnectSuccess", "onConnectFailed",
                "onKickedOffline", "onUserSigExpired", "onSelfInfoUpdated", "onLoginSuccess", "onLoginFail",
                "onReceiveMessage"}) {
            tim.addListener(name, data -> System.out.println(name + ": " + data));
        }
        String user = System.getProperty("user", "alice");
        // The appid property must parse as an int, or parseInt throws; a value of zero or less
        // takes the connect-failed path.
        tim.init(Integer.parseInt(System.getProperty("appid", "1400000001")));
        tim.login(user, System.getProperty("sig", "any-sig"));
        System.out.println("getLoginStatus: " + tim.getLoginStatus());
        byte[] message = System.getProperty("message", "hello").getBytes(StandardCharsets.UTF_8);
        // Prints true only when the message goes to the logged-in user, because sendCustomMessage
        // checks the recipient first.
        System.out.println("delivered: " + V2TIMManager.getMessageManager().sendCustomMessage(message, user));
    }
}
