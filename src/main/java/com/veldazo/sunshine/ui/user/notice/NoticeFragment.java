/*
 * Shows the notice list with pull-to-refresh, an empty-state view and a loading dialog, and is
 * driven by a presenter passed in through onResult. onCreate builds the layout manager and adapter
 * once. onCreateView binds the views and wires back navigation, refresh, retry taps and filtered
 * scroll events to listener objects built from this fragment or the presenter. The presenter
 * answers through the view methods, which fill, append or clear the adapter and show toasts.
 * lazyLoad calls onConfirm, each onResume loads the first page and each onPause cancels.
 */
package com.veldazo.sunshine.ui.user.notice;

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
import com.veldazo.sunshine.data.user.model.MsgInfo;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NoticeFragment extends LazyFragment implements NoticeContract.NoticeView {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.text_menu)
  TextView textMenu;
  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout refreshLayout;
  @BindView(R.id.list_data_null)
  LinearLayout listDataNull;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  /**
   * Null until onResult runs; lazyLoad, onResume, onPause and the refresh listener all dereference
   * it.
   */
  private NoticeContract.Presenter presenter;
  private RecyclerView.LayoutManager layoutManager;
  private NoticeAdapter adapter;
  /**
   * Holds the most recent progress dialog so that setLoadingMore(false) can dismiss it; it stays
   * null until the first setLoadingMore(true).
   */
  private MaterialDialog loadingDialog;

  /**
   * Unboxes type, so a null Integer throws NullPointerException; for example 1 gives true and 2
   * gives false.
   */
  static Boolean isTypeOne(final Integer type) {
    return type == 1;
  }

  void onBackClicked(View view) {
    getActivity().onBackPressed();
  }

  /**
   * Only the index of the chosen item is used, and it is forwarded as the tab; dialog, view and
   * text are ignored.
   */
  void onDialogItemSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
    presenter.selectTab(which);
  }

  /**
   * The Integer argument is ignored; every call asks the presenter for the next page.
   */
  void reloadNotices(final Integer aVoid) {
    presenter.loadNextPage();
  }

  void refreshNotices(final Void aVoid) {
    presenter.refresh();
  }

  public static NoticeFragment newInstance() {
    return new NoticeFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.frag_refresh_recycler, container, false);
    ButterKnife.bind(this, view);
    toolbar.setNavigationOnClickListener(FragmentClickListener.create(this));
    toolbarTitle.setText(R.string.notice_title);
    textMenu.setVisibility(View.GONE);
    refreshLayout.setColorSchemeResources(R.color.brand_primary);
    // The listener captures presenter as it is at this point, so onResult must be called
    // before the view is created.
    refreshLayout.setOnRefreshListener(RefreshListener.create(presenter));
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, getResources()
        .getDimension(R.dimen.spacing_small), android.R.color.transparent));
    // layoutManager and adapter are set in onCreate(Bundle), which must have run before this line
    // or null is installed.
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    //set listener of view
    RxView.clicks(listDataNull).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(FragmentRetryAction.create(this));
    // Scroll events pass through UnreadCountFunc as a filter first, then at most one per 500 ms
    // reaches this fragment's position action.
    RecyclerViewScrollEvents.scrollEvents(recyclerView).filter(UnreadCountFunc.getInstance())
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(FragmentPositionAction.create(this));
    return view;
  }

  @Override
  protected void lazyLoad() {
    presenter.onConfirm();
  }

  /**
   * isAdded is true only while the fragment is attached to an activity, which getContext in
   * setLoadingMore needs in order to build the dialog.
   */
  public boolean isLoadingEnabled() {
    return isAdded();
  }

  @Override
  public void showBadge(int count) {
    adapter.notifyDataSetChanged();
    ToastUtil.getInstance().showToast(R.string.msg_add_user);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layoutManager = new LinearLayoutManager(getContext());
    // onCreate runs once per fragment instance, so these survive view recreation and are
    // reattached in each onCreateView.
    adapter = new NoticeAdapter();
  }

  @Override
  public void onResult(NoticeContract.Presenter presenter) {
    // Must be called before onCreateView, lazyLoad and onResume, which all use the stored
    // presenter.
    this.presenter = Preconditions.checkNotNull(presenter);
  }

  @Override
  public void showMsgGroups(final Collection values) {
    // The values become the dialog's items, and the item callback is built from this fragment.
    new MaterialDialog.Builder(getContext()).items(values)
        .itemsCallback(FragmentItemSelectListener.create(this))
        .show();
  }

  @Override
  public void showMsgInfos(final List<MsgInfo> values) {
    // Hides the empty view before the rows are shown; showEmpty makes it visible again.
    listDataNull.setVisibility(View.GONE);
    adapter.setData(values);
  }

  @Override
  public void setRefreshing(boolean isRefreshing) {
    refreshLayout.setRefreshing(isRefreshing);
  }

  @Override
  public void showEmpty() {
    listDataNull.setVisibility(View.VISIBLE);
  }

  @Override
  public void removeItem(int position) {
    adapter.notifyDataSetChanged();
    ToastUtil.getInstance().showToast(R.string.msg_ignore_user);
  }

  @Override
  public void appendMsgInfos(final List<MsgInfo> values) {
    adapter.addData(values);
  }

  @Override
  public void hideRefresh() {
    // Only shows the no-more-data toast; the refresh spinner is left to setRefreshing.
    ToastUtil.getInstance().showNoMoreData();
  }

  @Override
  public void dismissDialog() {
    // Only shows the network error toast; an open loadingDialog is closed only through
    // setLoadingMore(false).
    ToastUtil.getInstance().showNetError();
  }

  @Override
  public void showToast(final String msg) {
    ToastUtil.getInstance().showToast(msg);
  }

  @Override
  public void setLoadingMore(boolean loadingMore) {
    if (isLoadingEnabled()) {
      if (loadingMore) {
        // An indeterminate progress dialog (progress(true, 0)) in the brand color; each true call
        // builds a new one and stores it in loadingDialog.
        loadingDialog = new MaterialDialog.Builder(getContext()).widgetColorRes(R.color.brand_primary)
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
  public void onResume() {
    super.onResume();
    // Reloads from page one on every resume, including a return from another screen.
    presenter.loadFirstPage();
    //页面统计
    com.umeng.analytics.MobclickAgent.onPageStart("Main_NoticeFragment");
  }

  @Override
  public void onPause() {
    super.onPause();
    // Drops presenter subscriptions. The next onResume() call subscribes to the bus events again.
    presenter.onCancel();
    //页面统计
    com.umeng.analytics.MobclickAgent.onPageEnd("Main_NoticeFragment");
  }
}
