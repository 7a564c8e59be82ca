/*
 * Raw RxJava Action1 bound to one presenter by create, meant for streams of lists; any emitted
 * item that is not a List fails the cast with ClassCastException.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import java.util.List;

/**
 * Sends each emitted list to presenter.showTags, cast as a raw List.
 */
final class TagsListAppendAction implements rx.functions.Action1 {

    private final ParentTagsPresenter presenter;

    private TagsListAppendAction(ParentTagsPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ParentTagsPresenter presenter) {
        return new TagsListAppendAction(presenter);
    }

    @Override
    public void call(Object object) {
        presenter.showTags((List) object);
    }
}
