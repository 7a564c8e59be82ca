package com.veldazo.sunshine.ui.user.login;

import android.app.Activity;
import android.content.Intent;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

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
        assertEquals(0, me.code);
        assertFalse(me.getNickname().isEmpty());
        Activity binding = Screens.next(login);
        assertEquals(PageType.BINDING, binding.getIntent().getSerializableExtra("extra_tag"));
    }
}
