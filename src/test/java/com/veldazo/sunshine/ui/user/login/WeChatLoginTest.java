/*
 * Tests the WeChat sign-in flow through the app's WXEntryActivity against the test server. The
 * first test checks the normal path: the answer page closes, the WeChat member is signed in with a
 * nickname, and the binding page opens. The second points the WeChat API at an unreachable address
 * by resetting a static field. It checks that the failure causes no crash, does not close the page
 * and does not leave the loading dialog up, then points the API back and shows that a later tap
 * succeeds.
 */
package com.veldazo.sunshine.ui.user.login;

import android.app.Activity;
import android.content.Intent;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.api.ApiClient;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WeChatLoginTest extends ServerTestCase {

    @Test
    public void weChatSignInSignsTheWeChatUserInAndAsksAMobileForBinding() throws Exception {
        Activity login = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.LOGIN));
        login.findViewById(R.id.wechat_login).performClick();

        // WeChat answers through the app's WXEntryActivity, which hands the auth code on and closes.
        Activity answer = Screens.next(login);
        assertTrue(answer instanceof WXEntryActivity);
        assertTrue(answer.isFinishing());
        Screens.idle();

        // The WeChat member is signed in; having no mobile yet, it is sent to the binding page.
        UserInfo me = DataFactory.createUserRepository(login).loadUserInfo().toBlocking().single();
        // Code 0 marks a successful answer, as in the other tests here.
        assertEquals(0, me.code);
        assertFalse(me.getNickname().isEmpty());
        Activity binding = Screens.next(login);
        assertEquals(PageType.BINDING, binding.getIntent().getSerializableExtra("extra_tag"));
    }

    /** Points the app's WeChat API at the URL (the app builds it once, on first use). */
    private static void weChatAt(String url) throws ReflectiveOperationException {
        System.setProperty("wechat_url", url);
        // The field is static, so set(null, null) clears it for every caller, and the next use
        // builds it again with the URL just set.
        Field api = ApiClient.class.getDeclaredField("userApi");
        api.setAccessible(true);
        api.set(null, null);
    }

    @Test
    public void whenWeChatCantBeReachedTheLoginPageStaysAndTheNextTrySignsIn() throws Exception {
        Activity login = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.LOGIN));
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        weChatAt("http://127.0.0.1:1/"); // nothing listens there
        try {
            login.findViewById(R.id.wechat_login).performClick();
            Screens.next(login);
            Screens.idle();
        } finally {
            // Restoring the test server's address in finally keeps the second tap, and later
            // tests, off the dead port even if the first attempt throws.
            weChatAt(server.weChatUrl());
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals(Collections.emptyList(), crashes);
        assertFalse(login.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second tap, past the button's 500 ms throttle, goes through.
        Screens.wait(Duration.ofSeconds(1));
        login.findViewById(R.id.wechat_login).performClick();
        Screens.next(login);
        Screens.idle();
        assertEquals(PageType.BINDING, Screens.next(login).getIntent().getSerializableExtra("extra_tag"));
    }
}
