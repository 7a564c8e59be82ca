package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.TagInfo;

/**
 * Binds one TagInfo, so every null event posts that same tag through
 * LabelAdapter.postParentTagEvent.
 */
final class TagLabelConsumer implements d.c.b_2 {
    private final TagInfo tagInfo;

    private TagLabelConsumer(TagInfo tagInfo) {
        this.tagInfo = tagInfo;
    }

    public static d.c.b_2 create(TagInfo info) {
        return new TagLabelConsumer(info);
    }

    @Override
    public void call(Object obj) {
        LabelAdapter.postParentTagEvent(this.tagInfo, (Void) obj);
    }
}
