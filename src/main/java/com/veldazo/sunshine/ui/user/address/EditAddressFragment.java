/*
 * Shows one address in editable fields and forwards user actions to an EditAddressPresenter, which
 * must be supplied through onResult before lazyLoad or onPause run. onCreateView binds the widgets
 * and subscribes throttled clicks on the area row, the save menu and the delete button. The
 * presenter drives the screen back through showAddress, showArea, selectArea, showLoading and the
 * message methods. Picking an area is a round trip: showArea starts CommonActivity on the area
 * page with request code 1001, and onActivityResult sends the returned province and city values to
 * presenter.setArea.
 */
package com.veldazo.sunshine.ui.user.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.widgets.area.Area;
import com.veldazo.sunshine.ui.widgets.switchButton.SwitchButton;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 编辑收货地址
 */
public class EditAddressFragment extends LazyFragment implements AddressContract2.EditAddressView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.consignee)
    EditText consignee;
    @BindView(R.id.contact_mobile)
    EditText contactMobile;
    @BindView(R.id.area)
    LinearLayout area;
    @BindView(R.id.area_detail)
    TextView areaDetail;
    @BindView(R.id.detail_address)
    EditText detailAddress;
    @BindView(R.id.default_switch)
    SwitchButton defaultSwitch;
    @BindView(R.id.delete_address)
    TextView deleteAddress;

    /**
     * Holds the dialog last built by showLoading, so that a later call can dismiss it.
     */
    private MaterialDialog loadingDialog;

    /**
     * Set by onResult and null until then.
     */
    private AddressContract2.EditAddressPresenter presenter;

    public static EditAddressFragment newInstance() {
        return new EditAddressFragment();
    }

    void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    void onAreaClicked(Void aVoid) {
        presenter.pickArea();
    }

    void onSaveClicked(Void aVoid) {
        // Sends the current text of the consignee, contact mobile and detail fields, plus the
        // switch state, in that order, read at the moment of the click.
        presenter.saveAddress(consignee.getText().toString(), contactMobile.getText().toString(),
                detailAddress.getText().toString(), defaultSwitch.isChecked());
    }

    void onDeleteClicked(Void aVoid) {
        presenter.deleteAddress();
    }

    public boolean isActive() {
        // isAdded is false before attach and after removal. Updates guarded by this check
        // therefore skip a detached fragment.
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*Inflate the layout for this fragment*/
        View view = inflater.inflate(R.layout.frag_address, container, false);
        /*Bind the widgets*/
        ButterKnife.bind(this, view);
        /*1.设置后退响应*/
        toolbar.setNavigationOnClickListener(EditClickAction.of(this));
        // Area and save taps are each limited to one per 500 ms, and both actions receive this
        // fragment.
        RxView.clicks(area).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(FinishResultAction.of(this));
        RxView.clicks(textMenu).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(SaveResultAction.of(this));
        /*4.删除地址*/
        RxView.clicks(deleteAddress).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ErrorResultAction.of(this));
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Requires onResult to have been called first, otherwise presenter is null.
        presenter.onConfirm();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used in showArea, so only area-picker results are handled here.
        // A result other than RESULT_OK is not passed on.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // getStringExtra returns null for a missing PROVINCE or CITY extra, and that null
                // goes to setArea as is.
                String pCode = data.getStringExtra("PROVINCE");
                String cCode = data.getStringExtra("CITY");
                presenter.setArea(pCode, cCode);
            }
        }
    }

    @Override
    public void showAddress(AddressInfo address) {
        // A null or empty street is treated as a new address, which shows the add title and hides
        // delete. Any other street shows the edit title with delete visible.
        if (TextUtils.isEmpty(address.getStreet())) {
            toolbarTitle.setText(R.string.title_add_address);
            deleteAddress.setVisibility(View.GONE);
        } else {
            toolbarTitle.setText(R.string.title_edit_address);
            deleteAddress.setVisibility(View.VISIBLE);
        }

        // For example, province "A" and city "B" display as "AB". A null name becomes the text
        // "null" through string concatenation.
        String area = address.getProvinceName() + address.getCityName();

        consignee.setText(address.getContactsName());
        contactMobile.setText(address.getContactsPhone());
        areaDetail.setText(area);
        detailAddress.setText(address.getStreet());
        defaultSwitch.setChecked(address.isDefault());
    }

    @Override
    public void onResult(AddressContract2.EditAddressPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showArea(Area area) {
        /*1.构建参数*/
        Bundle bundle = new Bundle();
        // The extras tell CommonActivity to open the SEL_AREA page and carry the current area.
        // putSerializable requires Area to be Serializable.
        bundle.putSerializable("extra_tag", PageType.SEL_AREA);
        bundle.putSerializable("AREA_INFO", area);

        /*2.打开区域选择页面*/
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        // The result comes back to onActivityResult under request code 1001.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void selectArea(String pCode, String cCode) {
        // Joins the two values with no separator, so "A" and "B" give "AB".
        String area = pCode + cCode;
        areaDetail.setText(area);
    }

    @Override
    public void showLoading(boolean active) {
        // Does nothing while the fragment is not added, so no dialog is built without a context.
        if (isActive()) {
            if (active) {
                // Any dialog still held is dismissed before a new one replaces the reference. This
                // keeps at most one dialog from this fragment open.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new MaterialDialog.Builder(getContext())
                        .widgetColorRes(R.color.brand_primary)
                        .content(R.string.net_loading)
                        .progress(true, 0)
                        .build();
                loadingDialog.show();
            } else if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showNetError() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getInstance().showToast(message);
    }

    @Override
    public void showWarning(String message) {
        ToastUtil.getInstance().showToast(message);
        // After the toast, leaves the screen by simulating a back press.
        getActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is reported under the class's simple name, and onPause closes it with
        // onPageEnd.
        com.umeng.analytics.MobclickAgent.onPageStart(EditAddressFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Requires onResult to have run, because presenter is used here without a null check.
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(EditAddressFragment.class.getSimpleName());
    }
}
