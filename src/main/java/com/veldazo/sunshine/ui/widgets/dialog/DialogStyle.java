/*
 * Styles from which DialogBinder picks each dialog's layout and binding step.
 */
package com.veldazo.sunshine.ui.widgets.dialog;

public enum DialogStyle {
    TIPS,
    INPUT,
    JUMP,
    BUILD,
    CUSTOM
}
