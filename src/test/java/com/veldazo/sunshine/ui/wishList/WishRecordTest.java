package com.veldazo.sunshine.ui.wishList;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.util.DateUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WishRecordTest extends ServerTestCase {

    @Test
    public void anExchangedOrderShowsInTheRecordItsDetailAndItsExpress() throws Exception {
        signUp();
        earn(5);
        users().bindAccount("小明", "13900000000", "广东省", "深圳市", "阳光路 1 号", true).toBlocking().single();
        long addressId = users().loadAddresses(1).toBlocking().single().getItems().get(0).getAddressId();
        users().changePassword("", "123456").toBlocking().single();
        String verify = JSON.parseObject(users().checkNickname("123456").toBlocking().single().data).getString("verify");
        // Order/submit pays from the balance with the verify token of the pay password.
        OrderInfo order = DataFactory.createGoodsRepository().createOrder(1, "暖橙", 1, addressId, "", "", verify).toBlocking().single();
        assertEquals(order.msg, 0, order.code);

        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.WISH_RECORD));
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("阳光贴纸", "已发货")));

        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.order_item).performClick();
        Screens.idle();
        String node = order.getExpressInfo().getData().get(0).getContext();
        String today = DateUtil.formatDate(System.currentTimeMillis());
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("订单状态：已发货", node, "收货人：小明")));
        List<String> detail = Screens.texts(page);
        assertTrue(detail.get(detail.indexOf("兑换时间") + 1).startsWith(today));

        page.findViewById(R.id.express_detail).performClick();
        Screens.idle();
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("阳光快递", order.getExpressInfo().getNu())));
    }
}
