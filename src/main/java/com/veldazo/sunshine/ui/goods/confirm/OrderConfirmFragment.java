/*
 * Shows the order-confirm screen and forwards user actions to a presenter it receives through
 * onResult. onCreateView binds views with ButterKnife and wires the toolbar, count buttons, submit
 * button and address row, with submit and address clicks throttled. The presenter pushes state
 * back through the View2 methods: goods, address, totals, loading, toasts and tips. Payment and
 * password setting share a MaterialDialog whose view fields are reassigned each time
 * initPasswdDialog runs, and a six-character entry there reaches payWithPassword or
 * setPayPassword. onResume and onPause call the presenter's onConfirm and onCancel and report page
 * start and end to the analytics agent.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.widgets.PasswdView;
import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;
import com.veldazo.sunshine.ui.widgets.dialog.DialogStyle;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.TextHighlighter;
import com.veldazo.sunshine.util.ToastUtil;
import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

public class OrderConfirmFragment extends Fragment implements OrderConfirmContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.goods_cover)
    ImageView goodsCover;
    @BindView(R.id.goods_title)
    TextView goodsTitle;
    @BindView(R.id.goods_combo)
    TextView goodsCombo;
    @BindView(R.id.goods_cost)
    TextView goodsCost;
    @BindView(R.id.goods_count)
    TextView goodsCount;
    @BindView(R.id.goods_money)
    TextView goodsMoney;
    @BindView(R.id.consignee)
    TextView consignee;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.order_remark)
    EditText orderRemark;
    @BindView(R.id.order_submit)
    TextView orderSubmit;
    @BindView(R.id.goods_add)
    ImageView goodsAdd;
    @BindView(R.id.goods_minus)
    ImageView goodsMinus;
    @BindView(R.id.address_item)
    LinearLayout addressItem;
    /**
     * Set by showLoading(true) and replaced on each such call; showLoading(false) dismisses
     * whichever dialog it holds at that moment.
     */
    private MaterialDialog loadingDialog;
    /**
     * Built anew by each initPasswdDialog call; showConfirmPasswordInput reuses the one already
     * built instead of making its own.
     */
    private MaterialDialog passwdDialog;
    /**
     * Null until onResult runs; onResume, onPause and the click handlers use it without a check,
     * so onResult must come first.
     */
    private OrderConfirmContract.Presenter presenter;
    /**
     * These dialog views are filled by initPasswdDialog from the current passwdDialog's custom
     * view and stay null until it first runs.
     */
    PasswdView passwdView;
    TextView rechargeView;
    TextView dialogTitle;
    ImageView dialogClear;
    TextView dialogTotal;
    TextView dialogBalance;
    TextView dialogRecharge;
    LinearLayout dialogFoot;

    /**
     * Takes no arguments; the presenter arrives later through onResult.
     */
    public static OrderConfirmFragment newInstance() {
        return new OrderConfirmFragment();
    }

    /**
     * The toolbar navigation listener calls this; the view argument is unused.
     */
    void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    void onGoodsMinusClick(View view) {
        this.presenter.decreaseCount();
    }

    private void initPasswdDialog() {
        // cancelable(false) keeps the dialog open on back press or an outside touch, so it closes
        // only when code dismisses it.
        this.passwdDialog = new MaterialDialog.Builder(getContext()).customView(R.layout.dialog_passwd_input, false).cancelable(false).build();
        View view = this.passwdDialog.getCustomView();
        // If no custom view comes back, the fields keep the views from an earlier dialog, or stay
        // null.
        if (view != null) {
            this.passwdView = (PasswdView) view.findViewById(R.id.password);
            this.rechargeView = (TextView) view.findViewById(R.id.recharge);
            this.dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
            this.dialogClear = (ImageView) view.findViewById(R.id.dialog_clear);
            this.dialogTotal = (TextView) view.findViewById(R.id.dialog_total);
            this.dialogBalance = (TextView) view.findViewById(R.id.dialog_balance);
            this.dialogRecharge = (TextView) view.findViewById(R.id.dialog_recharge);
            this.dialogFoot = (LinearLayout) view.findViewById(R.id.dialog_foot);
        }
    }

    void onCloseClick(View view) {
        this.passwdDialog.dismiss();
    }

    /**
     * Opens the recharge page first, then closes the password dialog.
     */
    void onRechargeClick(View view) {
        openRecharge();
        this.passwdDialog.dismiss();
    }

    /**
     * Takes a Void so it fits a click-event callback; the value is ignored.
     */
    void onRechargeRequested(Void aVoid) {
        openRecharge();
    }

    void onDismissClick(View view) {
        this.passwdDialog.dismiss();
    }

    /**
     * Sends the express_feel string resource and the current remark text, which may be empty.
     */
    void onSubmitClick(Void aVoid) {
        this.presenter.submitOrder(getString(R.string.express_feel), this.orderRemark.getText().toString());
    }

    /**
     * Used by the recharge-view subscription in showPayConfirm, which passes it each throttled
     * click.
     */
    void dismissPasswdDialog(Void aVoid) {
        this.passwdDialog.dismiss();
    }

    void onGoodsAddClick(View view) {
        this.presenter.increaseCount();
    }

    void onAddressSelect(Void aVoid) {
        openAddressPage();
    }

    /**
     * True only while the fragment is added to an activity; showLoading uses it to skip dialogs
     * when detached.
     */
    public boolean isAttached() {
        return isAdded();
    }

    /**
     * The host activity must be a CommonActivity or the cast throws ClassCastException; the same
     * holds for openAddressPage.
     */
    public void openRecharge() {
        ((CommonActivity) getActivity()).openPage(PageType.RECHARGE, null);
    }

    public void openAddressPage() {
        ((CommonActivity) getActivity()).openPage(PageType.SELECT_ADDRESS, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_order_confirm, container, false);
        // Binding must come before the listener setup below, since it fills the toolbar and button
        // fields those lines use.
        ButterKnife.bind(this, view);
        this.toolbar.setNavigationOnClickListener(ConfirmKeyClickListener.create(this));
        this.toolbarTitle.setText(R.string.title_order_confirm);
        this.goodsMinus.setOnClickListener(ConfirmMinusClickListener.create(this));
        // The add button's listener comes from ConfirmBackClickListener.create, built with this
        // fragment like the minus listener above.
        this.goodsAdd.setOnClickListener(ConfirmBackClickListener.create(this));
        // throttleFirst passes the first click and drops the rest for 500 ms, so a quick double
        // tap submits once; the address row uses the same window.
        com.jakewharton.rxbinding.view.RxView.clicks(this.orderSubmit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ConfirmOrderCallback.create(this));
        com.jakewharton.rxbinding.view.RxView.clicks(this.addressItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ConfirmAddressCallback.create(this));
        return view;
    }

    @Override // com.veldazo.sunshine.ui.goods.confirm.OrderConfirmContract.View2
    public void showPasswordInput() {
        // The dialog is built afresh on each call, as in showPayConfirm, so no earlier watcher
        // stays on it.
        initPasswdDialog();
        // The input is cleared before the watcher is added, so the reset never reaches it.
        this.dialogTitle.setText(R.string.setting_pay_passwd);
        this.passwdView.setText("");
        this.passwdView.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                // Fires only at exactly six characters and only while the dialog is showing. dismiss
                // keeps the dialog so showConfirmPasswordInput can show the same views again for
                // the second entry.
                if (s.toString().length() == 6 && OrderConfirmFragment.this.passwdDialog.isShowing()) {
                    OrderConfirmFragment.this.passwdDialog.dismiss();
                    OrderConfirmFragment.this.presenter.setPayPassword(s.toString());
                }
            }
        });
        // The clear icon gets a listener made with this fragment; show comes last, after every
        // view is set.
        this.dialogClear.setOnClickListener(ConfirmCancelClickListener.create(this));
        this.passwdDialog.show();
    }

    @Override // com.veldazo.sunshine.ui.goods.confirm.OrderConfirmContract.View2
    public void showGoodsCount(int count) {
        this.goodsCount.setText(String.valueOf(count));
    }

    @Override // com.veldazo.sunshine.ui.goods.confirm.OrderConfirmContract.View2
    public void showPayConfirm(int totalPrice, int balance) {
        // A new dialog means new view fields; the visibilities, texts and watcher below apply only
        // to it.
        initPasswdDialog();
        // Chooses recharge or password entry, using Android's 8 for GONE and 0 for VISIBLE.
        // Example: total 120 and balance 100 hide the password field and footer and show the
        // recharge view; balance 120 equals the total, so the else branch shows the password
        // field.
        if (balance < totalPrice) {
            this.passwdView.setVisibility(8);
            this.rechargeView.setVisibility(0);
            this.dialogFoot.setVisibility(8);
        } else {
            this.passwdView.setVisibility(0);
            this.rechargeView.setVisibility(8);
            this.dialogFoot.setVisibility(0);
        }
        // The recharge text is set in both branches, so it is ready even when that view is hidden.
        this.rechargeView.setText(getString(R.string.dialog_balance, Integer.valueOf(balance)));
        this.dialogTitle.setText(R.string.input_pay_passwd);
        this.passwdView.setText("");
        this.passwdView.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                // Six characters submit payment. dismiss ends this dialog session, as it does when
                // setting a password.
                if (s.toString().length() == 6 && OrderConfirmFragment.this.passwdDialog.isShowing()) {
                    OrderConfirmFragment.this.passwdDialog.dismiss();
                    OrderConfirmFragment.this.presenter.payWithPassword(s.toString());
                }
            }
        });
        // The total line is shown in both the recharge and the password case.
        this.dialogTotal.setVisibility(0);
        this.dialogTotal.setText(getString(R.string.total_confirm, Integer.valueOf(totalPrice)));
        this.dialogBalance.setText(getString(R.string.balance, Integer.valueOf(balance)));
        // The clear icon and the recharge button each get a listener made with this fragment.
        this.dialogClear.setOnClickListener(ConfirmSubmitClickListener.create(this));
        this.dialogRecharge.setOnClickListener(ConfirmAddressClickListener.create(this));
        // Each throttled tap on the recharge view first runs the callback from
        // ConfirmCouponCallback.create, then closes the dialog.
        com.jakewharton.rxbinding.view.RxView.clicks(this.rechargeView).throttleFirst(500, TimeUnit.MILLISECONDS).doOnNext(ConfirmCouponCallback.create(this)).subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object obj) {
                OrderConfirmFragment.this.dismissPasswdDialog((Void) obj);
            }
        });
        this.passwdDialog.show();
    }

    @Override // com.veldazo.sunshine.ui.goods.confirm.OrderConfirmContract.View2
    public void showGoods(GoodsInfo item) {
        Glide.with(getContext()).load(item.getCoverImg()).into(this.goodsCover);
        this.goodsTitle.setText(item.getName());
        this.goodsCombo.setText(getString(R.string.combo_tip, item.getCombo()));
        this.goodsCost.setText(String.valueOf(item.getPrice()));
        this.goodsCount.setText(String.valueOf(item.getCount()));
        // The line total is price times count in int arithmetic: price 25 and count 3 give 75 in
        // the order_total text, with prices highlighted.
        this.goodsMoney.setText(TextHighlighter.getInstance().highlightPrices(getString(R.string.order_total, Integer.valueOf(item.getPrice() * item.getCount()))));
    }

    @Override // com.veldazo.sunshine.ui.goods.confirm.OrderConfirmContract.View2
    public void showAddress(AddressInfo item) {
        this.consignee.setText(getString(R.string.consignee_, item.getContactsName()));
        this.mobile.setText(item.getContactsPhone());
        // Province, city and street are joined with no separator.
        this.address.setText(item.getProvinceName() + item.getCityName() + item.getStreet());
    }

    @Override
    public void onResult(OrderConfirmContract.Presenter result) {
        // Stores the presenter after passing it through Preconditions.checkNotNull; every user
        // action and lifecycle call in this class relies on this field.
        this.presenter = Preconditions.checkNotNull(result);
    }

    @Override // com.veldazo.sunshine.ui.goods.confirm.OrderConfirmContract.View2
    public void showLoading(boolean loading) {
        // When detached, both showing and hiding are skipped, so a hide call after detach leaves
        // loadingDialog as it was.
        if (isAttached()) {
            if (loading) {
                // progress(true, 0) makes an indeterminate spinner with no maximum.
                this.loadingDialog = new MaterialDialog.Builder(getContext()).widgetColorRes(R.color.brand_primary).progress(true, 0).content(R.string.net_loading).build();
                this.loadingDialog.show();
                return;
            }
            MaterialDialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override // com.veldazo.sunshine.ui.goods.confirm.OrderConfirmContract.View2
    public void showToast(String tip) {
        ToastUtil.getInstance().showToast(tip);
    }

    @Override // com.veldazo.sunshine.ui.goods.confirm.OrderConfirmContract.View2
    public void showGoodsTotal(int total) {
        this.goodsMoney.setText(TextHighlighter.getInstance().highlightPrices(getString(R.string.order_total, Integer.valueOf(total))));
    }

    @Override // com.veldazo.sunshine.ui.goods.confirm.OrderConfirmContract.View2
    public void showTips(String message) {
        AppDialog.Builder contentText = new AppDialog.Builder(getContext()).setStyle(DialogStyle.TIPS).setContentText(message);
        FragmentActivity activity = getActivity();
        // activity::onBackPressed binds the activity fetched above when the dialog is built, so OK
        // presses back on that activity.
        contentText.setPositiveText(android.R.string.ok).setPositiveCallback(activity::onBackPressed).show();
    }

    /**
     * Relies on showPasswordInput having built the dialog and attached its watcher; that watcher
     * stays, so the second six-character entry also goes to setPayPassword.
     */
    @Override // com.veldazo.sunshine.ui.goods.confirm.OrderConfirmContract.View2
    public void showConfirmPasswordInput() {
        this.dialogTitle.setText(R.string.confirm_pay_passwd);
        this.passwdView.setText("");
        this.passwdDialog.show();
    }

    @Override // com.veldazo.sunshine.ui.goods.confirm.OrderConfirmContract.View2
    public void showPasswordMismatch() {
        ToastUtil.getInstance().showToast(R.string.passwd_unequals);
    }

    @Override // com.veldazo.sunshine.ui.goods.confirm.OrderConfirmContract.View2
    public void showNetworkError() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onConfirm runs on every resume and is paired with onCancel in onPause.
        this.presenter.onConfirm();
        com.umeng.analytics.MobclickAgent.onPageStart(OrderConfirmFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume; the analytics page name is the simple class name, the same string
        // given to onPageStart.
        this.presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(OrderConfirmFragment.class.getSimpleName());
    }
}
