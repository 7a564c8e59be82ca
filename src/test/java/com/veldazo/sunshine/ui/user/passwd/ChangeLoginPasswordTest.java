/*
 * Changes the login password on the UPDATE_PASSWD page and confirms it on the server. After the
 * success toast and the page closing, logging in with the old password secret1 is refused and the
 * new secret2 is accepted.
 */
package com.veldazo.sunshine.ui.user.passwd;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChangeLoginPasswordTest extends ServerTestCase {

    @Test
    public void theNewLoginPasswordSignsInAndTheOldOneNoLonger() throws Exception {
        String mobile = signUp();

        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.UPDATE_PASSWD).putExtra("UPDATE_TYPE", 1));
        assertTrue(Screens.texts(page).contains(page.getString(R.string.title_login_passwd)));
        ((EditText) page.findViewById(R.id.old_passwd)).setText("secret1");
        ((EditText) page.findViewById(R.id.new_passwd)).setText("secret2");
        ((EditText) page.findViewById(R.id.change_passwd)).setText("secret2");
        page.findViewById(R.id.change_submit).performClick();
        Screens.idle();

        assertEquals(page.getString(R.string.msg_fix_success), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        // Only a nonzero code is required for the old password, because the check is that it no
        // longer works, not which error comes back.
        assertTrue(users().loginByPassword(mobile, "secret1").toBlocking().single().code != 0);
        assertEquals(0, users().loginByPassword(mobile, "secret2").toBlocking().single().code);
    }
}
