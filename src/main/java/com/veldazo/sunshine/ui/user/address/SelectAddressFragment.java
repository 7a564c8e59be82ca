/*
 * Shows an address list in a RecyclerView under a toolbar whose menu text opens address
 * management, and renders what its SelectAddressPresenter asks for. onCreate builds the list
 * helpers, onCreateView binds views and attaches them, onResume starts the presenter and onPause
 * stops it. The presenter must be handed in through onResult beforehand. Loading is shown as a
 * modal progress dialog, and back navigation goes through the host activity.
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

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Contains controls to select an address and to open address management.
 */
public class SelectAddressFragment extends Fragment implements SelectAddressContract.SelectAddressView {

  /**
   * Assigned only through onResult, which rejects null. onResume() calls onConfirm on it, so
   * onResult must run before onResume().
   */
  private SelectAddressContract.SelectAddressPresenter presenter;

  /**
   * These three are created in onCreate(Bundle) and attached to the list in onCreateView, so
   * onCreate(Bundle) has to run first or the list receives null.
   */
  private AddressListAdapter adapter;
  private RecyclerView.LayoutManager layoutManager;
  private com.veldazo.sunshine.ui.misc.DividerItemDecoration itemDecoration;

  /**
   * Only the most recently created dialog is kept; setLoading(false) dismisses that one, and the
   * field stays non-null afterwards.
   */
  private MaterialDialog loadingDialog;

  /**
   * These four stay null until ButterKnife.bind in onCreateView fills them.
   */
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.text_menu) TextView textMenu;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  public static SelectAddressFragment newInstance() {
    return new SelectAddressFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.frag_recycler_view, container, false);
    // Has to come before the toolbar and list setup below, which use the bound fields.
    ButterKnife.bind(this, root);

    /*
     * Sets up toolbar.
     */
    toolbar.setNavigationOnClickListener(SelectAddressClickListener.create(this));
    // Title and menu text come from string resources.
    toolbarTitle.setText(R.string.title_select_address);
    textMenu.setText(R.string.manage);

    /*
     * Sets up address list.
     */
    recyclerView.addItemDecoration(itemDecoration);
    // A RecyclerView needs a layout manager before it can lay out any rows.
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    /*
     * Sets up listener for manage button.
     */
    com.jakewharton.rxbinding.view.RxView.clicks(textMenu)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe(SelectAddressRefreshCallback.create(this));

    return root;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    adapter = new AddressListAdapter(false);
    layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    itemDecoration = new com.veldazo.sunshine.ui.misc.DividerItemDecoration(getContext(), 1,
        getResources().getDimension(R.dimen.spacing_normal), R.color.gray);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Paired with onCancel in onPause(), so every subscribe made here is cancelled there.
    presenter.onConfirm();
    // Paired with the page-end call in onPause, so the analytics page time spans resume to pause.
    com.umeng.analytics.MobclickAgent.onPageStart(SelectAddressFragment.class.getSimpleName());
  }

  @Override
  public void onPause() {
    super.onPause();

    presenter.onCancel();
    com.umeng.analytics.MobclickAgent.onPageEnd(SelectAddressFragment.class.getSimpleName());
  }

  @Override
  public void onResult(SelectAddressContract.SelectAddressPresenter presenter) {
    // Throws on null, so the presenter is never set to null.
    this.presenter = com.veldazo.sunshine.util.Preconditions.checkNotNull(presenter);
  }

  public boolean isActive() {
    // True only while the fragment is attached to an activity.
    return isAdded();
  }

  @Override
  public void showAddresses(List<com.veldazo.sunshine.data.user.model.AddressInfo> addresses) {
    /*
     * Shows addresses.
     */
    adapter.setAddresses(addresses);
  }

  @Override
  public void appendAddresses(List<AddressInfo> addresses) {
    /*
     * Appends addresses.
     */
    adapter.appendAddresses(addresses);
  }

  @Override
  public void setLoading(boolean loading) {
    // When the fragment is detached, getContext() can return null, so the dialog is not built at
    // all.
    if (!isActive()) return;

    /*
     * Shows or clears loading.
     */
    if (loading) {
      // An indeterminate progress dialog, since progress(true, 0) shows no percentage.
      loadingDialog = new MaterialDialog.Builder(getContext())
          .widgetColorRes(R.color.brand_primary)
          .content(R.string.net_loading)
          .progress(true, 0)
          .build();
      loadingDialog.show();
    } else if (loadingDialog != null) {
      // The null check covers a false call before any true call.
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showEmpty() {
    // An empty result is reported to the user as a network error toast.
    com.veldazo.sunshine.util.ToastUtil.getInstance().showNetError();
  }

  @Override
  public void refresh() {
    // Leaves the page the same way the toolbar's back button does.
    getActivity().onBackPressed();
  }

  /**
   * Manages addresses.
   */
  public void openManageAddress() {
    // The host activity has to be a CommonActivity, otherwise this cast throws ClassCastException.
    CommonActivity activity = (CommonActivity) getActivity();
    activity.openPage(PageType.MANAGE_ADDRESS, null);
  }

  void onManageClicked(Void nothing) {
    openManageAddress();
  }

  /**
   * The view argument is not used.
   */
  void onBackClicked(View view) {
    getActivity().onBackPressed();
  }
}
