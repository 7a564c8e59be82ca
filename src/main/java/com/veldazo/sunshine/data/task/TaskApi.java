/*
 * Defines the task-side data operations: paged article lists and collected-article lists, one
 * article's detail, collecting an article, submitting quiz answers, ad lists, and a per-article
 * flag. All operations except saveFlag hand back an RxJava Observable.
 */
package com.veldazo.sunshine.data.task;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.task.model.Ad;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.data.task.model.Question;

import rx.Observable;

import java.util.List;

public interface TaskApi {

    Observable<ItemList<Article>> loadArticles(int pageIndex);

    Observable<Article> loadArticle(long articleId);

    Observable<ApiResponse> collectArticle(long articleId, boolean collect);

    Observable<ApiResponse> submitAnswers(List<Question> items, long articleId);

    Observable<ItemList<Article>> loadCollectedArticles(int pageIndex);

    /**
     * This is the only operation with no Observable result.
     */
    void saveFlag(long articleId);

    Observable<ItemList<Ad>> loadAds(int type);
}
