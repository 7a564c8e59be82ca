/*
 * Rx mapping function that returns what LabelAdapter.isShowAdd gives for each event. Only a null
 * value gets through the Void cast; any other value throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.mine;

final class LabelAdapterFunc implements rx.functions.Func1 {
    private final LabelAdapter labelAdapter;

    private LabelAdapterFunc(LabelAdapter labelAdapter) {
        this.labelAdapter = labelAdapter;
    }

    public static rx.functions.Func1 create(LabelAdapter adapter) {
        return new LabelAdapterFunc(adapter);
    }

    @Override
    public Object call(Object obj) {
        return this.labelAdapter.isShowAdd((Void) obj);
    }
}
