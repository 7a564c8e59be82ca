/*
 * Pairs a public view interface, typed as a ValueCallback of the presenter and exposing show/hide
 * calls for rewards, account info, empty, loading and no-more states, with a presenter interface
 * that the view drives for retry, refresh, paging and collecting.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.account.model.AccountInfo2;
import com.veldazo.sunshine.data.task.TaskBase;

import java.util.List;

public class ArtTaskContract {
    public interface TaskView extends ValueCallback<TaskPresenter> {
        void showReward(int size);

        void showAccountInfo(AccountInfo2 info);

        void showEmpty();

        void hideEmpty();

        void showLoading();

        void hideLoading();

        void showNoMore();

        void hideNoMore();

        void showMessage(String message);

        void showArticles(List<TaskBase> articles);

        void setRefreshing(boolean refreshing);

        void finishRefresh();

        void finishLoadMore();

        void setLoadMoreEnabled(boolean enabled);
    }

    /**
     * Package-private, so only classes in this package can implement it; it also extends
     * ConfirmListener.
     */
    interface TaskPresenter extends ConfirmListener {
        void retry();

        void refreshData();

        void loadMore();

        void collectArticle();
    }
}
