/*
 * Renders the user's square list and forwards gestures to a presenter, which pushes results back
 * through the view methods. onCreate builds the adapter, layout manager and divider. onCreateView
 * binds views and wires the back button, pull-to-refresh, empty-view taps and scroll events to the
 * presenter. The presenter arrives through onResult and must be set before onCreateView, onResume
 * and onPause run, since all three dereference it. onResume and onPause pair onConfirm/onCancel on
 * the presenter with page start/end analytics calls.
 */
package com.veldazo.sunshine.ui.wishWall.mySquare;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.ui.main.wishWall.SquareListAdapter;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MySquareFragment extends Fragment implements MySquareContract.MySquareView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.list_data_null)
    LinearLayout listDataNull;

    /**
     * Owned by this fragment: showSquareList replaces its items, addItems appends, and
     * onItemDeleted removes one.
     */
    private SquareListAdapter adapter;
    private MySquareContract.MySquarePresenter presenter;
    private RecyclerView.LayoutManager layoutManager;
    private DividerItemDecoration itemDecoration;
    /**
     * Null until the first setLoadingVisible(true); setLoadingVisible(false) dismisses whichever
     * dialog this field holds.
     */
    private MaterialDialog progressDialog;

    public static MySquareFragment newInstance() {
        return new MySquareFragment();
    }

    /**
     * Filter for the scroll stream: only events whose value equals 1 pass. v must be non-null,
     * because comparing it with 1 unboxes it.
     */
    private static Boolean isOneValue(Integer v) {
        return v == 1;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    /**
     * isAdded is false before attach and after detach, when getContext may not give a usable
     * context.
     */
    public boolean isFragmentReady() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.frag_my_square, container, false);
        ButterKnife.bind(this, view);

        // The navigation icon acts as the system back action.
        this.toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        this.toolbarTitle.setText(R.string.title_my_square);

        this.refreshLayout.setColorSchemeResources(R.color.brand_primary);
        // The method reference captures presenter now, so onResult must be called before the
        // view is created, or this throws NullPointerException.
        this.refreshLayout.setOnRefreshListener(presenter::refresh);

        // The decoration, layout manager and adapter are set in onCreate(Bundle). If that has not run
        // yet, null is passed here.
        this.recyclerView.addItemDecoration(itemDecoration);
        this.recyclerView.setBackgroundResource(android.R.color.white);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(adapter);

        // Tapping the empty view reloads the list
        com.jakewharton.rxbinding.view.RxView.clicks(listDataNull)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onRefreshRequested);

        // The scroll stream is filtered to value 1, then throttled. For example, three qualifying
        // events within 500 ms produce one loadMore, from the first.
        RecyclerViewScrollEvents.scrollEvents(recyclerView)
                .filter(MySquareFragment::isOneValue)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onMoreRequested);

        return view;
    }

    @Override
    public void showEmptyView() {
        // Only shows the empty view. Hiding it again is left to showSquareList.
        this.listDataNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemDeleted(int position) {
        ToastUtil.getInstance().showToast(R.string.msg_delete_success);
        // The position comes from the presenter and must be valid for the adapter's current items.
        // The toast is shown before removal.
        this.adapter.removeItem(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment lifecycle runs onCreate before onCreateView, so these objects exist when the
        // RecyclerView is configured there.
        this.layoutManager = new LinearLayoutManager(getContext());
        this.adapter = new SquareListAdapter(getChildFragmentManager());
        // Vertical dividers use the spacing_list dimension as thickness and gray_dark as colour.
        this.itemDecoration = new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL,
                getResources().getDimension(R.dimen.spacing_list),
                R.color.gray_dark);
    }

    @Override
    public void onResult(MySquareContract.MySquarePresenter presenter) {
        // Every later presenter call uses this field, so it is set from the checkNotNull result
        // rather than the raw argument.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void previewPhotos(ArrayList<String> photos, int currentItem) {
        // Opens at index currentItem with deletion hidden, so the preview cannot change the photos
        // list.
        me.iwf.photopicker.PhotoPreview.builder()
                .setPhotos(photos)
                .setShowDeleteButton(false)
                .setCurrentItem(currentItem)
                .start(getActivity());
    }

    @Override
    public void showSquareList(List<CodedLabel> items) {
        // Hides the empty view that showEmptyView may have shown, then replaces the adapter's
        // contents.
        listDataNull.setVisibility(View.GONE);
        adapter.setItems(items);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Turns the pull-to-refresh spinner on or off. The presenter calls this with false once a
        // refresh ends.
        this.refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showInfoToast() {
        ToastUtil.getInstance().showNoMoreData();
    }

    @Override
    public void addItems(List<CodedLabel> items) {
        this.adapter.addItems(items);
    }

    @Override
    public void showWarningToast() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void showNoticeMenu() {
        // The menu entries come from the notice_menu array resource, and any chosen entry ends in
        // onNoticeItemClick.
        new MaterialDialog.Builder(getContext())
                .items(R.array.notice_menu)
                .itemsCallback(this::onNoticeItemClick)
                .show();
    }

    @Override
    public void setLoadingVisible(boolean value) {
        // Without this check, a call after detach would build a dialog from a missing context.
        if (!isFragmentReady())
            return;

        if (value) {
            this.progressDialog = new MaterialDialog.Builder(getContext())
                    .widgetColorRes(R.color.brand_primary)
                    .content(R.string.net_loading)
                    .progress(true, 0).build();
            this.progressDialog.show();
        } else {
            // Covers a false call made before any true call, when no dialog exists yet.
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with onCancel in onPause().
        this.presenter.onConfirm();

        // Uses the same class-name key as the call in onPause(), so the two calls pair up.
        com.umeng.analytics.MobclickAgent.onPageStart(MySquareFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Runs on every pause, mirroring onConfirm in onResume.
        this.presenter.onCancel();

        com.umeng.analytics.MobclickAgent.onPageEnd(MySquareFragment.class.getSimpleName());
    }


    private void onBackClick(View v) {
        // Defers to the host activity's back handling instead of popping the fragment directly.
        this.getActivity().onBackPressed();
    }

    private void onNoticeItemClick(MaterialDialog dialog, View view, int which, CharSequence text) {
        // which and text are ignored, so every menu entry triggers the same presenter call.
        this.presenter.onNoticeSelected();
    }

    /**
     * The click event carries no data. Each throttled tap on the empty view simply starts a
     * refresh.
     */
    private void onRefreshRequested(Void v) {
        this.presenter.refresh();
    }

    /**
     * The value is always 1 here because of the filter, so it is ignored.
     */
    private void onMoreRequested(Integer i) {
        this.presenter.loadMore();
    }
}
