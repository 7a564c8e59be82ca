/*
 * Pairs the recharge screen's view and presenter interfaces. The view shows toasts, the loading
 * dialog, the pay type and the result page, and starts WeChat or Alipay payment. The presenter
 * reacts to pay-type changes, the entered amount and a finished payment, and inherits
 * ConfirmListener's onConfirm and onCancel.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.goods.model.WxOrderInfo;

public class RechargeContract {
    /**
     * The fragment receives its presenter through ValueCallback, via onResult.
     */
    public interface RechargeView extends ValueCallback<RechargePresenter> {

        void showToast(String toast);
        void hideLoading();

        void updatePayType(int payType);
        void setLoadingVisible(boolean b);

        void showMoneyEmptyMessage();
        void navigateToResult(int sunMoney);

        void payWithWechat(WxOrderInfo orderInfo);
        void requestPayment(String s);
    }

    interface RechargePresenter extends ConfirmListener {
        void onPayTypeChanged();
        void startRecharge(String toString);

        void onPaymentFinished();
    }
}
