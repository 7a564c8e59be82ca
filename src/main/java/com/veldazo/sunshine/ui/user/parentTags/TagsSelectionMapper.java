/*
 * Singleton RxJava Func1 that maps each FlaggedLong bus event to
 * ParentTagsPresenter.isTagSelected(event); an item of another type fails the cast.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.bus.event.FlaggedLong;

final class TagsSelectionMapper implements rx.functions.Func1 {

    private static final TagsSelectionMapper INSTANCE =
            new TagsSelectionMapper();

    private TagsSelectionMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object object) {
        return ParentTagsPresenter.isTagSelected((FlaggedLong) object);
    }

}
