/*
 * Forwards each emitted Integer to the TaskView's showPosition as an int position.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class IndexConsumer implements Action1 {
    private final TaskContract.TaskView listener;

    private IndexConsumer(TaskContract.TaskView listener) {
        this.listener = listener;
    }

    public static Action1 of( TaskContract.TaskView listener ) {
        return new IndexConsumer( listener );
    }
    @Override
    public void call( Object value ) {
        // Because intValue unboxes the Integer, a null emission throws NullPointerException
        // instead of reaching the view.
        listener.showPosition( ( ( Integer ) value ).intValue() );
    }
}
