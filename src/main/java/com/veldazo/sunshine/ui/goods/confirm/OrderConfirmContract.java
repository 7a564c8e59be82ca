/*
 * Pairs the order-confirm view with its presenter: the view gets its presenter through
 * ValueCallback.onResult and renders goods, address, totals, dialogs and messages, while the
 * presenter takes count changes, order submission and password entry.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.user.model.AddressInfo;

public interface OrderConfirmContract {


    interface View2 extends ValueCallback<Presenter> {

        /**
         * Shows a tips dialog with the given message.
         *
         * @param message the tip content
         */
        void showTips(String message);

        void showToast(String msg);

        void showNetworkError();

        /**
         * Both values are passed so the view can choose between the password input and the
         * recharge prompt.
         */
        void showPayConfirm(int totalPrice, int balance);

        void showPasswordInput();

        void showAddress(AddressInfo info);

        void showGoods(GoodsInfo item);

        void showLoading(boolean loading);

        void showGoodsCount(int count);

        void showGoodsTotal(int totalPrice);

        void showConfirmPasswordInput();

        void showPasswordMismatch();


    }

    /**
     * Through ConfirmListener the presenter also gets onConfirm and onCancel, which the fragment
     * calls on resume and pause.
     */
    interface Presenter extends ConfirmListener {

        void increaseCount();

        void decreaseCount();

        void submitOrder(String feeMessage, String remark);

        void payWithPassword(String passwd);

        /**
         * The fragment calls this with each six-character entry while a password is being set, for
         * the first entry and the confirmation alike.
         */
        void setPayPassword(String passwd);
    }
}
