/*
 * Checks the wish-wall tab's wish-square list against the server. It covers the theme banner at
 * the list's head and the published wish in the next row. It also covers support given by ticking
 * favour, and a banner tap after an earlier main screen was opened and destroyed. Each test
 * publishes through the square proxy as a fresh member, then reads the list from the
 * SquareFragment found in the tab.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.data.square.model.SquareInfo;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WishWallTabTest extends ServerTestCase {

    private final SquareServiceProxy squares = DataFactory.createSquareRepository();

    @Test
    public void theTabListsTheServersWishesUnderItsThemes() {
        signUp();
        squares.publishSquare(0, "A kite for the hill", "red", new ArrayList<>(), "").toBlocking().single();

        MainActivity main = WishWall.tab();
        RecyclerView list = WishWall.fragment(main, SquareFragment.class).getView().findViewById(R.id.recycler_view);
        int themes = squares.getSquareThemes().toBlocking().single().getItems().size();
        // A non-zero count keeps the check below from passing when both counts are empty.
        assertTrue(themes > 0);
        // Adapter position 0 holds the theme banner, so wishes start at position 1.
        ViewPager banner = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_pager);
        assertEquals(themes, banner.getAdapter().getCount());
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("A kite for the hill", ((TextView) first.findViewById(R.id.square_content)).getText().toString());
        assertTrue(Screens.texts(main).contains("A kite for the hill"));
    }

    @Test
    public void tickingAWishsFavourSupportsItOnTheServer() {
        signUp();
        squares.publishSquare(0, "New shoes", "blue", new ArrayList<>(), "").toBlocking().single();

        MainActivity main = WishWall.tab();
        RecyclerView list = WishWall.fragment(main, SquareFragment.class).getView().findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favour).performClick();
        Screens.idle();

        // Page 1 is read back from the server, so the support is checked where it is stored, not
        // only on screen.
        SquareInfo wish = squares.getSquareList(0, 1).toBlocking().single().getItems().get(0);
        assertEquals("New shoes", wish.getTitle());
        assertTrue(wish.isSupported());
        assertEquals(1, wish.getSupportCount());
        // The screen is expected to show a count of 1 through the favour_count string.
        assertTrue(Screens.texts(main).contains(main.getString(R.string.favour_count, 1L)));
    }

    @Test
    public void aBannerTapAfterTheMainScreenIsOpenedAgainOpensItsThemeOnce() {
        signUp();
        // A first main screen is opened on the wish-wall tab and fully destroyed, leaving the
        // second one as the only live screen.
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        closed.get().findViewById(R.id.radio_wishwall).performClick();
        Screens.wait(Duration.ofSeconds(1));
        closed.pause().stop().destroy();

        MainActivity main = WishWall.tab();
        RecyclerView list = WishWall.fragment(main, SquareFragment.class).getView().findViewById(R.id.recycler_view);
        ViewPager banner = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_pager);
        Screens.click(banner.getChildAt(0));
        // The banner's first page starts the theme wish page.
        assertEquals(PageType.THEME_WISH, shadowOf(main).getNextStartedActivity().getSerializableExtra("extra_tag"));
        // A second read of the queue gives null, so the one tap started exactly one page.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
