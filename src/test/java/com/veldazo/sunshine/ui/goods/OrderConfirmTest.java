/*
 * Tests the order confirm page on its own, opened through Screens.openPage with a product and an
 * address passed as serializable extras. Each test then varies the balance and whether the pay
 * password exists: earn(5) gives 300, enough for product 1, and changePassword("", "123456") sets
 * the pay password. It then submits and follows the dialogs that submitting brings up.
 */
package com.veldazo.sunshine.ui.goods;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderConfirmTest extends ServerTestCase {

    private Activity screen;

    /** A member with two addresses, 甲 the default, confirms an order of product 1 (300) for 甲. */
    @Before
    public void confirmPage() throws Exception {
        String mobile = signUp();
        users().addAddress("甲", mobile, "广东", "深圳", "一路1号", true).toBlocking().single();
        users().addAddress("乙", mobile, "浙江", "杭州", "二路2号", false).toBlocking().single();
        GoodsInfo goods = DataFactory.createGoodsRepository().getGoodsDetail(1).toBlocking().single();
        // A combo is set on the product, since the page is opened here without going through the
        // exchange dialog.
        goods.setCombo("暖橙");
        Bundle extras = new Bundle();
        extras.putSerializable("GOODS", goods);
        // The address passed is the first one loadAddresses returns on page 1, which is the
        // default.
        extras.putSerializable("ADDRESS", users().loadAddresses(1).toBlocking().single().getItems().get(0));
        screen = Screens.openPage(PageType.ORDER_CONFIRM, extras);
    }

    /** Checks the password dialog's title, then types the six digits into it. */
    private static void enter(String title, String password) {
        // The newest dialog must already be the password dialog this step expects; the title check
        // catches any step that is out of order.
        Dialog passwd = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) passwd.findViewById(R.id.dialog_title)).getText().toString());
        ((EditText) passwd.findViewById(R.id.password)).setText(password);
        // Screens.idle lets the six digits take effect before the next step looks for a dialog or
        // toast.
        Screens.idle();
    }

    @Test
    public void anOrderGoesToTheAddressChosenThroughSelectAddress() {
        earn(5);
        // The pay password is set beforehand, so submitting asks only to enter it.
        users().changePassword("", "123456").toBlocking().single();
        Screens.click(screen.findViewById(R.id.address_item));
        // Picking the second address on the select-address page returns to the confirm page, which
        // then shows that address's province, city and street joined.
        Screens.clickText(Screens.page(screen, PageType.SELECT_ADDRESS), "乙");
        assertTrue(Screens.texts(screen).contains("浙江杭州二路2号"));

        Screens.click(screen.findViewById(R.id.order_submit));
        enter("请输入支付密码", "123456");
        assertEquals("乙", DataFactory.createGoodsRepository().getOrderList(1).toBlocking().single().getItems().get(0).getContactsName());
    }

    @Test
    public void tooLittleBalanceOffersARechargeThatOpensTheRechargePage() {
        // No earn here, so the balance of 0 is below the 300 due. Submitting offers a recharge,
        // and its button opens the recharge page.
        users().changePassword("", "123456").toBlocking().single();
        Screens.click(screen.findViewById(R.id.order_submit));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.recharge));
        assertTrue(Screens.page(screen, PageType.RECHARGE).isShown());
    }

    @Test
    public void afterAMismatchThePayPasswordIsAskedForTwiceAgain() {
        // With no pay password, submitting starts the set-then-confirm pair. The first pair
        // differs, so a toast shows and the pair starts over from "set".
        Screens.click(screen.findViewById(R.id.order_submit));
        enter("设置支付密码", "111111");
        enter("确认支付密码", "222222");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        enter("设置支付密码", "333333");
        enter("确认支付密码", "333333");
        // The matching second pair stores the password, and the flow moves on to asking for it to
        // pay.
        assertEquals("请输入支付密码", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        assertTrue(users().loadAccount().toBlocking().single().isPayPasswordSetted());
    }

    @Test
    public void anOrderTheServerRefusesShowsItsMessage() {
        earn(5);
        users().changePassword("", "123456").toBlocking().single();
        // The password dialog is now open, but nothing is paid until the password is entered.
        Screens.click(screen.findViewById(R.id.order_submit));
        // Meanwhile the balance goes on an order placed elsewhere.
        long addressId = users().loadAddresses(1).toBlocking().single().getItems().get(0).getAddressId();
        // createOrder takes a verify token; this one is read by verifyOf from the checkNickname
        // answer for the pay password.
        String verify = verifyOf(users().checkNickname("123456").toBlocking().single());
        // This order spends the whole 300 balance, so the order on the page can no longer be paid.
        DataFactory.createGoodsRepository().createOrder(1, "暖橙", 1, addressId, "", "", verify).toBlocking().single();

        enter("请输入支付密码", "123456");
        // The server's refusal message must show in the latest dialog.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("余额不足，请先充值"));
    }
}
