package com.veldazo.sunshine.ui.main.wishWall;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.data.task.model.Question;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SunHelpRewardTest extends ServerTestCase {

    @Test
    public void aSunHelpBuiltForAProductIsRewardedWithThePayPasswordAndCommented() throws Exception {
        String author = signUp();
        Intent buildReward = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.BUILD_REWARD)
                .putExtra("GOODS_INFO", DataFactory.createGoodsRepository().getGoodsDetail(1).toBlocking().single());
        Activity build = Screens.open(buildReward);
        ((EditText) build.findViewById(R.id.sun_help_content)).setText("Help me to the stickers");
        build.findViewById(R.id.text_menu).performClick();
        Screens.idle();

        // Another member, 200 fen richer for a right answer, rewards it from the wish-wall tab.
        signUp();
        DataFactory.createTaskRepository().submitAnswers(Collections.singletonList(new Question(11, Arrays.asList("光的散射"))), 1).toBlocking().single();
        MainActivity main = WishWall.tab();
        RecyclerView helps = WishWall.fragment(main, SunHelpFragment.class).getView().findViewById(R.id.recycler_view);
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
        assertEquals(150, DataFactory.createUserRepository(main).loadAccount().toBlocking().single().getBalance());

        WishWall.dialog(main).dismiss();
        row.findViewById(R.id.comment).performClick();
        ((EditText) WishWall.dialog(main).findViewById(R.id.dialog_input)).setText("Good luck!");
        WishWall.dialog(main).findViewById(R.id.dialog_positive).performClick();
        Screens.idle();
        SunHelpInfo help = DataFactory.createSquareRepository().getSunHelpList(1).toBlocking().single().getItems().get(0);
        assertEquals("Help me to the stickers", help.getTitle());
        assertEquals("Good luck!", help.getCommentInfos().get(0).getComment());
        assertTrue(Screens.texts(main).contains(help.getRewardInfos().get(0).getNickname() + "：Good luck!"));
        signIn(author);
        assertEquals(50, DataFactory.createUserRepository(main).loadAccount().toBlocking().single().getBalance());
    }
}
