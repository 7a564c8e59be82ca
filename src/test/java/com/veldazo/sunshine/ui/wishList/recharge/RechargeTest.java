/*
 * Walks the recharge page, opened through CommonActivity with the RECHARGE tag, from entering an
 * amount to paying with WeChat or Alipay. It checks that an unpaid or refused recharge leaves the
 * balance at 0 and opens no result page. rechargeTen signs up, picks the payment type, enters 10
 * and taps next. The tests then check the pay type label, the latest toast, the next started
 * activity and the account balance from the user repository. The last test pays through
 * WXPayEntryActivity.onResp while the page is stopped and expects exactly one result page.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RechargeTest extends ServerTestCase {

    /**
     * Signs up, opens the page, switches the payment type once when asked, enters 10 and taps
     * next, then hands the recharge activity back for checking.
     */
    private Activity rechargeTen(boolean changePayType) throws Exception {
        signUp();
        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.RECHARGE));
        // With no switch the label reads WeChat Pay, and with one switch it reads Alipay, as the
        // two tests below assert.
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
        // The WeChat callback page has already finished, and no result page follows it, so the
        // balance must still be 0.
        assertTrue(weChat.isFinishing());
        assertNull("no result page", Screens.next(page));
        assertEquals(0, users().loadAccount().toBlocking().single().getBalance());
    }

    @Test
    public void rechargeWithAlipayEndsUnpaid() throws Exception {
        Activity page = rechargeTen(true);
        assertEquals("支付宝支付", ((TextView) page.findViewById(R.id.pay_type)).getText().toString());

        // The unpaid Alipay answer shows up as the payment-failed toast, followed by no result
        // page and a balance still at 0.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull("no result page", Screens.next(page));
        assertEquals(0, users().loadAccount().toBlocking().single().getBalance());
    }

    @Test
    public void anAmountTheServerRejectsShowsItsMessageAndNoResultPage() throws Exception {
        signUp();
        Activity page = Screens.openPage(PageType.RECHARGE, new Bundle());
        ((EditText) page.findViewById(R.id.sun_money)).setText("0");
        Screens.click(page.findViewById(R.id.topup_next));

        assertEquals("充值金额不正确", ShadowToast.getTextOfLatestToast());
        assertNull("no result page", Screens.next(page));
    }

    @Test
    public void anAmountTooLongForAnIntShowsItsCoinsAndAsksForAnAmount() throws Exception {
        signUp();
        Activity page = Screens.openPage(PageType.RECHARGE, new Bundle());
        ((EditText) page.findViewById(R.id.sun_money)).setText("99999999999");
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647), yet the coin preview shows
        // ten times it, 999999999990, so that preview must not overflow.
        assertEquals("可获得 999999999990 阳光币", ((TextView) page.findViewById(R.id.recharge_coin)).getText().toString());
        Screens.click(page.findViewById(R.id.topup_next));

        // The toast here asks for an amount, unlike the rejection message in the test above, so an
        // amount too long for an int ends as if no amount had been entered.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull("no result page", Screens.next(page));
    }

    @Test
    public void aWeChatPaymentPaidWhileThePageIsAwayOpensOneResultPage() throws Exception {
        signUp();
        Intent recharge = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.RECHARGE);
        // A first recharge page is built and fully destroyed before the one under test, so the
        // payment below runs with an earlier, destroyed page behind it.
        Robolectric.buildActivity(CommonActivity.class, recharge).setup().pause().stop().destroy(); // a visit before
        ActivityController<CommonActivity> page = Robolectric.buildActivity(CommonActivity.class, recharge).setup();
        Screens.idle();
        ((EditText) page.get().findViewById(R.id.sun_money)).setText("10");
        Screens.click(page.get().findViewById(R.id.topup_next));

        page.pause().stop(); // WeChat is in front while it pays
        PayResp paid = new PayResp();
        // ERR_OK marks the response as paid. It is delivered to the WeChat entry page that the
        // recharge started, which is found as the next started activity.
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        ((WXPayEntryActivity) Screens.next(page.get())).onResp(paid);
        // The page starts and resumes only after the paid answer has arrived, and the result
        // Intent is looked for only after that.
        page.start().resume();
        Screens.idle();

        Intent result = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(PageType.RECHARGE_RESULT, result.getSerializableExtra("extra_tag"));
        // getIntExtra falls back to 0, so a missing balance extra fails here; 10 equals the amount
        // entered above.
        assertEquals(10, result.getIntExtra("balance", 0));
        // Robolectric hands out the recorded started Intents one at a time, so a second result
        // page would appear here as non-null.
        assertNull("one result page", shadowOf(page.get()).getNextStartedActivity());
        page.pause().stop().destroy();
    }
}
