/*
 * Declares a view and presenter pair for a paged order list. The view, typed as a ValueCallback of
 * Presenter, shows the title, counts, loading, refreshing and empty states, and whole or appended
 * OrderInfo lists. The presenter, also a ConfirmListener, loads the first and next pages and
 * subscribes to events.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.goods.model.OrderInfo;

import java.util.List;

public interface WishRecordContract2 {

    interface View2 extends ValueCallback<Presenter> {

        void showTitle(String title);

        void setWishCount(long count);

        void showOrders(List<OrderInfo> orderInfoList);

        void showErrorMessage(String message);

        void setLoading(boolean loading);

        void setTotalCount(long count);

        void showLoadingComplete();

        void hideEmptyView();

        void appendOrders(List<OrderInfo> result);

        void showEmptyView();

        void setRefreshing(boolean refreshing);
    }

    interface Presenter extends ConfirmListener {

        void loadFirstPage();

        void loadNextPage();

        void subscribeEvents();
    }
}
