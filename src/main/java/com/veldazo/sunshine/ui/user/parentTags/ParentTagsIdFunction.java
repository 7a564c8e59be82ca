/*
 * Wraps ParentTagsFragment.isOne as one shared, stateless RxJava predicate over Integer values.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import rx.functions.Func1;

final class ParentTagsIdFunction implements Func1<Integer, Boolean> {
    /**
     * A single instance serves every caller because the function keeps no state.
     */
    private static final ParentTagsIdFunction INSTANCE = new ParentTagsIdFunction();

    private ParentTagsIdFunction() {
    }

    public static Func1<Integer, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Integer data) {
        return ParentTagsFragment.isOne(data);
    }
}
