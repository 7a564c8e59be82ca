/*
 * Routes TaskApi calls to two delegates: saveFlag goes to local, and every other operation goes to
 * remote. It is a process-wide singleton built on the first getInstance call, so the delegates
 * chosen then serve every later caller.
 */
package com.veldazo.sunshine.data.task;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.task.model.Ad;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.data.task.model.Question;
import com.veldazo.sunshine.util.Preconditions;

import rx.Observable;

import java.util.List;

public class TaskRepository implements TaskApi {

    /**
     * Serves all six Observable operations; this class adds no caching and no fallback to local.
     */
    private final TaskApi remote;
    private final TaskApi local;
    private static TaskRepository instance;

    private TaskRepository(TaskApi remote, TaskApi local) {
        this.remote = Preconditions.checkNotNull(remote);
        this.local = Preconditions.checkNotNull(local);
    }

    /**
     * The arguments matter only on the first call; later calls return the existing instance and
     * ignore the remote and local passed in. The null check and the assignment are not
     * synchronized.
     */
    public static TaskRepository getInstance(TaskApi remote, TaskApi local) {
        if (instance == null) {
            instance = new TaskRepository(remote, local);
        }
        return instance;
    }

    @Override
    public Observable<ItemList<Article>> loadArticles(int pageIndex) {
        return remote.loadArticles(pageIndex);
    }

    @Override
    public Observable<Article> loadArticle(long articleId) {
        return remote.loadArticle(articleId);
    }

    @Override
    public Observable<ApiResponse> collectArticle(long articleId, boolean collect) {
        return remote.collectArticle(articleId, collect);
    }

    @Override
    public Observable<ApiResponse> submitAnswers(List<Question> items, long articleId) {
        return remote.submitAnswers(items, articleId);
    }

    @Override
    public Observable<ItemList<Article>> loadCollectedArticles(int pageIndex) {
        return remote.loadCollectedArticles(pageIndex);
    }

    @Override
    public void saveFlag(long articleId) {
        // saveFlag never reaches remote; only the local delegate receives it.
        local.saveFlag(articleId);
    }

    @Override
    public Observable<ItemList<Ad>> loadAds(int type) {
        return remote.loadAds(type);
    }
}
