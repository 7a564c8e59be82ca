/*
 * Tab kinds that TabFragment.showTabs switches on to choose its pages.
 */
package com.veldazo.sunshine.ui.main.tab;

public enum TabType {
    TASK,
    WISHLIST,
    WISHWALL,
    MINE,
}
