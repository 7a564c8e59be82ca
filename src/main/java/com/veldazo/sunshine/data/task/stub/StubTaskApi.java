package com.veldazo.sunshine.data.task.stub;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.PreferencesManager;
import com.veldazo.sunshine.data.task.TaskApi;
import com.veldazo.sunshine.data.task.model.Ad;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.data.task.model.Question;

import d.d_2;

import java.util.List;

public class StubTaskApi implements TaskApi {

    private static StubTaskApi instance;

    public static StubTaskApi getInstance() {
        if (instance == null) {
            instance = new StubTaskApi();
        }
        return instance;
    }

    @Override
    public d_2<ItemList<Article>> loadArticles(int pageIndex) {
        return null;
    }

    @Override
    public d_2<Article> loadArticle(long articleId) {
        return null;
    }

    @Override
    public d_2<ApiResponse> supportArticle(long articleId, boolean support) {
        return null;
    }

    @Override
    public d_2<ApiResponse> submitAnswers(List<Question> items, long articleId) {
        return null;
    }

    @Override
    public d_2<ItemList<Article>> loadHotArticles(int pageIndex) {
        return null;
    }

    @Override
    public void saveFlag(long articleId) {
        com.b.a.a.d_2<Boolean> preference = PreferencesManager.getInstance().getPreferences().a(String.valueOf(articleId), true);
        // Stores true into the article's preference on a background scheduler
        d_2.a(true).a(d.h.a_2.b()).c(preference.d());
    }

    @Override
    public d_2<ItemList<Ad>> loadAds(int type) {
        return null;
    }
}
