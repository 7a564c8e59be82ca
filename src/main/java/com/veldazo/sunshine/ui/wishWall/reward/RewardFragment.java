/*
 * Shows a list of SunHelpInfo entries in a pull-to-refresh RecyclerView and implements RewardView
 * so that a presenter can drive it. The presenter arrives through onResult. onCreateView hands the
 * current presenter to the refresh listener, so onResult has to run before the view is created.
 * onCreate builds the layout manager and adapter that onCreateView later installs. The
 * package-private handler methods forward taps and dialog results to the presenter. The presenter,
 * in turn, calls the show, append and remove methods that update the list, the empty view and the
 * dialogs.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;
import com.veldazo.sunshine.ui.widgets.dialog.DialogStyle;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RewardFragment extends Fragment implements RewardContract.RewardView {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.list_data_null)
    LinearLayout listDataNull;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.text_menu)
    TextView textMenu;

    /**
     * These four are not bound by ButterKnife. showBuildDialog fills them from the dialog's custom
     * view each time it runs.
     */
    TextView goodTitle;

    TextView goodCost;

    ImageView goodCover;

    LinearLayout goodItem;

    /**
     * Set only by onResult and null until then. Any presenter call made earlier, from a lifecycle
     * method or a handler, throws NullPointerException.
     */
    private RewardContract.RewardPresenter presenter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the dialog from the latest showLoading(true). showLoading(false) dismisses whichever
     * dialog this field references.
     */
    private com.afollestad.materialdialogs.MaterialDialog loadingDialog;
    private RewardListAdapter adapter;

    public static RewardFragment newInstance() {
        return new RewardFragment();
    }

    /**
     * Only code 1 counts as success, so 1 gives true and 0 gives false. A null Integer throws
     * NullPointerException when it is unboxed for the comparison.
     */
    static Boolean isSuccessCode(Integer code) {
        return code == 1;
    }

    /**
     * Delegates to the host activity's back handling. getActivity() is null once the fragment is
     * detached, and the call would then throw.
     */
    void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    /**
     * Both arguments are ignored, so the dialog and the button pressed make no difference to what
     * the presenter receives.
     */
    void onDialogConfirm(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        presenter.confirmDelete();
    }

    /**
     * The input is converted to a String before it is passed on. A null input would throw here.
     */
    void onInputSubmit(AppDialog dialog, CharSequence input) {
        presenter.submitText(input.toString());
    }

    void onDeleteConfirmed(Void aVoid) {
        presenter.removeHelp();
    }

    /**
     * The position is not passed on, because rewardHelp takes no argument.
     */
    void onRewardRequested(Integer position) {
        presenter.rewardHelp();
    }

    @Override
    public void showToast(String text) {
        ToastUtil.getInstance().showToast(text);
    }

    /**
     * isAdded() is true only while the fragment is attached to an activity. openDetail and
     * showLoading check it so that their getActivity() and getContext() uses are skipped after
     * detach.
     */
    public boolean isFragmentActive() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so that the fragment manager, not inflate, adds the view to the
        // container.
        View view = inflater.inflate(R.layout.frag_refresh_recycler, container, false);
        // Binding has to come first, because every @BindView field used below is null until this
        // runs.
        ButterKnife.bind(this, view);
        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        // The presenter is read at this point, so a later onResult does not reach this refresh
        // listener.
        refreshLayout.setOnRefreshListener(RefreshListener.create(presenter));
        textMenu.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(RewardClickListener.create(this));
        toolbarTitle.setText(R.string.title_my_sun_help);
        // Both are read here, so onCreate(Bundle) must already have created them. Otherwise null is
        // installed.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // throttleFirst lets one tap through and drops the rest for 500 ms. For example, taps at
        // 0, 300 and 700 ms pass only at 0 and 700.
        com.jakewharton.rxbinding.view.RxView.clicks(listDataNull)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(RewardVoidCallback.create(this));
        // The filter runs before the throttle, so discarded scroll events do not open a 500 ms
        // window that would swallow a matching event.
        RecyclerViewScrollEvents.scrollEvents(recyclerView)
                .filter(RewardIdMapper.create())
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(RewardIntegerCallback.create(this));
        return view;
    }

    @Override
    public void showEmptyState() {
        // This only shows the empty view. showHelps is what hides it again.
        listDataNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeItem(int position) {
        // position is not passed on; only adapter.notifyDataSetChanged() is called.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openDetail(long id) {
        // Skipped when detached, because getActivity() would be null when building the Intent.
        if (isFragmentActive()) {
            Bundle bundle = new Bundle();
            // The keys are string literals, so the receiving screen has to read exactly
            // "extra_tag" and "SUN_HELP_ID".
            bundle.putSerializable("extra_tag", PageType.REWARD_DETAIL);
            bundle.putLong("SUN_HELP_ID", id);
            Intent intent = new Intent(getActivity(), CommonActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView, so one adapter and its list are reused if the
        // view is created again.
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new RewardListAdapter();
    }

    @Override
    public void showBuildDialog(SunHelpInfo sunHelp) {
        // A new dialog is built and shown on every call.
        AppDialog dialog = new AppDialog.Builder(getContext())
                .setStyle(DialogStyle.BUILD)
                .setCustomLayout(R.layout.item_goods)
                .setPositiveText(R.string.dialog_build)
                .setInputCallback(RewardInputCallback.create(this))
                .build();
        View view = dialog.getCustomView();
        // Without a custom view, the product fields are skipped and the dialog is still shown,
        // empty.
        if (view != null) {
            goodItem = (LinearLayout) view.findViewById(R.id.goods_item);
            goodCover = (ImageView) view.findViewById(R.id.goods_cover);
            goodTitle = (TextView) view.findViewById(R.id.goods_title);
            goodCost = (TextView) view.findViewById(R.id.goods_cost);
            // Glide is tied to this fragment, so the image request follows the fragment's
            // lifecycle.
            Glide.with(this)
                    .load(sunHelp.getProductCoverImg())
                    .into(goodCover);
            goodTitle.setText(sunHelp.getProductName());
            // The price is shown raw through String.valueOf, with no formatting.
            goodCost.setText(String.valueOf(sunHelp.getProductPrice()));
        }
        dialog.show();
    }

    @Override
    public void onResult(RewardContract.RewardPresenter presenter) {
        // Later taps, refreshes and the onResume()/onPause() calls all use this reference.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showHelps(List<SunHelpInfo> helpInfos) {
        // The empty view is hidden even when the list is empty. showEmptyState has to be called
        // separately to show it.
        listDataNull.setVisibility(View.GONE);
        // A null list keeps the adapter's previous list, and the adapter still redraws.
        adapter.setHelps(helpInfos);
    }

    @Override
    public void setRefreshing(boolean active) {
        refreshLayout.setRefreshing(active);
    }

    @Override
    public void showLoadSuccess() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void appendHelps(List<SunHelpInfo> helpInfos) {
        // The presenter has already added them to the list the adapter shows, as for removeItem.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteDialog() {
        // Only the positive button has a callback. The cancel button just closes the dialog
        // without calling the presenter.
        new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext())
                .content(R.string.dia_delete)
                .positiveText(android.R.string.ok)
                .positiveColorRes(R.color.brand_primary)
                .negativeText(android.R.string.cancel)
                .negativeColorRes(R.color.brand_primary)
                .onPositive(RewardDialogCallback.create(this))
                .show();
    }

    @Override
    public void showLoadError() {
        ToastUtil.getInstance().showNoMoreData();
    }

    @Override
    public void showLoading(boolean active) {
        // Nothing happens while detached: no dialog is built and none is dismissed.
        if (isFragmentActive()) {
            if (active) {
                // progress(true, 0) makes the dialog indeterminate, a spinner with no maximum.
                loadingDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext())
                        .widgetColorRes(R.color.brand_primary)
                        .content(R.string.net_loading)
                        .progress(true, 0)
                        .build();
                loadingDialog.show();
            } else {
                // This is null until the first showLoading(true), so a hide before any show does
                // nothing.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Pairs with onPause(): onConfirm runs here and onCancel there, each after the superclass call.
        super.onResume();
        // Throws NullPointerException if onResult has not supplied a presenter yet.
        presenter.onConfirm();
        // The tag is the class's simple name, so renaming the class changes it. onPageStart and onPageEnd
        // receive the same tag.
        com.umeng.analytics.MobclickAgent.onPageStart(RewardFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        // The presenter is dereferenced without a check here too.
        super.onPause();
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(RewardFragment.class.getSimpleName());
    }
}
