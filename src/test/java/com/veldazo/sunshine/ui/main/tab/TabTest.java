/*
 * Checks the wish-list tab's notice icon and its empty wish bill. A controller lets the test
 * pause, stop, restart and resume the main screen by hand around the notices page. The fragment is
 * taken from the pager adapter at position 1 and reused after the restart, so its views must still
 * work once the main screen comes back.
 */
package com.veldazo.sunshine.ui.main.tab;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.MainActivity;
import com.veldazo.sunshine.ui.misc.IndicatorPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;

public class TabTest extends ServerTestCase {

    @Test
    public void theNoticeIconOpensNoticesAndAfterComingBackTheEmptyWishBillStillGoesToSelect() throws Exception {
        signUp();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.idle();
        main.findViewById(R.id.radio_wishlist).performClick();
        Screens.wait(Duration.ofSeconds(1));
        TabFragment wishList = (TabFragment) ((IndicatorPagerAdapter) ((ViewPager) main.findViewById(R.id.content_frame)).getAdapter()).getItem(1);

        // The notice icon opens the notices; coming back from them resumes the main screen.
        Screens.click(wishList.getView().findViewById(R.id.notice));
        Activity notices = Screens.next(main);
        assertEquals(PageType.NOTICE, notices.getIntent().getSerializableExtra("extra_tag"));
        // Follows the order of a real return from another activity: the main screen stops before
        // the notices page finishes, then restarts and resumes.
        controller.pause().stop();
        notices.finish();
        controller.restart().resume();
        Screens.idle();

        // A new member's wish bill is empty: tapping its notice goes to the Select page.
        Screens.clickText(main.getWindow().getDecorView(), main.getString(R.string.wishlist_empty));
        // Tapping the empty notice must move the wish tab's inner pager to page 1.
        assertEquals(1, ((ViewPager) wishList.getView().findViewById(R.id.viewpager)).getCurrentItem());
        // Destroys the activity so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
