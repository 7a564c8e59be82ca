/*
 * Shows one article inside a recycler list with a toolbar whose navigation arrow goes back. The
 * fragment builds its adapter and layout manager in onCreate, wires them into the inflated layout,
 * and lets the presenter fill them. The presenter must reach it through onResult before the first
 * onResume. Each resume then asks the presenter to load, and each pause cancels that load, so
 * results only arrive while the page is visible. Tips and errors go out as toasts, and loading
 * shows a modal progress dialog.
 */
package com.veldazo.sunshine.ui.wishList.article;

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
import com.veldazo.sunshine.data.task.TaskBase;
import com.veldazo.sunshine.ui.main.task.ArtSlideAdapter;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.List;

public class ArticleFragment extends Fragment implements ArticleContract.View2 {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private MaterialDialog loadingDialog;
    private RecyclerView.LayoutManager layoutManager;
    private ArtSlideAdapter adapter;
    private ArticleContract.Presenter presenter;

    public static ArticleFragment newInstance() {
        return new ArticleFragment();
    }

    /**
     * The view argument is unused; navigation simply reuses the activity's normal back handling.
     */
    private void goBack(View view) {
        getActivity().onBackPressed();
    }


    /**
     * Guards UI work that needs a context, since presenter callbacks can arrive after the fragment
     * is detached.
     */
    public boolean isFragmentReady() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.frag_recycler_view, container, false);
        ButterKnife.bind(this, inflate);
        toolbar.setNavigationOnClickListener(view -> {
            goBack(view);
        });
        // This screen has no toolbar menu action, so the shared layout's menu text is hidden.
        textMenu.setVisibility(View.GONE);
        toolbarTitle.setText(R.string.title_article_detail);
        // Both fields are created in onCreate(Bundle), so that step has to run before the view is built,
        // or the recycler gets null.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return inflate;
    }

    /**
     * The presenter calls this only from its error path, so it shows the network-error toast.
     */
    @Override
    public void dismissTip() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArtSlideAdapter(true);
        layoutManager = new LinearLayoutManager(getContext());
    }

    @Override
    public void onResult(ArticleContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showArticles(List<TaskBase> list) {
        adapter.setItems(list);
    }

    @Override
    public void showLoading(boolean active) {
        // When the fragment is not attached, both showing and hiding are skipped.
        if (this.isFragmentReady()) {
            if (active) {
                // Each activation builds a new indeterminate dialog, and a later false dismisses
                // whichever dialog was built last.
                loadingDialog = new MaterialDialog.Builder(this.getContext()).widgetColorRes(R.color.brand_primary).content(R.string.net_loading).progress(true, 0).build();
                loadingDialog.show();
            } else if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a fresh load on every resume, so returning to the page reloads the article.
        this.presenter.onConfirm();
        // Page tracking starts here and ends in onPause, so each visible period is reported once.
        com.umeng.analytics.MobclickAgent.onPageStart(ArticleFragment.class.getSimpleName());

    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any request still in flight so its result is not delivered to a paused fragment.
        this.presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(ArticleFragment.class.getSimpleName());
    }

    @Override
    public void showTip(String text) {
        ToastUtil.getInstance().showToast(text);
    }
}
