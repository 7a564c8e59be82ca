package com.veldazo.sunshine.ui.main.wishWall;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Scrolling a wish-wall list to its end loads the server's next page of ten. */
public class WishWallPagingTest extends ServerTestCase {

    private final SquareServiceProxy squares = DataFactory.createSquareRepository();

    @Test
    public void scrollingDownTheSunHelpsLoadsTheirNextPage() {
        signUp();
        for (int i = 0; i <= 10; i++) {
            squares.publishSunHelp("Help " + i, 1, true, new ArrayList<>()).toBlocking().single();
        }
        MainActivity main = WishWall.tab();
        assertTrue(Screens.texts(main).contains("Help 10"));
        RecyclerView list = WishWall.fragment(main, SunHelpFragment.class).getView().findViewById(R.id.recycler_view);
        scrollToEnd(list, 11); // its head and the first ten
        assertTrue(Screens.texts(main).contains("Help 0"));
    }

    @Test
    public void scrollingDownTheWishSquareLoadsItsNextPage() {
        signUp();
        for (int i = 0; i <= 10; i++) {
            squares.publishSquare(0, "Wish " + i, "", new ArrayList<>(), "").toBlocking().single();
        }
        MainActivity main = WishWall.tab();
        Screens.clickText(main.getWindow().getDecorView(), main.getString(R.string.wish_vase));
        RecyclerView list = WishWall.fragment(main, SquareFragment.class).getView().findViewById(R.id.recycler_view);
        scrollToEnd(list, 11); // its theme banner and the first ten
        assertTrue(Screens.texts(main).contains("Wish 0"));
    }

    /** Scrolls the list to its last row, as a finger would, and then to the rows the end loaded. */
    private static void scrollToEnd(RecyclerView list, int rows) {
        assertEquals(rows, list.getAdapter().getItemCount());
        list.smoothScrollToPosition(rows - 1);
        Screens.wait(Duration.ofSeconds(1));
        assertTrue(list.getAdapter().getItemCount() > rows);
        list.scrollToPosition(rows);
        Screens.idle();
    }
}
