/*
 * RxJava Action1 bound to a View2 rather than to the presenter; each emitted list goes to
 * view.showTags, which in ParentTagsFragment first hides the empty placeholder.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import java.util.List;

final class TagsLoadedAction implements rx.functions.Action1 {

    private final ParentTagsContract.View2 view;

    private TagsLoadedAction(ParentTagsContract.View2 view) {
        this.view = view;
    }

    public static rx.functions.Action1 create(ParentTagsContract.View2 view) {
        return new TagsLoadedAction(view);
    }

    @Override
    public void call(Object object) {
        view.showTags((List) object);
    }
}
