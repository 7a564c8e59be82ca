/*
 * Exercises MainActivity's shell: which page each tab opens, keeping the tab across recreation,
 * the one-time guide overlays, the double back press that exits, the update dialog, the sign-in
 * dialog a 401 brings up, and a button routed through the bus. Pages are opened with Screens.open
 * or a Robolectric controller. Tabs switch by clicking their radio buttons and then waiting one
 * second. Two tests change process-wide state (the security manager, and the server's release
 * data) and put it back in finally blocks.
 */
package com.veldazo.sunshine.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.account.AppSettingsRouter;
import com.veldazo.sunshine.stub.server.SunshineServer;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.wishWall.WishWall;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity, the shell: its tabs, guide overlays, back presses, dialogs and bus router. */
public class MainActivityTest extends ServerTestCase {

    private static MainActivity openMain() throws ClassNotFoundException {
        return (MainActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Every tab switch is followed by one second of Screens.wait before the caller reads the pager
     * or the page.
     */
    private static void tab(Activity main, int radio) {
        main.findViewById(radio).performClick();
        Screens.wait(Duration.ofSeconds(1));
    }

    @Test
    public void eachTabButtonShowsItsPageAndItsIndicator() throws Exception {
        MainActivity main = openMain();
        // The two lists are parallel: each radio's indicator image sits at the same index.
        List<Integer> radios = Arrays.asList(R.id.radio_wishlist, R.id.radio_wishwall, R.id.radio_mine, R.id.radio_task);
        List<Integer> images = Arrays.asList(R.id.image_wishlist, R.id.image_wishwall, R.id.image_mine, R.id.image_task);
        for (int i = 0; i < radios.size(); i++) {
            tab(main, radios.get(i));
            // Radios map to pager pages 1, 2, 3 and 0. For example, for the task radio at i = 3,
            // (3 + 1) % 4 = 0.
            assertEquals((i + 1) % 4, ((ViewPager) main.findViewById(R.id.content_frame)).getCurrentItem());
            for (int image : images) {
                // Only the chosen tab's indicator is visible; all three others must be hidden.
                assertEquals(image == images.get(i), main.findViewById(image).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void turningThePhoneKeepsTheChosenTabWithItsPage() {
        signUp();
        // A controller is used here because recreate() needs one. signUp comes first so the "mine"
        // page shows member content.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tab(controller.get(), R.id.radio_mine);
        controller.recreate();
        Screens.wait(Duration.ofSeconds(1));
        // Page 3 is the "mine" page, as the mapping in the test above shows.
        assertEquals(3, ((ViewPager) controller.get().findViewById(R.id.content_frame)).getCurrentItem());
        assertTrue(Screens.texts(controller.get()).contains("我的标签"));
        // The controller's activity is taken through pause, stop and destroy before the test ends.
        controller.pause().stop().destroy();
    }

    @Test
    public void eachGuideChainShowsOnceTapByTapAndThenItsPreferenceIsOff() throws Exception {
        signUp();
        MainActivity main = openMain();
        // Each row is a tab's radio followed by its guide overlays in the order they appear: three
        // for the task tab and two each for the other two tabs.
        int[][] chains = {{R.id.radio_task, R.id.guide_1, R.id.guide_2, R.id.guide_3},
                {R.id.radio_wishlist, R.id.guide_4, R.id.guide_5}, {R.id.radio_wishwall, R.id.guide_6, R.id.guide_7}};
        for (int[] chain : chains) {
            tab(main, chain[0]);
            for (int g = 1; g < chain.length; g++) {
                // Each overlay shows only after the one before it has been tapped away.
                assertEquals("guide " + g, View.VISIBLE, main.findViewById(chain[g]).getVisibility());
                Screens.click(main.findViewById(chain[g]));
                assertEquals(View.GONE, main.findViewById(chain[g]).getVisibility());
            }
        }
        AppSettingsRouter settings = DataFactory.createOrderRepository();
        // Finishing every chain turns off each of the three guide preferences.
        assertFalse(settings.isArticleGuideEnabled().toBlocking().first());
        assertFalse(settings.isWishListGuideEnabled().toBlocking().first());
        assertFalse(settings.isSquareGuideEnabled().toBlocking().first());

        MainActivity again = openMain();
        for (int[] chain : chains) {
            tab(again, chain[0]);
            // A new MainActivity reads the preferences, so none of the chains' first overlays
            // shows again.
            assertEquals(View.GONE, again.findViewById(chain[1]).getVisibility());
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void aSecondBackPressWithinTwoSecondsExitsTheApp() throws Exception {
        MainActivity main = openMain();
        // In touch mode, as after a finger's tap; otherwise the tab strip takes the first BACK.
        main.getWindow().getDecorView().requestFocusFromTouch();
        // The first BACK only shows the press-again toast and leaves the activity running.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // The app ends its process; here the exit is stopped at the door and only seen.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("no exit");
        } catch (SecurityException exit) {
            // The app must exit with status 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // finish() has already run before the exit call.
        assertTrue(main.isFinishing());
    }

    /** The app's release in the replacement server's data (Application/checkUpdate answers it). */
    private static JSONObject release() throws ReflectiveOperationException {
        // Reflection reaches the server's private catalogue and its seed JSON. The release
        // returned is the live object, so put() on it changes what later update checks are
        // answered with.
        Field catalogue = SunshineServer.class.getDeclaredField("catalogue");
        catalogue.setAccessible(true);
        Object service = catalogue.get(server);
        Field seed = service.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        return ((JSONObject) seed.get(service)).getJSONArray("releases").getJSONObject(0);
    }

    @Test
    public void aNewerReleaseOffersAnUpdateThatOpensItsLinkAndAForcedOneCannotBeCancelled() throws Exception {
        // The server is shared by every test, so the finally block resets the release fields
        // changed here.
        JSONObject release = release();
        try {
            // Setting versionCode to 2 offers an update that the user may cancel.
            release.put("versionCode", 2);
            release.put("url", server.baseUrl() + "sunshine-2.apk");
            MainActivity main = openMain();
            Dialog update = WishWall.dialog(main);
            assertTrue(Screens.texts(update.getWindow().getDecorView()).containsAll(Arrays.asList(
                    release.getString("content"), "立即更新", "取消")));
            Screens.clickText(update.getWindow().getDecorView(), "立即更新");
            Intent link = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            // "Update now" starts an ACTION_VIEW intent whose data is the release's url.
            assertEquals(release.getString("url"), link.getDataString());

            // A minVersionCode of 2 makes the update forced, so neither cancel nor back dismisses
            // the dialog.
            release.put("minVersionCode", 2);
            MainActivity forced = openMain();
            Dialog mustUpdate = WishWall.dialog(forced);
            Screens.clickText(mustUpdate.getWindow().getDecorView(), "取消");
            mustUpdate.onBackPressed();
            assertTrue(mustUpdate.isShowing());
        } finally {
            release.put("versionCode", 1);
            release.put("minVersionCode", 1);
            release.put("url", "");
        }
    }

    @Test
    public void aRequestAnswered401AsksToSignInAndTheButtonOpensLogin() throws Exception {
        // No one is signed in, because @Before cleared the session.
        MainActivity main = openMain();
        tab(main, R.id.radio_wishlist);
        // The wish-bill tab's request is answered with 401, which brings up the sign-in dialog.
        Dialog login = WishWall.dialog(main);
        assertTrue(Screens.texts(login.getWindow().getDecorView()).contains("您还没有登录，请先登录"));
        Screens.clickText(login.getWindow().getDecorView(), "去登录");
        // The dialog's button opens the LOGIN page of CommonActivity, identified by its extra_tag.
        assertEquals(PageType.LOGIN, Screens.next(main).getIntent().getSerializableExtra("extra_tag"));
    }

    @Test
    public void theWishBillsRechargeButtonOpensRechargeThroughTheBus() throws Exception {
        // A member is needed, so the wish-bill page loads and shows its recharge button.
        signUp();
        MainActivity main = openMain();
        tab(main, R.id.radio_wishlist);
        Screens.click(main.findViewById(R.id.recharge));
        // Tapping recharge opens the RECHARGE page as the next started activity.
        assertEquals(PageType.RECHARGE, Screens.next(main).getIntent().getSerializableExtra("extra_tag"));
    }
}
