/*
 * Click listener bound to one tab position: create builds it for a tab strip and index, and each
 * click passes that index and the clicked view to jumpToTabPage.
 */
package com.veldazo.sunshine.ui.widgets;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
    private final PagerSlidingTabStrip tabStrip;

    private final int position;

    private TabClickListener(final PagerSlidingTabStrip tabStrip, final int position) {
        this.tabStrip = tabStrip;
        this.position = position;
    }

    public static View.OnClickListener create(final PagerSlidingTabStrip tabStrip, final int position) {
        return new TabClickListener(tabStrip, position);
    }

    @Override
    public void onClick(View v) {
        tabStrip.jumpToTabPage(position, v);
    }
}
