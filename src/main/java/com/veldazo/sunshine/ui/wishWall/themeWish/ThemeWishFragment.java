/*
 * Shows one theme's wishes in a pull-to-refresh RecyclerView and forwards user input to the
 * presenter it receives through onResult. onCreate builds the adapter, layout manager and divider.
 * onCreateView binds the views and wires refresh, menu taps, empty-state taps and scroll events to
 * presenter calls. The presenter pushes items, refresh state and toasts back through the View2
 * methods. onResume and onPause start and stop the presenter's work, so its loads and event
 * subscriptions live only while the page is resumed.
 */
package com.veldazo.sunshine.ui.wishWall.themeWish;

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

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.wishWall.SquareListAdapter;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 功能： 主题许愿页
 */
public class ThemeWishFragment extends Fragment implements ThemeWishContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.list_data_null)
    LinearLayout listDataNull;

    /**
     * itemDecoration, adapter and layoutManager are built in onCreate and only attached in
     * onCreateView, which the fragment lifecycle calls afterwards.
     */
    private DividerItemDecoration itemDecoration;
    private SquareListAdapter adapter;

    /**
     * Set by onResult and never cleared here; every refresh, click, scroll, resume and pause
     * handler calls into it without a null check.
     */
    private ThemeWishContract.Presenter presenter;

    private RecyclerView.LayoutManager layoutManager;

    public static ThemeWishFragment newInstance() {
        return new ThemeWishFragment();
    }

    /**
     * Filters scroll events so only a value equal to 1 reaches loadNextPage; the Integer is
     * unboxed for the comparison, so a null value would throw.
     */
    private static Boolean isFirstPage(Integer page) {
        return page == 1;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    /**
     * onResult must run before this method. presenter::loadFirstPage evaluates presenter here,
     * and a null receiver throws NullPointerException at once.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_refresh_recycler, container, false);
        // Binding must come first, because every @BindView field used below stays null until this
        // call fills it.
        ButterKnife.bind(this, root);

        toolbar.setNavigationOnClickListener(this::navigateBack);

        toolbarTitle.setText(R.string.title_theme_wish);

        final int padding = getResources().getDimensionPixelSize(R.dimen.spacing_normal_plus);
        // The menu text is emptied so only the edit drawable on its right shows, padded on all
        // four sides by spacing_normal_plus.
        textMenu.setText("");
        textMenu.setPadding(padding, padding, padding, padding);
        textMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_float, 0);

        refreshLayout.setOnRefreshListener(presenter::loadFirstPage);
        refreshLayout.setColorSchemeResources(R.color.brand_primary);

        recyclerView.setBackgroundResource(android.R.color.white);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // throttleFirst lets the first tap through and drops any others in the next 500 ms, so a
        // double tap asks the presenter to build a wish once.
        com.jakewharton.rxbinding.view.RxView.clicks(textMenu).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onBuildWishClicked);

        // Tapping the empty-state view reloads page one, with the same 500 ms throttle.
        com.jakewharton.rxbinding.view.RxView.clicks(listDataNull).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::onRefreshClicked);

        // Scroll values that pass the page-1 filter ask the presenter for the next page, at most
        // once per 500 ms.
        RecyclerViewScrollEvents.scrollEvents(recyclerView)
            .filter(ThemeWishFragment::isFirstPage)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(this::loadNextPage);

        return root;
    }

    @Override
    public void showEmptyState() {
        listDataNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void openBuildWish(long themeId) {
        // The host activity must be a CommonActivity, or the cast below throws ClassCastException.
        // The theme id reaches the build-wish page under the key THEME_ID.
        Bundle args = new Bundle();
        args.putLong("THEME_ID", themeId);
        ((CommonActivity) getActivity()).openPage(PageType.BUILD_WISH, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new SquareListAdapter();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, getResources().getDimension(R.dimen.spacing_list), R.color.gray);

    }

    private void onRefreshClicked(Void aVoid) {
        presenter.loadFirstPage();
    }

    private void onBuildWishClicked(Void aVoid) {
        presenter.buildWish();
    }

    private void navigateBack(View v) {
        getActivity().onBackPressed();
    }

    private void loadNextPage(Integer page) {
        presenter.loadNextPage();
    }

    @Override
    public void onResult(ThemeWishContract.Presenter presenter) {
        // Preconditions.checkNotNull rejects a null presenter here, so the problem shows at
        // hand-off rather than at the first lifecycle call.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void previewPhotos(ArrayList<String> photos, int currentItem) {
        // Opens the photo picker's preview on the given paths, starting at currentItem, with the
        // delete button hidden.
        me.iwf.photopicker.PhotoPreview.builder()
            .setPhotos(photos)
            .setShowDeleteButton(false)
            .setCurrentItem(currentItem)
            .start(this.getActivity());
    }

    @Override
    public void setItems(List<CodedLabel> items) {
        // Hides the empty-state view before replacing the adapter's rows. The presenter calls
        // showEmptyState after this when the list holds only its header row.
        listDataNull.setVisibility(View.GONE);
        adapter.setItems(items);
    }

    @Override
    public void setRefreshing(boolean flag) {
        refreshLayout.setRefreshing(flag);
    }

    @Override
    public void showLoading() {
        // Shows the no-more-data toast; the presenter calls this when an appended page comes back
        // with no rows.
        ToastUtil.getInstance().showNoMoreData();
    }

    @Override
    public void appendItems(List<CodedLabel> items) {
        adapter.addItems(items);
    }

    @Override
    public void hideLoading() {
        // Shows the network-error toast; the presenter calls this when a page request or like
        // request fails.
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume subscribes the presenter to bus events and reloads page one. onCancel in
        // onPause drops those subscriptions again.
        presenter.onConfirm();
        // Page start and end are reported to the analytics agent under the class's simple name,
        // matching the onPageEnd call in onPause.
        com.umeng.analytics.MobclickAgent.onPageStart(ThemeWishFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(ThemeWishFragment.class.getSimpleName());
    }
}
