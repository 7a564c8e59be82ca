/*
 * Groups the two interfaces of the reward screen. The view receives its presenter through
 * ValueCallback and exposes display operations. The presenter takes the submit, remove, reward and
 * delete-confirm requests that the view forwards.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

import java.util.List;

public class RewardContract {
    /**
     * Through ConfirmListener, the fragment calls onConfirm and onCancel from its onResume() and onPause().
     */
    interface RewardPresenter extends com.veldazo.sunshine.ConfirmListener {

        void submitText(String text);

        void removeHelp();

        void rewardHelp();

        void confirmDelete();
    }

    /**
     * RewardFragment stores the presenter in onResult. Its presenter calls all depend on that
     * having happened first.
     */
    public interface RewardView extends com.veldazo.sunshine.ValueCallback<RewardPresenter> {


        void showHelps(List<SunHelpInfo> helpInfos);

        void setRefreshing(boolean active);

        void showLoadError();

        void appendHelps(List<SunHelpInfo> helpInfos);

        void showDeleteDialog();

        void showLoadSuccess();

        void showLoading(boolean active);

        void showBuildDialog(SunHelpInfo info);

        void showToast(String text);

        void showEmptyState();

        void removeItem(int position);

        void openDetail(long id);
    }

}
