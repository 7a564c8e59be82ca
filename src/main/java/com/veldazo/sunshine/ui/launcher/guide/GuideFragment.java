/*
 * Shows a five-page swipeable guide of full-screen images and leaves for the main screen once the
 * user has settled on the last page twice. onCreate fills the image id list and builds the adapter
 * on the child fragment manager. onCreateView then binds the views, turns each id into a
 * screen-sized image fragment, gives them to the adapter and links the tab indicator to the pager.
 * goToMain starts MainActivity and asks the host to go back.
 */
package com.veldazo.sunshine.ui.launcher.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.main.MainActivity;
import com.veldazo.sunshine.ui.misc.ImageFragment;
import com.veldazo.sunshine.ui.misc.IndicatorPagerAdapter;
import com.veldazo.sunshine.util.ScreenUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次启动显示的指南fragment
 */

public class GuideFragment extends Fragment {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_pager_tab)
    SmartTabLayout viewPagerTab;
    private IndicatorPagerAdapter pagerAdapter;
    /**
     * Filled in onCreate, so onCreateView needs onCreate to have run first; the list order is the
     * page order.
     */
    private List<Integer> imageIds = new ArrayList<>();

    private static ImageFragment createImageFragment(Integer imageId) {
        return ImageFragment.newInstance(ScreenUtils.getScreenWidth(), ScreenUtils
                .getScreenHeight(), imageId);
    }

    /**
     * 创建fragment实例
     *
     * @return {@link GuideFragment}
     */
    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.frag_guide, container, false);
        ButterKnife.bind(this, result);

        // Each id becomes one page, sized to the current screen width and height.
        List<Fragment> fragments = Stream.of(imageIds).map(GuideFragment::createImageFragment).collect(Collectors.toList());
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setFragments(fragments);
        viewPagerTab.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Counts how often page 4, the last of the five, is reported at rest. It is never
            // reset, so each listener navigates at most once, on the second report.
            int count = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
                if (position == 4 && positionOffset == 0) {
                    count++;
                    if (count == 2) {
                        goToMain();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return result;
    }

    /**
     * 进入主界面
     */
    public void goToMain() {
        // 前往主界面
        startActivity(new Intent(getContext(), MainActivity.class));
        // 关闭启动界面
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        pagerAdapter = new IndicatorPagerAdapter(getChildFragmentManager());

        // Five ids give pages at positions 0 to 4, which is why the listener watches position 4.
        imageIds.add(R.mipmap.guide_first_1);
        imageIds.add(R.mipmap.guide_first_2);
        imageIds.add(R.mipmap.guide_first_3);
        imageIds.add(R.mipmap.guide_first_4);
        imageIds.add(R.mipmap.guide_first_5);
    }



}
