package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;
import com.veldazo.sunshine.data.ApiResponse;

final class DataMapper implements e_2 {
    private static final DataMapper instance = new DataMapper();

    private DataMapper() {
    }

    public static e_2 getInstance() {
        return instance;
    }
    @Override
    public Object call( Object value ) {
        // Stateless singleton; the ApiResponse cast rejects any other type with
        // ClassCastException.
        return TaskArticlePresenter.mapResponse( ( ApiResponse ) value );
    }
}
