/*
 * Declares the contract between the wish list screen and its presenter: the view offers display
 * and progress callbacks, and the presenter offers the user actions. The view extends
 * ValueCallback of the presenter, and WishListPresenterImpl2 calls onResult on its view with
 * itself, so the view receives the presenter that drives it. The presenter also extends
 * ConfirmListener; in WishListPresenterImpl2, onConfirm starts loading and subscriptions and
 * onCancel stops them.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.user.model.AddressInfo;

import java.util.List;

public interface WishListContract2 {

    interface WishListView extends ValueCallback<WishListPresenter> {

        void showPage(int currentPage);

        void showCombo(String combo);

        void showGoodsItems(List<GoodsInfo> goodsList);

        void showCount(int count);

        void showMessage(String msg);

        void showSelectCombo();

        void showGoodsWithAddress(GoodsInfo goods, AddressInfo address);

        void showBalance(int balance);

        void showGoodsList(List<GoodsInfo> goodsList);

        void showEmptyList();

        void showNoMore();

        void showLoadError();

        void showEditSuccess();

        void showDeleteSuccess();

        void showRemoveSuccess();

        void showGoods(GoodsInfo goods);

        void setLoading(boolean loading);

        void setRefreshing(boolean refreshing);
    }

    interface WishListPresenter extends ConfirmListener {

        void refresh();

        void loadMore();

        void increaseCount();

        void decreaseCount();

        void submitOrder();

        void deleteWish();
    }
}
