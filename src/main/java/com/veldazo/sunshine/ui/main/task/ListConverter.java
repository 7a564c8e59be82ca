/*
 * Shared stateless Func1 that maps each emitted List to TaskArticlePresenter.isEmptyList, and that
 * result becomes the next value downstream.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

import java.util.List;

final class ListConverter implements Func1 {
    private static final ListConverter instance = new ListConverter();

    private ListConverter() {
    }

    public static Func1 getInstance() {
        return instance;
    }
    @Override
    public Object call( Object value ) {
        return TaskArticlePresenter.isEmptyList( ( List ) value );
    }
}
