/*
 * Singleton predicate from the annimon Stream library that accepts a TagInfo only when its
 * selected flag is set; an item of another type fails the cast.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

final class SelectedTagFilter implements com.annimon.stream.function.Predicate {

    private static final SelectedTagFilter INSTANCE =
            new SelectedTagFilter();

    private SelectedTagFilter() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object object) {
        return ((TagInfo) object).isSelected();
    }
}
