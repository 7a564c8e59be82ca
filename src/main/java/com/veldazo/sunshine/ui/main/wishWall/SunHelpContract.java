package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;

import java.util.List;

/**
 * Contract for the help screen. View2 is a ValueCallback of Presenter, and Presenter is also a
 * ConfirmListener.
 */
public interface SunHelpContract {
    interface Presenter extends ConfirmListener {
        void loadSunHelp(int pageIndex);

        void submitReward(String value);

        /**
         * Takes both the password and its confirmation entry.
         */
        void submitPasswd(String passwd, String confirm);

        void submitComment(String value);

        void onRefresh();

        void onRechargeClick();


    }

    /**
     * The view side holds display calls only. It covers the help list, refresh state, balance and
     * the password set/confirm steps.
     */
    interface View2 extends ValueCallback<Presenter> {
        void showHelpList(List<SunHelpInfo> cardInfoList);

        void showToast(String msg);

        void setRefreshing(boolean value);

        void clearList();

        void showLoading(boolean b);

        void showEmpty();

        void showTip(String tip);

        void showPasswdError();

        void openMain();

        void showCommentDialog(String msg);

        void showBalance(int balance);

        void showInputPasswd();

        void showSetPasswdTip();

        void setHeaderAvatar(String value);

        void showConfirmPasswd();

        void showSetPasswd();

        void showPasswdUnequal();

        void showPasswdSuccess();
    }
}
