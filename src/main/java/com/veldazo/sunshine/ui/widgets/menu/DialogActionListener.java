package com.veldazo.sunshine.ui.widgets.menu;

/**
 * Told which item of an ActionDialog was tapped; the dialog is already dismissed and answers
 * getSelectedId.
 */
public interface DialogActionListener {
    void onAction(ActionDialog dialog);
}
