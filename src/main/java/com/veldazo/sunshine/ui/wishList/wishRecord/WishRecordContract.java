/*
 * Pairs two interfaces for one screen: WishRecordView takes goods lists, either whole or appended,
 * a total count, messages, refresh and loading state, and the checked state of two check boxes,
 * while WishRecordPresenter takes refresh, load-more and cash record tab events. The view extends
 * ValueCallback typed on the presenter, and the presenter extends ConfirmListener.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import java.util.List;

public interface WishRecordContract {

    interface WishRecordView extends ValueCallback<WishRecordPresenter> {
        void showGoodsList(List<GoodsInfo> list);

        void setRefreshing(boolean isRefreshing);

        void setTotalCount(long totalCount);

        void showMessage(String message);

        void showEmptyView();

        void appendGoodsList(List<GoodsInfo> list);

        void showLoading();

        void hideLoading();

        void setCollectChecked(boolean bool);

        void setWishChecked(boolean bool);
    }

    interface WishRecordPresenter extends ConfirmListener {

        void onRefresh();

        void onLoadMore();

        void onCashRecordTab();
    }

}
