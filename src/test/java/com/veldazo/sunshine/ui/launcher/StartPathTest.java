package com.veldazo.sunshine.ui.launcher;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartPathTest extends ServerTestCase {

    @Test
    public void firstOpenShowsTheGuideThenMainAndLaterOpensGoStraightToMain() throws Exception {
        LauncherActivity launcher = (LauncherActivity) Screens.launch();
        Fragment guide = launcher.getSupportFragmentManager().findFragmentByTag("guide");
        assertNotNull("first open shows the guide", guide);

        // Swiping through the guide and past its last page opens the main screen.
        ViewPager pager = guide.getView().findViewById(R.id.view_pager);
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            Screens.idle();
        }
        pager.beginFakeDrag();
        pager.fakeDragBy(-50);
        pager.endFakeDrag();
        Screens.idle();
        assertTrue(Screens.next(launcher) instanceof MainActivity);

        // A later open skips the guide; with no one signed in it goes to the main screen within the
        // splash's three seconds.
        LauncherActivity again = (LauncherActivity) Screens.launch();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("guide"));
        Screens.wait(Duration.ofSeconds(3));
        assertTrue(Screens.next(again) instanceof MainActivity);
    }
}
