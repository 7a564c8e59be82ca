/*
 * Drives the remark screen. It holds the user id and the current nickname, validates the typed
 * remark, and sends it to the user repository as one shared request. On an error it hides the
 * loading dialog, shows a network error, and then ends quietly. Successful responses hide loading
 * and close the screen; other responses hide loading and toast the server message. Pending
 * requests live in one composite subscription, which onCancel clears when the view pauses.
 */
package com.veldazo.sunshine.ui.user.remark;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

public class RemarkUserPresenterImpl implements RemarkUserContract.RemarkUserPresenter {
  private final RemarkUserContract.RemarkUserView view;
  private final UserRepositoryImpl userRepository;
  private final ServiceProvider schedulerProvider;
  /**
   * Collects both branches of each submit so that onCancel can unsubscribe them together; clear
   * keeps the composite usable for later submits.
   */
  private rx.subscriptions.CompositeSubscription subscriptions;
  private long userId;
  private String nickname;

  public RemarkUserPresenterImpl(@NonNull RemarkUserContract.RemarkUserView remarkUserView,
      @NonNull UserRepositoryImpl userRepository, @NonNull ServiceProvider schedulerProvider,long pUserId,String pNickname) {
    this.view = Preconditions.checkNotNull(remarkUserView, "remarkUserView cannot be null");
    this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
    this.subscriptions = new rx.subscriptions.CompositeSubscription();
    this.userId = pUserId;
    this.nickname = pNickname;
    // Hands this presenter to the view during construction, so building the presenter is what
    // wires up the fragment.
    view.onResult(this);
  }

  @Override public void onConfirm() {
    view.setNickname(nickname);
  }

  @Override public void submitRemark(String pRemark) {
    // A null or empty remark never reaches the repository; the view only shows its empty-remark
    // error.
    if (TextUtils.isEmpty(pRemark)) {
      view.showRemarkEmptyError();
      return;
    }

    this.view.showLoading(true);

    // After both error actions run, onErrorResumeNext turns any failure into plain completion.
    // Neither subscriber below has an error handler, so this keeps them from receiving onError.
    // share lets both the success and non-success branches read a single request instead of each
    // starting its own.
    rx.Observable request = userRepository.updateFriendRemark(userId,pRemark)
        .subscribeOn(schedulerProvider.getHostService())
        .observeOn(schedulerProvider.getCacheService())
        .doOnError(HideLoadingOnErrorAction.create(RemarkUserPresenterImpl.this))
        .doOnError(ShowNetworkErrorAction.create(RemarkUserPresenterImpl.this))
        .onErrorResumeNext(rx.Observable.empty())
        .share();

    // 成功：关闭界面
    subscriptions.add(request
        .filter(ApiResultPredicates.getSuccessFilter())
        .observeOn(schedulerProvider.getCacheService())
        .doOnNext(HideLoadingAction.create(RemarkUserPresenterImpl.this))
        .subscribe(CloseOnSuccessAction.create(RemarkUserPresenterImpl.this))
    );

    // 失败：显示返回的信息
    subscriptions.add(request
        .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
        .observeOn(schedulerProvider.getCacheService())
        .doOnNext(HideLoadingOnSuccessAction.create(RemarkUserPresenterImpl.this))
        .subscribe(ShowResultMessageAction.create(RemarkUserPresenterImpl.this)));
  }

  @Override public void onCancel() {
    // Unsubscribes both branches of any in-flight submit, so a response arriving after a pause no
    // longer touches the view.
    subscriptions.clear();
  }

  /**
   * 出错时隐藏loading
   * @param pThrowable
   */
  void hideLoadingOnError(Throwable pThrowable) {
    view.showLoading(false);
  }

  /**
   * 隐藏loading
   * @param pApiResponse
   */
  void hideLoadingOnSuccess(ApiResponse pApiResponse) {
    view.showLoading(false);
  }

  /**
   * 设置成功后关闭界面
   * @param pApiResponse
   */
  final void closeOnSuccess(ApiResponse pApiResponse) {
    view.closeScreen();
  }

  /**
   * 隐藏loading
   * @param pApiResponse
   */
  final void hideLoading(ApiResponse pApiResponse) {
    view.showLoading(false);
  }

  /**
   * 显示结果信息
   * @param pApiResponse
   */
  void showResultMessage(ApiResponse pApiResponse) {
    view.showToast(pApiResponse.msg);
  }

  /**
   * 显示网络异常
   * @param pThrowable
   */
  void onNetworkError(Throwable pThrowable) {
    view.showNetworkError();
  }
}
