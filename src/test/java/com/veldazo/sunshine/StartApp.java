package com.veldazo.sunshine;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The start: runs the app under Robolectric from its launcher activity against the replacement
 * server and prints what the screen shows once the launcher has moved on (on a first open, after
 * swiping through the guide), then again after one swipe up on the first tab's list, as a new user
 * would.
 * Run it with {@code mvn -q test -Dtest=StartApp}; the screen is a common phone's.
 */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class StartApp extends ServerTestCase {

    @Test
    public void start() throws Exception {
        Activity screen = Screens.launch();
        print(screen);
        Screens.wait(Duration.ofSeconds(3));
        if (((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("guide") != null) {
            swipePastGuide(screen);
        }
        for (Activity next = Screens.next(screen); next != null; next = Screens.next(screen)) {
            screen = next;
        }
        print(screen);
        Screens.idle();
        Screens.wait(Duration.ofSeconds(1));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.smoothScrollBy(0, list.getHeight());
        Screens.wait(Duration.ofSeconds(1));
        System.out.println("(swiped up)");
        print(screen);
    }

    /** Swipes the launcher's first-open guide page by page, as a finger would, and on past its last page. */
    public static void swipePastGuide(Activity launcher) {
        Fragment guide = ((FragmentActivity) launcher).getSupportFragmentManager().findFragmentByTag("guide");
        ViewPager pager = guide.getView().findViewById(R.id.view_pager);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            System.out.println("(guide page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount() + ", swiped left)");
            pager.beginFakeDrag();
            pager.fakeDragBy(-pager.getWidth() / 2f);
            pager.endFakeDrag();
            Screens.wait(Duration.ofSeconds(1));
            // Robolectric draws no frames: two frames' scroll steps finish the settle animation.
            pager.computeScroll();
            pager.computeScroll();
            Screens.idle();
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : Screens.texts(screen)) {
            System.out.println(text);
        }
    }
}
