/*
 * Signs up a member, reaches the settings page through the Mine tab's own tab strip, signs out,
 * and checks both the server session and the login page that follows. Views are driven with
 * performClick and Screens.idle, not with Screens helpers that search the whole screen by text.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

public class SignOutTest extends ServerTestCase {

    @Test
    public void signingOutFromTheSettingsEndsTheSessionAndOpensTheLoginPage() throws Exception {
        String mobile = signUp();

        // setup() takes the activity through create, start and resume, so its fragments exist once
        // idle returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        main.findViewById(R.id.radio_mine).performClick();
        Screens.idle();
        // The Mine tab's strip: tap its settings tab.
        View mine = main.getSupportFragmentManager().getFragments().get(3).getView();
        ArrayList<View> tabs = new ArrayList<>();
        mine.findViewById(R.id.viewpager_tab).findViewsWithText(tabs, main.getString(R.string.setting), View.FIND_VIEWS_WITH_TEXT);
        tabs.get(0).performClick();
        Screens.idle();
        // The settings tab must bring the pager to its third page, index 2.
        assertEquals(2, ((ViewPager) mine.findViewById(R.id.viewpager)).getCurrentItem());

        mine.findViewById(R.id.logout).performClick();
        Screens.idle();
        // A 401 from loadAccount after logout shows the server no longer accepts the session.
        assertEquals(401, users().loadAccount().toBlocking().single().code);
        Activity login = Screens.next(main);
        assertEquals(PageType.LOGIN, login.getIntent().getSerializableExtra("extra_tag"));
    }
}
