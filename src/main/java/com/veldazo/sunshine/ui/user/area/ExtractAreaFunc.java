/*
 * Maps each WidgetHolder from the bus to its getDialog value, which the next step casts to Area.
 * It holds no state, so one shared instance serves every subscription.
 */
package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.bus.event.WidgetHolder;

final class ExtractAreaFunc implements rx.functions.Func1 {

    private static final ExtractAreaFunc INSTANCE = new ExtractAreaFunc();

    private ExtractAreaFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((WidgetHolder) o).getDialog();
    }
}
