/*
 * Shows a paged order list: a toolbar with back navigation, a swipe-refresh RecyclerView backed by
 * CashRecordAdapter, and a view for an empty list. As the View2 side of its contract, it lets the
 * presenter push first and further pages, switch a progress dialog and the refresh spinner, show
 * toasts and open the order or express detail pages. onCreate must build the layout manager and
 * adapter, and onResult must supply the presenter, before onCreateView wires them up.
 * Pull-to-refresh and taps on the empty view call loadNextPage, and scroll events of value 1 call
 * subscribeEvents. onResume and onPause start and stop the presenter and the analytics page timer.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.os.Bundle;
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
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CashRecordFragment extends LazyFragment
        implements WishRecordContract2.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.list_data_null)
    LinearLayout listDataNull;
    private WishRecordContract2.Presenter presenter;
    private RecyclerView.LayoutManager layoutManager;
    private CashRecordAdapter adapter;
    /**
     * Keeps the latest progress dialog so setRefreshing(false) can dismiss it. Each
     * setRefreshing(true) replaces the reference with a new dialog.
     */
    private MaterialDialog dialog;

    public static CashRecordFragment newInstance() {
        return new CashRecordFragment();
    }

    void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void onResult(WishRecordContract2.Presenter presenter) {
        // Rejects null. onCreateView evaluates presenter::loadNextPage, which throws
        // NullPointerException at once if presenter is still null, so this must be called before
        // the view is created.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showOrders(List<OrderInfo> orderInfos) {
        // Hides the empty view before handing the list over. A null list leaves the adapter's rows
        // unchanged.
        listDataNull.setVisibility(View.GONE);
        adapter.setOrders(orderInfos);
    }

    @Override
    public void appendOrders(List<OrderInfo> orderInfos) {
        adapter.addOrders(orderInfos);
    }

    /**
     * This opens the order detail page, and the page reads the id under "ORDER_ID". The host
     * returned by getActivity() must be a CommonActivity, or the cast throws ClassCastException.
     */
    @Override
    public void setTotalCount(long orderId) {
        Bundle bundle = new Bundle();
        bundle.putLong("ORDER_ID", orderId);
        CommonActivity.class
                .cast(getActivity())
                .openPage(PageType.ORDER_DETAIL, bundle);
    }

    @Override
    public void setWishCount(long orderId) {
        // Works like setTotalCount, passing the id under "ORDER_ID", but opens the express detail
        // page.
        Bundle bundle = new Bundle();
        bundle.putLong("ORDER_ID", orderId);
        CommonActivity.class
                .cast(getActivity())
                .openPage(PageType.EXPRESS_DETAIL, bundle);
    }

    @Override
    public void showTitle(String title) {
        ToastUtil.getInstance().showToast(title);
    }

    @Override
    public void setRefreshing(boolean active) {
        // isReady only checks isAdded, so calls made while the fragment is detached are ignored.
        // progress(true, 0) makes the dialog an indeterminate spinner.
        if (isReady()) {
            if (active) {
                dialog = new MaterialDialog
                        .Builder(getContext())
                        .widgetColorRes(R.color.brand_primary)
                        .content(R.string.net_loading)
                        .progress(true, 0)
                        .build();
                dialog.show();
            } else {
                // Covers a false call that arrives before any dialog was built.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    public void setLoading(boolean active) {
        // Drives the swipe-refresh spinner, which is separate from the progress dialog.
        refreshLayout.setRefreshing(active);
    }

    @Override
    public void showEmptyView() {
        listDataNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        // Shows the no-more-data toast. The empty view's visibility is not changed here.
        ToastUtil.getInstance().showNoMoreData();
    }

    @Override
    public void showLoadingComplete() {
        // Shows the network-error toast.
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void showErrorMessage(String error) {
        ToastUtil.getInstance().showToast(error);
    }

    public boolean isReady() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_refresh_recycler, container, false);
        ButterKnife.bind(this, root);
        // The toolbar's navigation icon hands off to the activity's back handling.
        toolbar.setNavigationOnClickListener(this::onBackClick);
        toolbarTitle.setText(R.string.title_wish_record);
        textMenu.setVisibility(View.GONE);
        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        refreshLayout.setOnRefreshListener(presenter::loadNextPage);
        // layoutManager and adapter are created in onCreate(Bundle), so that has to run before this
        // method.
        recyclerView.addItemDecoration(new DividerItemDecoration(
                this.getContext(),
                1,
                this.getResources().getDimension(R.dimen.spacing_line)
        ));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // isFirstTab is true only for 1. onTabChanged ignores its argument and always calls
        // subscribeEvents.
        RecyclerViewScrollEvents
                .scrollEvents(recyclerView)
                .filter(CashRecordFragment::isFirstTab)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::onTabChanged);

        // A tap on the empty view reloads through loadNextPage, at most once per 500 ms.
        com.jakewharton.rxbinding.view.RxView.clicks(listDataNull)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::reloadData);
        return root;
    }

    @Override
    protected void lazyLoad() {
        // Nothing to do: the presenter subscribes to the bus in onConfirm, from onResume.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutManager = new LinearLayoutManager(this.getContext());
        // Made once per fragment instance, so it outlives recreated views and keeps its orders
        // across them.
        adapter = new CashRecordAdapter();
    }

    void onTabChanged(Integer tab) {
        presenter.subscribeEvents();
    }

    static Boolean isFirstTab(Integer tab) {
        // Unboxes tab, so a null value would throw NullPointerException.
        return tab == 1;
    }

    void reloadData(Void voi) {
        presenter.loadNextPage();
    }

    /**
     * Subscribes here and unsubscribes in onPause(). The label string matches the one passed there.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onConfirm();
        com.umeng.analytics.MobclickAgent.onPageStart("WishList_CashRecordFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();
        // onCancel pairs with onConfirm in onResume, so the presenter only listens while the page
        // is in the foreground.
        com.umeng.analytics.MobclickAgent.onPageEnd("WishList_CashRecordFragment");
    }

}
