/*
 * Maps each AccountInfo to isPayPasswordSetted, the same result PayPasswordCheckFunc gives; its
 * single instance is shared because it keeps no state.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.user.model.AccountInfo;

final class PayPasswordSetFunc implements rx.functions.Func1 {
    private static final PayPasswordSetFunc instance = new PayPasswordSetFunc();

    private PayPasswordSetFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return ((AccountInfo) obj).isPayPasswordSetted();
    }
}
