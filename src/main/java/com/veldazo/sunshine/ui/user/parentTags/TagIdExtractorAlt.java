/*
 * Singleton annimon Stream Function that behaves like TagIdExtractor, mapping each TagInfo to its
 * getTagId result returned as Object.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

final class TagIdExtractorAlt implements com.annimon.stream.function.Function {

    private static final TagIdExtractorAlt INSTANCE =
            new TagIdExtractorAlt();

    private TagIdExtractorAlt() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return ((TagInfo) object).getTagId();
    }
}
