package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

/**
 * The roles are reversed from TaskContract: here the view is the ConfirmListener and the presenter
 * is the ValueCallback.
 */
public interface ArticleContract {

    interface ArticleView extends ConfirmListener {

        void showTab(int index);

        void showLoading();

        void hideLoading();

        void showEmpty();

        void showError();
    }

    interface ArticlePresenter extends ValueCallback {
    }
}
