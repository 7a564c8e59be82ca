/*
 * Hosts the tag grid in one of two layouts, chosen by the "logup_add" argument: one has a submit
 * button, the other a toolbar with a title, back navigation and a save button, and both buttons
 * call presenter.deleteSelected. The fragment renders what the presenter sends through View2,
 * loads the next page when a scroll event equal to 1 arrives, and refreshes on swipe. The
 * presenter must be set through onResult before onCreateView and onResume run. onResume and
 * onPause start and stop it through onConfirm and onCancel.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import android.content.res.Resources;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.user.model.TagInfo;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.ui.misc.RecyclerViewScrollEvents;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ParentTagsFragment extends Fragment implements ParentTagsContract.View2 {

    /**
     * toolbar, toolbarTitle and saveButton are set only when logupAdd is false, and submitButton
     * only when it is true; the other group stays null.
     */
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView saveButton;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.list_data_null)
    LinearLayout listDataNull;

    TextView submitButton;

    private ParentTagsContract.Presenter presenter;
    /**
     * Read from the arguments in onCreate; it chooses the layout and decides which button gets
     * wired.
     */
    private boolean logupAdd;
    private DividerItemDecoration itemDecoration;
    private RecyclerView.LayoutManager layoutManager;
    private ParentTagsAdapter adapter;

    /**
     * Each showLoading(true) builds a new dialog and stores it here, and showLoading(false)
     * dismisses only the dialog stored at that moment.
     */
    private MaterialDialog loadingDialog;


    private void goBack(View v) {
        getActivity().onBackPressed();
    }

    /**
     * Filter for scroll events: only a value of 1 passes on to reloadTags, and unboxing a null
     * Integer would throw NullPointerException.
     */
    static Boolean isOne(Integer integer) {
        return integer == 1;
    }

    /**
     * The parameter is ignored and exists only to fit the subscriber signature of the scroll
     * stream.
     */
    void reloadTags(Integer voided) {
        presenter.loadNextPage();
    }

    /**
     * In the edit layout, save deletes the selection in the same way that submit does in the other
     * layout.
     */
    private void onSaveClicked(Void voided) {
        presenter.deleteSelected();
    }

    private void onSubmitClicked(Void voided) {
        presenter.deleteSelected();
    }

    /**
     * Putting the flag in the argument Bundle lets it survive when the system recreates the
     * fragment, since onCreate reads it back from there.
     */
    public static ParentTagsFragment newInstance(boolean logupAdd) {
        Bundle args = new Bundle();
        args.putBoolean("logup_add", logupAdd);
        ParentTagsFragment parentTagsFragment = new ParentTagsFragment();
        parentTagsFragment.setArguments(args);
        return parentTagsFragment;
    }

    /**
     * isAdded is false once the fragment is detached, so showLoading does not build a dialog from
     * a missing context.
     */
    public boolean isFragmentActive() {
        return isAdded();
    }

    @Override
    public void showEmptyMessage() {
        ToastUtil.getInstance().showToast(R.string.msg_tags_null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // true selects frag_tags with its submit button, and false selects frag_edit_tags with its
        // toolbar and save button.
        if (logupAdd) {
            view = inflater.inflate(R.layout.frag_tags, container, false);
        } else {
            view = inflater.inflate(R.layout.frag_edit_tags, container, false);
        }
        // This must run before refreshLayout, recyclerView or listDataNull are used, because it is
        // what fills them from the inflated view.
        ButterKnife.bind(this, view);
        if (!logupAdd) {
            // These views are looked up only for the edit layout; in the other branch they stay
            // null.
            toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
            saveButton = (TextView) view.findViewById(R.id.save);
            toolbarTitle.setText(R.string.title_add_tags);
            toolbar.setNavigationOnClickListener(this::goBack);
            // As on the tag rows, throttleFirst lets one tap through per 500 ms so that a double
            // tap does not delete twice.
            com.jakewharton.rxbinding.view.RxView.clicks(saveButton)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(this::onSaveClicked);
        } else {
            submitButton = (TextView) view.findViewById(R.id.tags_submit);
            com.jakewharton.rxbinding.view.RxView.clicks(submitButton)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(this::onSubmitClicked);
        }
        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        // The method reference reads presenter here, so onResult must run before onCreateView
        // or this throws.
        refreshLayout.setOnRefreshListener(presenter::refresh);
        // Decoration and adapter are built once in onCreate and reused each time the view is
        // created; the layout manager is built again because it belongs to one RecyclerView only.
        recyclerView.addItemDecoration(itemDecoration);
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Scroll events equal to 1 ask the presenter for the next page, at most once per 500 ms.
        RecyclerViewScrollEvents
                .scrollEvents(recyclerView)
                .filter(ParentTagsFragment::isOne)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::reloadTags);
        return view;
    }

    @Override
    public void closeScreen() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires the arguments set by newInstance; without them getArguments returns null
        // and this line throws.
        logupAdd = getArguments().getBoolean("logup_add");
        Resources resources = getResources();
        itemDecoration = new DividerItemDecoration(
                -1, resources.getDimension(R.dimen.spacing_small), 2);
        layoutManager = new GridLayoutManager(getContext(), 2);
        adapter = new ParentTagsAdapter();
    }

    @Override
    public void onResult(ParentTagsContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showTags(List<TagInfo> tags) {
        // The empty placeholder is hidden before the list is shown, which undoes an earlier
        // showEmptyState.
        listDataNull.setVisibility(View.GONE);
        adapter.setTags(tags);
    }

    @Override
    public void showLoading(boolean loading) {
        // All calls are ignored while the fragment is not added, including the call that would
        // hide the dialog.
        if (isFragmentActive()) {
            if (loading) {
                loadingDialog = new MaterialDialog.Builder(getContext())
                        .widgetColorRes(R.color.brand_primary)
                        .content(R.string.net_loading)
                        .progress(true, 0)
                        .build();
                loadingDialog.show();
            } else if (loadingDialog != null) {
                loadingDialog.dismiss();
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void showNetworkError() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void appendTags(List<TagInfo> tags) {
        adapter.addTags(tags);
    }

    @Override
    public void showEmptyState() {
        listDataNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerError() {
        // A server error is reported with the no-more-data toast, not with a separate message.
        ToastUtil.getInstance().showNoMoreData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter starts its work each time the page becomes visible, so onResult must
        // already have set it or this throws.
        presenter.onConfirm();
        com.umeng.analytics.MobclickAgent.onPageStart(ParentTagsFragment.class.getSimpleName());
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This mirrors onResume: the presenter is cancelled and the analytics page is closed each
        // time the fragment pauses.
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(ParentTagsFragment.class.getSimpleName());
    }
}
