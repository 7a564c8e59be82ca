/*
 * Defines the two sides of the goods detail screen: a View that the presenter drives to show
 * goods, cost, address, combo count, collect and wish flags, the detail page, and loading, empty
 * or error states, and a Presenter that takes the user's reload, record, address, combo, collect,
 * wish and buy actions. The View extends ValueCallback typed on the Presenter, and the Presenter
 * extends ConfirmListener.
 */
package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.user.model.AddressInfo;

public interface GoodsDetailContract {
  interface View extends ValueCallback<GoodsDetailContract.Presenter> {
    void showTitle(String title);

    void showGoodsInfo(GoodsInfo goodsInfo);

    void showGoodsAndAddress(GoodsInfo goodsInfo, AddressInfo addressInfo);

    void showGoodsContent();

    void showNetworkError();

    void setCollected(boolean flag);

    void setWished(boolean flag);

    void showMessage(String message);

    void showGoodsCost(GoodsInfo goodsInfo);

    void setSelectedCombo(int count);

    void hideLoading();

    void showNoData();

    void loadDetailPage(String url);

    void setLoading(boolean loading);
  }

  interface Presenter extends ConfirmListener {
    void onReloadClick();

    void onRecordNowClick();

    void onAddressClick();

    void onComboClick();

    void onCollectClick();

    void onWishClick();

    void onBuyClick();
  }
}
