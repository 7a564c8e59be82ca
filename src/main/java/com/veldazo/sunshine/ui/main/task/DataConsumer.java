package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class DataConsumer implements Action1 {
    private final TaskArticlePresenter owner;

    private DataConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static Action1 of( TaskArticlePresenter owner ) {
        return new DataConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // Only an ItemList or null is accepted; anything else throws before showSettingError is
        // reached.
        owner.showSettingError( ( com.veldazo.sunshine.data.ItemList ) value );
    }
}
