/*
 * Checks the bank page of collected articles and the article detail page against the test server.
 * The first three tests sign up and collect article 1 through the task repository, so the bank's
 * first row is that article. Each then acts through the UI and checks either the server's
 * collected list or the page's texts. The last two tests drive recreate and restart with
 * Robolectric's ActivityController and destroy the activity at the end.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BankTest extends ServerTestCase {

    @Test
    public void theBankListsTheCollectedArticleUncollectsItAndOpensItsDetail() throws Exception {
        signUp();
        DataFactory.createTaskRepository().collectArticle(1, true).toBlocking().single(); // Article/collect
        Activity bank = Screens.openPage(PageType.BANK, new Bundle());
        View row = ((RecyclerView) bank.findViewById(R.id.recycler_view)).getChildAt(0);
        assertTrue(Screens.texts(row).contains("为什么天空是蓝色的"));

        Screens.click(row.findViewById(R.id.article_collect));
        // Tapping the collect box must uncollect at once: the server's collected list is empty as
        // soon as the click returns.
        assertTrue(DataFactory.createTaskRepository().loadCollectedArticles(1).toBlocking().single().getItems().isEmpty());
        // The same row view is reused after uncollecting, so the row must stay on screen and its
        // cover must still open the article detail.
        Screens.click(row.findViewById(R.id.article_cover));
        assertTrue(Screens.texts(Screens.page(bank, PageType.ARTICLE_DETAIL)).contains("为什么天空是蓝色的"));
    }

    @Test
    public void tappingTheCollectBoxAgainCollectsTheArticleAgain() throws Exception {
        signUp();
        DataFactory.createTaskRepository().collectArticle(1, true).toBlocking().single();
        Activity bank = Screens.openPage(PageType.BANK, new Bundle());
        View collect = ((RecyclerView) bank.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.article_collect);
        Screens.click(collect);
        // Trace: the article is collected at the start, the first tap uncollects it, and after a
        // 600 ms gap the second tap collects it again. The server then holds exactly one collected
        // article, whereas a second tap that did nothing would leave zero.
        Screens.wait(Duration.ofMillis(600));
        Screens.click(collect);
        assertEquals(1, DataFactory.createTaskRepository().loadCollectedArticles(1).toBlocking().single().getItems().size());
    }

    @Test
    public void turningThePhoneKeepsOneWorkingBankPage() throws Exception {
        signUp();
        DataFactory.createTaskRepository().collectArticle(1, true).toBlocking().single();
        ActivityController<CommonActivity> controller = Robolectric.buildActivity(CommonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class).putExtra("extra_tag", PageType.BANK)).setup();
        Screens.idle();
        controller.recreate();
        Screens.idle();
        // Collections.frequency counts equal strings. After recreate the title must therefore
        // appear exactly once in the activity: a second bank page also showing it would give 2,
        // and an empty page would give 0.
        assertEquals(1, Collections.frequency(Screens.texts(controller.get()), "为什么天空是蓝色的"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theArticleDetailShowsItsArticleOnceAfterComingBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("extra_tag", PageType.ARTICLE_DETAIL).putExtra("ARTICLE_ID", 1L);
        ActivityController<CommonActivity> controller = Robolectric.buildActivity(CommonActivity.class, intent).setup();
        Screens.idle();
        // Stopping and restarting runs the page's start and resume again. Afterwards the detail
        // list must still hold one item, so the article must not be added a second time.
        controller.pause().stop().restart().resume();
        Screens.idle();
        RecyclerView list = (RecyclerView) Screens.page(controller.get(), PageType.ARTICLE_DETAIL).findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }
}
