package com.veldazo.sunshine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as the device would: opens the manifest's launcher activity, lets time pass on the
 * main looper, follows each activity the current one starts, and reads what the screen shows.
 * Waiting means: until the work the app put on RxJava's schedulers is done and the main looper has
 * nothing left that is due.
 */
public final class Screens {

    private static final AtomicInteger backgroundWork = new AtomicInteger();

    private Screens() {
    }

    /** Starts the activity that the manifest declares as MAIN/LAUNCHER. */
    public static Activity launch() throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return open(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Creates, starts and resumes the activity the intent names, and shows it. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * Counts each action the app schedules on RxJava's schedulers until it has run, and gives the
     * computation scheduler (throttles, delays) the main looper's clock, so waiting on the screen
     * is waiting for them too.
     */
    static void trackBackgroundWork() {
        RxJavaHooks.setOnComputationScheduler(scheduler -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return scheduler.createWorker();
            }

            @Override
            public long now() {
                return SystemClock.uptimeMillis();
            }
        });
        RxJavaHooks.setOnScheduleAction(action -> {
            backgroundWork.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    backgroundWork.decrementAndGet();
                }
            };
        });
    }

    /** Waits for the app's background work and runs what it hands to the main looper, until both rest. */
    public static void idle() {
        long deadline = System.currentTimeMillis() + 20_000;
        do {
            while (backgroundWork.get() > 0 && System.currentTimeMillis() < deadline) {
                Thread.yield();
            }
            shadowOf(getMainLooper()).idle();
        } while (backgroundWork.get() > 0 && System.currentTimeMillis() < deadline);
    }

    /** Lets the given time pass on the main looper, running what falls due. */
    public static void wait(Duration duration) {
        shadowOf(getMainLooper()).idleFor(duration);
        idle();
    }

    /** Opens the next activity that the given one started, or returns null when it started none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent started = shadowOf(from).getNextStartedActivity();
        return started == null ? null : open(started);
    }

    /** The texts of the visible text views of the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
