/*
 * Checks that the profile edit page saves to the server, once for a typed nickname and once for an
 * avatar. The avatar test writes a real 64-by-64 PNG into the photo picker's folder and lets the
 * picker answer. It then answers the following crop request itself with that file's uri and saves.
 * The width of the image at the returned header URL shows that the file reached the server.
 */
package com.veldazo.sunshine.ui.user.edit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class EditProfileTest extends ServerTestCase {

    @Test
    public void aNewNicknameIsSavedOnTheServer() throws Exception {
        signUp();
        String nickname = users().loadUserInfo().toBlocking().single().getNickname();

        // The page is opened on CommonActivity by its extra_tag page type; the field must first
        // show the nickname the server returned for the new member.
        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.EDIT_USER_INFO));
        EditText field = (EditText) page.findViewById(R.id.nickname);
        assertEquals(nickname, field.getText().toString());
        field.setText("晴天小雨");
        page.findViewById(R.id.text_menu).performClick();
        // The update is answered asynchronously; idle runs the queued work so the toast and the
        // stored nickname can be checked.
        Screens.idle();

        assertEquals(page.getString(R.string.msg_update_success), ShadowToast.getTextOfLatestToast());
        assertEquals("晴天小雨", users().loadUserInfo().toBlocking().single().getNickname());
    }

    @Test
    public void aPickedAndCroppedAvatarIsUploadedWithTheProfile() throws Exception {
        signUp();
        File picture = new File(PhotoPickerActivity.picturesFolder(), "avatar.png");
        picture.getParentFile().mkdirs();
        // The image only has to be a decodable PNG of a known size; ImageIO is the JVM's own,
        // since the test runs off-device.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);

        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.EDIT_USER_INFO));
        Screens.click(page.findViewById(R.id.avatar));
        Intent pick = shadowOf(page).getNextStartedActivity();
        Activity picker = Screens.open(pick);
        // The picker's result is passed back by hand, and the edit page reacts to it by starting
        // the crop.
        shadowOf(page).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.idle();
        // The crop answers with the uri of its picture.
        Intent crop = shadowOf(page).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.idle();
        Screens.click(page.findViewById(R.id.text_menu));

        assertEquals(page.getString(R.string.msg_update_success), ShadowToast.getTextOfLatestToast());
        // The server has the picked picture (64 pixels a side) as the avatar.
        String header = users().loadUserInfo().toBlocking().single().getHeader();
        assertEquals(64, ImageIO.read(new URL(header)).getWidth());
    }
}
