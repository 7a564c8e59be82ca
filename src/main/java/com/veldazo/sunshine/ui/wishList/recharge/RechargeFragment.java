/*
 * Recharge screen that takes an amount, previews the coins it buys, and runs Alipay payment.
 * onCreateView wires clicks, radio changes and edits to the presenter received through onResult,
 * and the presenter drives this view back through the RechargeView methods. requestPayment runs
 * the pay call on the io scheduler and splits one shared result into success and failure branches
 * on the main thread, which onDestroyView cancels.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.PayParamsBuilder;
import com.veldazo.sunshine.data.WxPayLauncher;
import com.veldazo.sunshine.data.goods.model.WxOrderInfo;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.util.TextHighlighter;
import com.veldazo.sunshine.util.ToastUtil;
import com.alipay.sdk.app.PayTask;

import java.math.BigInteger;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

/**
 * 充值阳光币 页面
 */
public class RechargeFragment extends Fragment implements RechargeContract.RechargeView {
  /**
   * These fields are filled by ButterKnife.bind in onCreateView and are null until then.
   */
  @BindView(R.id.topup_next) TextView topupNext;
  @BindView(R.id.sun_money) EditText sunMoney;
  @BindView(R.id.pay_type) TextView payType;
  @BindView(R.id.change_pay_type) TextView changePayType;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.recharge_coin) TextView rechargeCoin;
  @BindView(R.id.recharge_tip) TextView rechargeTip;
  @BindView(R.id.radio_group) RadioGroup radioGroup;

  /**
   * Holds the last dialog built by setLoadingVisible(true); hiding dismisses only this one.
   */
  private MaterialDialog loadingDialog;

  /**
   * Set by onResult. onResume, onPause and every click handler call it with no null check, so
   * onResult must run before any of them.
   */
  private RechargeContract.RechargePresenter presenter;
  /**
   * Created in onCreate(Bundle); requestPayment adds both payment-result subscriptions here, so it must
   * not run before that.
   */
  private rx.subscriptions.CompositeSubscription subscriptions;

  public static RechargeFragment newInstance() {
    return new RechargeFragment();
  }

  @Override
  public void showToast(String message) {
    ToastUtil.getInstance().showToast(message);
  }

  /**
   * Backed by isAdded(), so setLoadingVisible does nothing while the fragment is detached.
   */
  public boolean isViewReady() {
    return isAdded();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View layout = inflater.inflate(R.layout.frag_recharge, container, false);
    ButterKnife.bind(this, layout);
    toolbar.setNavigationOnClickListener(BackNavigationListener.of(this));
    toolbarTitle.setText(R.string.title_topup);
    // throttleFirst passes the first click and drops any others within 500 ms, so a double tap
    // starts only one recharge.
    com.jakewharton.rxbinding.view.RxView.clicks(topupNext)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(TopupNextClickAction.of(this));
    com.jakewharton.rxbinding.view.RxView.clicks(changePayType)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(ChangePayTypeClickAction.of(this));
    // checkedChanges emits the current selection as soon as it is subscribed, so the presenter's
    // onPayTypeChanged also runs once while the view is being created.
    com.jakewharton.rxbinding.widget.RxRadioGroup.checkedChanges(radioGroup)
        .subscribe(PayTypeCheckedAction.of(this));
    sunMoney.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
          rechargeCoin.setVisibility(View.GONE);
          rechargeTip.setVisibility(View.VISIBLE);
        } else {
          rechargeCoin.setVisibility(View.VISIBLE);
          rechargeTip.setVisibility(View.GONE);
          // The amount is parsed as a whole integer and multiplied by ten: for example, 25 renders
          // tip_recharge_coin with 250, with its digits highlighted in brand_primary. The field
          // must hold an integer, since the BigInteger constructor accepts nothing else.
          CharSequence style = TextHighlighter.getInstance()
              .highlightNumbers(
                  getActivity(),
                  getString(R.string.tip_recharge_coin,
                      new BigInteger(s.toString()).multiply(BigInteger.TEN)),
                  R.color.brand_primary
              );
          rechargeCoin.setText(style);
        }
      }
    });
    return layout;
  }

  @Override
  public void hideLoading() {
    // Shows only the shared network-error toast; no dialog is dismissed here.
    ToastUtil.getInstance().showNetError();
  }

  @Override
  public void updatePayType(int payType) {
    // Maps the code to a label: 3 shows the Alipay string and 2 the WeChat string. Any other value
    // leaves the current label unchanged.
    if (payType == 3) {
      this.payType.setText(R.string.type_ali_pay);
    } else if (payType == 2) {
      this.payType.setText(R.string.type_wx_pay);
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    subscriptions = new rx.subscriptions.CompositeSubscription();
  }

  @Override
  public void payWithWechat(WxOrderInfo orderInfo) {
    WxPayLauncher.create().pay(orderInfo);
  }

  @Override
  public void onResult(RechargeContract.RechargePresenter presenter) {
    this.presenter = checkNotNull(presenter);
  }

  @Override
  public void setLoadingVisible(boolean loading) {
    if (!isViewReady()) return;
    if (loading) {
      // Each show builds a new indeterminate progress dialog. Because cancelable(false) is set,
      // only setLoadingVisible(false) can close it.
      loadingDialog = new MaterialDialog.Builder(getContext())
          .widgetColorRes(R.color.brand_primary)
          .progress(true, 0)
          .cancelable(false)
          .content(R.string.net_loading)
          .build();
      loadingDialog.show();
    } else {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    }
  }

  @Override public void showMoneyEmptyMessage() {
    ToastUtil.getInstance().showToast(R.string.msg_money_null);
  }

  @Override
  public void navigateToResult(int balance) {
    Bundle bundle = new Bundle();
    // The page type and balance travel under these keys; renaming either one changes what the
    // started CommonActivity receives.
    bundle.putSerializable("extra_tag", PageType.RECHARGE_RESULT);
    bundle.putInt("balance", balance);
    Intent intent = new Intent(getContext(), CommonActivity.class);
    intent.putExtras(bundle);
    startActivity(intent);
  }
  @Override
  public void requestPayment(String orderString) {
    // The item types along the chain are the order string, then the Map from payWithAlipay, then
    // the status string from buildPayParams. subscribeOn puts the pay call on the io scheduler.
    // share() lets both branches below use one upstream run, so each subscriber does not start its
    // own pay call.
    rx.Observable result = rx.Observable.just(orderString)
        .map(PayWithAlipayFunction.of(this, orderString))
        .map(BuildPayParamsFunction.instance())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .share();
    // Success branch: a status equal to "9000" gets the success toast on the main thread, then
    // onPayFinished notifies the presenter.
    subscriptions.add(result.filter(IsPayResultOkFunction.instance())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .doOnNext(ShowSuccessToastAction.instance())
        .subscribe(PayResultAction.of(this)));
    // Failure branch: it filters through Predicates.negate over isPaySuccess, and each status that
    // passes gets the failure toast. Both subscriptions go into the composite so that
    // onDestroyView can cancel them.
    subscriptions.add(result.filter(Predicates.negate(IsPaySuccessFunction.instance()))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(ShowFailedToastAction.instance()));
  }

  Map payWithAlipay(String orderString, String body) {
    // Runs on the io scheduler inside requestPayment and returns the Map that PayTask.payV2
    // produces for the order string.
    return new PayTask(getActivity()).payV2(orderString, true);
  }

  void navigateBack(View view) {
    getActivity().onBackPressed();
  }

  void onRadioChecked(Integer checkedId) {
    presenter.onPayTypeChanged();
  }

  void onPayTypeClick(Void v) {
    presenter.onPayTypeChanged();
  }

  void onRechargeClick(Void v) {
    presenter.startRecharge(sunMoney.getText().toString());
  }

  static String buildPayParams(Map result) {
    return new PayParamsBuilder(result).build();
  }

  static Boolean isPaySuccess(String resultStatus) {
    // Uses TextUtils.equals, so a null status yields false instead of throwing.
    return TextUtils.equals(resultStatus, "9000");
  }

  static void showFailedToast(String ignore) {
    ToastUtil.getInstance().showToast("支付失败");
  }

  static Boolean isPayResultOk(String resultStatus) {
    return TextUtils.equals(resultStatus, "9000");
  }

  static void showSuccessToast(String ignore) {
    ToastUtil.getInstance().showToast("支付成功");
  }

  void onPayFinished(String resultStatus) {
    presenter.onPaymentFinished();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with onPause(): onConfirm here, onCancel there, and both com.umeng.analytics.MobclickAgent calls use the same
    // simple-name tag.
    presenter.onConfirm();
    com.umeng.analytics.MobclickAgent.onPageStart(RechargeFragment.class.getSimpleName());
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.onCancel();
    com.umeng.analytics.MobclickAgent.onPageEnd(RechargeFragment.class.getSimpleName());
  }

  @Override
  public void onDestroyView() {
    // clear() unsubscribes the payment subscriptions but leaves the composite usable. This matters
    // because the composite is made once in onCreate and is not rebuilt when the view is
    // recreated.
    subscriptions.clear();
    super.onDestroyView();
  }
}
