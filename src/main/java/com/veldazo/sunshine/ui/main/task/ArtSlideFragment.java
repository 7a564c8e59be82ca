/*
 * Shows the article and ad pages inside a pull-to-refresh list and acts as the TaskView that a
 * presenter drives. onResult must supply the presenter before onCreateView, because
 * presenter::refreshData evaluates presenter right away and throws on null. Scroll events go to
 * the presenter: state 1 calls collectArticle and state 0 calls loadMore. The view callbacks map
 * presenter calls onto the placeholder, toasts, dialogs and MainActivity.
 */
package com.veldazo.sunshine.ui.main.task;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.account.model.AccountInfo2;
import com.veldazo.sunshine.data.task.TaskBase;
import com.veldazo.sunshine.ui.QQShareActivity;
import com.veldazo.sunshine.ui.ShareManager;
import com.veldazo.sunshine.ui.main.MainActivity;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;
import com.veldazo.sunshine.ui.widgets.dialog.DialogStyle;
import com.veldazo.sunshine.ui.widgets.menu.ActionDialog;
import com.veldazo.sunshine.ui.widgets.menu.ActionItem;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class ArtSlideFragment extends Fragment implements ArtTaskContract.TaskView {

    ArtTaskContract.TaskPresenter presenter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.list_data_null)
    LinearLayout listDataNull;

    private RecyclerView.LayoutManager layoutManager;
    private ArtSlideAdapter adapter;

    public static ArtSlideFragment newInstance() {
        Bundle args = new Bundle();
        ArtSlideFragment fragment = new ArtSlideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutManager = new LinearLayoutManager(getContext());
        // The adapter is made once per fragment and survives view recreation; false keeps
        // questions visible.
        adapter = new ArtSlideAdapter(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.refresh_recycler, container, false);
        ButterKnife.bind(this, view);

        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        // The bound method reference evaluates presenter here, so onResult must already have run.
        refreshLayout.setOnRefreshListener(presenter::refreshData);

        recyclerView.setItemAnimator(new FadeInUpAnimator());
        // Each new view gets a fresh manager, because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // State values 1 and 0 equal RecyclerView.SCROLL_STATE_DRAGGING and SCROLL_STATE_IDLE;
        // each of the two subscriptions throttles on its own.
        RecyclerViewScrollEvents.scrollEvents(recyclerView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(state -> state.intValue() == 1)
                .subscribe(state -> presenter.collectArticle());

        RecyclerViewScrollEvents.scrollEvents(recyclerView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(state -> state.intValue() == 0)
                .subscribe(state -> presenter.loadMore());

        return view;
    }

    /**
     * The selected menu id picks the channel: WeChat takes 0 for a chat and 1 for moments, and QQ
     * takes 1 for QQ and 2 for Qzone; any other id does nothing.
     */
    void shareArticle(String cover, String shareUrl, ActionItem item) {
        switch (item.getSelectedId()) {
            case R.id.wechat:
                ShareManager.getInstance().shareToWeChat(getActivity(), getString(R.string.app_name), "时间还可以这样玩？", cover, shareUrl, 0);
                break;
            case R.id.moments:
                ShareManager.getInstance().shareToWeChat(getActivity(), getString(R.string.app_name), "时间还可以这样玩？", cover, shareUrl, 1);
                break;
            case R.id.qq:
                QQShareActivity.share(getActivity(), getString(R.string.app_name), "时间还可以这样玩？", cover, shareUrl, getString(R.string.app_name), 1);
                break;
            case R.id.qzone:
                QQShareActivity.share(getActivity(), getString(R.string.app_name), "时间还可以这样玩？", cover, shareUrl, getString(R.string.app_name), 2);
                break;
        }
    }

    @Override
    public void onResult(ArtTaskContract.TaskPresenter presenter) {
        // The stored presenter is read by the refresh, scroll, lifecycle and dialog callbacks.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onCancel in onPause(); keep the two calls symmetric.
        presenter.onConfirm();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();
    }

    @Override
    public void showArticles(List<TaskBase> tasks) {
        // Hides the empty placeholder, then hands the list to the adapter; a null list keeps the
        // current items.
        listDataNull.setVisibility(View.GONE);
        adapter.setItems(tasks);
    }

    @Override
    public void hideLoading() {
        // Shows the empty-list placeholder.
        listDataNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        // Only sends a notification, so the adapter's list must already hold the new item at index
        // 0.
        adapter.notifyItemInserted(0);
    }

    @Override
    public void hideEmpty() {
        // The item must already be gone from index 0 of the adapter's list.
        adapter.notifyItemRemoved(0);
    }

    @Override
    public void showNoMore() {
        // Opens the share menu with a fixed cover image and app page URL; the chosen entry goes to
        // shareArticle.
        new ActionDialog(getContext())
                .setStyle(0)
                .setTitle(R.string.share)
                .setMenu(R.menu.menu_share, item -> shareArticle("http://static.example/share/ic_launcher.png",
                        "http://a.app.qq.com/o/simple.jsp?pkgname=com.veldazo.sunshine", item))
                .show();
    }

    @Override
    public void finishLoadMore() {
        // Shows the network-error toast.
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void finishRefresh() {
        // Shows the no-more-data toast.
        ToastUtil.getInstance().showNoMoreData();
    }

    @Override
    public void showMessage(String error) {
        ToastUtil.getInstance().showToast(error);
    }

    /**
     * Casts the host to MainActivity, so the fragment must be attached to one.
     */
    @Override
    public void showAccountInfo(AccountInfo2 info) {
        ((MainActivity) getActivity()).showUpdateDialog(info);
    }

    @Override
    public void setRefreshing(boolean isActive) {
        refreshLayout.setRefreshing(isActive);
    }

    @Override
    public void setLoadMoreEnabled(boolean isActive) {
        // Turns the pull-to-refresh gesture on or off.
        refreshLayout.setEnabled(isActive);
    }

    @Override
    public void hideNoMore() {
        // Shows a tip dialog with article_tip; pressing OK calls presenter.retry.
        new AppDialog.Builder(getContext())
                .setStyle(DialogStyle.TIPS)
                .setPositiveText(android.R.string.ok)
                .setContentText(R.string.article_tip)
                .setPositiveCallback(presenter::retry)
                .show();
    }

    @Override
    public void showReward(int gold) {
        // The dialog cannot be cancelled, so the user must press OK; the gold amount is formatted
        // into tip_reward.
        new AppDialog.Builder(getContext())
                .setCancelable(false)
                .setStyle(DialogStyle.TIPS)
                .setContentText(getString(R.string.tip_reward, gold))
                .setGravity(GravityEnum.CENTER)
                .setPositiveText(android.R.string.ok)
                .show();
    }

    /**
     * Asks the host MainActivity to show its first guide; the host must be a MainActivity.
     */
    @Override
    public void showLoading() {
        ((MainActivity) getActivity()).showGuide1();
    }
}
