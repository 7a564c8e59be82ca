/*
 * Hosts two tabs in a ViewPager. onCreate builds a CollectGoodFragment and a CashRecordFragment,
 * gives each a presenter built from DataFactory's goods repository and service provider, and
 * records a title for each. onCreateView then binds the toolbar and pager views and feeds those
 * two lists to a TabPagerAdapter that the tab strip is attached to. Because onCreate always runs
 * before onCreateView, the lists are filled before the pager sees them. onDestroyView releases the
 * view bindings while the lists stay on the fragment.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.ui.misc.TabPagerAdapter;
import com.veldazo.sunshine.ui.widgets.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 心愿记录主界面：收藏商品与心愿记录两个标签页
 */

public class WishRecordFragment extends Fragment {
    /**
     * Filled in onCreate alongside titles, one entry for each tab, so both lists have the same
     * size and order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.viewpager_tab)
    PagerSlidingTabStrip viewpagerTab;
    private Unbinder unbinder;

    /**
     * Navigation-click handler; it hands off to the activity's back handling so the toolbar arrow
     * acts like the back key.
     */
    void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    private void setupViewPager(List<Fragment> fragments, List<String> titles) {
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);

        viewPager.setAdapter(adapter);
        viewpagerTab.setViewPager(viewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_wish_record, container, false);
        // Must run before the toolbar, title and pager fields are touched below, since they stay
        // null until bound.
        unbinder = ButterKnife.bind(this, v);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        toolbarTitle.setText(R.string.title_wish_record);
        setupViewPager(fragments, titles);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view hierarchy is gone; the child fragments and titles
        // stay for a later onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CollectGoodFragment collectGoodFragment = CollectGoodFragment.newInstance();
        // 为页面创建 Presenter
        new WishRecordPresenter(collectGoodFragment, DataFactory.createGoodsRepository(), DataFactory.getServiceProvider());
        // Each page gets its own presenter and its own repository from a separate
        // createGoodsRepository call; the presenter objects are not kept in a field here.
        CashRecordFragment cashRecordFragment = CashRecordFragment.newInstance();
        new WishRecordPresenter2(cashRecordFragment, DataFactory.createGoodsRepository(), DataFactory.getServiceProvider());
        // Fragments and titles are appended in the same order, so index 0 holds the collect page
        // and its title, and index 1 the cash record page and its title.
        fragments.add(collectGoodFragment);
        fragments.add(cashRecordFragment);
        titles.add(getString(R.string.title_collect_good));
        titles.add(getString(R.string.title_wish_record));
    }
}
