/*
 * Checks that signing in with WeChat a second time, after every page is closed, still opens the
 * binding page exactly once and raises no uncaught exception. The test installs a handler that
 * records crashes on the test thread and restores the previous one in finally. A failure in the
 * flow therefore shows up as an entry in the list instead of ending the run.
 */
package com.veldazo.sunshine.ui.user.login;

import android.app.Activity;
import android.content.Intent;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class WeChatAgainTest extends ServerTestCase {

    /** Signs in with WeChat from a new LOGIN page and checks that it opens BINDING, once. */
    private static void weChatSignIn() throws Exception {
        Activity login = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.LOGIN));
        Screens.click(login.findViewById(R.id.wechat_login));
        // The first started activity is the WeChat answer page; idle lets the sign-in finish
        // before the binding page is looked for, and the null check rules out a second one.
        Screens.next(login);
        Screens.idle();
        assertEquals(PageType.BINDING, Screens.next(login).getIntent().getSerializableExtra("extra_tag"));
        assertNull(Screens.next(login));
    }

    @Test
    public void aSecondWeChatSignInAfterBackingOutOpensBindingOnce() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            weChatSignIn();
            Screens.closeAll();
            weChatSignIn();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals(Collections.emptyList(), crashes);
    }
}
