/*
 * Shows a two-column grid of the user's collected articles and passes user actions to the
 * presenter it receives through onResult. Pull-to-refresh and taps on the empty view reload page
 * one, and scroll events ask for the next page. onResume and onPause start and stop the presenter
 * each time the fragment becomes visible. The presenter calls back to toggle the spinner, replace
 * or append rows, show toasts, reveal the empty view or open an article.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import android.graphics.Color;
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

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BankFragment extends Fragment implements BankContract.BankView {

    @BindView(R.id.recycler_view)   RecyclerView        recyclerView;
    @BindView(R.id.refresh_layout)  SwipeRefreshLayout  refreshLayout;
    @BindView(R.id.list_data_null)  LinearLayout        listDataNull;
    @BindView(R.id.toolbar_title)   TextView            toolbarTitle;
    @BindView(R.id.toolbar)         Toolbar             toolbar;
    @BindView(R.id.text_menu)       TextView            textMenu;

    public static BankFragment newInstance() {
        return new BankFragment();
    }

    private BankGridAdapter adapter;
    private RecyclerView.LayoutManager   layoutManager;
    private BankContract.BankPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment, not per view, so a recreated view gets the same adapter and
        // its rows back; each view gets its own layout manager.
        layoutManager = new GridLayoutManager(getContext(), 2);
        adapter = new BankGridAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_refresh_recycler, container, false);
        ButterKnife.bind(this, view);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        textMenu.setVisibility(View.GONE);
        toolbarTitle.setText(R.string.title_bank);
        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        // presenter::loadFirstPage is evaluated here, so onResult must already have set the
        // presenter; a null presenter throws at this point.
        refreshLayout.setOnRefreshListener(presenter::loadFirstPage);

        recyclerView.addItemDecoration(new DividerItemDecoration(Color.WHITE,
                getResources().getDimension(R.dimen.spacing_normal),
                2));

        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Taps on the empty view count as a retry. throttleFirst keeps only the first tap in each
        // 500 ms window, so a burst of taps starts one reload.
        com.jakewharton.rxbinding.view.RxView.clicks(listDataNull)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onRefresh);

        // Only scroll values equal to 1 pass isFirstPage, and each passing event asks for the next
        // page. The presenter tracks the page number itself, so loadNextPage does not use the
        // emitted value.
        RecyclerViewScrollEvents
                .scrollEvents(recyclerView)
                .filter(BankFragment::isFirstPage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::loadNextPage);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page one and subscribes to the bus events. onPause clears those
        // subscriptions, so they do not pile up across resumes.
        presenter.onConfirm();
        // The tag string must match the one used in onPause().
        com.umeng.analytics.MobclickAgent.onPageStart("WishList_BankFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing here also drops any load still in flight, so its result never reaches a paused
        // view.
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd("WishList_BankFragment");
    }

    @Override
    public void onResult(BankContract.BankPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void setLoading(boolean active) {
        refreshLayout.setRefreshing(active);
    }

    @Override
    public void showArticles(List<Article> articles) {
        adapter.setData(articles);
    }

    @Override
    public void appendArticles(List<Article> articles) {
        adapter.addData(articles);
    }

    @Override
    public void openArticle(long articleId) {
        Bundle params = new Bundle();
        // The id travels in the Bundle under ARTICLE_ID. The cast throws ClassCastException unless
        // the host activity is a CommonActivity.
        params.putLong("ARTICLE_ID", articleId);
        ((CommonActivity) getActivity()).openPage(PageType.ARTICLE_DETAIL, params);
    }

    @Override
    public void showLoadingDialog() {
        // Called by the presenter when a later page comes back empty; it shows the no-more-data
        // toast.
        ToastUtil.getInstance().showNoMoreData();
    }

    @Override
    public void hideLoadingDialog() {
        // Called by the presenter when a load ends in an error; it shows the network-error toast.
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void showEmptyView() {
        // Called when page one comes back empty; the empty view then works as a retry button
        // through the click stream set up in onCreateView.
        listDataNull.setVisibility(View.VISIBLE);
    }

    private static Boolean isFirstPage(Integer pageIndex) {
        return pageIndex == 1;
    }

    private void loadNextPage(Integer pageIndex) {
        presenter.loadNextPage();
    }

    private void onRefresh(Void v) {
        presenter.loadFirstPage();
    }

    private void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

}
