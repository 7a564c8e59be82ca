/*
 * Defines the two sides of the bank screen. The presenter extends ConfirmListener and adds
 * first-page and next-page loading. The view receives its presenter through ValueCallback's
 * onResult and offers the rendering calls the presenter makes.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.task.model.Article;

import java.util.List;

public interface BankContract {

    interface BankPresenter extends ConfirmListener {

        void loadFirstPage();

        void loadNextPage();
    }

    interface BankView extends ValueCallback<BankPresenter> {
        void setLoading(boolean b);

        void showArticles(List<Article> data);

        void appendArticles(List<Article> data);

        void showMessage(String msg);

        void showEmptyView();

        void openArticle(long articleId);

        void showLoadingDialog();

        void hideLoadingDialog();
    }
}
