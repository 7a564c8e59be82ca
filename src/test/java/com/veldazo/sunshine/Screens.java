package com.veldazo.sunshine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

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
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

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
        opened.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Destroys the activities opened here, newest first, so their pages stop listening on the app's
     * bus (which outlives a test) before the next test signs in someone else.
     */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the app itself
            }
        }
        opened.clear();
        idle();
    }

    /**
     * Counts each action the app schedules on RxJava's io and computation schedulers until it has
     * run or is cancelled, and gives the computation scheduler (throttles, delays) the main looper's
     * clock, so waiting on the screen is waiting for them too.
     */
    static void trackBackgroundWork() {
        RxJavaHooks.setOnIOScheduler(scheduler -> tracked(scheduler, false));
        RxJavaHooks.setOnComputationScheduler(scheduler -> tracked(scheduler, true));
    }

    private static Scheduler tracked(Scheduler scheduler, boolean looperClock) {
        return new Scheduler() {
            @Override
            public long now() {
                return looperClock ? SystemClock.uptimeMillis() : scheduler.now();
            }

            @Override
            public Worker createWorker() {
                Worker worker = scheduler.createWorker();
                Set<AtomicBoolean> pending = ConcurrentHashMap.newKeySet();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        return schedule(action, 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                        AtomicBoolean open = new AtomicBoolean(true);
                        pending.add(open);
                        backgroundWork.incrementAndGet();
                        Subscription scheduled = worker.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                settle(open, pending);
                            }
                        }, delay, unit);
                        if (worker.isUnsubscribed()) { // unsubscribed meanwhile: the action never runs
                            settle(open, pending);
                        }
                        return Subscriptions.create(() -> {
                            scheduled.unsubscribe();
                            settle(open, pending);
                        });
                    }

                    @Override
                    public void unsubscribe() {
                        worker.unsubscribe();
                        pending.forEach(open -> settle(open, pending));
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return worker.isUnsubscribed();
                    }
                };
            }
        };
    }

    private static void settle(AtomicBoolean open, Set<AtomicBoolean> pending) {
        if (open.compareAndSet(true, false)) {
            pending.remove(open);
            backgroundWork.decrementAndGet();
        }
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

    /** Opens a CommonActivity page with the given PageType under "extra_tag" and the page's own extras. */
    public static Activity openPage(PageType tag, Bundle extras) throws ClassNotFoundException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class).putExtras(extras);
        return open(intent.putExtra("extra_tag", tag));
    }

    /** The view of the page that CommonActivity shows under the given PageType (its fragment tag). */
    public static View page(Activity activity, PageType tag) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag.toString()).getView();
    }

    /** Clicks the view as a finger would and waits for what the click sets off. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Taps the first visible text view under the root that shows exactly the text: the click goes
     * to it or, as a touch would, to the nearest ancestor that listens for clicks (a list row).
     */
    public static void clickText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        while (!found.hasOnClickListeners() && found != root && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        click(found);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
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
