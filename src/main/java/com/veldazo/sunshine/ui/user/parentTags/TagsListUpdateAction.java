/*
 * Raw RxJava Action1 bound to one presenter by create, meant for streams of lists; each emitted
 * item must be a List or the cast throws ClassCastException.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import java.util.List;

/**
 * Sends each emitted list to presenter.hideLoadingAfterTags, cast as a raw List.
 */
final class TagsListUpdateAction implements rx.functions.Action1 {

    private final ParentTagsPresenter presenter;

    private TagsListUpdateAction(ParentTagsPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ParentTagsPresenter presenter) {
        return new TagsListUpdateAction(presenter);
    }

    @Override
    public void call(Object object) {
        presenter.hideLoadingAfterTags((List) object);
    }
}
