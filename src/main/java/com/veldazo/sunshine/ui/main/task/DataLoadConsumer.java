package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class DataLoadConsumer implements Action1 {
    private final TaskArticlePresenter owner;

    private DataLoadConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static Action1 of( TaskArticlePresenter owner ) {
        return new DataLoadConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // Same ItemList cast as DataConsumer, but routed to hideLoadingOnSettings instead of
        // showSettingError.
        owner.hideLoadingOnSettings( ( com.veldazo.sunshine.data.ItemList ) value );
    }
}
