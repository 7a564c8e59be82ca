package com.veldazo.sunshine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The start: runs the app under Robolectric from its launcher activity against the replacement
 * server and prints what the screen shows once the launcher has moved on, then again after one
 * swipe up on the first tab's list, as a new user would.
 * Run it with {@code mvn -q test -Dtest=StartApp}; the screen is a common phone's.
 */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class StartApp extends ServerTestCase {

    @Test
    public void start() throws Exception {
        Activity screen = Screens.launch();
        print(screen);
        Screens.wait(Duration.ofSeconds(3));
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

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : Screens.texts(screen)) {
            System.out.println(text);
        }
    }
}
