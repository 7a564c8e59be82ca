/*
 * Pairs the reward-composing screen's view methods with its presenter, whose own single method
 * submits the entered reward text.
 */
package com.veldazo.sunshine.ui.wishList.buildSunhelp;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;

public class BuildSunHelpContract {
    public interface View2 extends ValueCallback<Presenter> {

        void showToast(String message);

        void showGoods(GoodsInfo model);

        void setLoading(boolean active);

        void showError(String errorMsg);

        void hideLoading();
    }

    /**
     * Package-private; the fragment calls the inherited onConfirm on resume and onCancel on pause.
     */
    interface Presenter extends ConfirmListener {

       void submitReward(String content);
    }
}
