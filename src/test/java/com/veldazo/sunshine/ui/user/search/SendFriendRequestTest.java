/*
 * Tests sending a friend request from the search and confirm pages, switching between two
 * signed-up members through the shared repository. The first test searches by the other member's
 * mobile and adds them. It checks that the confirm page prefills the greeting and that the other
 * member receives exactly one request naming the sender. The second picks a group on the confirm
 * page, leaves and returns, sends, and has the other member accept. It then checks that only the
 * group the page showed at sending time holds the new friend.
 */
package com.veldazo.sunshine.ui.user.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.FriendGroup;
import com.veldazo.sunshine.data.user.model.MsgInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SendFriendRequestTest extends ServerTestCase {

    private final UserRepositoryImpl users = DataFactory.createUserRepository(RuntimeEnvironment.getApplication());

    @Test
    public void searchingAMemberWithTheKeyboardsActionKeyAndAddingThemSendsThemARequest() throws Exception {
        String other = signUp();
        String otherName = users.loadUserInfo().toBlocking().single().getNickname();
        // The last signUp leaves this member signed in, so the search and the request run as me.
        String me = signUp();
        String myName = users.loadUserInfo().toBlocking().single().getNickname();

        Activity screen = Screens.openPage(PageType.SEARCH_USER, new Bundle());
        EditText search = screen.findViewById(R.id.search);
        search.setText(other);
        // Passes the action id the field is configured with, as the keyboard's action key would,
        // to trigger the search.
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        Screens.idle();
        RecyclerView found = screen.findViewById(R.id.recycler_view);
        assertTrue(Screens.texts(found).contains(otherName));

        Screens.click(found.getChildAt(0).findViewById(R.id.add_friend));
        View confirm = Screens.page(screen, PageType.ADD_USER);
        // The confirm page fills the greeting with 我是 followed by the sender's nickname.
        assertTrue(Screens.texts(confirm).contains("我是" + myName));
        Screens.click(confirm.findViewById(R.id.text_menu));
        assertEquals("好友申请已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.texts(screen).contains("好友验证"));

        // Switching to the other member's session lets the request be read from the receiving
        // side.
        users.loginByPassword(other, "secret1").toBlocking().single();
        List<MsgInfo> requests = users.fetchMsgGroups(3, 1).toBlocking().single().getMsgInfos();
        assertEquals(1, requests.size());
        assertEquals(myName, requests.get(0).getNickname());
    }

    @Test
    public void backOnTheConfirmPageTheRequestGoesIntoTheGroupItShows() throws Exception {
        String other = signUp();
        long otherId = users.loadUserInfo().toBlocking().single().getMemberId();
        String me = signUp();
        Intent page = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.ADD_USER).putExtra("FRIEND_ID", otherId);
        ActivityController<CommonActivity> confirm = Robolectric.buildActivity(CommonActivity.class, page).setup();
        Screens.idle();
        TextView group = (TextView) confirm.get().findViewById(R.id.choose_group);
        Screens.click(group);
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "家人");

        // Leaving the app and coming back reloads the page, which shows its first group again.
        confirm.pause().stop();
        confirm.restart().resume();
        Screens.idle();
        // The group text is read after the reload instead of assuming 家人, because the reload can
        // reset it to the page's first group.
        String shown = group.getText().toString();
        Screens.click(confirm.get().findViewById(R.id.text_menu));
        confirm.pause().stop().destroy();

        signIn(other);
        MsgInfo request = users.fetchMsgGroups(3, 1).toBlocking().single().getMsgInfos().get(0);
        assertEquals(0, users.replyFriendApply(request.getMessageId(), request.getApplyId(), 1, 1).toBlocking().single().code);
        signIn(me);
        for (FriendGroup friends : users.loadFriendGroups().toBlocking().single().getItems()) {
            // A group must hold one friend only if it is the group shown at sending time, and none
            // otherwise; the group's name serves as the failure message.
            assertEquals(friends.getName(), friends.getName().equals(shown) ? 1 : 0, friends.getFriendInfos().size());
        }
    }
}
