/*
 * Declares the two sides of the article screen: a view that shows articles, loading state and
 * tips, and a presenter that the view receives through its callback and drives with confirm and
 * cancel.
 */
package com.veldazo.sunshine.ui.wishList.article;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.task.TaskBase;

import java.util.List;

public interface ArticleContract {

    interface View2 extends ValueCallback<Presenter> {


        void showArticles(List<TaskBase> list);

        void showLoading(boolean i);

        void showTip(String msg);

        void dismissTip();
    }

    interface Presenter extends ConfirmListener {
    }
}
