package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

/**
 * Same mapping as TagIdExtractor, as a separate single stateless instance.
 */
final class TagIdExtractorAlt implements com.a.a.a.c_2 {

    private static final TagIdExtractorAlt INSTANCE =
            new TagIdExtractorAlt();

    private TagIdExtractorAlt() {
    }

    public static com.a.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object object) {
        return ((TagInfo) object).getTagId();
    }
}
