/*
 * Checks the sun-help flows of the wish-wall tab. A member sets a pay password inside the reward
 * dialog, rewards another member's sun help from the balance, and comments on it. Separately, the
 * author replies to a comment. Each test signs up one member to publish and a later one to act,
 * and signIn switches back to the author where the author must act. The helpers open the reward
 * dialog, type pay-password entries, and return the list's first sun-help row.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.data.square.model.CommentInfo;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.data.task.model.Question;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SunHelpRewardTest extends ServerTestCase {

    private final SquareServiceProxy squares = DataFactory.createSquareRepository();

    @Test
    public void aSunHelpBuiltForAProductIsRewardedWithThePayPasswordAndCommented() throws Exception {
        String author = signUp();
        // The build-reward page is opened straight through CommonActivity, with its page type and
        // the detail of product 1 as extras.
        Intent buildReward = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.BUILD_REWARD)
                .putExtra("GOODS_INFO", DataFactory.createGoodsRepository().getGoodsDetail(1).toBlocking().single());
        Activity build = Screens.open(buildReward);
        ((EditText) build.findViewById(R.id.sun_help_content)).setText("Help me to the stickers");
        // text_menu publishes the sun help, and idle lets that request finish before the next
        // member signs up.
        build.findViewById(R.id.text_menu).performClick();
        Screens.idle();

        // Another member, 200 fen richer for a right answer, rewards it from the wish-wall tab.
        signUp();
        // The right answer to question 11 on page 1 gives this member a balance to reward from.
        DataFactory.createTaskRepository().submitAnswers(Collections.singletonList(new Question(11, Arrays.asList("光的散射"))), 1).toBlocking().single();
        MainActivity main = WishWall.tab();
        RecyclerView helps = WishWall.fragment(main, SunHelpFragment.class).getView().findViewById(R.id.recycler_view);
        // Adapter position 0 is the list's head, so position 1 is the newest sun help.
        View row = helps.findViewHolderForAdapterPosition(1).itemView;
        row.findViewById(R.id.reward).performClick();
        Screens.idle();
        for (String entry : new String[] {"123456", "123456"}) { // sets the pay password: entered, then confirmed
            ((EditText) WishWall.dialog(main).findViewById(R.id.password)).setText(entry);
            Screens.idle();
        }
        ((EditText) WishWall.dialog(main).findViewById(R.id.dialog_input)).setText("50");
        ((MaterialDialog) WishWall.dialog(main)).getActionButton(DialogAction.POSITIVE).performClick();
        ((EditText) WishWall.dialog(main).findViewById(R.id.password)).setText("123456");
        Screens.idle();
        // Worked case: 200 before the reward, minus the 50 rewarded, leaves the 150 expected.
        assertEquals(150, DataFactory.createUserRepository(main).loadAccount().toBlocking().single().getBalance());

        // The reward's last dialog is closed by hand so that the comment dialog is the newest one
        // found.
        WishWall.dialog(main).dismiss();
        row.findViewById(R.id.comment).performClick();
        ((EditText) WishWall.dialog(main).findViewById(R.id.dialog_input)).setText("Good luck!");
        WishWall.dialog(main).findViewById(R.id.dialog_positive).performClick();
        Screens.idle();
        SunHelpInfo help = DataFactory.createSquareRepository().getSunHelpList(1).toBlocking().single().getItems().get(0);
        assertEquals("Help me to the stickers", help.getTitle());
        assertEquals("Good luck!", help.getCommentInfos().get(0).getComment());
        // The list shows the comment as the rewarder's nickname, taken from the server's reward
        // info, joined to the text by a full-width colon.
        assertTrue(Screens.texts(main).contains(help.getRewardInfos().get(0).getNickname() + "：Good luck!"));
        signIn(author);
        // The author started at 0 as a new member, so a balance of exactly 50 shows the reward was
        // paid to them.
        assertEquals(50, DataFactory.createUserRepository(main).loadAccount().toBlocking().single().getBalance());
    }

    @Test
    public void afterAMismatchThePayPasswordIsAskedForAndConfirmedAgain() {
        signUp();
        // The first member publishes; the second, who opens the reward dialog, has no pay password
        // yet.
        squares.publishSunHelp("Help me to a kite", 1, true, new ArrayList<>()).toBlocking().single();
        signUp();
        MainActivity main = WishWall.tab();
        firstHelp(main).findViewById(R.id.reward).performClick();
        Screens.idle();
        enterPasswd(main, "123456");
        // A second entry that differs from the first sends the dialog back to asking for a new
        // password.
        enterPasswd(main, "654321"); // a mismatch: set it again
        enterPasswd(main, "222222");
        // The third entry counts as a fresh first entry, so the dialog now asks to confirm it.
        assertTrue(Screens.texts(WishWall.dialog(main).getWindow().getDecorView()).contains(main.getString(R.string.confirm_pay_passwd)));
        enterPasswd(main, "222222");
        // A matching confirmation moves on to the dialog that shows the balance.
        assertNotNull(WishWall.dialog(main).findViewById(R.id.dialog_sun_balance));
        // The server accepts the confirmed password, so that is the one it holds.
        assertEquals(0, users().checkNickname("222222").toBlocking().single().code); // Member/verifyPayPassword
    }

    @Test
    public void theAuthorRepliesToACommentByTappingIt() {
        String author = signUp();
        // The helpId is read from the JSON data of the publish answer.
        long helpId = JSON.parseObject(squares.publishSunHelp("Help me to a bike", 1, true, new ArrayList<>()).toBlocking().single().data).getLongValue("helpId");
        signUp();
        String rewarder = users().loadUserInfo().toBlocking().single().getNickname();
        earn(1);
        users().changePassword("", "123456").toBlocking().single(); // Member/updatePayPassword
        // The verify token returned by checking the pay password is what the reward call takes.
        String verify = JSON.parseObject(users().checkNickname("123456").toBlocking().single().data).getString("verify");
        // The reward and the comment go through the proxy rather than the screen, so only the
        // reply goes through the UI.
        assertEquals(0, squares.addComment(helpId, 50, verify).toBlocking().single().code); // SunshineHelp/reward
        assertEquals(0, squares.commentOnSunHelp(helpId, "Good luck!", 1, 0).toBlocking().single().code); // SunshineHelp/comment
        signIn(author);

        MainActivity main = WishWall.tab();
        // The comment's text is built from the same comment_text string the screen uses, so
        // clicking that text reaches the comment on the row.
        Screens.clickText(firstHelp(main), main.getString(R.string.comment_text, rewarder, "Good luck!"));
        EditText input = WishWall.dialog(main).findViewById(R.id.dialog_input);
        // The hint names the member the reply goes to.
        assertEquals(main.getString(R.string.hint_reply, rewarder), input.getHint().toString());
        input.setText("Thanks!");
        Screens.click(WishWall.dialog(main).findViewById(R.id.dialog_positive));
        String nickname = users().loadUserInfo().toBlocking().single().getNickname();
        assertTrue(Screens.texts(main).contains(main.getString(R.string.comment_reply, nickname, rewarder, "Thanks!")));
        CommentInfo reply = squares.getSunHelp(helpId).toBlocking().single().getCommentInfos().get(1);
        // The reply is the second comment on the server, stored with type 2 and pointing back at
        // the rewarder.
        assertEquals(2, reply.getType());
        assertEquals(rewarder, reply.getReplytoNickname());
    }

    @Test
    public void okWithNoAmountInTheRewardDialogAsksForNothing() {
        MainActivity main = rewardDialog();
        ((MaterialDialog) WishWall.dialog(main)).getActionButton(DialogAction.POSITIVE).performClick();
        Screens.idle();
        // With no amount entered, the positive button closes the dialog and leaves none showing.
        assertNull(WishWall.dialog(main));
    }

    @Test
    public void aRewardOverTheBalanceEndsItsLoadingWithTheServersMessage() {
        MainActivity main = rewardDialog(); // a new member's balance is 0
        ((EditText) WishWall.dialog(main).findViewById(R.id.dialog_input)).setText("50");
        ((MaterialDialog) WishWall.dialog(main)).getActionButton(DialogAction.POSITIVE).performClick();
        enterPasswd(main, "123456");
        // The failing reward closes the dialog and shows the server's message as a toast.
        assertNull(WishWall.dialog(main));
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
    }

    /** A new member's reward dialog for another's sun-help, the pay password just set to 123456. */
    private MainActivity rewardDialog() {
        // Two sign-ups, so the member who opens the dialog is not the sun help's author.
        signUp();
        squares.publishSunHelp("Help me to a drum", 1, true, new ArrayList<>()).toBlocking().single();
        signUp();
        MainActivity main = WishWall.tab();
        firstHelp(main).findViewById(R.id.reward).performClick();
        Screens.idle();
        enterPasswd(main, "123456");
        enterPasswd(main, "123456");
        // The amount input shows only after the password has been set and confirmed.
        assertNotNull(WishWall.dialog(main).findViewById(R.id.dialog_input));
        return main;
    }

    private static View firstHelp(MainActivity main) {
        RecyclerView helps = WishWall.fragment(main, SunHelpFragment.class).getView().findViewById(R.id.recycler_view);
        // Returns the row of the newest sun help, the first one after the head.
        return helps.findViewHolderForAdapterPosition(1).itemView;
    }

    private static void enterPasswd(MainActivity main, String passwd) {
        ((EditText) WishWall.dialog(main).findViewById(R.id.password)).setText(passwd);
        // Idle after each entry lets the dialog move to its next step before the next lookup.
        Screens.idle();
    }
}
