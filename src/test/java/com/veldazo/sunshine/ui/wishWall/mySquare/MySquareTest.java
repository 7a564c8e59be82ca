/*
 * Publishes a wish through the square repository, then deletes it from the my-square page through
 * its long-press dialog, and checks that both the server list and the page lose it.
 */
package com.veldazo.sunshine.ui.wishWall.mySquare;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.wishWall.WishWall;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MySquareTest extends ServerTestCase {

    @Test
    public void deletingAWishFromItsLongPressMenuRemovesIt() throws Exception {
        signUp();
        SquareServiceProxy squares = DataFactory.createSquareRepository();
        squares.publishSquare(0, "A tent", "green", new ArrayList<>(), "").toBlocking().single();
        Activity page = Screens.openPage(PageType.MY_SQUARE, new Bundle());
        assertTrue(Screens.texts(page).contains("A tent"));

        RecyclerView list = Screens.page(page, PageType.MY_SQUARE).findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives null unless row 0 is laid out, so the list must
        // already show the wish. The long press opens the dialog that WishWall.dialog then finds.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.square_item).performLongClick();
        Screens.idle();
        // The delete entry is found by its text inside the dialog's window. Afterwards the
        // server's first page and the page texts must both be without the wish.
        Screens.clickText(WishWall.dialog(page).getWindow().getDecorView(), "删除");
        assertTrue(squares.getMySquares(1).toBlocking().single().getItems().isEmpty()); // Wish/myList
        assertFalse(Screens.texts(page).contains("A tent"));
    }
}
