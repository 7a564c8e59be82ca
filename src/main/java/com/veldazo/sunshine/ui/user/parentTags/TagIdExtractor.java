/*
 * Singleton annimon Stream Function that maps each TagInfo to the result of getTagId, returned as
 * Object; an item of another type fails the cast.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

final class TagIdExtractor implements com.annimon.stream.function.Function {

    private static final TagIdExtractor INSTANCE =
            new TagIdExtractor();

    private TagIdExtractor() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return ((TagInfo) object).getTagId();
    }
}
