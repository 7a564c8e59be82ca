/*
 * Shows the user's friend groups in a pull-to-refresh list and serves as the view of a
 * MineContract presenter, which pushes groups, friends, tags, notices and loading state in through
 * the MineView methods while user actions call back into it. onResult must supply the presenter
 * before onCreateView, lazyLoad or onResume run, since each uses it. onCreate builds the list
 * adapter and a custom user-info dialog whose inner views are found by hand and wired to clicks;
 * onCreateView attaches the list and the throttled clicks of the empty view and floating button.
 * onResume asks the presenter to load friends and onPause cancels it.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.user.model.FriendGroup;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;
import com.veldazo.sunshine.ui.widgets.dialog.DialogStyle;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ScreenUtils;
import com.veldazo.sunshine.util.ToastUtil;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melnykov.fab.FloatingActionButton;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ContactFragment extends LazyFragment implements MineContract.MineView {
    @BindView(R.id.list_data_null)
    LinearLayout listDataNull;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * Built once in onCreate and reused for every user shown; showUserInfo refills and shows it,
     * and showError dismisses it.
     */
    private AppDialog userInfoDialog;
    /**
     * Views inside the user-info dialog's custom layout, found with findViewById in onCreate
     * rather than bound by Butter Knife; they stay null if the dialog has no custom view.
     */
    ImageView moreIcon;
    TextView nicknameView;
    TextView remarkView;
    TextView moveGroupView;
    TextView remarkFriendView;
    TextView deleteFriendView;
    RecyclerView tagsGrid;
    LinearLayout menuLayout;
    /**
     * Manager for the main friend-group list only; the tag list in the dialog gets its own
     * instance in onCreate.
     */
    private RecyclerView.LayoutManager layoutManager;

    private MineContract.MinePresenter presenter;
    private ContactAdapter adapter;
    private InfoAdapter tagAdapter;
    /**
     * Holds only the most recent progress dialog made by setRefreshing, and is null until the
     * first setRefreshing(true).
     */
    private MaterialDialog loadingDialog;

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    /**
     * True only while the fragment is added to an activity; setRefreshing checks it before
     * touching any dialog.
     */
    public boolean isFragmentActive() {
        return this.isAdded();
    }

    public void openSearchPage() {
        // The page type travels under the extra_tag key, the same key showFriendDetail uses for
        // its page type.
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.SEARCH_USER);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showDeleteFriendDialog() {
        new MaterialDialog.Builder(getContext())
                .content(R.string.dia_delete_friend)
                .positiveColorRes(R.color.brand_primary)
                .positiveText(android.R.string.ok)
                .negativeColorRes(R.color.gray_font_dark)
                .negativeText(android.R.string.cancel)
                .onPositive(ContactFragmentDialogCallback.create(this))
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_friends, container, false);
        ButterKnife.bind(this, view);

        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        // This is handed the presenter that is current at this moment, so onResult must
        // already have been called.
        refreshLayout.setOnRefreshListener(FriendsRefreshListener.create(presenter));

        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1,
                getResources().getDimension(R.dimen.spacing_list), R.color.gray_line));
        // layoutManager and adapter are created in onCreate(Bundle). They must exist before this point,
        // or the list is left without them.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // throttleFirst passes the first tap and drops further taps for 500 ms: taps at 0, 200 and
        // 600 ms give two events, at 0 and 600 ms.
        com.jakewharton.rxbinding.view.RxView.clicks(listDataNull).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(ContactFragmentLoadCallback.create(this));

        // Ties the floating button to this list so it can respond to the list's scrolling; its
        // taps are throttled the same 500 ms way.
        fab.attachToRecyclerView(recyclerView);
        com.jakewharton.rxbinding.view.RxView.clicks(fab).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(ContactFragmentErrorCallback.create(this));

        return view;
    }

    @Override
    protected void lazyLoad() {
        // LazyFragment's load hook; it forwards to presenter.onConfirm, so onResult must already
        // have run.
        presenter.onConfirm();
    }

    void onSearchClicked(Void aVoid) {
        openSearchPage();
    }

    @Override
    public void showFriendDetail(long l, String nickname) {
        Bundle bundle = new Bundle();
        // The friend id and nickname travel as FRIEND_ID and NICKNAME extras beside the REMARK
        // page type.
        bundle.putSerializable("extra_tag", PageType.REMARK);
        bundle.putLong("FRIEND_ID", l);
        bundle.putString("NICKNAME", nickname);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new ContactAdapter();
        // The user-info dialog is built once per fragment from the custom_user_info layout;
        // everything in the block below depends on its custom view.
        userInfoDialog = new AppDialog.Builder(getContext())
                .setStyle(DialogStyle.CUSTOM)
                .setCustomLayout(R.layout.custom_user_info)
                .build();
        View customView = userInfoDialog.getCustomView();
        // Without a custom view none of the dialog fields or click handlers below are set, yet
        // showUserInfo and toggleMenu use those fields.
        if(customView != null) {
            moreIcon = (ImageView) customView.findViewById(R.id.dialog_more);
            nicknameView = (TextView) customView.findViewById(R.id.nickname);
            remarkView = (TextView) customView.findViewById(R.id.remark);
            moveGroupView = (TextView) customView.findViewById(R.id.move_group);
            remarkFriendView = (TextView) customView.findViewById(R.id.remark_friend);
            deleteFriendView = (TextView) customView.findViewById(R.id.delete_friend);
            tagsGrid = (RecyclerView) customView.findViewById(R.id.tags_grid);
            menuLayout = (LinearLayout) customView.findViewById(R.id.menu);
            DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 1,
                    getResources().getDimension(R.dimen.spacing_list), R.color.gray);
            // A separate manager is needed because a RecyclerView.LayoutManager can be attached to
            // only one RecyclerView at a time, and the field's instance goes to the main list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            tagAdapter = new InfoAdapter(false);
            ViewGroup.LayoutParams layoutParams = tagsGrid.getLayoutParams();
            // Limits the tag list to a third of the screen height by integer division, e.g. a
            // height of 1920 gives 640; setLayoutParams below applies it.
            layoutParams.height = ScreenUtils.getScreenHeight() / 3;

            tagsGrid.setLayoutManager(layoutManager);
            tagsGrid.addItemDecoration(decoration);
            tagsGrid.setAdapter(tagAdapter);
            tagsGrid.setLayoutParams(layoutParams);

            // Subscribed once here rather than in onCreateView, since the dialog and its views are
            // created once per fragment.
            com.jakewharton.rxbinding.view.RxView.clicks(moreIcon).subscribe(ContactFragmentReloadConsumer.create(this));
            com.jakewharton.rxbinding.view.RxView.clicks(moveGroupView).subscribe(ContactFragmentErrorConsumer.create(this));
            com.jakewharton.rxbinding.view.RxView.clicks(remarkFriendView).subscribe(ContactFragmentCompleteConsumer.create(this));
            com.jakewharton.rxbinding.view.RxView.clicks(deleteFriendView).subscribe(ContactFragmentRefreshCallback.create(this));
        }
    }

    void onEmptyViewClicked(Void aVoid) {
        // Ignores its click argument and asks the presenter to load the groups again.
        presenter.loadGroups();
    }

    void onDeleteClicked(Void aVoid) {
        // Only shows the confirmation dialog; nothing reaches the presenter until that dialog's
        // positive button is pressed.
        showDeleteFriendDialog();
    }

    void onRemarkClicked(Void aVoid) {
        presenter.addFriend();
    }

    void onMoveGroupClicked(Void aVoid) {
        presenter.deleteFriend();
    }

    void onDeleteFriendConfirmed(MaterialDialog dialog, DialogAction which) {
        presenter.refresh();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Passes R.drawable.ic_avatar along with the header, then fills the text fields; the
        // dialog is shown only after all of them are set.
        userInfoDialog.loadIcon(userInfo.getHeader(), R.drawable.ic_avatar);
        nicknameView.setText(userInfo.getNickname());
        remarkView.setText(userInfo.getRemark());
        // Only 1 and 2 set an icon. Any other gender value clears the drawable.
        if(userInfo.getGender() == 1) {
            nicknameView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tag_boy, 0, 0, 0);
        } else if(userInfo.getGender() == 2) {
            nicknameView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tag_girl, 0, 0, 0);
        } else {
            nicknameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        userInfoDialog.show();
    }

    @Override
    public void onResult(MineContract.MinePresenter presenter) {
        // The presenter set here is the one every later call uses; a later onResult replaces it,
        // but the refresh listener keeps the one captured in onCreateView.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showGroups(List<FriendGroup> groups) {
        // Every call hides the empty view, even for a null list, in which case the adapter keeps
        // its previous groups.
        listDataNull.setVisibility(View.GONE);
        adapter.setFriendGroups(groups);
    }

    @Override
    public void setLoading(boolean loading) {
        // Drives only the swipe spinner; setRefreshing shows a separate progress dialog.
        refreshLayout.setRefreshing(loading);
    }

    @Override
    public void showFriends(List<CodedLabel> labels) {
        // Fills the tag list inside the user-info dialog, not the main friend-group list.
        tagAdapter.setData(labels);
    }

    @Override
    public void showEmpty() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void showTags(List<String> tags) {
        // Each call builds and shows a new list dialog whose rows are the given tags in order.
        new MaterialDialog.Builder(getContext())
                .items(tags)
                .itemsCallback(ContactFragmentItemCallback.create(this))
                .show();
    }

    void onGroupSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        // which is the zero-based position of the tapped row, e.g. the third tag gives 2, and is
        // passed on unchanged.
        presenter.selectTab(which);
    }

    @Override
    public void setNotice(String s) {
        ToastUtil.getInstance().showToast(s);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // While the fragment is not added, calls are ignored, so a false arriving then leaves any
        // open progress dialog showing.
        if (isFragmentActive()) {
            if (refreshing) {
                // Each true builds a new dialog and overwrites the field, so after true, true,
                // false only the second dialog is dismissed.
                loadingDialog = new MaterialDialog.Builder(getContext())
                        .widgetColorRes(R.color.brand_primary)
                        .content(R.string.net_loading)
                        .progress(true, 0).build();
                loadingDialog.show();
            } else if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showError() {
        // The dialog is created in onCreate(Bundle), so it can still be null here.
        if(userInfoDialog != null) {
            userInfoDialog.dismiss();
        }
    }

    @Override
    public void hideProgress() {
        // Makes the empty-list view visible. Tapping it calls presenter.loadGroups.
        listDataNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Friends are reloaded every time this runs. onPause() stops the presenter again.
        presenter.loadFriends();
        // Page start here and page end in onPause use the same simple class name, ContactFragment,
        // so the two calls match.
        com.umeng.analytics.MobclickAgent.onPageStart(ContactFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(ContactFragment.class.getSimpleName());
    }

    void toggleMenu(Void aVoid) {
        // Switches only between GONE and VISIBLE; a menu left INVISIBLE stays as it is.
        if (menuLayout.getVisibility() == View.GONE) {
            menuLayout.setVisibility(View.VISIBLE);
        } else if (menuLayout.getVisibility() == View.VISIBLE) {
            menuLayout.setVisibility(View.GONE);
        }
    }
}
