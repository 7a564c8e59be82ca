/*
 * Action1 that calls notifyCompleted on the held OptionAdapter for each emission, which must be
 * null to pass the Void cast.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class VoidConsumerOffset implements Action1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private VoidConsumerOffset( QuestionAdapter.OptionAdapter adapter ) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.OptionAdapter adapter ) {
        // Each call to of builds a new consumer bound to the adapter it is given.
        return new VoidConsumerOffset( adapter );
    }
    @Override
    public void call( Object value ) {
        // Call on the adapter, mirroring VoidMapperOffset but returning
        // nothing.
        adapter.notifyCompleted( ( Void ) value );
    }
}
