/*
 * Defines the two sides of the notice screen. The view exposes display operations such as toasts,
 * badges, lists and loading indicators, and the presenter exposes the user-driven commands.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.user.model.MsgInfo;

import java.util.Collection;
import java.util.List;

/**
 * Pairs the view and presenter interfaces for this screen. Through ValueCallback, NoticeView is typed
 * on this Presenter.
 */
public interface NoticeContract {
    interface NoticeView extends ValueCallback<Presenter> {
        void showToast(String msg);

        void showBadge(int position);

        /**
         * Takes a raw Collection, so the element type is not checked at compile time.
         */
        void showMsgGroups(Collection groupInfos);

        void showEmpty();

        void showMsgInfos(List<MsgInfo> infos);

        void appendMsgInfos(List<MsgInfo> infos);

        void removeItem(int position);

        void setRefreshing(boolean refresh);

        void hideRefresh();

        void dismissDialog();

        void setLoadingMore(boolean load);
    }

    /**
     * Because it extends ConfirmListener, every presenter must also implement ConfirmListener's
     * methods besides these four.
     */
    interface Presenter extends ConfirmListener {
        void refresh();

        void selectTab(int position);

        void loadNextPage();

        void loadFirstPage();
    }
}
