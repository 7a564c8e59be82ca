/*
 * Walks the exchange flow through the product detail page, its exchange dialog and the order
 * confirm page. Pay-password dialogs come one after another, and typing six digits into each one
 * moves the flow on. Setup goes through the data layer (signUp, earn, addAddress) before any page
 * is opened. Results are then checked back on the server: the order list and the balance.
 */
package com.veldazo.sunshine.ui.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ExchangeTest extends ServerTestCase {

    @Test
    public void aMemberSetsAPayPasswordAndExchangesAProductFromTheBalance() throws Exception {
        // signUp leaves this member signed in, so the repository calls below act for them.
        signUp();
        earn(5);
        users().addAddress("小明", "13900000000", "广东省", "深圳市", "阳光路 1 号", true).toBlocking().single();
        // earn(5) pays the article's reward; the balance of 300 is what product 1 costs, so one
        // exchange can be paid in full.
        assertEquals(300, users().loadAccount().toBlocking().single().getBalance());

        // Product detail: exchange, pick the first combo, go on to the order confirm page.
        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.PRODUCT_DETAIL).putExtra("PRODUCT_ID", 1L));
        // The exchange button opens the exchange dialog, which the test then picks up as the
        // latest dialog.
        page.findViewById(R.id.record_now).performClick();
        Screens.idle();
        Dialog exchange = ShadowDialog.getLatestDialog();
        ((RecyclerView) exchange.findViewById(R.id.combo_list)).getChildAt(0).findViewById(R.id.goods_combo).performClick();
        exchange.findViewById(R.id.exchange).performClick();
        Screens.idle();
        // The confirm page must show its title, the chosen combo and a total of 300, the price of
        // one unit.
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("确认订单", "套餐：暖橙", "合计：300")));

        // Submit: set the pay password (twice), then pay with it.
        page.findViewById(R.id.order_submit).performClick();
        Screens.idle();
        // With no pay password yet, submitting asks to set it, then to confirm it, then to enter
        // it to pay. Typing six digits into each dialog, with no button press, brings up the next
        // one.
        for (String title : Arrays.asList("设置支付密码", "确认支付密码", "请输入支付密码")) {
            Dialog passwd = ShadowDialog.getLatestDialog();
            assertEquals(title, ((TextView) passwd.findViewById(R.id.dialog_title)).getText().toString());
            ((EditText) passwd.findViewById(R.id.password)).setText("123456");
            Screens.idle();
        }

        List<OrderInfo> orders = DataFactory.createGoodsRepository().getOrderList(1).toBlocking().single().getItems();
        assertEquals(1, orders.size());
        assertEquals("阳光贴纸", orders.get(0).getProductName());
        // The one order paid the whole balance: 300 − 300 = 0.
        assertEquals(0, users().loadAccount().toBlocking().single().getBalance());
    }

    @Test
    public void theExchangeDialogOpenedAgainShowsTheCountTheOrderTakes() throws Exception {
        signUp();
        users().addAddress("小明", "13900000000", "广东省", "深圳市", "阳光路 1 号", true).toBlocking().single();
        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.PRODUCT_DETAIL).putExtra("PRODUCT_ID", 1L));
        Screens.click(page.findViewById(R.id.record_now));
        Dialog exchange = ShadowDialog.getLatestDialog();
        Screens.click(exchange.findViewById(R.id.goods_add));
        // The dialog is dismissed, not rebuilt. The `exchange` reference below reads the same
        // dialog after it is reopened.
        exchange.dismiss();
        Screens.wait(Duration.ofSeconds(1));

        Screens.click(page.findViewById(R.id.record_now));
        // After one tap on goods_add, the reopened dialog still shows 2.
        assertEquals("2", ((TextView) exchange.findViewById(R.id.goods_count)).getText().toString());
        Screens.click(((RecyclerView) exchange.findViewById(R.id.combo_list)).getChildAt(0).findViewById(R.id.goods_combo));
        Screens.click(exchange.findViewById(R.id.exchange));
        // The confirm page receives that count of 2.
        assertEquals("2", ((TextView) Screens.page(page, PageType.ORDER_CONFIRM).findViewById(R.id.goods_count)).getText().toString());
    }

    @Test
    public void aSecondTapOnTheChosenComboClearsItAndExchangeAsksForOneAgain() throws Exception {
        signUp();
        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.PRODUCT_DETAIL).putExtra("PRODUCT_ID", 1L));
        Screens.click(page.findViewById(R.id.record_now));
        Dialog exchange = ShadowDialog.getLatestDialog();
        RecyclerView combos = exchange.findViewById(R.id.combo_list);
        Screens.click(combos.getChildAt(0).findViewById(R.id.goods_combo));
        Screens.click(combos.getChildAt(0).findViewById(R.id.goods_combo));
        assertFalse(((CheckBox) combos.getChildAt(0).findViewById(R.id.goods_combo)).isChecked());

        Screens.click(exchange.findViewById(R.id.exchange));
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
    }
}
