/*
 * Defines both sides of the order-detail screen. The presenter drives the screen through View2 and
 * hands itself over via onResult, and the view starts and stops it through ConfirmListener's
 * onConfirm and onCancel.
 */
package com.veldazo.sunshine.ui.wishList.order;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.goods.model.OrderInfo;

public interface OrderDetailContract {

    interface View2 extends ValueCallback<Presenter> {

        void showTips(String msg);

        void showLoading(boolean active);

        void showToast(String msg);

        void dismissMessage();

        void showOrderInfo(OrderInfo orderInfo);

        void openExpressDetail(long orderId);
    }

    interface Presenter extends ConfirmListener {

        void confirmReceipt();

        void openExpressDetail();
    }

}
