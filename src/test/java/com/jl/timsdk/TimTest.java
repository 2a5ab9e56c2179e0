/*
 * Checks the module against V2TIMManager under Robolectric. Each test resets the manager singleton
 * and wires a recording callback for every event name into one list. It then drives init, login or
 * a listener and compares the recorded "name: data" lines in order.
 */
package com.jl.timsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import io.dcloud.feature.uniapp.AbsSDKInstance;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimTest {

    private final List<String> events = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Tim tim = new Tim();

    @Before
    public void setUp() throws Exception {
        // A fresh IM stand-in: logged out, uninitialised.
        Constructor<V2TIMManager> fresh = V2TIMManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        Field instance = V2TIMManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Swaps the private static singleton for a new one, so no listener or login user carries
        // over from an earlier test.
        instance.set(null, fresh.newInstance());

        tim.mUniSDKInstance = new AbsSDKInstance(app);
        for (String name : Arrays.asList("log", "onConnecting", "onConnectSuccess", "onConnectFailed",
                "onLoginSuccess", "onLoginFail", "onKickedOffline", "onUserSigExpired",
                "onSelfInfoUpdated", "onReceiveMessage")) {
            // A later addListener for the same name replaces this recorder, as the first test
            // expects.
            tim.addListener(name, data -> events.add(name + ": " + data));
        }
    }

    /**
     * Compares the exact order, then clears, so each step of a test is checked on its own.
     */
    private void assertEvents(String... expected) {
        assertEquals(Arrays.asList(expected), events);
        events.clear();
    }

    @Test
    public void addListenerKeepsOneLiveCallbackPerEvent() {
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        // The second registration is expected to replace the first, so only second sees both login
        // successes, each with null data.
        tim.addListener("onLoginSuccess", first::add);
        tim.addListener("onLoginSuccess", second::add);
        tim.init(1400000001);
        tim.login("alice", "sig");
        tim.login("alice", "sig");

        assertEquals(0, first.size());
        assertEquals(Arrays.asList(null, null), second);
        // An event with no registered callback is expected to be dropped without throwing.
        CallbackContext.invoke("noCallbackHere", "dropped");
    }

    @Test
    public void initReportsConnectionThenLogs() {
        // Zero fails at init; the failure event carries null data and is followed by the same log
        // line as a success.
        tim.init(0);
        assertEvents("onConnectFailed: null", "log:  ====== TIM连接成功");
        // The failed init left the manager without a listener, so a valid appid still connects.
        tim.init(1400000001);
        assertEvents("onConnecting: null", "onConnectSuccess: null", "log:  ====== TIM连接成功");
    }

    @Test
    public void loginReportsResultThenLogs() {
        tim.init(1400000001);
        events.clear();
        // The empty sig is refused with the manager's error text as data; the success below
        // carries null.
        tim.login("alice", "");
        assertEvents("onLoginFail: userID or userSig is empty", "log:  ====== TIM登陆失败");
        tim.login("alice", "sig");
        assertEvents("onLoginSuccess: null", "log:  ====== TIM登陆成功");
    }

    @Test
    public void loginStatusIsTrueOnlyOnceLoggedIn() {
        tim.init(1400000001);
        assertFalse(tim.getLoginStatus());
        // A refused login sets no login user, so the status stays false until a login succeeds.
        tim.login("alice", "");
        assertFalse(tim.getLoginStatus());
        tim.login("alice", "sig");
        assertTrue(tim.getLoginStatus());
    }

    @Test
    public void accountEventsReachJsWithoutPayload() {
        ImListener listener = new ImListener(tim.mUniSDKInstance);
        listener.onKickedOffline();
        listener.onUserSigExpired();
        listener.onSelfInfoUpdated(null);
        assertEvents("onKickedOffline: null", "onUserSigExpired: null", "onSelfInfoUpdated: null");
    }

    @Test
    public void customMessageReachesJsAsString() {
        tim.init(1400000001);
        tim.login("alice", "sig");
        events.clear();
        // A message without a custom element is expected to emit nothing, since only one event is
        // asserted below.
        new ImMessageListener(tim.mUniSDKInstance).onRecvNewMessage(new V2TIMMessage(null));
        // Delivery needs alice logged in; the UTF-8 bytes reach JS decoded back to the same
        // string.
        assertTrue(V2TIMManager.getMessageManager().sendCustomMessage("你好".getBytes(StandardCharsets.UTF_8), "alice"));
        assertEvents("onReceiveMessage: 你好");
    }

    @Test
    public void initStartsSilentForegroundService() {
        tim.init(1400000001);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TimReceiverService.class.getName(), started.getComponent().getClassName());
        // Creating the service from the captured intent runs its onCreate, where the channel and
        // foreground notification are expected to be set up.
        TimReceiverService service = Robolectric.buildService(TimReceiverService.class, started).create().get();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is expected to have no importance, so the foreground notification stays
        // silent.
        assertEquals(NotificationManager.IMPORTANCE_NONE, manager.getNotificationChannel("channel").getImportance());
        assertEquals("channel", shadowOf(service).getLastForegroundNotification().getChannelId());
    }
}
