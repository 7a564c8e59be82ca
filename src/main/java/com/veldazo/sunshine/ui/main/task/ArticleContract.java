/*
 * Pairs an article view, which handles tab, refresh, paging, swipe-up and resume calls and is also
 * a ConfirmListener, with a presenter that receives such a view through ValueCallback.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

public interface ArticleContract {

    interface ArticleView extends ConfirmListener {

        void showTab(int index);

        void refreshArticles();

        void loadMoreArticles();

        void onSwipeUp();

        void resume();
    }

    interface ArticlePresenter extends ValueCallback<ArticleView> {
    }
}
