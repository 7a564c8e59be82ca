/*
 * Action1 that calls incrementClicks on the held OptionAdapter each time a Void value arrives.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class VoidConsumerSync implements Action1 {
    /**
     * This field is set once in the constructor, so a null adapter makes every call throw
     * NullPointerException.
     */
    private final QuestionAdapter.OptionAdapter adapter;

    private VoidConsumerSync( QuestionAdapter.OptionAdapter adapter ) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new VoidConsumerSync( adapter );
    }
    @Override
    public void call( Object value ) {
        // Same call pattern as VoidMapperSync, but nothing from incrementClicks is returned.
        adapter.incrementClicks( ( Void ) value );
    }
}
