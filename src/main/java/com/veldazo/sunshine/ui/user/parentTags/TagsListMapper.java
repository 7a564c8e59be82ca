/*
 * Singleton RxJava Func1 that maps each emitted List to ParentTagsPresenter.isNoTags(list), so a
 * stream of lists becomes a stream of that check's results.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import java.util.List;

final class TagsListMapper implements rx.functions.Func1 {

    private static final TagsListMapper INSTANCE =
            new TagsListMapper();

    private TagsListMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object object) {
        return ParentTagsPresenter.isNoTags((List) object);
    }

}
