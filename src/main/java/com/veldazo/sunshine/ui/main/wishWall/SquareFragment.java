/*
 * Shows a refreshable list of CodedLabel items, with a floating button that opens a build frame,
 * and forwards user actions to the presenter passed in through onResult. onCreate builds the
 * layout manager, adapter and divider, and onCreateView attaches them to the freshly bound views
 * and subscribes to each click and scroll stream. Pull-to-refresh and a tap on the empty view call
 * showSuccess, a scroll value of 1 calls showFailure, and the two frame buttons either post a
 * BuildWishEvent or open the MY_SQUARE page. The presenter reports back through the contract
 * callbacks, which fill or extend the list, toggle the spinner or the empty view, or show toasts.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.BuildWishEvent;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.util.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.melnykov.fab.FloatingActionButton;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

public class SquareFragment extends LazyFragment implements WishWallContract.WishWallListView {

    @BindView(R.id.list_data_null)
    LinearLayout listDataNull;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.blur)
    ImageView blur;

    @BindView(R.id.build_square)
    TextView buildSquare;
    @BindView(R.id.manage_square)
    TextView manageSquare;
    @BindView(R.id.build_frame)
    RelativeLayout buildFrame;


    private RecyclerView.LayoutManager layoutManager;
    private SquareListAdapter adapter;
    private DividerItemDecoration divider;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Null until onResult runs; onResume and onPause call it with no null check.
     */
    private WishWallContract.WishWallDetailView presenter;

    /**
     * Gets only scroll values that passed isFirstType and the throttle; the value itself is not
     * used.
     */
    void onTypeChanged(Integer type) {
        presenter.showFailure();
    }

    /**
     * Unboxes the Integer to compare it with 1, so a null value would throw NullPointerException.
     */
    static Boolean isFirstType(Integer type) {
        return type == 1;
    }

    /**
     * Handles taps on the empty-state view; the click payload is ignored.
     */
    void onRefreshRequested(Void event) {
        presenter.showSuccess();
    }

    public static SquareFragment newInstance() {
        return  new SquareFragment();
    }

    void onMySquareClicked(Void event) {
        openMySquarePage();
    }

    void onBuildFrameShown(Void event) {
        showBuildFrame();
    }

    /**
     * Subscribed without a throttle, so any tap on the frame closes it at once.
     */
    void hideBuildFrame(Void event) {
        buildFrame.setVisibility(View.GONE);
    }

    /**
     * Static because it uses no fragment state. This fragment only posts the BuildWishEvent and
     * never listens for it.
     */
    static void postInitEvent(Void event) {
        RxBus.getInstance().post(new BuildWishEvent());
    }

    public void openMySquarePage() {
        Bundle arguments = new Bundle();
        // Uses the same "extra_tag" key as showCountdown, but with PageType.MY_SQUARE.
        arguments.putSerializable("extra_tag", PageType.MY_SQUARE);
        // putExtras copies the bundle entries into the intent, so CommonActivity receives
        // extra_tag as an ordinary extra.
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(arguments);
        startActivity(intent);
    }

    public void showBuildFrame() {
        buildFrame.setVisibility(View.VISIBLE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_wishwall, container, false);
        // Must run before the @BindView fields below are used, or they are still null.
        ButterKnife.bind(this, view);

        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        // The method reference reads presenter right away, so onResult must be called before
        // the view is created.
        refreshLayout.setOnRefreshListener(presenter::showSuccess);

        // These three objects come from onCreate, so they outlive the view and are attached again
        // to each new RecyclerView.
        recyclerView.addItemDecoration(divider);
        recyclerView.setBackgroundResource(android.R.color.white);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Taps that come within 500 ms of an accepted tap are dropped, so quick repeated taps make
        // one showSuccess call.
        RxView.clicks(listDataNull).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onRefreshRequested);

        // only scroll events with value 1 ask for more data
        RecyclerViewScrollEvents.scrollEvents(recyclerView)
                .filter(SquareFragment::isFirstType)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onTypeChanged);

        // FAB
        fab.attachToRecyclerView(recyclerView);
        fab.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_float));
        // The FAB only shows the build frame; the frame's own buttons then take the action.
        RxView.clicks(fab).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onBuildFrameShown);

        RxView.clicks(buildSquare).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(SquareFragment::postInitEvent);

        RxView.clicks(manageSquare).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onMySquareClicked);

        // Tapping the frame background hides it, and a later FAB tap can show it again.
        RxView.clicks(buildFrame).subscribe(this::hideBuildFrame);

        return view;
    }

    /**
     * Empty, so LazyFragment's lazy-load hook does nothing for this screen.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void showCountdown(long themeId) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra_tag", PageType.THEME_WISH);
        // The theme id is stored under the key THEME_WISH next to the page type; for example,
        // themeId 42 travels as THEME_WISH=42.
        arguments.putLong("THEME_WISH", themeId);

        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(arguments);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance rather than per view, so the adapter keeps its items
        // when the view is torn down and rebuilt.
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new SquareListAdapter(getChildFragmentManager());
        divider = new DividerItemDecoration(getContext(), 1,
                getResources().getDimension(R.dimen.spacing_list), R.color.gray_dark);
    }

    @Override
    public void onResult(WishWallContract.WishWallDetailView presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void showWishes(List<CodedLabel> list) {
        // Hides the empty state before filling the list. hideLoading is the only method that shows
        // it again.
        listDataNull.setVisibility(View.GONE);
        adapter.setItems(list);
    }

    @Override
    public void showEmptyState(boolean active) {
        // true shows the swipe-refresh spinner and false hides it; the list contents stay as they
        // are.
        refreshLayout.setRefreshing(active);
    }

    @Override
    public void hideLoading() {
        listDataNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void appendWishes(List<CodedLabel> list) {
        // Adds to the adapter's current items instead of replacing them, unlike showWishes, and
        // leaves the empty view's visibility unchanged.
        adapter.addItems(list);
    }

    @Override
    public void stopRefresh() {
        // Only shows the no-more-data toast; the spinner and the list are left as they are.
        ToastUtil.getInstance().showNoMoreData();
    }

    @Override
    public void finishLoadMore() {
        // Only shows the network-error toast.
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onConfirm on each resume and onCancel on each pause tie the presenter's work to the time
        // the fragment is in the foreground.
        presenter.onConfirm();
        // The page name must match the one passed to onPageEnd in onPause, so the analytics start
        // and end pair up.
        MobclickAgent.onPageStart("Main_SquareFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();
        MobclickAgent.onPageEnd("Main_SquareFragment");
    }
}
