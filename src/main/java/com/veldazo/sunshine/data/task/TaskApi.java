package com.veldazo.sunshine.data.task;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.task.model.Ad;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.data.task.model.Question;

import d.d_2;

import java.util.List;

public interface TaskApi {

    d_2<ItemList<Article>> loadArticles(int pageIndex);

    d_2<Article> loadArticle(long articleId);

    d_2<ApiResponse> supportArticle(long articleId, boolean support);

    d_2<ApiResponse> submitAnswers(List<Question> items, long articleId);

    d_2<ItemList<Article>> loadHotArticles(int pageIndex);

    void saveFlag(long articleId);

    d_2<ItemList<Ad>> loadAds(int type);
}
