/*
 * Singleton RxJava Func1 that returns a RangedFlag's enabled field, so a filter using it keeps
 * only enabled flags.
 */
package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.bus.event.RangedFlag;

final class IsSelectedFunc implements rx.functions.Func1 {
    @Override
    public Object call(Object o) {
        return ((RangedFlag) o).enabled;
    }

    private static final IsSelectedFunc instance = new IsSelectedFunc();

    private IsSelectedFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }
}
