package com.veldazo.sunshine.ui.launcher;

import android.support.v4.app.Fragment;

import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.StartApp;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartPathTest extends ServerTestCase {

    @Test
    public void firstOpenShowsTheGuideThenMainAndLaterOpensGoStraightToMain() throws Exception {
        LauncherActivity launcher = (LauncherActivity) Screens.launch();
        Fragment guide = launcher.getSupportFragmentManager().findFragmentByTag("guide");
        assertNotNull("first open shows the guide", guide);
        // The guide stays while the user reads its first pages, past the splash's three seconds.
        Screens.wait(Duration.ofSeconds(5));
        assertNull("the guide is cut short", shadowOf(launcher).peekNextStartedActivity());

        // Swiping through the guide and past its last page opens the main screen.
        StartApp.swipePastGuide(launcher);
        assertTrue(Screens.next(launcher) instanceof MainActivity);

        // A later open skips the guide; with no one signed in it goes to the main screen within the
        // splash's three seconds.
        LauncherActivity again = (LauncherActivity) Screens.launch();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("guide"));
        Screens.wait(Duration.ofSeconds(3));
        assertTrue(Screens.next(again) instanceof MainActivity);
    }

    @Test
    public void turningThePhoneKeepsTheGuideAndTheSplashGoing() throws Exception {
        // Turned while the guide shows (first open), then on a later open while the splash shows.
        ActivityController<LauncherActivity> first = Robolectric.buildActivity(LauncherActivity.class).setup();
        Screens.idle();
        first.recreate();
        Screens.wait(Duration.ofSeconds(5));
        assertNull("the guide is cut short", shadowOf(first.get()).peekNextStartedActivity());
        StartApp.swipePastGuide(first.get());
        assertTrue(Screens.next(first.get()) instanceof MainActivity);

        ActivityController<LauncherActivity> again = Robolectric.buildActivity(LauncherActivity.class).setup();
        again.recreate();
        Screens.wait(Duration.ofSeconds(3));
        assertTrue(Screens.next(again.get()) instanceof MainActivity);
    }
}
