/*
 * Opens the wish-wall tab of the main screen, taps the first theme banner and checks the theme
 * page that opens. Two wishes are published first: one under the first theme id the server lists,
 * and one with theme id 0. The next started page must show the theme's name and description as the
 * repository returns them, and only the wish published under that theme.
 */
package com.veldazo.sunshine.ui.wishWall.themeWish;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.data.square.model.ThemeWish;
import com.veldazo.sunshine.ui.main.MainActivity;
import com.veldazo.sunshine.ui.main.wishWall.SquareFragment;
import com.veldazo.sunshine.ui.main.wishWall.WishWall;
import com.veldazo.sunshine.ui.misc.IndicatorPagerAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ThemeWishTest extends ServerTestCase {

    @Test
    public void tappingAThemeBannerShowsTheThemeAndOnlyItsWishes() throws Exception {
        signUp();
        SquareServiceProxy squares = DataFactory.createSquareRepository();
        long themeId = squares.getSquareThemes().toBlocking().single().getItems().get(0).getThemeId();
        squares.publishSquare(themeId, "Wish inside the theme", "a", new ArrayList<>(), "").toBlocking().single();
        squares.publishSquare(0, "Wish outside any theme", "b", new ArrayList<>(), "").toBlocking().single();

        MainActivity main = WishWall.tab();
        RecyclerView list = WishWall.fragment(main, SquareFragment.class).getView().findViewById(R.id.recycler_view);
        // The banner sits in the item at adapter position 0 of the square list, and
        // findViewHolderForAdapterPosition gives null if that row is not laid out.
        ViewPager banner = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_pager);
        ((IndicatorPagerAdapter) banner.getAdapter()).getItem(0).getView().performClick();
        Screens.idle();

        List<String> page = Screens.texts(Screens.next(main));
        // The theme is fetched again by its id, so the expected name and description come from the
        // server rather than from fixed strings.
        ThemeWish theme = squares.getThemeWish(themeId).toBlocking().single();
        assertTrue(page.contains(theme.getName()));
        assertTrue(page.contains(theme.getDescription()));
        assertTrue(page.contains("Wish inside the theme"));
        assertFalse(page.contains("Wish outside any theme"));
    }
}
