/*
 * Drives the wish record page, opened through CommonActivity with the WISH_RECORD tag, against the
 * test server and checks the record row, the order detail and the express detail. Each test first
 * runs signUp, earn(5) and WishList.order(1, ...), so the first row of the list is that order. The
 * tests then click views by id and compare the texts Screens reads from the page with what the
 * order or the goods repository returns.
 */
package com.veldazo.sunshine.ui.wishList;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.wishList.WishList;
import com.veldazo.sunshine.ui.main.wishWall.WishWall;
import com.veldazo.sunshine.util.DateUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WishRecordTest extends ServerTestCase {

    @Test
    public void anExchangedOrderShowsInTheRecordItsDetailAndItsExpress() throws Exception {
        signUp();
        earn(5);
        OrderInfo order = WishList.order(1, "暖橙");

        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.WISH_RECORD));
        // The row must show both of these texts as soon as the page opens, before any click.
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("阳光贴纸", "已发货")));

        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.order_item).performClick();
        Screens.idle();
        // The expected tracking line is taken from the returned order itself, as the context of
        // the first entry of its express data, so the test follows whatever the server sends
        // rather than a fixed string.
        String node = order.getExpressInfo().getData().get(0).getContext();
        String today = DateUtil.formatDate(System.currentTimeMillis());
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("订单状态：已发货", node, "收货人：小明")));
        List<String> detail = Screens.texts(page);
        // The exchange time is the text right after its label in the page's text list. It is only
        // checked to start with today's date as DateUtil.formatDate gives it, so anything after
        // the date may vary.
        assertTrue(detail.get(detail.indexOf("兑换时间") + 1).startsWith(today));

        page.findViewById(R.id.express_detail).performClick();
        Screens.idle();
        // The express page must show the courier text and the tracking number of this same order.
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("阳光快递", order.getExpressInfo().getNu())));
    }

    @Test
    public void aRowConfirmsReceiptAfterARoundTripToTheOrderDetail() throws Exception {
        signUp();
        earn(5);
        long orderId = WishList.order(1, "暖橙").getOrderId();
        ActivityController<CommonActivity> record = Robolectric.buildActivity(CommonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class).putExtra("extra_tag", PageType.WISH_RECORD)).setup();
        Screens.idle();
        // This list is read once and reused after the round trip below, so the record page must
        // keep this same RecyclerView on screen after leaving the detail and coming back.
        RecyclerView list = (RecyclerView) record.get().findViewById(R.id.recycler_view);
        Screens.click(list.getChildAt(0).findViewById(R.id.order_item));
        assertTrue(Screens.texts(record.get()).contains("订单状态：已发货"));
        // Back leaves the order detail, and the list clicked next still belongs to this same
        // activity.
        record.get().onBackPressed();
        record.pause().stop().start().resume(); // the page comes back (a pause on a device)
        Screens.idle();

        Screens.click(list.getChildAt(0).findViewById(R.id.confirm_receiving));
        // The order's state is read from the goods repository, not from the screen, and must
        // already be 10 when the confirm click returns.
        assertEquals(10, DataFactory.createGoodsRepository().getOrderDetail(orderId).toBlocking().single().getState());
        // Only the list view is searched, so the row itself must show the finished status without
        // reopening the page. Opening the detail again must then show it too.
        assertTrue(Screens.texts(list).contains("已完成"));
        Screens.click(list.getChildAt(0).findViewById(R.id.order_item));
        assertTrue(Screens.texts(record.get()).contains("订单状态：已完成"));
    }

    @Test
    public void confirmingReceiptOnTheOrderDetailShowsTheOrderFinished() throws Exception {
        signUp();
        earn(5);
        WishList.order(1, "暖橙");
        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.WISH_RECORD));
        Screens.click(((RecyclerView) page.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.order_item));
        // Confirming on the detail page opens a dialog, and only its positive button completes the
        // receipt. The detail page, found again by its type, must then show the finished status.
        Screens.click(Screens.page(page, PageType.ORDER_DETAIL).findViewById(R.id.receipt_confirm));
        Screens.click(((MaterialDialog) WishWall.dialog(page)).getActionButton(DialogAction.POSITIVE));
        assertTrue(Screens.texts(Screens.page(page, PageType.ORDER_DETAIL)).contains("订单状态：已完成"));
    }
}
