/*
 * Wraps the presenter as a raw RxJava Action1 for bus events: each item is cast to FlaggedLong and
 * passed to selectTag, and create binds a new instance to one presenter.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.bus.event.FlaggedLong;

final class EventForwardAction implements rx.functions.Action1 {

    private final ParentTagsPresenter presenter;

    private EventForwardAction(ParentTagsPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ParentTagsPresenter presenter) {
        return new EventForwardAction(presenter);
    }

    @Override
    public void call(Object object) {
        presenter.selectTag((FlaggedLong) object);
    }
}
