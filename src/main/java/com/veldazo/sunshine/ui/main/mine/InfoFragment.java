/*
 * Hosts the profile list: it inflates a swipe-to-refresh RecyclerView, drives an InfoAdapter and
 * acts as the view side of PersonInfoContract. The presenter arrives through onResult and must be
 * set before onCreateView, onResume and onPause, because all three call it. The presenter supplies
 * rows through showInfoItems and the spinner state through setLoading. It asks for navigation
 * through the show methods, and each one starts CommonActivity with a PageType stored under
 * "extra_tag". onResume and onPause bracket the presenter's work with onConfirm and onCancel and
 * mark the page start and end for analytics.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.util.Preconditions;

import java.util.List;

public class InfoFragment extends LazyFragment implements PersonInfoContract.PersonInfoView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private InfoAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private DividerItemDecoration itemDecoration;

    /**
     * Stays null until onResult, because this class never creates a presenter itself.
     */
    private PersonInfoContract.PersonInfoPresenter presenter;

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.refresh_recycler, container, false);
        ButterKnife.bind(this, view);

        // presenter::loadInfo reads presenter right here and throws NullPointerException if it is
        // null, so onResult must run before the view is created.
        refreshLayout.setOnRefreshListener(presenter::loadInfo);

        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        // The spinner starts off, and setLoading switches it on and off afterwards.
        refreshLayout.setRefreshing(false);
        recyclerView.setBackgroundResource(android.R.color.white);

        // Decoration and adapter are built in onCreate, before this, and are reused when the
        // view is recreated; each view gets its own layout manager.
        recyclerView.addItemDecoration(itemDecoration);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemDecoration = new DividerItemDecoration(getContext(), 1,
                getResources().getDimension(R.dimen.spacing_list), R.color.gray);
        layoutManager = new LinearLayoutManager(getContext());
        // Uses the no-arg constructor, so showAdd is true and every tag group shows a '+' entry.
        adapter = new InfoAdapter();
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void showUserId(long id) {
        // Opens the sub-tags page for the given id, which is passed as a long under "TAG_ID".
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.SUB_TAGS);
        bundle.putLong("TAG_ID", id);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Only the page type goes into the bundle, so the opened page gets no user data from this
        // call.
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.EDIT_USER_INFO);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResult(PersonInfoContract.PersonInfoPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showInfoItems(List<CodedLabel> items) {
        // A null list keeps the rows already shown.
        adapter.setData(items);
    }

    @Override
    public void setLoading(boolean active) {
        refreshLayout.setRefreshing(active);
    }

    @Override
    public void showRefresh() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.PARENT_TAGS);
        // Opens the parent-tags page with "logup_add" set to false.
        bundle.putBoolean("logup_add", false);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showLogin() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.LOGIN);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onCancel in onPause(), so subscriptions do not outlive the pair.
        presenter.onConfirm();

        com.umeng.analytics.MobclickAgent.onPageStart(InfoFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();

        // Ends the analytics page begun in onResume, using the same simple class name as its key.
        com.umeng.analytics.MobclickAgent.onPageEnd(InfoFragment.class.getSimpleName());
    }

}
