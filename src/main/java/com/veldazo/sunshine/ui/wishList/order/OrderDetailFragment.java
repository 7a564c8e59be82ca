/*
 * Shows one order's details and lets the user open express tracking, copy a contact text, or
 * confirm receipt. onCreateView binds the views with ButterKnife and wires throttled clicks
 * through small listener classes, and dialogs send confirmations back to package-private handlers.
 * The presenter arrives through onResult, is started in onResume and stopped in onPause. It calls
 * back into the View2 methods to show loading, toasts, tips and the loaded OrderInfo.
 */
package com.veldazo.sunshine.ui.wishList.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.goods.model.ExpressNode;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;
import com.veldazo.sunshine.ui.widgets.dialog.DialogStyle;
import com.veldazo.sunshine.util.DateUtil;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ScreenUtils;
import com.veldazo.sunshine.util.ToastUtil;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderDetailFragment extends Fragment implements OrderDetailContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.order_total)
    TextView orderTotal;
    @BindView(R.id.goods_cover)
    ImageView goodsCover;
    @BindView(R.id.goods_title)
    TextView goodsTitle;
    @BindView(R.id.express_node)
    TextView expressNode;
    @BindView(R.id.express_node_time)
    TextView expressNodeTime;
    @BindView(R.id.express_detail)
    LinearLayout expressDetail;
    @BindView(R.id.receipt_address)
    TextView receiptAddress;
    @BindView(R.id.receipt_contact)
    TextView receiptContact;
    @BindView(R.id.receipt_phone)
    TextView receiptPhone;
    @BindView(R.id.exchange_time)
    TextView exchangeTime;
    @BindView(R.id.express_time)
    TextView expressTime;
    @BindView(R.id.contact_service)
    TextView contactService;
    @BindView(R.id.returns_goods)
    TextView returnsGoods;
    @BindView(R.id.receipt_confirm)
    TextView receiptConfirm;

    /**
     * Holds the most recent loading dialog so that showLoading(false) and onPause can dismiss it.
     * It is null until the first showLoading(true).
     */
    private MaterialDialog loadingDialog;
    /**
     * Set only through onResult. It must be set before onResume, which calls onConfirm on it
     * without a null check.
     */
    private OrderDetailContract.Presenter presenter;

    public static OrderDetailFragment newInstance() {
        return new OrderDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_order_detail, container, false);
        // Binding must come before the listener setup below, because the annotated view fields
        // stay null until they are bound.
        ButterKnife.bind(this, root);
        toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
        toolbarTitle.setText(R.string.title_order_detail);
        // throttleFirst passes the first click and drops the others for 500 ms. For example, taps
        // at 0, 200 and 600 ms deliver only the ones at 0 and 600.
        com.jakewharton.rxbinding.view.RxView.clicks(expressDetail).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ExpressDetailClickListener.create(this));
        com.jakewharton.rxbinding.view.RxView.clicks(contactService).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ContactServiceClickListener.create(this));
        com.jakewharton.rxbinding.view.RxView.clicks(returnsGoods).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe();
        com.jakewharton.rxbinding.view.RxView.clicks(receiptConfirm).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ReceiptConfirmClickListener.create(this));

        return root;
    }

    // Lifecycle callback: starts the presenter.
    @Override
    public void onResume() {
        super.onResume();
        // onConfirm reloads the order, so the details are fetched again on every resume, not just
        // the first one.
        presenter.onConfirm();
        // Pairs with onPageEnd in onPause under the same simple class name, so every start is
        // closed.
        com.umeng.analytics.MobclickAgent.onPageStart(OrderDetailFragment.class.getSimpleName());
    }

    // Lifecycle callback: stops the presenter.
    @Override
    public void onPause() {
        super.onPause();
        // Clearing the presenter's subscriptions keeps pending results from reaching this view
        // while it is paused. The dialog is dismissed afterwards because a cleared request may
        // never hide it.
        presenter.onCancel();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        com.umeng.analytics.MobclickAgent.onPageEnd(OrderDetailFragment.class.getSimpleName());
    }

    /**
     * Package-private so that the listener classes in this package can call it.
     */
    void onBackClick(View view){
        getActivity().onBackPressed();
    }

    void onExpressDetailClick(Void aVoid){
        presenter.openExpressDetail();
    }

    void onContactServiceClick(Void aVoid){
        showContactServiceDialog();
    }

    void onReceiptConfirmClick(Void aVoid){
        showConfirmReceiptDialog();
    }

    void onCopyWechatConfirmed(MaterialDialog dialog, DialogAction which){
        // Copies a fixed text with an empty clip label. The dialog and action arguments are not
        // used.
        ScreenUtils.copyToClipboard(getActivity(), "", "example_wechat");
        ToastUtil.getInstance().showToast(R.string.wechat_copy);
    }

    void onConfirmReceiptConfirmed(MaterialDialog dialog, DialogAction which){
        // Only the positive button reaches this handler, because the dialog registers its callback
        // via onPositive.
        presenter.confirmReceipt();
    }

    @Override
    public void showOrderInfo(OrderInfo orderInfo) {
        orderState.setText(getString(R.string.order_state, orderInfo.getStateDesc()));
        orderTotal.setText(String.valueOf(orderInfo.getTotalMoney()));
        Glide.with(this).load(orderInfo.getProductCoverImg()).into(goodsCover);
        goodsTitle.setText(orderInfo.getProductName());

        // getExpressInfo() must be non-null, since only its data list is checked. When that list
        // is null or empty, the whole express row is hidden.
        if (orderInfo.getExpressInfo().getData() != null && !orderInfo.getExpressInfo().getData().isEmpty()) {
            List<ExpressNode> nodes = orderInfo.getExpressInfo().getData();
            // The last node is the one shown. With three nodes, index 2 supplies both the text and
            // its time.
            expressNode.setText(nodes.get(nodes.size()-1).getContext());
            expressNodeTime.setText(nodes.get(nodes.size()-1).getTime());
            expressDetail.setVisibility(View.VISIBLE);
        } else {
            expressDetail.setVisibility(View.GONE);
        }

        receiptAddress.setText(getString(R.string.receipt_address, orderInfo.getContactsAddress()));
        receiptContact.setText(getString(R.string.consignee_, orderInfo.getContactsName()));
        receiptPhone.setText(getString(R.string.contacts_phone, orderInfo.getContactsPhone()));
        exchangeTime.setText(DateUtil.formatDateTimeMinute(orderInfo.getCreateTime()));
        // A zero or negative express time leaves the field's existing text untouched.
        if (orderInfo.getExpressTime() > 0) {
            expressTime.setText(DateUtil.formatDateTimeMinute(orderInfo.getExpressTime()));
        }
    }

    @Override
    public void showLoading(boolean active) {
        // All dialog work is skipped once the fragment is no longer added to an activity.
        if (isViewActive()) {
            if (active) {
                // Each true call builds and shows a new indeterminate progress dialog and stores
                // it, replacing the reference to any earlier one.
                loadingDialog = new MaterialDialog.Builder(getContext())
                        .widgetColorRes(R.color.brand_primary)
                        .content(R.string.net_loading)
                        .progress(true, 0)
                        .build();
                loadingDialog.show();
            } else {
                // The field is null until the first true call, so hiding before any show does
                // nothing.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void showTips(String message) {
        AppDialog.Builder builder = new AppDialog.Builder(getContext())
                .setStyle(DialogStyle.TIPS)
                .setContentText(message)
                .setPositiveText(android.R.string.ok);
        // Pressing OK runs a back press on the host activity, so showing a tip also closes the
        // page.
        builder.setPositiveCallback(BackPressedCallback.create(getActivity())).show();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.getInstance().showToast(message);
    }

    @Override
    public void dismissMessage() {
        // Shows the shared network-error toast. The presenter reaches this from its load error
        // path through dismissMessageOnFailure.
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void openExpressDetail(long orderId) {
        // The order id is passed under the ORDER_ID key. The host activity must be a
        // CommonActivity, or the cast throws ClassCastException.
        Bundle args = new Bundle();
        args.putLong("ORDER_ID", orderId);
        ((CommonActivity) getActivity()).openPage(PageType.EXPRESS_DETAIL, args);
    }

    public boolean isViewActive() {
        // Backed by isAdded, so it is true only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void onResult(OrderDetailContract.Presenter result) {
        // Rejects a null presenter through checkNotNull. The presenter's constructor calls this
        // method with itself.
        presenter = Preconditions.checkNotNull(result);
    }

    /**
     * OK copies the contact text. Cancel has no callback and just closes the dialog.
     */
    public void showContactServiceDialog() {
        new MaterialDialog.Builder(getContext())
                .content(R.string.dia_contacts_service)
                .positiveColorRes(R.color.brand_primary)
                .positiveText(android.R.string.ok)
                .negativeColorRes(R.color.gray_font_dark)
                .negativeText(android.R.string.cancel)
                .onPositive(ContactServiceDialogCallback.create(this))
                .show();
    }

    /**
     * OK calls confirmReceipt on the presenter. Cancel has no callback and only closes the dialog.
     */
    public void showConfirmReceiptDialog() {
        new MaterialDialog.Builder(getContext())
                .content(R.string.dia_confirm_receipt)
                .positiveColorRes(R.color.brand_primary)
                .positiveText(android.R.string.ok)
                .negativeColorRes(R.color.gray_font_dark)
                .negativeText(android.R.string.cancel)
                .onPositive(ConfirmReceiptDialogCallback.create(this))
                .show();
    }
}
