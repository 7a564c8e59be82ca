/*
 * Checks that switching the main screen to the wish-list tab shows both of its pages from server
 * data: the wish bill's product with its price, and the server's selected products.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.widget.RadioButton;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WishListTabTest extends ServerTestCase {

    @Test
    public void theWishListTabShowsTheWishBillAndTheSelectedProductsFromTheServer() {
        signUp();
        assertEquals(0, DataFactory.createGoodsRepository().addToWishBill(4).toBlocking().single().code); // Product/addToWishBill

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        // Before the tab is picked, the wish bill's product is not shown, so the later check
        // proves that the tab switch loaded it.
        assertFalse(Screens.texts(main).contains("保温杯"));

        ((RadioButton) main.findViewById(R.id.radio_wishlist)).performClick();
        // One second lets both pages finish their server requests.
        Screens.wait(Duration.ofSeconds(1));
        // My wish: the wish bill's product with its price; Select: the server's new products.
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("我的心愿", "保温杯", "4900", "精选", "阳光贴纸", "手账本")));
    }
}
