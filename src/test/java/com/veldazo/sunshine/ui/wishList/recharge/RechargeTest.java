package com.veldazo.sunshine.ui.wishList.recharge;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RechargeTest extends ServerTestCase {

    private Activity rechargeTen(boolean changePayType) throws Exception {
        signUp();
        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.RECHARGE));
        if (changePayType) {
            page.findViewById(R.id.change_pay_type).performClick();
            Screens.idle();
        }
        ((EditText) page.findViewById(R.id.sun_money)).setText("10");
        page.findViewById(R.id.topup_next).performClick();
        Screens.idle();
        return page;
    }

    @Test
    public void rechargeWithWeChatEndsUnpaid() throws Exception {
        Activity page = rechargeTen(false);
        assertEquals("微信支付", ((TextView) page.findViewById(R.id.pay_type)).getText().toString());

        // WeChat answers through the app's pay callback; the stand-in never pays.
        Activity weChat = Screens.next(page);
        assertTrue(weChat instanceof WXPayEntryActivity);
        assertTrue(weChat.isFinishing());
        assertNull("no result page", Screens.next(page));
        assertEquals(0, users().loadAccount().toBlocking().single().getBalance());
    }

    @Test
    public void rechargeWithAlipayEndsUnpaid() throws Exception {
        Activity page = rechargeTen(true);
        assertEquals("支付宝支付", ((TextView) page.findViewById(R.id.pay_type)).getText().toString());

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull("no result page", Screens.next(page));
        assertEquals(0, users().loadAccount().toBlocking().single().getBalance());
    }
}
