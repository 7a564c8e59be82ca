/*
 * Shows a goods list with swipe-to-refresh, a view for an empty list, and collect and wish check
 * boxes. It is the WishRecordView side of its contract. The presenter pushes lists, the spinner
 * state, toasts and both check states through it, and asks it to open a product's detail page.
 * onResult must supply the presenter and onCreate must build the layout manager and adapter before
 * onCreateView runs. lazyLoad starts the first load through onCashRecordTab, refresh and
 * empty-view taps call onRefresh, and scroll events of value 1 call onLoadMore. onResume and
 * onPause pair onConfirm with onCancel and start and end analytics page timing.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CollectGoodFragment extends LazyFragment
        implements WishRecordContract.WishRecordView {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.list_data_null)
    LinearLayout listDataNull;
    @BindView(R.id.collect_radio)
    CheckBox collectRadio;
    @BindView(R.id.record_now)
    TextView recordNow;
    @BindView(R.id.wish_radio)
    CheckBox wishRadio;
    private WishRecordContract.WishRecordPresenter presenter;
    private RecyclerView.LayoutManager layoutManager;
    private CollectGoodAdapter adapter;

    public static CollectGoodFragment newInstance() {
        return new CollectGoodFragment();
    }

    @Override
    public void onResult(WishRecordContract.WishRecordPresenter presenter) {
        // Rejects null. onCreateView evaluates presenter::onRefresh, so this must be called before
        // the view is created or that line throws.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showGoodsList(List<GoodsInfo> goodsInfos) {
        // Hides the empty view first. A null list leaves the adapter's rows unchanged.
        listDataNull.setVisibility(View.GONE);
        adapter.setGoods(goodsInfos);
    }

    @Override
    public void appendGoodsList(List<GoodsInfo> goodsInfos) {
        // Appends without touching the empty view.
        adapter.addGoods(goodsInfos);
    }

    @Override
    public void setRefreshing(boolean active) {
        refreshLayout.setRefreshing(active);
    }

    @Override
    public void showEmptyView() {
        listDataNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getInstance().showToast(message);
    }

    @Override
    public void showLoading() {
        // Shows the no-more-data toast.
        ToastUtil.getInstance().showNoMoreData();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Opens product detail, which reads the id under "PRODUCT_ID". The host returned by getActivity() must
     * be a CommonActivity, or the cast throws ClassCastException.
     */
    @Override
    public void setTotalCount(long productId) {
        Bundle bundle = new Bundle();
        bundle.putLong("PRODUCT_ID", productId);
        CommonActivity.class
                .cast(getActivity())
                .openPage(PageType.PRODUCT_DETAIL, bundle);
    }

    @Override
    public void setCollectChecked(boolean favorite) {
        collectRadio.setChecked(favorite);
        // The label names the next action: a collected item reads cancel_collect and an
        // uncollected one reads add_collect.
        if (favorite) {
            collectRadio.setText(R.string.cancel_collect);
        } else {
            collectRadio.setText(R.string.add_collect);
        }
    }

    @Override
    public void setWishChecked(boolean wishList) {
        wishRadio.setChecked(wishList);
        // Once the item is in the wish list the box can no longer be clicked, so the user cannot
        // uncheck it. Passing false makes it clickable again.
        wishRadio.setClickable(!wishList);
        if (wishList) {
            wishRadio.setText(R.string.in_wish_list);
        } else {
            wishRadio.setText(R.string.add_wish_list);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // layoutManager and adapter come from onCreate(Bundle), and presenter must already be set, or
        // presenter::onRefresh throws.
        View root = inflater.inflate(R.layout.frag_collect_good, container, false);
        ButterKnife.bind(this, root);
        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        refreshLayout.setOnRefreshListener(presenter::onRefresh);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                this.getContext(),
                1,
                this.getResources().getDimension(R.dimen.collect_good_padding_start)
        ));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A tap on the empty view reloads through onRefresh, at most once per 500 ms.
        com.jakewharton.rxbinding.view.RxView.clicks(listDataNull)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::reloadData);
        // isFirstTab is true only for 1. onTabChanged ignores its argument and always calls
        // onLoadMore.
        RecyclerViewScrollEvents
                .scrollEvents(recyclerView)
                .filter(CollectGoodFragment::isFirstTab)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::onTabChanged);
        return root;
    }

    @Override
    protected void lazyLoad() {
        // The first load goes through onCashRecordTab whenever LazyFragment calls lazyLoad.
        // onCreateView must already have run for the results to have views to fill.
        presenter.onCashRecordTab();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutManager = new LinearLayoutManager(this.getContext());
        // Made once per fragment instance, so the adapter and its goods survive recreated views.
        adapter = new CollectGoodAdapter();
    }

    void onTabChanged(Integer tab) {
        presenter.onLoadMore();
    }

    static Boolean isFirstTab(Integer tab) {
        // Unboxes tab, so a null value would throw NullPointerException.
        return tab == 1;
    }

    void reloadData(Void voi) {
        presenter.onRefresh();
    }

    /**
     * Subscribes here and unsubscribes in onPause(). Both pass the class's simple name as the label.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onConfirm();
        com.umeng.analytics.MobclickAgent.onPageStart(CollectGoodFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();
        // onCancel pairs with onConfirm in onResume, so presenter subscriptions only live while
        // the page is resumed.
        com.umeng.analytics.MobclickAgent.onPageEnd(CollectGoodFragment.class.getSimpleName());
    }

}
