/*
 * Singleton RxJava Func1 that maps each FlaggedLong bus event to
 * ParentTagsPresenter.isTagChecked(event); an item of another type fails the cast.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.bus.event.FlaggedLong;

final class TagsToggleMapper implements rx.functions.Func1 {

    private static final TagsToggleMapper INSTANCE =
            new TagsToggleMapper();

    private TagsToggleMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object object) {
        return ParentTagsPresenter.isTagChecked((FlaggedLong) object);
    }
}
