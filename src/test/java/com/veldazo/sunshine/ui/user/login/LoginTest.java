/*
 * Exercises the password login page and its forgot-password page against the test server.
 * signInWith clears the session, opens a fresh LOGIN page, types the credentials and submits, so
 * each test judges the login by itself rather than the session signUp left behind. A successful
 * login closes the page; a refused one keeps it open with the server's message.
 */
package com.veldazo.sunshine.ui.user.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginTest extends ServerTestCase {

    /** Signs the member out, and types mobile and password on the login page. */
    private Activity signInWith(String mobile, String password) throws Exception {
        App.setSessionId("");
        Activity login = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.LOGIN));
        ((EditText) login.findViewById(R.id.login_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_passwd)).setText(password);
        login.findViewById(R.id.login_submit).performClick();
        Screens.idle();
        return login;
    }

    @Test
    public void mobileAndPasswordSignInAndCloseTheLoginPage() throws Exception {
        String mobile = signUp();
        // secret1 is the password the members in these tests are signed up with, as the other
        // tests' logins also show.
        Activity login = signInWith(mobile, "secret1");
        assertTrue(login.isFinishing());
        assertEquals(mobile, users().loadUserInfo().toBlocking().single().getMobile());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        Activity login = signInWith(signUp(), "wrong");
        assertFalse(login.isFinishing());
        // With the session cleared and the login refused, the account request is answered with
        // 401.
        assertEquals(401, users().loadAccount().toBlocking().single().code);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgetPasswordForAnUnregisteredMobileShowsTheServersMessageAndStopsLoading() throws Exception {
        Activity login = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.LOGIN));
        Screens.click(login.findViewById(R.id.forget_passwd));
        View forget = Screens.page(login, PageType.FORGET);
        ((EditText) forget.findViewById(R.id.mobile)).setText(newMobile());
        Screens.click(forget.findViewById(R.id.send_captcha));
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // The loading dialog shown for the request must be dismissed on this error, not only on
        // success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
