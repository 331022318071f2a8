/*
 * Runs zcb API calls made through RestUtil against a BackendServer at BaseConstants.LOCAL_API_BASE
 * and checks how each reply envelope becomes callbacks: parsed data reaches success, a reply
 * without data gives an empty object, code 401 clears the stored token and posts a ToLoginEvent,
 * and code 500 reaches error with its code and message. LocalBaseUrl is set true while the server
 * runs and back to false in tearDown. Outcomes are collected in a Recorder and the toLogin field,
 * and call() waits for them by idling the main looper.
 */
package com.velvivio.lbpet.base.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.AppVersionDto;
import com.velvivio.lbpet.base.event.ToLoginEvent;
import com.velvivio.lbpet.base.model.CheckVersionModel;
import com.velvivio.lbpet.base.utils.localstore.LocalData;

import cn.zalritra.restlib.RestCallback;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Calls through Rest and the zcb route reach the backend stand-in; the envelope's branches. */
@RunWith(RobolectricTestRunner.class)
public class RestTest {
    /**
     * The path checkVersion posts to; call() waits until the server has recorded a request here.
     */
    private static final String PATH = "/zcb-business/common/aver_config/info";
    private BackendServer server;
    /**
     * JUnit makes a new test instance per test, so the Recorder and toLogin start empty each time.
     */
    private final Recorder callback = new Recorder();
    private ToLoginEvent toLogin;

    /**
     * Keeps the last values each callback received; stopped is set by stop(), which call() treats
     * as the end of a request.
     */
    static class Recorder extends RestCallback<AppVersionDto> {
        AppVersionDto result;
        String errorCode;
        String errorMsg;
        boolean stopped;

        @Override
        public void success(AppVersionDto dto) {
            result = dto;
        }

        @Override
        public void error(String code, String msg) {
            errorCode = code;
            errorMsg = msg;
        }

        @Override
        public void stop() {
            stopped = true;
        }
    }

    /**
     * Receives ToLoginEvent posts because setUp registers this instance on the default bus.
     */
    @Subscribe
    public void onEvent(ToLoginEvent event) {
        toLogin = event;
    }

    @Before
    public void setUp() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        server = BackendServer.start(BaseConstants.LOCAL_API_BASE);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps the default bus from holding this instance and delivering later
        // tests' events to it.
        EventBus.getDefault().unregister(this);
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    /**
     * Loops until stop has fired, the request reached the server, and one outcome is known, giving
     * up after 500 rounds of 10 ms sleep, about 5 seconds.
     */
    private void call() throws InterruptedException {
        RestUtil.getZcbPointApi(RuntimeEnvironment.getApplication()).checkVersion(new CheckVersionModel(), callback);
        for (int i = 0; i < 500 && !(callback.stopped && server.last(PATH) != null
                && (callback.result != null || callback.errorCode != null || toLogin != null)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs callbacks posted after the final loop check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dataComesBackParsed() throws Exception {
        // The two-argument put is the success reply; its data is parsed into AppVersionDto.
        server.put(PATH, "{\"version\":\"2.0.1\",\"verTag\":\"release\"}");
        call();
        assertEquals("2.0.1", callback.result.getVersion());
        assertEquals("release", callback.result.getVerTag());
        BackendServer.Received sent = server.last(PATH);
        assertEquals("POST", sent.method);
        assertEquals("android", sent.headers.get("deviceType"));
        assertTrue(sent.headers.get("Content-Type").startsWith("application/json"));
    }

    @Test
    public void petNumberWithHashReachesBackendWholeInPath() throws Exception {
        // "#" would start a URL fragment; the test expects the server to record the request under
        // the whole path.
        String path = "/zcb-business/app/pet/petNoses/NO#1";
        server.put(path, "[\"nose.jpg\"]");
        final List<String> noses = new ArrayList<>();
        // A one-element array lets the anonymous callback set the flag, since captured locals must
        // be effectively final.
        final boolean[] stopped = {false};
        RestUtil.getZcbPointApi(RuntimeEnvironment.getApplication()).petNoses("NO#1", new RestCallback<List<String>>() {
            @Override
            public void success(List<String> list) {
                noses.addAll(list);
            }

            @Override
            public void stop() {
                stopped[0] = true;
            }
        });
        for (int i = 0; i < 500 && !stopped[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(server.last(path));
        assertEquals(Collections.singletonList("nose.jpg"), noses);
    }

    @Test
    public void code200WithoutDataGivesEmptyObject() throws Exception {
        // null data with the success reply is the case where success must still get an object,
        // with its fields unset.
        server.put(PATH, null);
        call();
        assertNotNull(callback.result);
        assertNull(callback.result.getVerTag());
    }

    @Test
    public void code401ClearsLoginAndPostsToLoginEvent() throws Exception {
        LocalData.INSTANCE.getLoginUser().setToken("token-1");
        LocalData.INSTANCE.cacheLoginUser();
        server.put(PATH, 401, "expired", null);
        call();
        assertEquals("Bearer token-1", server.last(PATH).headers.get("Authorization"));
        assertNotNull(toLogin);
        assertTrue(TextUtils.isEmpty(LocalData.INSTANCE.getLoginUser().getToken()));
        assertNull(callback.result);
        // A 401 reaches neither success nor error; only the event and the cleared token show it.
        assertNull(callback.errorCode);
    }

    @Test
    public void otherCodeReachesError() throws Exception {
        // Data sent with a 500 must not reach success.
        server.put(PATH, 500, "boom", "{\"version\":\"x\"}");
        call();
        assertEquals("500", callback.errorCode);
        assertEquals("boom", callback.errorMsg);
        assertNull(callback.result);
    }
}
