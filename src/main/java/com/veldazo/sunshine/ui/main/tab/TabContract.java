/*
 * View2 receives its presenter through onResult and is told which pages to build, which page to
 * select and when to show loading; Presenter adds event subscription.
 */
package com.veldazo.sunshine.ui.main.tab;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

/**
 * Contract between the tab view and its presenter
 */

public interface TabContract {
    interface View2 extends ValueCallback<Presenter> {

        void setCurrentPage(int page);

        void showTabs(TabType type, int number);

        void showLoading(boolean active);
}

    interface Presenter extends ConfirmListener{

        void subscribeToEvents();
    }
}
