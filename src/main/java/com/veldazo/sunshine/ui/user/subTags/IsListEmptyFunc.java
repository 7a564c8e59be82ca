package com.veldazo.sunshine.ui.user.subTags;

import java.util.List;

/**
 * Same test as isFirstPageEmpty, done inline; a null list throws.
 */
final class IsListEmptyFunc implements rx.functions.Func1 {
    @Override
    public Object call(Object o) {
        return ((List) o).size() <= 0;
    }

    private static final IsListEmptyFunc instance = new IsListEmptyFunc();

    private IsListEmptyFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }
}
