/*
 * Carries one Area set by the constructor and read only through getDialog.
 */
package com.veldazo.sunshine.bus.event;

import com.veldazo.sunshine.ui.widgets.area.Area;

public class WidgetHolder {
    private Area dialog;

    public WidgetHolder(Area dialog) {
        this.dialog = dialog;
    }

    public Area getDialog() {
        return dialog;
    }
}
