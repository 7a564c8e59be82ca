package com.veldazo.sunshine.ui.widgets.menu;

/**
 * The choice made in an ActionDialog: the id of the menu item that was tapped.
 */
public interface ActionItem {
    int getSelectedId();
}
