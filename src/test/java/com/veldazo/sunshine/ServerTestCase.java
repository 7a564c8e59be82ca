package com.veldazo.sunshine;

import com.alibaba.fastjson.JSON;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.stub.server.SunshineServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Runs the app (its App, under Robolectric) against the replacement server, started once on a free
 * loopback port; the settings' URLs point at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected static final SunshineServer server = SunshineServer.start(0);

    static {
        System.setProperty("base_server_url", server.baseUrl());
        System.setProperty("wechat_url", server.weChatUrl());
        Screens.trackBackgroundWork();
    }

    private static int members;

    @Before
    public void signOut() {
        App.setSessionId("");
    }

    /** A mobile number that no member of this run has used yet. */
    protected static String newMobile() {
        return String.format("139%08d", System.nanoTime() % 100000000L + ++members);
    }

    /** The verify token of a code sent to the mobile; the code itself is {@code server.lastCode}. */
    protected static String verifyOf(ApiResponse sent) {
        assertEquals(sent.msg, 0, sent.code);
        return JSON.parseObject(sent.data).getString("verify");
    }
}
