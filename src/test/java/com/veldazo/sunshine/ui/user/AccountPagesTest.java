/*
 * Drives the account pages that CommonActivity opens by their PageType. These cover resetting the
 * login password, binding a mobile after a WeChat login, changing or resetting the pay password,
 * and moving the account to a new mobile. Pages that need a code go through verify, which makes
 * the page send one and types the code the test server recorded. Results are checked on the server
 * through the user repository or the API client. The last two tests leave a page in the middle of
 * a code request, then check its send button and loading dialog on return.
 */
package com.veldazo.sunshine.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.api.ApiClient;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account pages that take a mobile's verification code, and the pay-password change. */
public class AccountPagesTest extends ServerTestCase {

    /**
     * Sets the field's text directly; no key events are sent.
     */
    private static void type(Activity page, int field, String text) {
        ((EditText) page.findViewById(field)).setText(text);
    }

    /** Types the mobile into the field and asks for a code, then types the code the server sent. */
    private static void verify(Activity page, int field, String mobile) {
        type(page, field, mobile);
        Screens.click(page.findViewById(R.id.send_captcha));
        // server.lastCode reads the code the test server issued for this mobile, so the send click
        // has to reach the server first.
        type(page, R.id.captcha, server.lastCode(mobile));
    }

    private static Bundle extra(String key, int value) {
        Bundle extras = new Bundle();
        // The int is boxed to an Integer for putSerializable.
        extras.putSerializable(key, value);
        return extras;
    }

    @Test
    public void forgetSetsANewLoginPassword() throws Exception {
        String mobile = signUp();
        Activity page = Screens.openPage(PageType.FORGET, new Bundle());
        verify(page, R.id.mobile, mobile);
        type(page, R.id.password, "secret9");
        type(page, R.id.confirm, "secret9");
        Screens.click(page.findViewById(R.id.submit));
        // A finished page marks a successful submit, and logging in with the new password proves
        // the server took it.
        assertTrue(page.isFinishing());
        assertEquals(0, users().loginByPassword(mobile, "secret9").toBlocking().single().code);
    }

    @Test
    public void aWeChatMemberBindsANewMobileAndGoesOnToGender() throws Exception {
        Activity login = Screens.openPage(PageType.LOGIN, new Bundle());
        // The WeChat button starts an intent; the test adds a code extra to it and opens it as the
        // answer.
        Screens.click(login.findViewById(R.id.wechat_login));
        // WeChat answers for a WeChat user of this test's own.
        Intent answer = shadowOf(login).getNextStartedActivity().putExtra("_wxapi_standin_code", "wxcode_" + newMobile());
        Screens.open(answer);
        // Handling the answer starts the binding page from the login page.
        Activity binding = Screens.next(login);
        assertEquals(PageType.BINDING, binding.getIntent().getSerializableExtra("extra_tag"));

        String mobile = newMobile();
        verify(binding, R.id.mobile, mobile);
        type(binding, R.id.password, "secret1");
        type(binding, R.id.confirm, "secret1");
        Screens.click(binding.findViewById(R.id.submit));
        // After binding, the next page is gender, and the member's mobile on the server is the
        // newly bound one.
        assertEquals(PageType.GENDER, Screens.next(binding).getIntent().getSerializableExtra("extra_tag"));
        assertEquals(mobile, users().loadUserInfo().toBlocking().single().getMobile());
    }

    @Test
    public void thePayPasswordPageChangesThePayPassword() throws Exception {
        signUp();
        // An empty old password sets the first pay password, which gives the page an old one to
        // change.
        assertEquals(0, ApiClient.getServiceApi().updatePayPassword("", "123456").toBlocking().single().code);
        // With UPDATE_TYPE 2 the update page acts on the pay password, as the verify check at the
        // end shows.
        Activity page = Screens.openPage(PageType.UPDATE_PASSWD, extra("UPDATE_TYPE", 2));
        type(page, R.id.old_passwd, "123456");
        type(page, R.id.new_passwd, "654321");
        type(page, R.id.change_passwd, "654321");
        Screens.click(page.findViewById(R.id.change_submit));
        assertTrue(page.isFinishing());
        assertEquals(0, ApiClient.getServiceApi().verifyPayPassword("654321").toBlocking().single().code);
    }

    @Test
    public void forgetPayPasswordSetsANewOneWithTheMobilesCode() throws Exception {
        String mobile = signUp();
        // With RESET_TYPE 2 and the code sent to the member's own mobile, the page sets a new pay
        // password without the old one.
        Activity page = Screens.openPage(PageType.FORGET_PAY_PASSWD, extra("RESET_TYPE", 2));
        verify(page, R.id.phone, mobile);
        type(page, R.id.passwd, "246810");
        Screens.click(page.findViewById(R.id.change_submit));
        assertTrue(page.isFinishing());
        assertEquals(0, ApiClient.getServiceApi().verifyPayPassword("246810").toBlocking().single().code);
    }

    @Test
    public void updatePhoneMovesTheAccountToTheNewMobile() throws Exception {
        signUp();
        String mobile = newMobile();
        Activity page = Screens.openPage(PageType.UPDATE_PHONE, new Bundle());
        // The page takes the login password along with the new mobile's code.
        type(page, R.id.passwd, "secret1");
        verify(page, R.id.phone, mobile);
        Screens.click(page.findViewById(R.id.change_submit));
        assertTrue(page.isFinishing());
        assertEquals(mobile, users().loadUserInfo().toBlocking().single().getMobile());
    }

    /**
     * Asks for a code on the page and leaves it for a while during the 60-second countdown: back on
     * the page, the countdown goes on, and at its end the send button takes clicks again.
     */
    private static void leaveDuringTheCountdown(PageType tag, int field) {
        // The page is built through its controller, so the test can stop and restart it.
        ActivityController<CommonActivity> page = Robolectric.buildActivity(CommonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class).putExtra("extra_tag", tag)).setup();
        Screens.idle();
        type(page.get(), field, newMobile());
        TextView send = (TextView) page.get().findViewById(R.id.send_captcha);
        Screens.click(send);
        page.pause().stop();
        // Worked case: 10 seconds away plus 51 after returning makes 61, past the 60-second
        // countdown; at the 10-second mark the button must still refuse clicks.
        Screens.wait(Duration.ofSeconds(10));
        page.restart().resume();
        Screens.idle();
        assertFalse(send.isClickable());
        Screens.wait(Duration.ofSeconds(51));
        assertTrue(send.isClickable());
        // At the end the button shows its send_captcha label again instead of a countdown.
        assertEquals(page.get().getString(R.string.send_captcha), send.getText().toString());
        // The page is destroyed so that the next page type starts with none left running.
        page.pause().stop().destroy();
    }

    @Test
    public void theSendButtonComesBackAfterTheCountdownThoughTheUserLeftMeanwhile() throws Exception {
        signUp();
        leaveDuringTheCountdown(PageType.UPDATE_PHONE, R.id.phone);
        // The helper runs for each page type that has its own send button.
        leaveDuringTheCountdown(PageType.BINDING, R.id.mobile);
    }

    /** Asks for a code on the page and leaves it before the answer comes: back on the page, no loading dialog is left. */
    private static void leaveWhileTheCodeIsAskedFor(PageType tag, int field) {
        ActivityController<CommonActivity> page = Robolectric.buildActivity(CommonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class).putExtra("extra_tag", tag)).setup();
        Screens.idle();
        type(page.get(), field, newMobile());
        // performClick without idle leaves the request pending, so the loading dialog is showing
        // when the page leaves.
        page.get().findViewById(R.id.send_captcha).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        page.pause().stop();
        // The answer arrives while the page is stopped.
        Screens.idle();
        page.restart().resume();
        Screens.idle();
        // The latest dialog is no longer showing once the page comes back.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        page.pause().stop().destroy();
    }

    @Test
    public void noLoadingDialogStaysWhenTheUserLeavesWhileACodeIsAskedFor() throws Exception {
        leaveWhileTheCodeIsAskedFor(PageType.UPDATE_PHONE, R.id.phone);
        leaveWhileTheCodeIsAskedFor(PageType.BINDING, R.id.mobile);
        leaveWhileTheCodeIsAskedFor(PageType.LOGUP, R.id.mobile);
        leaveWhileTheCodeIsAskedFor(PageType.FORGET, R.id.mobile);
    }
}
