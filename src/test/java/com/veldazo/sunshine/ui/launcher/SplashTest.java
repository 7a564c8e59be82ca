package com.veldazo.sunshine.ui.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opening the app again with a stored sign-in: the splash restores the member's session. */
public class SplashTest extends ServerTestCase {

    /** The guide was seen on an earlier open. */
    @Before
    public void notFirstOpen() {
        DataFactory.createOrderRepository().clearFirstOpen();
        Screens.idle();
    }

    /**
     * Opens the app again in a new process (no session in memory). The io thread runs each task at
     * once, as a quick one does: it answers before the caller's next line, the case the splash
     * must not miss.
     */
    private static Activity reopen() throws ClassNotFoundException {
        App.setSessionId("");
        Func1<Scheduler, Scheduler> tracked = RxJavaHooks.getOnIOScheduler();
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        try {
            return Screens.launch();
        } finally {
            RxJavaHooks.setOnIOScheduler(tracked);
        }
    }

    @Test
    public void aStoredSignInReachesMainSignedIn() throws Exception {
        signUp();
        String token = App.getSessionId();
        Activity launcher = reopen();
        assertEquals(token, App.getSessionId());
        assertTrue(Screens.next(launcher) instanceof MainActivity);
    }

    @Test
    public void aWeChatMemberWithNoMobileIsAskedToBindAndBindingOpensTheBindingPage() throws Exception {
        // Signed in with WeChat on the login page (which then starts its own BINDING page, left aside).
        Activity login = Screens.openPage(PageType.LOGIN, new Bundle());
        login.findViewById(R.id.wechat_login).performClick();
        Screens.next(login);
        Screens.idle();
        shadowOf(login).getNextStartedActivity();

        Activity launcher = reopen();
        Dialog bind = ShadowDialog.getLatestDialog();
        assertNotNull("the bind dialog shows", bind);
        Screens.wait(Duration.ofSeconds(10));
        assertTrue("the bind dialog stays", bind.isShowing());
        assertNull("nothing started while the member reads it", shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.isFinishing());
        Screens.clickText(bind.getWindow().getDecorView(), "绑定");
        assertEquals(PageType.BINDING, Screens.next(launcher).getIntent().getSerializableExtra("extra_tag"));
    }
}
