/*
 * Rx callback tied to one TagInfo. Each event calls LabelAdapter.postParentTagEvent with that tag;
 * only a null value gets through the Void cast.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.TagInfo;

final class TagLabelConsumer implements rx.functions.Action1 {
    private final TagInfo tagInfo;

    private TagLabelConsumer(TagInfo tagInfo) {
        this.tagInfo = tagInfo;
    }

    public static rx.functions.Action1 create(TagInfo info) {
        return new TagLabelConsumer(info);
    }

    @Override
    public void call(Object obj) {
        LabelAdapter.postParentTagEvent(this.tagInfo, (Void) obj);
    }
}
