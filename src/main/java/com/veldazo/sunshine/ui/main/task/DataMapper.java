/*
 * Stateless RxJava Func1 that maps each ApiResponse to TaskArticlePresenter.extractReward, with
 * getInstance handing out the single shared instance.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;
import com.veldazo.sunshine.data.ApiResponse;

final class DataMapper implements Func1 {
    private static final DataMapper instance = new DataMapper();

    private DataMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }
    @Override
    public Object call( Object value ) {
        // Values that are neither ApiResponse nor null throw ClassCastException here.
        return TaskArticlePresenter.extractReward( ( ApiResponse ) value );
    }
}
