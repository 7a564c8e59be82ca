/*
 * Hosts a tab strip over a view pager whose pages showTabs builds from a TabType and a page count,
 * pairing each page fragment with a newly constructed presenter. The tab presenter arrives through
 * onResult, and lazyLoad calls its onConfirm, which decides what to show and calls showTabs and
 * showLoading back. onPause clears the presenter's subscriptions, and onResume subscribes to bus
 * events again once the first lazy load has happened. A throttled click on the notice icon opens
 * the common activity on its notice page.
 */
package com.veldazo.sunshine.ui.main.tab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.App;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.mine.ContactFragment;
import com.veldazo.sunshine.ui.main.mine.FriendsPresenter;
import com.veldazo.sunshine.ui.main.mine.InfoFragment;
import com.veldazo.sunshine.ui.main.mine.PersonInfoPresenterImpl;
import com.veldazo.sunshine.ui.main.mine.SettingFragment;
import com.veldazo.sunshine.ui.main.mine.SettingPresenterImpl;
import com.veldazo.sunshine.ui.main.task.ArtSlideFragment;
import com.veldazo.sunshine.ui.main.task.TaskArticlePresenter;
import com.veldazo.sunshine.ui.main.task.TaskFragment;
import com.veldazo.sunshine.ui.main.task.TaskPresenterImpl;
import com.veldazo.sunshine.ui.main.wishList.MyWishFragment;
import com.veldazo.sunshine.ui.main.wishList.SelectFragment;
import com.veldazo.sunshine.ui.main.wishList.WishListPresenterImpl;
import com.veldazo.sunshine.ui.main.wishList.WishListPresenterImpl2;
import com.veldazo.sunshine.ui.main.wishWall.SquareFragment;
import com.veldazo.sunshine.ui.main.wishWall.SunHelpFragment;
import com.veldazo.sunshine.ui.main.wishWall.WishWallPresenter;
import com.veldazo.sunshine.ui.main.wishWall.WishWallPresenter2;
import com.veldazo.sunshine.ui.misc.TabPagerAdapter;
import com.veldazo.sunshine.ui.widgets.PagerSlidingTabStrip;
import com.veldazo.sunshine.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Indicator
 */

public class TabFragment extends LazyFragment implements TabContract.View2 {

    @BindView(R.id.viewpager_tab)
    PagerSlidingTabStrip viewpagerTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.notice)
    ImageView notice;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    /**
     * Set through onResult; lazyLoad, onResume and onPause dereference it, so it must be set
     * before any of them runs.
     */
    private TabContract.Presenter presenter;
    /**
     * Keeps the most recently built dialog so that showLoading(false) can dismiss it; each
     * showLoading(true) builds a new dialog and replaces this reference.
     */
    private MaterialDialog loadingDialog;
    /**
     * Set when onPause ends a presenter that has loaded; onResume then makes its bus subscriptions
     * again, since lazyLoad runs only once.
     */
    private boolean cancelled;

    public static TabFragment newInstance() {
        return new TabFragment();
    }

    /**
     * Guards dialog creation, because a fragment that is not attached has no context to build a
     * dialog with.
     */
    public boolean isReady() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_indicator, container, false);
        // The four @BindView fields are null until this call, so it has to run before
        // RxView.clicks reads notice below.
        ButterKnife.bind(this, view);
        // open the notice page on click, ignoring repeated clicks within 500 ms
        com.jakewharton.rxbinding.view.RxView.clicks(notice)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::openNotice);
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Defers the first real load to the presenter; the tab presenter shown here subscribes to
        // bus events, then either builds the tabs at once or first fetches the wish wall flag.
        presenter.onConfirm();
    }

    @Override
    public void setCurrentPage(int page) {
        viewpager.setCurrentItem(page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResult(TabContract.Presenter presenter) {
        // Called from the TabPresenter constructor through view.onResult(this), so the presenter
        // exists as soon as that constructor returns.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showTabs(TabType type, int number) {
        // Fragments and titles are filled in parallel, so index i of titles labels index i of
        // fragments in the adapter.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // number only matters for WISHWALL, where 1 gives a single page and anything above 1 adds
        // the square page; the other types ignore it.
        switch (type) {
            // Three pages in this order: personal info, friends, settings, each with its own
            // presenter built on the shared data factories.
            case MINE:
                InfoFragment infoFragment = InfoFragment.newInstance();
                new PersonInfoPresenterImpl(infoFragment, DataFactory.createUserRepository(App.getInstance()),
                        DataFactory.getServiceProvider());
                ContactFragment contactFragment = ContactFragment.newInstance();
                new FriendsPresenter(contactFragment, DataFactory.createUserRepository(App.getInstance()),
                        DataFactory.getServiceProvider());
                SettingFragment settingFragment = SettingFragment.newInstance();
                new SettingPresenterImpl(settingFragment, DataFactory.createOrderRepository(), DataFactory.createUserRepository(App.getInstance()), DataFactory.getServiceProvider());

                fragments.add(infoFragment);
                fragments.add(contactFragment);
                fragments.add(settingFragment);

                titles.add(getString(R.string.person_info));
                titles.add(getString(R.string.friends));
                titles.add(getString(R.string.setting));
                break;

            // Only the article slide page is added to the pager, so this tab shows a single titled
            // page.
            case TASK:
                ArtSlideFragment artSlideFragment = ArtSlideFragment.newInstance();
                TaskArticlePresenter taskArticlePresenter = new TaskArticlePresenter(artSlideFragment,
                        DataFactory.createTaskRepository(), DataFactory.createOrderRepository(), DataFactory.getServiceProvider());
                TaskFragment indicateContainerFragment = TaskFragment.newInstance();
                TaskPresenterImpl taskPresenter = new TaskPresenterImpl(indicateContainerFragment);
                fragments.add(artSlideFragment);
                titles.add(getString(R.string.article));
                // Only this case gives the toolbar and the tab strip a white background.
                toolbar.setBackgroundResource(android.R.color.white);
                viewpagerTab.setBackgroundResource(android.R.color.white);
                break;

            // Page 0 is my wish and page 1 is select; the presenter's bus events rely on these
            // positions through setCurrentPage(0) and setCurrentPage(1).
            case WISHLIST:
                MyWishFragment wishFragment = MyWishFragment.newInstance();
                new WishListPresenterImpl2(wishFragment, DataFactory.createUserRepository(App.getInstance()), DataFactory.createOrderRepository(), DataFactory.getServiceProvider(), DataFactory.createGoodsRepository());
                SelectFragment selectFragment = SelectFragment.newInstance();
                new WishListPresenterImpl(selectFragment, DataFactory.createGoodsRepository(), DataFactory.createTaskRepository(), DataFactory.getServiceProvider());

                fragments.add(wishFragment);
                fragments.add(selectFragment);
                titles.add(getString(R.string.my_wish));
                titles.add(getString(R.string.select));
                break;
            case WISHWALL:
                SunHelpFragment sunHelpFragment = SunHelpFragment.newInstance();
                new WishWallPresenter2(sunHelpFragment, DataFactory.createSquareRepository(), DataFactory.createUserRepository(App.getInstance()),
                        DataFactory.createOrderRepository(), DataFactory.getServiceProvider());
                fragments.add(sunHelpFragment);
                titles.add(getString(R.string.sun_help));
                // Example: the presenter passes 2 when the server's show flag is true, giving the
                // help and square pages; with 1 only the help page appears.
                if (number > 1) {
                    SquareFragment squareFragment = SquareFragment.newInstance();
                    new WishWallPresenter(squareFragment, DataFactory.createSquareRepository(), DataFactory.getServiceProvider());
                    fragments.add(squareFragment);
                    titles.add(getString(R.string.wish_vase));
                }
                break;
        }
        // Each call builds a fresh adapter; the child fragment manager is used because the pages
        // live inside this fragment.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewpager.setAdapter(pagerAdapter);
        // The strip is linked after the pager has its adapter, so it sees the pages just set.
        viewpagerTab.setViewPager(viewpager);
    }

    @Override
    public void showLoading(boolean active) {
        // Does nothing while detached. The dialog cannot be cancelled by the user, so only
        // showLoading(false) closes it, and that call is skipped when no dialog was ever built.
        if (isReady()) {
            if (active) {
                loadingDialog = new MaterialDialog.Builder(getContext())
                        .widgetColorRes(R.color.brand_primary)
                        .cancelable(false)
                        .progress(true, 0)
                        .content(R.string.net_loading)
                        .build();
                loadingDialog.show();
            } else {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume cancelled is still false, so the initial subscriptions come only
        // from lazyLoad; later resumes restore what onPause cleared.
        if (cancelled) presenter.subscribeToEvents();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onCancel clears every presenter subscription, including a wish wall request still in
        // flight; cancelled copies the inherited loaded flag so that only a fragment that has
        // already done its lazy load resubscribes.
        presenter.onCancel();
        cancelled = loaded;
    }

    /**
     * Receives the click as Void from RxView; the page type travels in the intent extras under the
     * key "extra_tag".
     */
    private void openNotice(Void v) {
        Bundle b = new Bundle();
        b.putSerializable("extra_tag", PageType.NOTICE);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(b);
        startActivity(intent);
    }
}
