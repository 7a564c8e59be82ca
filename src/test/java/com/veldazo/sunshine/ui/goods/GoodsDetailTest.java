/*
 * Checks that two taps on product 4's detail page reach the server. The wish-bill box adds the
 * product to the wish bill, and the collect box collects it. The server's product detail and the
 * page's own state are then read back.
 */
package com.veldazo.sunshine.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GoodsDetailTest extends ServerTestCase {

    @Test
    public void productDetailAddsTheProductToTheWishBillAndCollectsIt() throws Exception {
        signUp();
        Activity detail = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.PRODUCT_DETAIL).putExtra("PRODUCT_ID", 4L));
        assertTrue(Screens.texts(detail).contains("保温杯"));
        // The product starts outside the wish bill for this new member, so the later checked state
        // comes from the tap.
        assertFalse(((CheckBox) detail.findViewById(R.id.wish_radio)).isChecked());

        detail.findViewById(R.id.wish_radio).performClick();
        Screens.idle();
        detail.findViewById(R.id.collect_radio).performClick();
        // Each tap is followed by Screens.idle, so the request it starts has finished before the
        // server is asked.
        Screens.idle();

        GoodsInfo onServer = DataFactory.createGoodsRepository().getGoodsDetail(4).toBlocking().single();
        assertTrue("in the wish bill", onServer.isInWishbill());
        assertTrue("collected", onServer.isCollected());
        assertTrue(((CheckBox) detail.findViewById(R.id.wish_radio)).isChecked());
        // Once the product is collected, the collect control shows the text that offers to undo
        // it.
        assertTrue(Screens.texts(detail).contains("取消收藏"));
    }
}
