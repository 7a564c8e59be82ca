package com.veldazo.sunshine.ui.wishWall.rewardDetail;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;

/**
 * This specifies the contract between the view and the presenter.
 */

public class RewardDetailContract {

    /**
     * Implemented by the fragment. As a ValueCallback, it receives its presenter through onResult.
     */
    public interface RewardDetailView extends ValueCallback<RewardDetailPresenter> {

        void showMessage(String message);

        void goBack();

        void showDetail(SunHelpInfo sunHelp);

        void showError();

        void showLoading(boolean flag);
    }

    /**
     * loadDetail runs on the fragment's reward click; onConfirm and onCancel are called from its
     * onResume and onPause.
     */
    interface RewardDetailPresenter extends ConfirmListener {

        void loadDetail();

    }
}
