/*
 * Singleton annimon Stream predicate that runs the same test as SelectedTagFilter, keeping only
 * TagInfo items whose selected flag is set.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

final class SelectedTagFilterAlt implements com.annimon.stream.function.Predicate {

    private static final SelectedTagFilterAlt INSTANCE =
            new SelectedTagFilterAlt();

    private SelectedTagFilterAlt() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object object) {
        return ((TagInfo) object).isSelected();
    }
}
