/*
 * Declares the two sides of the login screen: a view that the presenter drives, and a presenter
 * that the view calls.
 */
package com.veldazo.sunshine.ui.user.login;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

public interface LoginContract {

    /**
     * The view receives its presenter through onResult; LoginPresenterImpl calls it from its own
     * constructor.
     */
    interface View2 extends ValueCallback<Presenter>{

        /**
         * 显示加载中
         */
        void showLoading(boolean show);

        /**
         * 显示登录失败
         */
        void showLoginFailed();

        /**
         * 关闭当前页面
         */
        void finishActivity();

        /**
         * 打开绑定手机页面
         */
        void openBinding();

        /**
         * 显示提示信息
         */
        void showToast(String msg);
    }

    interface Presenter extends ConfirmListener {

        /**
         * 执行密码登录
         */
        void login(String mobile, String passwd);
    }
}
