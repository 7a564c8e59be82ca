/*
 * Tests the settings page of the Mine tab: its switches, the cache size, the pages its rows open,
 * and two expandable help pages. settings() builds the main screen and navigates by tab and by
 * text, so each call gives a fresh activity. opened() taps a row and reads the intent Robolectric
 * recorded instead of running the page. The help pages are opened directly with Screens.openPage.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends ServerTestCase {

    /** Opens the Mine tab's settings page. */
    private static Activity settings() throws Exception {
        Activity main = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.click(main.findViewById(R.id.radio_mine));
        Screens.clickText(main.getWindow().getDecorView(), "设置");
        return main;
    }

    @Test
    public void theSoundAndVibrateSwitchesKeepWhatTheyWereSetTo() throws Exception {
        Activity main = settings();
        // Sound starts on; both switches are then tapped, and after closing every screen a new
        // settings page must read both as off.
        assertTrue(((CompoundButton) main.findViewById(R.id.sound_switch)).isChecked());
        Screens.click(main.findViewById(R.id.sound_switch));
        Screens.click(main.findViewById(R.id.vibrate_switch));
        // Closing all screens makes the next settings() build its switches from stored values
        // rather than from the live views.
        Screens.closeAll();
        main = settings();
        assertFalse(((CompoundButton) main.findViewById(R.id.sound_switch)).isChecked());
        assertFalse(((CompoundButton) main.findViewById(R.id.vibrate_switch)).isChecked());
    }

    @Test
    public void theClearCacheRowShowsTheCacheFoldersSize() throws Exception {
        // setLength gives the file in the app's cache folder its size without writing any data.
        try (RandomAccessFile file = new RandomAccessFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "five.bin"), "rw")) {
            file.setLength(5 * 1024 * 1024);
        }
        // The expected text is for 5 * 1024 * 1024 = 5,242,880 bytes.
        assertEquals("5.0MB", ((TextView) settings().findViewById(R.id.clear_cache)).getText().toString());
    }

    /** Taps the row and returns the page it started. */
    private static Intent opened(Activity main, int row) {
        Screens.click(main.findViewById(row));
        // getNextStartedActivity removes the intent it returns, so each call sees only what the
        // latest tap started, or null if nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsPage() throws Exception {
        Activity main = settings();
        // Both password rows open the same page, told apart by UPDATE_TYPE 1 and 2; the reset row
        // stores its type as a serializable extra instead.
        assertEquals(1, opened(main, R.id.change_passwd).getIntExtra("UPDATE_TYPE", 0));
        assertEquals(2, opened(main, R.id.change_pay_passwd).getIntExtra("UPDATE_TYPE", 0));
        assertEquals(2, opened(main, R.id.reset_pay_passwd).getSerializableExtra("RESET_TYPE"));
        // pages and rows are paired by index, so the two arrays must keep the same length and
        // order.
        PageType[] pages = {PageType.UPDATE_PHONE, PageType.MANAGE_ADDRESS, PageType.MACK_MONEY,
                PageType.HOT_QUESTION, PageType.ABOUT_US, PageType.BANK};
        int[] rows = {R.id.change_mobile, R.id.manage_address, R.id.mack_money, R.id.hot_question,
                R.id.about_us, R.id.article_collect};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(pages[i], opened(main, rows[i]).getSerializableExtra("extra_tag"));
        }
    }

    @Test
    public void aQuestionShowsItsAnswerUntilTappedAgain() throws Exception {
        Activity page = Screens.openPage(PageType.HOT_QUESTION, new Bundle());
        View answer = page.findViewById(R.id.question_answer);
        // The answer starts hidden, and each tap on the question flips it.
        assertEquals(View.GONE, answer.getVisibility());
        Screens.click(page.findViewById(R.id.question_item));
        assertEquals(View.VISIBLE, answer.getVisibility());
        Screens.click(page.findViewById(R.id.question_item));
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void eachHowToEarnSectionTogglesOnlyItsOwnPanel() throws Exception {
        Activity page = Screens.openPage(PageType.MACK_MONEY, new Bundle());
        // Two sections are opened and the third stays closed; closing the first then leaves the
        // second open.
        Screens.click(page.findViewById(R.id.money_article));
        Screens.click(page.findViewById(R.id.money_task));
        assertEquals(View.VISIBLE, page.findViewById(R.id.money_article_desc).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.money_task_desc).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.money_reward_desc).getVisibility());
        Screens.click(page.findViewById(R.id.money_article));
        assertEquals(View.GONE, page.findViewById(R.id.money_article_desc).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.money_task_desc).getVisibility());
    }
}
