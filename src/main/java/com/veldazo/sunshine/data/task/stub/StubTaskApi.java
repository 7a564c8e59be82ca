/*
 * Local side of the task operations; saveFlag is the only operation that does work, recording a
 * boolean per article in preferences. Like the remote class, it is shared through a lazily created
 * singleton.
 */
package com.veldazo.sunshine.data.task.stub;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.PreferencesManager;
import com.veldazo.sunshine.data.task.TaskApi;
import com.veldazo.sunshine.data.task.model.Ad;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.data.task.model.Question;

import rx.Observable;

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
    public Observable<ItemList<Article>> loadArticles(int pageIndex) {
        return null;
    }

    @Override
    public Observable<Article> loadArticle(long articleId) {
        return null;
    }

    @Override
    public Observable<ApiResponse> collectArticle(long articleId, boolean collect) {
        return null;
    }

    @Override
    public Observable<ApiResponse> submitAnswers(List<Question> items, long articleId) {
        return null;
    }

    @Override
    public Observable<ItemList<Article>> loadCollectedArticles(int pageIndex) {
        return null;
    }

    @Override
    public void saveFlag(long articleId) {
        // The key is the article id in decimal, so id 42 uses the key "42"; because of the default
        // given here, a key that was never written reads as true.
        com.f2prateek.rx.preferences.Preference<Boolean> preference = PreferencesManager.getInstance().getPreferences().getBoolean(String.valueOf(articleId), true);
        // Stores true into the article's preference on a background scheduler
        Observable.just(true).observeOn(rx.schedulers.Schedulers.io()).subscribe(preference.asAction());
    }

    @Override
    public Observable<ItemList<Ad>> loadAds(int type) {
        return null;
    }
}
