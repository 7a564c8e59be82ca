/*
 * Declares the two roles of one screen. Presenter takes user input, such as the reward amount, a
 * reward, comments and a verify code, and it loads the first or the next page. View2 offers
 * display operations for lists, messages, loading, balance, password prompts, navigation and
 * network errors. Presenter extends ConfirmListener. View2 is a ValueCallback typed on Presenter,
 * so a Presenter can be passed to it through that callback.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;

import java.util.List;

public interface SunHelpContract {
    interface Presenter extends ConfirmListener {
        void setRewardAmount(int rewardAmount);

        void submitReward(String value);

        /**
         * Takes the comment and the nickname it replies to; an empty nickname makes a plain comment.
         */
        void submitComment(String comment, String replyName);

        void onVerifyCodeChanged(String value);

        void loadFirstPage();

        void loadNextPage();


    }

    interface View2 extends ValueCallback<Presenter> {
        void showHelpList(List<SunHelpInfo> cardInfoList);

        void showMessage(String msg);

        void setListVisible(boolean value);

        void clearInput();

        void setLoading(boolean b);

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

        void showNetworkError();
    }
}
