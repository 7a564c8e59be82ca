/*
 * Fragment that shows tags in a three-column grid with a submit button and pull-to-refresh, and
 * forwards user actions to a presenter. onCreate builds the grid manager and adapter, and
 * onCreateView binds the views and wires the listeners. The presenter set through onResult must
 * already exist when onCreateView runs, because the refresh listener is bound to it there; the
 * lifecycle callbacks also call it. The presenter drives the display back through the View2
 * methods, which toggle the empty view, feed the adapter, show toasts and show or dismiss a
 * blocking loading dialog.
 */
package com.veldazo.sunshine.ui.user.subTags;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.user.model.TagInfo;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SubTagsFragment extends Fragment implements SubTagsContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tags_submit)
    TextView tagsSubmit;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.list_data_null)
    LinearLayout listDataNull;

    private SubTagsContract.Presenter presenter;

    private MaterialDialog loadingDialog;

    /**
     * Both are created in onCreate(Bundle) and must exist before onCreateView attaches them to the list.
     */
    private RecyclerView.LayoutManager layoutManager;
    private SubTagsAdapter adapter;

    /**
     * 创建Fragment实例
     */
    public static SubTagsFragment newInstance() {
        return new SubTagsFragment();
    }

    /**
     * 检测Fragment存活状态
     */
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frag_edit_sub_tags, container, false);

        // Fills the annotated view fields from this layout; every view call below depends on them.
        ButterKnife.bind(this, view);
        toolbarTitle.setText(R.string.title_edit_tags);
        toolbar.setNavigationOnClickListener((View clickedView) -> onNavigationClicked(clickedView));

        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        // The method reference captures the presenter held right now, so onResult must have run
        // already, and a later onResult does not change this listener.
        refreshLayout.setOnRefreshListener(presenter::onRefresh);

        recyclerView.addItemDecoration(new DividerItemDecoration(
                -1,
                getResources().getDimension(R.dimen.spacing_normal),
                3));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Only the first tap in each 500 ms window reaches presenter.onSubmit.
        com.jakewharton.rxbinding.view.RxView.clicks(tagsSubmit)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe((ev) -> onSubmitClicked(ev));

        // Events that pass toBoolean are throttled to one per 500 ms, and each one calls
        // presenter.onBack.
        RecyclerViewScrollEvents.scrollEvents(recyclerView)
                .filter((evType) -> toBoolean(evType))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe((ev) -> onNavigateBack(ev));

        return view;
    }

    // Lets only scroll events of type 1 through.
    private static Boolean toBoolean(Integer evType) {
        return evType == 1;
    }

    private void onNavigateBack(Integer evType) {
        presenter.onBack();
    }

    private void onNavigationClicked(View view) {
        // Handles the toolbar's navigation icon the same way navigateBack does, as a system back
        // press.
        getActivity().onBackPressed();
    }

    private void onSubmitClicked(Void v) {
        presenter.onSubmit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Three spans per row, so tags fill the grid three to a row.
        layoutManager = new GridLayoutManager(getContext(), 3);
        adapter = new SubTagsAdapter();
    }

    @Override
    public void onResult(SubTagsContract.Presenter presenter) {
        // Every presenter call in this class goes through this field, so null is refused here
        // rather than failing later.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showTags(List<TagInfo> tags) {
        // Undoes showEmptyView before data is shown.
        listDataNull.setVisibility(View.GONE);

        adapter.setTags(tags);
    }

    @Override
    public void appendTags(List<TagInfo> tags) {
        // Adds to the adapter's current list instead of replacing it; the adapter then refreshes
        // all rows.
        adapter.addTags(tags);
    }

    @Override
    public void navigateBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void showError(String message) {
        ToastUtil.getInstance().showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The class simple name is the key here. onPause() passes the same string, so the two calls stay
        // paired.
        presenter.onConfirm();

        com.umeng.analytics.MobclickAgent.onPageStart(SubTagsFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.onCancel();

        com.umeng.analytics.MobclickAgent.onPageEnd(SubTagsFragment.class.getSimpleName());
    }

    @Override
    public void showLoading(boolean loading) {
        // Does nothing once the fragment is detached, since building the dialog needs a context.
        if (this.isActive()) {
            if (loading) {
                // Each true call builds a new non-cancelable indeterminate dialog and stores it
                // here, and a false call dismisses only the one stored last.
                loadingDialog = new MaterialDialog.Builder(getContext())
                        .content(R.string.net_loading)
                        .widgetColorRes(R.color.brand_primary)
                        .progress(true, 0)
                        .cancelable(false)
                        .build();

                loadingDialog.show();
            } else if (loadingDialog != null) {
                // The refresh spinner is stopped only in this branch, which requires loadingDialog
                // to have been set by an earlier true call.
                loadingDialog.dismiss();
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void showNoMoreData() {
        ToastUtil.getInstance().showNoMoreData();
    }

    @Override
    public void showNoTagsMessage() {
        ToastUtil.getInstance().showToast(R.string.msg_tags_null);
    }

    @Override
    public void showEmptyView() {
        // Stays visible until the next showTags call hides it.
        listDataNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetError() {
        ToastUtil.getInstance().showNetError();
    }

}
