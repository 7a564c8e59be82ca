package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

import java.util.List;

final class ListConverter implements e_2 {
    private static final ListConverter instance = new ListConverter();

    private ListConverter() {
    }

    public static e_2 getInstance() {
        return instance;
    }
    @Override
    public Object call( Object value ) {
        // Returns whatever isEmptyList returns, boxed as an Object if it is a primitive.
        return TaskArticlePresenter.isEmptyList( ( List ) value );
    }
}
