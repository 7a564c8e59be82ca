package com.veldazo.sunshine.data.task;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.task.model.Ad;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.data.task.model.Question;
import com.veldazo.sunshine.util.Preconditions;

import d.d_2;

import java.util.List;

public class TaskRepository implements TaskApi {

    private final TaskApi remote;
    private final TaskApi local;
    private static TaskRepository instance;

    private TaskRepository(TaskApi remote, TaskApi local) {
        this.remote = Preconditions.checkNotNull(remote);
        this.local = Preconditions.checkNotNull(local);
    }

    public static TaskRepository getInstance(TaskApi remote, TaskApi local) {
        if (instance == null) {
            instance = new TaskRepository(remote, local);
        }
        return instance;
    }

    @Override
    public d_2<ItemList<Article>> loadArticles(int pageIndex) {
        return remote.loadArticles(pageIndex);
    }

    @Override
    public d_2<Article> loadArticle(long articleId) {
        return remote.loadArticle(articleId);
    }

    @Override
    public d_2<ApiResponse> supportArticle(long articleId, boolean support) {
        return remote.supportArticle(articleId, support);
    }

    @Override
    public d_2<ApiResponse> submitAnswers(List<Question> items, long articleId) {
        return remote.submitAnswers(items, articleId);
    }

    @Override
    public d_2<ItemList<Article>> loadHotArticles(int pageIndex) {
        return remote.loadHotArticles(pageIndex);
    }

    @Override
    public void saveFlag(long articleId) {
        local.saveFlag(articleId);
    }

    @Override
    public d_2<ItemList<Ad>> loadAds(int type) {
        return remote.loadAds(type);
    }
}
