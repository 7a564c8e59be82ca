/*
 * Exercises the friends page on the Mine tab against the test server, with two fresh members made
 * friends before each test. The @Before method signs up both members and has the second ask the
 * first. It then signs the first back in to accept the request from the first message it fetches,
 * so each test starts with one accepted friendship. friendsOf signs a member in and drives the
 * real main screen to an expanded friend group. Each test checks what the screen shows, then reads
 * the saved result back through the same repository.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.MsgInfo;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FriendsTest extends ServerTestCase {

    /**
     * One repository serves both members, and the calls below rely on each signUp or
     * loginByPassword making the following loads answer for that member, so the order of calls
     * decides whose data comes back.
     */
    private final UserRepositoryImpl users = DataFactory.createUserRepository(RuntimeEnvironment.getApplication());
    private String asker, askerName, accepter, accepterName;
    private long accepterId;

    /** asker asked accepter, who put them under 家人; asker keeps accepter under 我的好友. */
    @Before
    public void twoFriends() {
        // The accepter's name and id are read while their session is current, before the second
        // signUp replaces it.
        accepter = signUp();
        accepterName = users.loadUserInfo().toBlocking().single().getNickname();
        accepterId = users.loadUserInfo().toBlocking().single().getMemberId();
        asker = signUp();
        askerName = users.loadUserInfo().toBlocking().single().getNickname();
        // The asker, now the current member, sends the request; the accepter must then sign in
        // again to see it among their messages.
        users.applyFriend(accepterId, "hi", 1).toBlocking().single();
        users.loginByPassword(accepter, "secret1").toBlocking().single();
        // The first message of the fetched group is taken as the asker's request, and the reply
        // must return code 0 before any test runs.
        MsgInfo request = users.fetchMsgGroups(3, 1).toBlocking().single().getMsgInfos().get(0);
        assertEquals(0, users.replyFriendApply(request.getMessageId(), request.getApplyId(), 1, 2).toBlocking().single().code);
    }

    /** Signs the member in, opens the Mine tab's friends page and expands the group. */
    private Activity friendsOf(String mobile, String group) throws Exception {
        // The password matches the one twoFriends signs in with, so this switches the session to
        // the given member before the screen loads.
        users.loginByPassword(mobile, "secret1").toBlocking().single();
        Activity main = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.click(main.findViewById(R.id.radio_mine));
        Screens.clickText(main.getWindow().getDecorView(), "好友");
        // Expanding the named group puts its members' names into the view tree that Screens.texts
        // reads.
        Screens.clickText(main.getWindow().getDecorView(), group);
        return main;
    }

    @Test
    public void bothSeeEachOtherInTheirFriendsList() throws Exception {
        // Each side is checked from its own session and its own group: the accepter under 家人, the
        // asker under 我的好友.
        assertTrue(Screens.texts(friendsOf(accepter, "家人")).contains(askerName));
        assertTrue(Screens.texts(friendsOf(asker, "我的好友")).contains(accepterName));
    }

    @Test
    public void remarkingAFriendFromTheirCardSavesTheRemark() throws Exception {
        Activity main = friendsOf(asker, "我的好友");
        Screens.clickText(main.getWindow().getDecorView(), accepterName);
        // The friend card is a dialog, so it is reached through Robolectric's latest dialog rather
        // than the activity's views.
        Dialog card = ShadowDialog.getLatestDialog();
        Screens.click(card.findViewById(R.id.dialog_more));
        Screens.click(card.findViewById(R.id.remark_friend));
        Activity remark = Screens.next(main);
        assertTrue(Screens.texts(remark).contains(accepterName));
        ((EditText) remark.findViewById(R.id.remark)).setText("老同学");
        // Tapping the menu text saves; the page finishing and the server's remark for accepterId
        // both confirm it.
        Screens.click(remark.findViewById(R.id.text_menu));
        assertTrue(remark.isFinishing());
        assertEquals("老同学", users.loadUserById(accepterId).toBlocking().single().getRemark());
    }

    @Test
    public void deletingAFriendFromTheirCardRemovesThemFromTheList() throws Exception {
        Activity main = friendsOf(asker, "我的好友");
        Screens.clickText(main.getWindow().getDecorView(), accepterName);
        Dialog card = ShadowDialog.getLatestDialog();
        Screens.click(card.findViewById(R.id.dialog_more));
        Screens.click(card.findViewById(R.id.delete_friend));
        // Deleting asks again in a second dialog, which is now the latest one; after OK both the
        // card and the name must be gone.
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.clickText(confirm, "OK");
        assertFalse(card.isShowing());
        assertFalse(Screens.texts(main).contains(accepterName));
        // The asker's first group held the only friend, so on the server it must now be empty.
        assertTrue(users.loadFriendGroups().toBlocking().single().getItems().get(0).getFriendInfos().isEmpty());
    }

    @Test
    public void theCardShowsTheFriendsTagsAndMovesThemToAnotherGroup() throws Exception {
        // Tags are set while the accepter is signed in, so the asker's card later shows the
        // friend's tags, not the asker's own.
        users.loginByPassword(accepter, "secret1").toBlocking().single();
        users.updateTags(Arrays.asList(3L), 0).toBlocking().single();
        users.updateTags(Arrays.asList(301L), 3).toBlocking().single();
        Activity main = friendsOf(asker, "我的好友");
        Screens.clickText(main.getWindow().getDecorView(), accepterName);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(card.getWindow().getDecorView()).containsAll(Arrays.asList("阅读", "小说")));
        Screens.click(card.findViewById(R.id.dialog_more));
        Screens.click(card.findViewById(R.id.move_group));
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同学");
        // The third group on the server must now have id 3 and hold the accepter, read from the
        // asker's session that friendsOf left current.
        assertEquals(3, users.loadFriendGroups().toBlocking().single().getItems().get(2).getGroupId());
        assertEquals(accepterName, users.loadFriendGroups().toBlocking().single().getItems().get(2).getFriendInfos().get(0).getNickname());
    }
}
