/*
 * Tests the notice list's friend-request row. Before each test, aRequest signs up the receiving
 * member and then signs up a second member, who sends the friend request from that session. It
 * then signs the first member back in and opens the notices. One test accepts the request into the
 * 家人 group and checks both the list and the stored groups; the other ignores it and checks the
 * stored message state.
 */
package com.veldazo.sunshine.ui.user.notice;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.FriendGroup;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AcceptFriendRequestTest extends ServerTestCase {

    private final UserRepositoryImpl users = DataFactory.createUserRepository(RuntimeEnvironment.getApplication());

    private String asker;
    private RecyclerView rows;

    /** Another member asks me to be friends; I open the notices. */
    @Before
    public void aRequest() throws Exception {
        String me = signUp();
        long myId = users.loadUserInfo().toBlocking().single().getMemberId();
        signUp();
        // The second signUp switches the session, so this reads the asker's nickname, and the
        // apply below is sent as the asker.
        asker = users.loadUserInfo().toBlocking().single().getNickname();
        assertEquals(0, users.applyFriend(myId, "我是" + asker, 1).toBlocking().single().code);
        users.loginByPassword(me, "secret1").toBlocking().single();

        Activity notice = Screens.openPage(PageType.NOTICE, new Bundle());
        rows = notice.findViewById(R.id.recycler_view);
        assertTrue(Screens.texts(rows).contains(asker));
    }

    @Test
    public void acceptingARequestIntoAGroupMakesBothFriends() {
        Screens.click(rows.getChildAt(0).findViewById(R.id.add_friend));
        Dialog groups = ShadowDialog.getLatestDialog();
        Screens.clickText(groups.getWindow().getDecorView(), "家人");

        assertEquals("已添加为好友", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.texts(rows).contains(asker));
        // Group index 1 is expected to be 家人, which the name check confirms before its friend list
        // is read.
        FriendGroup family = users.loadFriendGroups().toBlocking().single().getItems().get(1);
        assertEquals("家人", family.getName());
        assertEquals(asker, family.getFriendInfos().get(0).getNickname());
    }

    @Test
    public void ignoringARequestDropsItAndMarksItIgnored() {
        Screens.click(rows.getChildAt(0).findViewById(R.id.ignore));

        assertEquals("已忽略该好友请求", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.texts(rows).contains(asker));
        // The first message returned must hold state 2, the ignored mark this test expects.
        assertEquals(2, users.fetchMsgGroups(3, 1).toBlocking().single().getMsgInfos().get(0).getState());
    }
}
