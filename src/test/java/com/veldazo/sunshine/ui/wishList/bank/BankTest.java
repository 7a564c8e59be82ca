package com.veldazo.sunshine.ui.wishList.bank;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.ui.PageType;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class BankTest extends ServerTestCase {

    @Test
    public void theBankListsTheCollectedArticleUncollectsItAndOpensItsDetail() throws Exception {
        signUp();
        DataFactory.createTaskRepository().supportArticle(1, true).toBlocking().single(); // Article/collect
        Activity bank = Screens.openPage(PageType.BANK, new Bundle());
        View row = ((RecyclerView) bank.findViewById(R.id.recycler_view)).getChildAt(0);
        assertTrue(Screens.texts(row).contains("为什么天空是蓝色的"));

        Screens.click(row.findViewById(R.id.article_collect));
        assertTrue(DataFactory.createTaskRepository().loadHotArticles(1).toBlocking().single().getItems().isEmpty());
        Screens.click(row.findViewById(R.id.article_cover));
        assertTrue(Screens.texts(Screens.page(bank, PageType.ARTICLE_DETAIL)).contains("为什么天空是蓝色的"));
    }
}
