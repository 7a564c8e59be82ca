package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

final class IndexConsumer implements b_2 {
    private final TaskContract.TaskView listener;

    private IndexConsumer(TaskContract.TaskView listener) {
        this.listener = listener;
    }

    public static b_2 of( TaskContract.TaskView listener ) {
        return new IndexConsumer( listener );
    }
    @Override
    public void call( Object value ) {
        // Unboxing throws NullPointerException on null, and the cast throws on any non-Integer
        // value.
        listener.showPageCount( ( ( Integer ) value ).intValue() );
    }
}
