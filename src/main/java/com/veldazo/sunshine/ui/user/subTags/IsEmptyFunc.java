/*
 * Singleton RxJava Func1 that hands a List to SubTagsPresenter.isFirstPageEmpty, so as a filter it
 * keeps only empty lists.
 */
package com.veldazo.sunshine.ui.user.subTags;

import java.util.List;

final class IsEmptyFunc implements rx.functions.Func1 {
    @Override
    public Object call(Object o) {
        return SubTagsPresenter.isFirstPageEmpty((List) o);
    }

    private static final IsEmptyFunc instance =
            new IsEmptyFunc();

    private IsEmptyFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }
}
