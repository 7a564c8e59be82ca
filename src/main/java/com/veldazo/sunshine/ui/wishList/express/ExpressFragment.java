/*
 * Shows one order's shipping tracking on a toolbar screen, with a vertical list backed by
 * ExpressAdapter. The presenter arrives through onResult. onResume asks it to load via onConfirm,
 * and onPause stops it via onCancel and closes any progress dialog. Results come back through
 * showOrder, which passes the order to the adapter, and through the loading and message callbacks,
 * which use a progress dialog and toasts.
 */
package com.veldazo.sunshine.ui.wishList.express;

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
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

public class ExpressFragment extends Fragment implements ExpressContract.View2 {

    private ExpressContract.Presenter presenter;
    private RecyclerView.LayoutManager layoutManager;
    private ExpressAdapter adapter;
    /**
     * Holds the dialog from the latest setLoading(true); a later false call or onPause dismisses
     * this one.
     */
    private MaterialDialog progressDialog;

    public static ExpressFragment newInstance() {
        return new ExpressFragment();
    }

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_recycler_view, container, false);
        ButterKnife.bind(this, view);

        // The toolbar's navigation button acts as the system back action.
        toolbar.setNavigationOnClickListener(this::onBackClick);
        toolbarTitle.setText(R.string.title_express_info);
        textMenu.setVisibility(View.GONE);

        // The layout manager and adapter are created in onCreate(Bundle). Both are null until that has
        // run.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ExpressAdapter();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void onResult(ExpressContract.Presenter presenter) {
        // A null presenter is rejected here, because onResume and onPause call it without
        // checking.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void setLoading(boolean active) {
        // Skipped once the fragment is no longer added, so a late callback never builds a dialog
        // without a context.
        if (isActive()) {
            if (active) {
                // This is an indeterminate progress spinner; each true call builds a new dialog
                // and replaces the stored one.
                progressDialog = new MaterialDialog.Builder(getContext())
                        .widgetColorRes(R.color.brand_primary)
                        .progress(true, 0)
                        .content(R.string.net_loading)
                        .build();
                progressDialog.show();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showOrder(OrderInfo orderInfo) {
        adapter.setOrderInfo(orderInfo);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void dismissMessage() {
        // Shows the network-error toast; the presenter calls this when the order request fails.
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires onResult to have run before the fragment resumes, because presenter is only set
        // there; each resume starts a fresh load.
        presenter.onConfirm();
        com.umeng.analytics.MobclickAgent.onPageStart(ExpressFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // This is the counterpart of the onConfirm call in onResume().
        presenter.onCancel();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        com.umeng.analytics.MobclickAgent.onPageEnd(ExpressFragment.class.getSimpleName());
    }
}
