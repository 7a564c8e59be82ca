package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

final class ErrorConsumer implements b_2 {
    private final TaskArticlePresenter owner;

    private ErrorConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static b_2 of( TaskArticlePresenter owner ) {
        return new ErrorConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // Accepts any Throwable, so Errors reach showLoadError as well as Exceptions.
        owner.showLoadError( ( Throwable ) value );
    }
}
