/*
 * Drives the main screen's wish-list tab against the test server. Each test signs up a fresh
 * member and seeds the server through the repositories with a wish-bill product, an address or a
 * balance. It then opens the tab through WishList.tab, taps views, and checks the next started
 * page's extra_tag, the texts shown, or what the server now holds. The static helpers read the
 * first wish-bill row and its progress bar, and take the next started intent off the activity's
 * shadow.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.MainActivity;
import com.veldazo.sunshine.ui.main.wishWall.WishWall;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyWishTest extends ServerTestCase {

    /** The page the main screen started last, as its PageType. */
    private static Object started(ActivityController<MainActivity> main) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call reads the
        // next page started since the previous call; a test that checks several taps must check
        // after each one.
        return shadowOf(main.get()).getNextStartedActivity().getSerializableExtra("extra_tag");
    }

    /** The wish bill's first row (row 0 is the header). */
    private static View row(ActivityController<MainActivity> main) {
        // The fragment is found at any depth of the fragment tree, since it sits inside the
        // wish-list tab's pages.
        return ((RecyclerView) WishWall.fragment(main.get(), MyWishFragment.class).getView().findViewById(R.id.recycler_view)).getChildAt(1);
    }

    /** The first row's bar, progress/secondary progress, after the tab comes back and reloads. */
    private static String bar(ActivityController<MainActivity> main) {
        main.pause().resume();
        // Lets the reload's request and its binding finish before the bar is read; without it the
        // bar would still show the values from before the change.
        Screens.idle();
        ProgressBar bar = row(main).findViewById(R.id.wish_progress);
        return bar.getProgress() + "/" + bar.getSecondaryProgress();
    }

    @Test
    public void theBarShowsTheBalanceOverThePriceAfterEachChange() {
        signUp();
        earn(5);
        // Product 1 is put on the wish bill before the tab opens, so the first load already has a
        // row to read.
        DataFactory.createGoodsRepository().addToWishBill(1).toBlocking().single(); // Product/addToWishBill
        ActivityController<MainActivity> main = WishList.tab();
        assertEquals("0/100", bar(main)); // 300 of 300: the secondary bar alone is full

        // The order is paid from the balance, so the next check sees a balance below the price.
        WishList.order(1, "暖橙");
        earn(1);
        // Worked case: a balance of 200 against a price of 300 gives 200 * 100 / 300 = 66 once
        // rounded down, with no secondary progress.
        assertEquals("66/0", bar(main)); // 200 of 300
        earn(4);
        // Once the balance reaches or passes the price, the bar drops to 0 and the secondary bar
        // is full, as at the start.
        assertEquals("0/100", bar(main)); // 400 of 300
    }

    @Test
    public void theSelectPageShowsTheServersProductsAndATapOpensTheProductDetail() {
        signUp();
        ActivityController<MainActivity> main = WishList.tab();
        View select = WishWall.fragment(main.get(), SelectFragment.class).getView();
        // These names come from the server's product list that the select page loads.
        assertTrue(Screens.texts(select).containsAll(Arrays.asList("文具书籍", "阳光贴纸", "手账本")));

        Screens.clickText(select, "手账本");
        Intent detail = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PageType.PRODUCT_DETAIL, detail.getSerializableExtra("extra_tag"));
        // The tapped product's id travels as the PRODUCT_ID extra; the default 0 would mean it was
        // missing.
        assertEquals(2L, detail.getLongExtra("PRODUCT_ID", 0));
    }

    @Test
    public void theHeaderLinksOpenRechargeTheKnowledgeBankAndTheWishRecord() {
        signUp();
        ActivityController<MainActivity> main = WishList.tab();
        Screens.click(main.get().findViewById(R.id.recharge));
        assertEquals(PageType.RECHARGE, started(main));
        Screens.click(main.get().findViewById(R.id.knowledge));
        assertEquals(PageType.BANK, started(main));
        Screens.click(main.get().findViewById(R.id.wishlist_history));
        assertEquals(PageType.WISH_RECORD, started(main));
    }

    @Test
    public void aLongPressDeletesTheProductFromTheWishBill() {
        signUp();
        DataFactory.createGoodsRepository().addToWishBill(4).toBlocking().single();
        ActivityController<MainActivity> main = WishList.tab();
        // The long press goes to the row's good_item view, and idle lets the dialog show before it
        // is looked up.
        row(main).findViewById(R.id.good_item).performLongClick();
        Screens.idle();
        // WishWall.dialog returns the newest dialog showing on this activity, which here is the
        // one the long press opened.
        Screens.clickText(WishWall.dialog(main.get()).getWindow().getDecorView(), "删除");

        // Page 1 of the wish bill is read back from the server: an empty item list means the
        // delete reached it, and the next line checks that the tab dropped the row too.
        assertTrue(DataFactory.createGoodsRepository().getWishBill(1).toBlocking().single().getItems().isEmpty());
        assertFalse(Screens.texts(main.get()).contains("保温杯"));
    }

    @Test
    public void exchangeAsksForAComboThenGoesOnToTheOrderConfirmWithTheAddress() throws Exception {
        signUp();
        // The default address is added before the tab opens, so the order-confirm page has a
        // consignee to show.
        users().addAddress("小明", "13900000000", "广东省", "深圳市", "阳光路 1 号", true).toBlocking().single();
        DataFactory.createGoodsRepository().addToWishBill(1).toBlocking().single();
        ActivityController<MainActivity> main = WishList.tab();
        Screens.click(row(main).findViewById(R.id.wish_cash));
        Dialog exchange = WishWall.dialog(main.get());
        Screens.click(exchange.findViewById(R.id.exchange));
        // Tapping exchange with no combo chosen is expected to end at this toast.
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
        Screens.wait(Duration.ofSeconds(1)); // the button takes one tap in 500 ms

        // Picks the first combo in the dialog's list, which the confirm page is then expected to
        // name.
        Screens.click(((RecyclerView) exchange.findViewById(R.id.combo_list)).getChildAt(0).findViewById(R.id.goods_combo));
        Screens.click(exchange.findViewById(R.id.exchange));
        // Screens.next returns the page the tap started.
        assertTrue(Screens.texts(Screens.next(main.get())).containsAll(Arrays.asList("确认订单", "收货人：小明", "套餐：暖橙")));
    }

    @Test
    public void theSunHelpButtonOpensBuildRewardWherePublishingEndsWithATipAndGoesBack() throws Exception {
        signUp();
        DataFactory.createGoodsRepository().addToWishBill(1).toBlocking().single();
        ActivityController<MainActivity> main = WishList.tab();
        // The row's sun-help button opens the build-reward page for that row's product, so the
        // product's name is expected on it.
        Screens.click(row(main).findViewById(R.id.wish_sun_help));
        Activity build = Screens.next(main.get());
        assertTrue(Screens.texts(build).contains("阳光贴纸"));

        ((EditText) build.findViewById(R.id.sun_help_content)).setText("Help me to the stickers");
        // text_menu publishes, and the tip dialog that follows is looked up on the build page, not
        // on the main screen.
        Screens.click(build.findViewById(R.id.text_menu));
        Dialog tips = WishWall.dialog(build);
        assertTrue(Screens.texts(tips.getWindow().getDecorView()).contains("阳光助力已发布"));
        Screens.click(tips.findViewById(R.id.dialog_positive));
        // Pressing the tip's positive button finishes the build page; the server's first sun help
        // on page 1 then carries the typed text as its title.
        assertTrue(build.isFinishing());
        assertEquals("Help me to the stickers", DataFactory.createSquareRepository().getSunHelpList(1).toBlocking().single().getItems().get(0).getTitle());
    }
}
