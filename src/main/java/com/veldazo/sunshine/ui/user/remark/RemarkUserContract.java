/*
 * Declares the two halves of the remark screen. The presenter takes the entered remark and,
 * through ConfirmListener, is told when the screen resumes and pauses. The view shows errors,
 * loading, toasts and the current nickname.
 */
package com.veldazo.sunshine.ui.user.remark;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

/**
 * 标签界面、逻辑接口声明
 */

public class RemarkUserContract {
  interface RemarkUserPresenter extends ConfirmListener {
    /**
     * 保存设好的昵称
     * @param pRemark
     */
    void submitRemark(String pRemark);
  }

  /**
   * The view receives its presenter through ValueCallback's onResult, which the fragment
   * implements.
   */
  public interface RemarkUserView extends ValueCallback<RemarkUserPresenter> {
    /**
     * 昵称设置为空
     */
    void showRemarkEmptyError();

    /**
     * 显示、隐藏loading
     * @param pShouldShow
     */
    void showLoading(boolean pShouldShow);

    /**
     * 关闭当前界面
     */
    void closeScreen();

    /**
     * 显示提示信息
     * @param pMessage
     */
    void showToast(String pMessage);

    /**
     * 网络异常
     */
    void showNetworkError();

    /**
     * 设置之前设好的昵称
     * @param pNickname
     */
    void setNickname(String pNickname);
  }
}
