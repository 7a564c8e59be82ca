package com.veldazo.sunshine.ui.main.wishWall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** What the wish-wall tests share: a signed-in member, the wish-wall tab, its pages and dialogs. */
public final class WishWall {

    private WishWall() {
    }

    /** The main screen on the wish-wall tab, its pages loaded. */
    public static MainActivity tab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        main.findViewById(R.id.radio_wishwall).performClick();
        Screens.wait(Duration.ofSeconds(1));
        return main;
    }

    /** The activity's fragment of the type, at any depth. */
    public static <T> T fragment(Activity activity, Class<T> type) {
        return find(((MainActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T> T find(FragmentManager manager, Class<T> type) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            T found = f == null ? null : type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The newest dialog showing on the activity (dialogs of earlier tests' screens are skipped). */
    public static Dialog dialog(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == activity && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }
}
