/*
 * Shows the add-friend search screen: a toolbar with back navigation, a search field whose send,
 * done or Enter action passes its text to the presenter, and a RecyclerView filled through
 * UserListAdapter. The presenter arrives through onResult and calls back into showLoading,
 * showUsers, appendUsers, showMessage, dismissKeyboard and openAddUser. onResume and onPause start
 * and stop the presenter's subscriptions and report page start and end to MobclickAgent. Small
 * listener classes forward toolbar clicks and editor actions to the package-private navigateBack
 * and handleSearchAction.
 */
package com.veldazo.sunshine.ui.user.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.UserListAdapter;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.List;

/**
 * Search user Fragment
 *
 */
public class SearchUserFragment extends Fragment implements UserSearchContract.SearchView {

  /**
   * These fields are assigned by SearchUserFragmentUnbinder when ButterKnife.bind runs in
   * onCreateView, which is why they are package-visible; unbind sets them back to null.
   */
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.search) EditText search;
  @BindView(R.id.list_data_null) LinearLayout listDataNull;

  private RecyclerView.LayoutManager layoutManager;
  private DividerItemDecoration divider;
  private UserSearchContract.SearchPresenter presenter;
  private UserListAdapter adapter;
  /**
   * The most recent loading dialog, null until the first showLoading(true).
   */
  private MaterialDialog progressDialog;

  /**
   * No arguments are set; the presenter is supplied later through onResult.
   */
  public static SearchUserFragment newInstance() {
    return new SearchUserFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The divider is created here, not in onCreateView, so each view created later reuses this
    // same instance. The layout manager is created per view in onCreateView.
    divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL,
        getResources().getDimension(R.dimen.spacing_list), R.color.gray_line);
    // The adapter is created once per fragment, so every view built by onCreateView gets this same
    // instance.
    adapter = new UserListAdapter();
    adapter.setShowAddFriend(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.frag_search_friend, container, false);
    // Must run before any bound field below is touched, since they stay null until bind assigns
    // them.
    ButterKnife.bind(this, view);
    toolbar.setNavigationOnClickListener(NavigateBackListener.create(this));
    toolbarTitle.setText(R.string.title_add_friend);
    recyclerView.addItemDecoration(divider);
    // A new layout manager per view, because a LayoutManager can be attached to only one
    // RecyclerView.
    layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    search.setOnEditorActionListener(SearchEditorActionListener.create(this));
    return view;
  }

  void navigateBack(View view) {
    getActivity().onBackPressed();
  }

  boolean handleSearchAction(TextView view, int actionid, KeyEvent keyevent) {
    boolean handled = false;
    // Fires on IME send, IME done, or a hardware Enter key-down; an Enter press delivers key-down
    // then key-up, and only the down event passes, so one press starts one search.
    if (actionid == EditorInfo.IME_ACTION_SEND
        || actionid == EditorInfo.IME_ACTION_DONE
        || (keyevent != null && KeyEvent.KEYCODE_ENTER == keyevent.getKeyCode()
        && keyevent.getAction() == KeyEvent.ACTION_DOWN)) {
      // The whole field text is sent as is, so an empty field still calls search with an empty
      // string.
      presenter.search(view.getText().toString());
      handled = true;
    }
    return handled;
  }

  @Override public void onResume() {
    super.onResume();
    // Each call adds a bus subscription through the presenter. The onCancel call in onPause() clears it
    // again, so these two calls stay paired.
    presenter.onConfirm();
    // Paired with onPageEnd in onPause under the same simple class name.
    com.umeng.analytics.MobclickAgent.onPageStart(SearchUserFragment.class.getSimpleName());
  }

  @Override public void onPause() {
    super.onPause();
    // Clearing also drops any search whose result has not arrived yet, so that result never
    // reaches this view.
    presenter.onCancel();
    com.umeng.analytics.MobclickAgent.onPageEnd(SearchUserFragment.class.getSimpleName());
  }

  @Override public void onResult(UserSearchContract.SearchPresenter presenter) {
    // The presenter must be set before handleSearchAction or onResume() runs, since both use it without a
    // null check.
    this.presenter = Preconditions.checkNotNull(presenter);
  }

  /**
   * Guards showLoading, whose dialog builder needs getContext() and so the fragment attached to an
   * activity.
   */
  public boolean isReady() {
    return isAdded();
  }

  @Override public void openAddUser(long friendId) {
    Bundle arguments = new Bundle();
    // The cast requires the host activity to be a CommonActivity; the id travels to the ADD_USER
    // page under the FRIEND_ID key.
    arguments.putLong("FRIEND_ID", friendId);
    ((CommonActivity) getActivity()).openPage(PageType.ADD_USER, arguments);
  }

  /**
   * Does nothing unless isReady(). Each show(true) dismisses any earlier dialog, then builds a new
   * dialog and replaces the reference; show(false) dismisses the latest one.
   */
  @Override public void showLoading(boolean show) {
    if (isReady()) {
      if (show) {
        if (progressDialog != null) {
          progressDialog.dismiss();
        }
        // progress(true, 0) builds an indeterminate spinner with no maximum.
        progressDialog = new MaterialDialog.Builder(getContext())
            .widgetColorRes(R.color.brand_primary)
            .content(R.string.net_loading)
            .progress(true, 0)
            .build();
        progressDialog.show();
      } else if (progressDialog != null) {
        progressDialog.dismiss();
      }
    }
  }

  @Override public void showMessage(String message) {
    ToastUtil.getInstance().showToast(message);
  }

  @Override public void dismissKeyboard() {
    // The presenter calls this from onSearchFailed, so a failed request shows the network-error
    // toast.
    ToastUtil.getInstance().showNetError();
  }

  @Override public void showUsers(List<UserInfo> users) {
    // Hides the empty-list placeholder before handing the users to setUsers; appendUsers leaves
    // the placeholder as it is.
    listDataNull.setVisibility(View.GONE);
    adapter.setUsers(users);
  }

  @Override public void appendUsers(List<UserInfo> users) {
    adapter.addUsers(users);
  }
}
