package com.veldazo.sunshine.ui.main.wishList;

import com.alibaba.fastjson.JSON;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;

/** What the wish-list tests share: the wish-list tab and an order paid from the balance. */
public final class WishList {

    private WishList() {
    }

    /** The main screen on the wish-list tab, its pages loaded; the controller pauses and resumes it. */
    public static ActivityController<MainActivity> tab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle();
        main.get().findViewById(R.id.radio_wishlist).performClick();
        Screens.wait(Duration.ofSeconds(1));
        return main;
    }

    /**
     * Gives the signed-in member an address and the pay password 123456, then orders one of the
     * product in the combo, paid from the balance (Order/submit takes the pay password's verify token).
     */
    public static OrderInfo order(long productId, String combo) {
        UserRepositoryImpl users = DataFactory.createUserRepository(RuntimeEnvironment.getApplication());
        users.addAddress("小明", "13900000000", "广东省", "深圳市", "阳光路 1 号", true).toBlocking().single();
        long addressId = users.loadAddresses(1).toBlocking().single().getItems().get(0).getAddressId();
        users.changePassword("", "123456").toBlocking().single();
        String verify = JSON.parseObject(users.checkNickname("123456").toBlocking().single().data).getString("verify");
        OrderInfo order = DataFactory.createGoodsRepository().createOrder(productId, combo, 1, addressId, "", "", verify).toBlocking().single();
        assertEquals(order.msg, 0, order.code);
        return order;
    }
}
