/*
 * Lists the user's addresses with an editable AddressListAdapter and opens the edit page for an
 * address. onCreate builds the adapter, a vertical LinearLayoutManager and a divider once;
 * onCreateView then binds the toolbar and attaches those objects to the RecyclerView. The
 * presenter, set through onResult, is started in onResume and stopped in onPause. It feeds rows
 * back through showAddresses and appendAddresses, while showLoading toggles a progress dialog.
 * addAddress opens the EDIT_ADDRESS page in the host CommonActivity, with the address stored under
 * ADDRESS_INFO.
 */
package com.veldazo.sunshine.ui.user.address;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 收货地址管理
 */
public class ManageAddressFragment extends Fragment implements AddressContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Set by onResult and used in onResume and onPause without a null check.
     */
    private AddressContract.Presenter presenter;
    private MaterialDialog loadingDialog;

    /*收货地址列表数据适配器*/
    private AddressListAdapter adapter;
    /*数据列表的布局管理器*/
    private RecyclerView.LayoutManager layoutManager;
    /*数据列表的分割线装饰器*/
    private DividerItemDecoration dividerDecoration;

    public static ManageAddressFragment newInstance() {
        return new ManageAddressFragment();
    }

    void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    void onAddClicked(Void aVoid) {
        // Passes null, so the edit page gets a null ADDRESS_INFO entry.
        addAddress(null);
    }

    public boolean isActive() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*1.inflate the layout*/
        View view = inflater.inflate(R.layout.frag_recycler_view, container, false);
        /*2.bind views*/
        ButterKnife.bind(this, view);
        /*3.设置后退响应*/
        toolbar.setNavigationOnClickListener(ManageClickListener.create(this));
        toolbarTitle.setText(R.string.title_manage_address);
        textMenu.setText(R.string.build);
        // Adapter, layout manager and divider are assigned in onCreate(Bundle). If that has not
        // run, nulls are passed here.
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Menu taps are limited to one per 500 ms, and ManageResultAction receives this fragment.
        RxView.clicks(textMenu)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ManageResultAction.create(this));
        return view;
    }

    @Override
    public void close() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void removeAddressAt(int position) {
        // Redraws the whole list; position is not used to target a single row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // true makes every row show its edit area instead of a tap-to-select row.
        adapter = new AddressListAdapter(true);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // These three objects are created once per fragment instance and reused each time
        // onCreateView rebuilds the view.
        dividerDecoration = new DividerItemDecoration(getContext(), 1,
                getResources().getDimension(R.dimen.spacing_normal), R.color.gray);
    }

    @Override
    public void addAddress(AddressInfo address) {
        Bundle args = new Bundle();
        // address may be null, as from onAddClicked. It is stored under ADDRESS_INFO in either
        // case, and the cast below requires the host to be a CommonActivity.
        args.putSerializable("ADDRESS_INFO", address);
        ((CommonActivity) getActivity()).openPage(PageType.EDIT_ADDRESS, args);
    }

    @Override
    public void onResult(AddressContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showAddresses(List<AddressInfo> addresses) {
        // A null list leaves the adapter's current rows in place, as
        // AddressListAdapter.setAddresses keeps them.
        adapter.setAddresses(addresses);
    }

    @Override
    public void showLoading(boolean displayed) {
        // Skipped while the fragment is not added, so no dialog is built without a context.
        if (isActive()) {
            if (displayed) {
                loadingDialog = new MaterialDialog.Builder(getContext())
                        .widgetColorRes(R.color.brand_primary)
                        .progress(true, 0)
                        .content(R.string.net_loading)
                        .build();
                loadingDialog.show();
            } else if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void appendAddresses(List<AddressInfo> addresses) {
        // Adds to the list the adapter already holds; a null argument throws from addAll.
        adapter.appendAddresses(addresses);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getInstance().showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started here and stopped in onPause(), so onResult must come first.
        presenter.onConfirm();
        // Page timing is reported under the class's simple name and ended in onPause.
        com.umeng.analytics.MobclickAgent.onPageStart(ManageAddressFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(ManageAddressFragment.class.getSimpleName());
    }
}
