/*
 * Publishes a wish with a title and content but no photo from the build-wish page. It then checks
 * through the square repository that the wish reached the server with that title and an empty
 * photo list.
 */
package com.veldazo.sunshine.ui.wishWall.buildWish;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.square.model.SquareInfo;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BuildWishTest extends ServerTestCase {

    @Test
    public void aWishWithNoPhotoIsPublishedWithNoPhotoIds() throws Exception {
        signUp();
        Activity build = Screens.openPage(PageType.BUILD_WISH, new Bundle());
        ((EditText) build.findViewById(R.id.wish_title)).setText("A sled");
        ((EditText) build.findViewById(R.id.wish_content)).setText("For the first snow");
        // The text menu button publishes the wish. The page must already be finishing when the
        // click returns, and the wish is then read as item 0 of the member's first page.
        Screens.click(build.findViewById(R.id.text_menu));

        assertTrue(build.isFinishing());
        SquareInfo wish = DataFactory.createSquareRepository().getMySquares(1).toBlocking().single().getItems().get(0); // Wish/myList
        assertEquals("A sled", wish.getTitle());
        assertTrue(wish.getPhotoInfos().isEmpty());
    }
}
