package com.veldazo.sunshine.ui.user.edit;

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

public class EditProfileTest extends ServerTestCase {

    @Test
    public void aNewNicknameIsSavedOnTheServer() throws Exception {
        signUp();
        String nickname = users().loadUserInfo().toBlocking().single().getNickname();

        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.EDIT_USER_INFO));
        EditText field = (EditText) page.findViewById(R.id.nickname);
        assertEquals(nickname, field.getText().toString());
        field.setText("晴天小雨");
        page.findViewById(R.id.text_menu).performClick();
        Screens.idle();

        assertEquals(page.getString(R.string.msg_update_success), ShadowToast.getTextOfLatestToast());
        assertEquals("晴天小雨", users().loadUserInfo().toBlocking().single().getNickname());
    }
}
