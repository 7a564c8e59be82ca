/*
 * Tests the page listing a member's own sun-helps and the detail page a row opens, against the
 * test server. help signs up a new member and publishes one sun-help through the squares proxy,
 * returning the new id read from the answer's JSON. firstRow gives the first laid-out row of the
 * list. The tests republish, delete, page through or open rows, then compare the page with what
 * the repository returns.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.wishWall.WishWall;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** MY_SUN_HELP, the member's own sun-helps, and the REWARD_DETAIL page a row opens. */
public class MySunHelpTest extends ServerTestCase {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own proxy, created
     * before help calls signUp.
     */
    private final SquareServiceProxy squares = DataFactory.createSquareRepository();

    /** A new member's sun-help for product 1; its id. */
    private long help(String title) {
        signUp();
        // The publish answer carries its data as a JSON string; fastjson's getLongValue gives 0
        // when there is no helpId.
        return JSON.parseObject(squares.publishSunHelp(title, 1, true, new ArrayList<>()).toBlocking().single().data).getLongValue("helpId");
    }

    private static View firstRow(Activity page) {
        RecyclerView list = Screens.page(page, PageType.MY_SUN_HELP).findViewById(R.id.recycler_view);
        // RecyclerView gives null for a position that is not laid out, so row 0 must already be
        // loaded and on screen.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void republishingASunHelpGivesItTheNewTitle() throws Exception {
        help("A kite");
        Activity page = Screens.openPage(PageType.MY_SUN_HELP, new Bundle());
        Screens.click(firstRow(page).findViewById(R.id.reward_again));
        // Republishing opens an input dialog, and its positive button sends the new title. After
        // that, both the server's first sun-help and the page must carry the new title.
        Dialog dialog = WishWall.dialog(page);
        ((EditText) dialog.findViewById(R.id.dialog_input)).setText("A red kite");
        Screens.click(dialog.findViewById(R.id.dialog_positive));
        assertEquals("A red kite", squares.getMySunHelps(1).toBlocking().single().getItems().get(0).getTitle()); // SunshineHelp/myList
        assertTrue(Screens.texts(page).contains("A red kite"));
    }

    @Test
    public void scrollingToTheEndShowsTheNextPageOnce() throws Exception {
        help("Help 0");
        // Ten more sun-helps join the first one, making 1 + 10 = 11 in all.
        for (int i = 1; i <= 10; i++) {
            squares.publishSunHelp("Help " + i, 1, true, new ArrayList<>()).toBlocking().single();
        }
        Activity page = Screens.openPage(PageType.MY_SUN_HELP, new Bundle());
        RecyclerView list = Screens.page(page, PageType.MY_SUN_HELP).findViewById(R.id.recycler_view);
        list.smoothScrollToPosition(9);
        Screens.wait(Duration.ofSeconds(1));
        // After scrolling to row 9 and waiting one second, the adapter must hold exactly 11. That
        // count is reached only if the remaining rows are added after the first load, and adding
        // them twice would go past it.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void deletingASunHelpRemovesItFromTheServerAndTheList() throws Exception {
        help("A drum");
        Activity page = Screens.openPage(PageType.MY_SUN_HELP, new Bundle());
        Screens.click(firstRow(page).findViewById(R.id.delete));
        Screens.click(((MaterialDialog) WishWall.dialog(page)).getActionButton(DialogAction.POSITIVE));
        assertTrue(squares.getMySunHelps(1).toBlocking().single().getItems().isEmpty());
        assertFalse(Screens.texts(page).contains("A drum"));
    }

    @Test
    public void tappingASunHelpShowsItsDetailWithItsComments() throws Exception {
        long helpId = help("A book");
        // A code of 0 is taken as a successful comment, which must then show on the detail under
        // the member's nickname.
        assertEquals(0, squares.commentOnSunHelp(helpId, "Soon!", 1, 0).toBlocking().single().code); // SunshineHelp/comment
        String nickname = users().loadUserInfo().toBlocking().single().getNickname();
        Activity page = Screens.openPage(PageType.MY_SUN_HELP, new Bundle());
        Screens.click(firstRow(page).findViewById(R.id.sun_help_item));
        // The detail opens as a new activity, so its texts are read from the next started page
        // rather than from the list page.
        List<String> detail = Screens.texts(Screens.next(page));
        assertTrue(detail.contains(page.getString(R.string.title_reward_detail)));
        assertTrue(detail.contains("A book"));
        assertTrue(detail.contains(squares.getSunHelp(helpId).toBlocking().single().getProductName()));
        // The expected line is built with the same comment_text format from the nickname and the
        // content, so the test follows the app's wording.
        assertTrue(detail.contains(page.getString(R.string.comment_text, nickname, "Soon!")));
    }
}
