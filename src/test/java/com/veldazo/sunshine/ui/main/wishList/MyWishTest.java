package com.veldazo.sunshine.ui.main.wishList;

import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.ui.main.MainActivity;
import com.veldazo.sunshine.ui.main.wishWall.WishWall;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class MyWishTest extends ServerTestCase {

    /** The first wish-bill row's bar: progress/secondary progress. */
    private static String bar(ActivityController<MainActivity> main) {
        main.pause().resume(); // the tab comes back and reloads the balance and the bill
        Screens.idle();
        RecyclerView list = WishWall.fragment(main.get(), MyWishFragment.class).getView().findViewById(R.id.recycler_view);
        ProgressBar bar = list.getChildAt(1).findViewById(R.id.wish_progress); // row 0 is the header
        return bar.getProgress() + "/" + bar.getSecondaryProgress();
    }

    @Test
    public void theBarShowsTheBalanceOverThePriceAfterEachChange() {
        signUp();
        earn(5);
        DataFactory.createGoodsRepository().deleteGoods(1).toBlocking().single(); // Product/addToWishBill
        ActivityController<MainActivity> main = WishList.tab();
        assertEquals("0/100", bar(main)); // 300 of 300: the secondary bar alone is full

        WishList.order(1, "暖橙");
        earn(1);
        assertEquals("66/0", bar(main)); // 200 of 300
        earn(4);
        assertEquals("0/100", bar(main)); // 400 of 300
    }
}
