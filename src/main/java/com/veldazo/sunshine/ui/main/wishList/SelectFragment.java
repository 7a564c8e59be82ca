/*
 * Shows the selection sections that a WishListContract presenter pushes in, as whole lists through
 * showItems or one at a time through showItem. The presenter arrives through onResult and must be
 * set before the view is created and before onResume, both of which use it. showItems hides the
 * empty placeholder and hideContent shows it again, while setLoading drives the pull-to-refresh
 * spinner.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.List;

/**
 * Shows selection sections pushed by the presenter. Data flows only while the fragment is resumed,
 * between onConfirm and onCancel.
 */
public class SelectFragment extends LazyFragment implements WishListContract.View2 {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.list_data_null)
    LinearLayout listDataNull;

    /**
     * Created in onCreate, so it outlives view recreation and keeps its rows.
     */
    private SelectAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private WishListContract.Presenter presenter;

    public static SelectFragment newInstance() {
        return new SelectFragment();
    }

    /**
     * Intentionally empty. Loading starts from presenter.onConfirm in onResume.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child FragmentManager nests the pager's image fragments inside this fragment.
        adapter = new SelectAdapter(getChildFragmentManager());
        layoutManager = new LinearLayoutManager(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.refresh_recycler, container, false);
        ButterKnife.bind(this, view);

        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        // Uses the presenter held at this moment, so onResult has to run before the view is
        // created.
        refreshLayout.setOnRefreshListener(RefreshListener.create(presenter));

        recyclerView.setLayoutManager(layoutManager);
        // Divider with spacing_normal thickness in gray_light between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, getResources().getDimension(R.dimen.spacing_normal), R.color.gray_light));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void showItem(CodedLabel codedLabel) {
        adapter.addItem(codedLabel);
    }

    @Override
    public void onResult(WishListContract.Presenter presenter) {
        // Replaces any earlier presenter; the refresh listener keeps the one held when the view
        // was made.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showItems(List<CodedLabel> items) {
        // The placeholder is hidden before new rows arrive; hideContent is the only call that
        // shows it again.
        listDataNull.setVisibility(View.GONE);
        adapter.setItems(items);
    }

    @Override
    public void setLoading(boolean active) {
        refreshLayout.setRefreshing(active);
    }

    @Override
    public void showEmpty() {
        // Only a network-error toast; the list and the placeholder are left as they are.
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void hideContent() {
        listDataNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onCancel in onPause, so no updates are delivered while the fragment is
        // paused.
        presenter.onConfirm();
        // Umeng page tracking, where onPageStart here and onPageEnd in onPause must use the same
        // page name.
        com.umeng.analytics.MobclickAgent.onPageStart("Main_SelectFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd("Main_SelectFragment");
    }
}
