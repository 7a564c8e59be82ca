package com.veldazo.sunshine.ui.wishWall.buildWish;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.square.model.SquareInfo;
import com.veldazo.sunshine.ui.main.MainActivity;
import com.veldazo.sunshine.ui.main.wishWall.SquareFragment;
import com.veldazo.sunshine.ui.main.wishWall.WishWall;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BuildWishTest extends ServerTestCase {

    @Test
    public void aMemberPublishesAWishWithAPhotoAndFindsItInMySquare() throws Exception {
        signUp();
        PhotoPickerActivity.picturesFolder().mkdirs();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", new File(PhotoPickerActivity.picturesFolder(), "kite.png"));

        MainActivity main = WishWall.tab();
        SquareFragment square = WishWall.fragment(main, SquareFragment.class);
        square.getView().findViewById(R.id.fab).performClick();
        square.getView().findViewById(R.id.build_square).performClick();
        Screens.idle();
        Activity build = Screens.next(main);
        ((EditText) build.findViewById(R.id.wish_title)).setText("A red kite");
        ((EditText) build.findViewById(R.id.wish_content)).setText("To fly on the hill");
        build.findViewById(R.id.bottom_add_pic).performClick();
        Intent pick = shadowOf(build).getNextStartedActivityForResult().intent;
        ShadowActivity picker = shadowOf(Screens.open(pick));
        shadowOf(build).receiveResult(pick, picker.getResultCode(), picker.getResultIntent());
        Screens.idle();
        build.findViewById(R.id.text_menu).performClick();
        Screens.idle();
        assertTrue(build.isFinishing());

        square.getView().findViewById(R.id.manage_square).performClick();
        Screens.idle();
        assertTrue(Screens.texts(Screens.next(main)).contains("A red kite"));
        SquareInfo mine = DataFactory.createSquareRepository().getHotSquares(1).toBlocking().single().getItems().get(0);
        assertEquals("A red kite", mine.getTitle());
        assertEquals(1, mine.getPhotoInfos().size());
    }
}
