package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.data.user.model.TagInfo;

/**
 * Maps a TagInfo to its tag id. It is stateless, so a single instance is shared.
 */
final class TagIdExtractor implements com.a.a.a.c_2 {

    private static final TagIdExtractor INSTANCE =
            new TagIdExtractor();

    private TagIdExtractor() {
    }

    public static com.a.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object object) {
        return ((TagInfo) object).getTagId();
    }
}
