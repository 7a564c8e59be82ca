/*
 * Checks the profile's tag area and the two tag-picking pages it opens, using the repository from
 * ServerTestCase. Tests seed a fresh member's tags on the server, drive the real screens by
 * visible text, and compare the result with what the server returns through subTags. pull fakes a
 * swipe-refresh by calling the layout's own listener, so the pages' reload paths run without touch
 * events.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.user.model.TagInfo;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProfileTagsTest extends ServerTestCase {

    /** Opens the Mine tab's profile page. */
    private static Activity profile() throws Exception {
        Activity main = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.click(main.findViewById(R.id.radio_mine));
        return main;
    }

    /** The names of the member's tags under the group, as the server keeps them. */
    private static List<String> subTags(int group) {
        List<String> names = new ArrayList<>();
        // The group is picked by its position in the member's tag list, so 0 is the first
        // top-level tag the server returns; an index past the end throws.
        for (TagInfo tag : users().loadUserInfo().toBlocking().single().getTagInfos().get(group).getSubTagInfos()) {
            names.add(tag.getName());
        }
        return names;
    }

    /** Pulls the list down as a finger would: the layout starts its spinner and calls its listener. */
    private static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // The listener field is private to SwipeRefreshLayout, so reflection reads it by name; a
        // support library that renamed it would make this throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is started first, as a real pull would start it, so the test can check that
        // the page's reload turns it off again.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Runs the reload's posted work before the caller checks the spinner and the list.
        Screens.idle();
    }

    @Test
    public void aTagOnTheProfileOpensItsGroupsSubTagsWhichAreSaved() throws Exception {
        signUp();
        // The tags are seeded on the server before the screen opens, so the profile shows them on
        // its first load.
        users().updateTags(Arrays.asList(1L, 2L), 0).toBlocking().single();
        users().updateTags(Arrays.asList(101L), 1).toBlocking().single();
        Activity main = profile();
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("运动", "跑步", "美食", "+")));

        Screens.clickText(main.getWindow().getDecorView(), "跑步");
        Activity sub = Screens.next(main);
        // Tapping a tag opens the sub-tag page with the page type and that tag's id, here 1, under
        // TAG_ID.
        assertEquals(PageType.SUB_TAGS, sub.getIntent().getSerializableExtra("extra_tag"));
        assertEquals(1L, sub.getIntent().getLongExtra("TAG_ID", 0));
        Screens.clickText(sub.getWindow().getDecorView(), "篮球");
        Screens.clickText(sub.getWindow().getDecorView(), "游泳");
        Screens.click(sub.findViewById(R.id.tags_submit));
        assertTrue(sub.isFinishing());
        // The saved list keeps the existing sub-tag first and appends the two picked ones in the
        // order they were tapped.
        assertEquals(Arrays.asList("跑步", "篮球", "游泳"), subTags(0));
    }

    @Test
    public void parentTagsAsksForOneAndShowsThePickedOnTheProfile() throws Exception {
        signUp();
        Activity main = profile();
        Screens.clickText(main.getWindow().getDecorView(), main.getString(R.string.add_label));
        Activity tags = Screens.next(main);
        assertEquals(PageType.PARENT_TAGS, tags.getIntent().getSerializableExtra("extra_tag"));
        Screens.click(tags.findViewById(R.id.save));
        // Saving with nothing picked must leave the page open and show the empty-selection toast.
        assertEquals(tags.getString(R.string.msg_tags_null), ShadowToast.getTextOfLatestToast());

        Screens.clickText(tags.getWindow().getDecorView(), "阅读");
        Screens.clickText(tags.getWindow().getDecorView(), "旅行");
        // A second of scheduled work runs between picking and saving.
        Screens.wait(Duration.ofSeconds(1));
        Screens.click(tags.findViewById(R.id.save));
        assertTrue(tags.isFinishing());
        // A new main screen is opened so the profile loads the newly saved tags from the server.
        main = profile();
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("阅读", "旅行", "+")));
    }

    @Test
    public void pullingTheTagListDownReloadsItAndStopsTheSpinner() throws Exception {
        signUp();
        Bundle group = new Bundle();
        group.putLong("TAG_ID", 1L);
        // The sub-tag page for group 1 is opened directly, without the profile, so the reload is
        // tested on its own.
        Activity sub = Screens.openPage(PageType.SUB_TAGS, group);
        pull(sub.findViewById(R.id.refresh_layout));
        assertFalse(((SwipeRefreshLayout) sub.findViewById(R.id.refresh_layout)).isRefreshing());
        assertTrue(Screens.texts(sub).containsAll(Arrays.asList("跑步", "篮球", "游泳", "瑜伽")));

        // The same pull and checks for the top-level tag page, which needs no extras.
        Activity groups = Screens.openPage(PageType.PARENT_TAGS, new Bundle());
        pull(groups.findViewById(R.id.refresh_layout));
        assertFalse(((SwipeRefreshLayout) groups.findViewById(R.id.refresh_layout)).isRefreshing());
        assertTrue(Screens.texts(groups).containsAll(Arrays.asList("运动", "美食", "阅读", "旅行", "公益")));
    }
}
