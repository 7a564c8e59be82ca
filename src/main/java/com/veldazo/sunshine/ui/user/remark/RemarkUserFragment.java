/*
 * Shows the remark editing screen. It inflates the layout, binds views with Butter Knife, and
 * routes toolbar back clicks and throttled save clicks to its own handlers. The save handler
 * passes the typed text to the presenter, which calls back into the view methods to toggle a
 * loading dialog, show toasts or close the screen. The presenter must arrive through onResult
 * before onResume, because onResume and onPause call it to show the nickname and to cancel pending
 * requests.
 */
package com.veldazo.sunshine.ui.user.remark;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.concurrent.TimeUnit;

/**
 * 标签界面实现
 */

public class RemarkUserFragment extends Fragment
    implements RemarkUserContract.RemarkUserView {
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.text_menu) TextView textMenu;
  @BindView(R.id.remark) EditText remark;
  @BindView(R.id.nickname) TextView nickname;
  private MaterialDialog loadingDialog;
  /**
   * Set only by onResult and null until then, so onResume, onPause or a save click would throw if
   * no presenter had been constructed with this view.
   */
  private RemarkUserContract.RemarkUserPresenter presenter;

  public static RemarkUserFragment newInstance() {
    return new RemarkUserFragment();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View contentView = inflater.inflate(R.layout.frag_remark_friend, container, false);
    ButterKnife.bind(this, contentView);
    toolbar.setNavigationOnClickListener(BackClickListener.create(this));
    toolbarTitle.setText(R.string.title_reward);
    // throttleFirst passes the first click and drops any others for the next 500 ms, so clicks at
    // 0, 200 and 600 ms submit twice, at 0 and at 600.
    com.jakewharton.rxbinding.view.RxView.clicks(textMenu)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(SaveClickAction.create(this));
    return contentView;
  }

  void onBackClick(View v) {
    getActivity().onBackPressed();
  }

  void onSaveClick(Void aVoid) {
    presenter.submitRemark(remark.getText().toString());
  }

  @Override public void showRemarkEmptyError() {
    ToastUtil.getInstance().showToast(R.string.msg_remark_null);
  }

  @Override public void onResult(RemarkUserContract.RemarkUserPresenter presenter) {
    this.presenter = Preconditions.checkNotNull(presenter);
  }

  public boolean isAlive() {
    return isAdded();
  }

  @Override public void showLoading(boolean shouldShow) {
    // Skips all dialog work when the fragment is not added, since getContext returns null while it
    // is detached.
    if (isAlive()) {
      if (shouldShow) {
        loadingDialog = new MaterialDialog.Builder(getContext()).widgetColorRes(R.color.brand_primary)
            .content(R.string.net_loading)
            .progress(true, 0)
            .build();
        loadingDialog.show();
      } else {
        if (loadingDialog != null) {
          loadingDialog.dismiss();
        }
      }
    }
  }

  @Override public void closeScreen() {
    getActivity().onBackPressed();
  }

  @Override public void showToast(String message) {
    ToastUtil.getInstance().showToast(message);
  }

  @Override public void showNetworkError() {
    ToastUtil.getInstance().showNetError();
  }

  @Override public void onResume() {
    super.onResume();
    // Shows the stored nickname each time the screen returns to the foreground.
    presenter.onConfirm();
    com.umeng.analytics.MobclickAgent.onPageStart(RemarkUserFragment.class.getSimpleName());
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onCancel();
    com.umeng.analytics.MobclickAgent.onPageEnd(RemarkUserFragment.class.getSimpleName());
  }

  @Override
  public void setNickname(String pNickname) {
    nickname.setText(pNickname);
  }
}
