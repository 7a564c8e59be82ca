/*
 * Action1 that pairs a timestamp captured at creation with each emitted ApiResponse and passes
 * both to the presenter's markArticleAnswered.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;
import com.veldazo.sunshine.data.ApiResponse;

final class TimedDataConsumer implements Action1 {
    private final TaskArticlePresenter owner;
    /**
     * This value is fixed per instance, so every response this consumer sees is reported under the
     * same timestamp.
     */
    private final long                 timestamp;

    private TimedDataConsumer( TaskArticlePresenter owner , long timestamp ) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    public static Action1 of( TaskArticlePresenter owner , long timestamp ) {
        return new TimedDataConsumer( owner , timestamp );
    }
    @Override
    public void call( Object value ) {
        owner.markArticleAnswered( timestamp , ( ApiResponse ) value );
    }
}
