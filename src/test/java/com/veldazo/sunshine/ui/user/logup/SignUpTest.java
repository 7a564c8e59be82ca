/*
 * Tests the sign-up page reached from the login page. The first test registers a new mobile with
 * the code the test server recorded for it, then checks that the new member is signed in, both
 * pages close and the gender page opens. The second drives the page's life cycle by hand through
 * an ActivityController. It checks that the send-code countdown still restores the button after
 * the page is stopped and restarted.
 */
package com.veldazo.sunshine.ui.user.logup;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SignUpTest extends ServerTestCase {

    @Test
    public void signingUpWithTheServersCodeEndsSignedInAndClosesTheLoginPage() throws Exception {
        Activity login = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.LOGIN));
        login.findViewById(R.id.create_user_item).performClick();
        Activity logup = Screens.next(login);

        String mobile = newMobile();
        ((EditText) logup.findViewById(R.id.mobile)).setText(mobile);
        logup.findViewById(R.id.send_captcha).performClick();
        Screens.idle();
        ((EditText) logup.findViewById(R.id.captcha)).setText(server.lastCode(mobile));
        ((EditText) logup.findViewById(R.id.password)).setText("secret1");
        ((EditText) logup.findViewById(R.id.confirm)).setText("secret1");
        logup.findViewById(R.id.submit).performClick();
        Screens.idle();

        // Signed in as the new member; the sign-up and login pages close, and the gender page opens.
        assertEquals(mobile, DataFactory.createUserRepository(logup).loadUserInfo().toBlocking().single().getMobile());
        assertTrue(logup.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals(PageType.GENDER, Screens.next(logup).getIntent().getSerializableExtra("extra_tag"));
    }

    @Test
    public void theSendCodeButtonComesBackAfterTheMemberLeavesAndReturnsDuringTheCountdown() {
        // An ActivityController is used so the test can pause, stop and restart this same activity
        // instance.
        ActivityController<CommonActivity> controller = Robolectric.buildActivity(CommonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class).putExtra("extra_tag", PageType.LOGUP)).setup();
        Activity logup = controller.get();
        TextView send = logup.findViewById(R.id.send_captcha);
        ((EditText) logup.findViewById(R.id.mobile)).setText(newMobile());
        Screens.click(send);
        // Right after the code is sent, the button is disabled while the countdown runs.
        assertFalse(send.isClickable());

        // The member goes to read the text message and comes back; the countdown still ends.
        controller.pause().stop();
        controller.restart().resume();
        // Sixty seconds of clock time must be enough for the countdown to end and for the button
        // to show its original send_captcha text again.
        Screens.wait(Duration.ofSeconds(60));
        assertTrue(send.isClickable());
        assertEquals(logup.getString(R.string.send_captcha), send.getText().toString());
        controller.pause().stop().destroy();
    }
}
