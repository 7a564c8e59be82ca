/*
 * Pairs the tracking view, which gets its presenter through onResult and shows loading, the order
 * or messages, with a presenter started and stopped through ConfirmListener.
 */
package com.veldazo.sunshine.ui.wishList.express;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.goods.model.OrderInfo;

public interface ExpressContract {

    interface View2 extends ValueCallback<Presenter> {

        void setLoading(boolean active);

        void showOrder(OrderInfo orderInfo);

        void showMessage(String msg);

        void dismissMessage();
    }

    interface Presenter extends ConfirmListener {
    }
}
