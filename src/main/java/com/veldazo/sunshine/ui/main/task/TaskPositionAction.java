/*
 * Keeps the position given at creation and, on each Void emission, calls TaskAdapter.postTaskEvent
 * with it.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class TaskPositionAction implements Action1<Void> {

    private final int position;

    private TaskPositionAction(int position) {
        this.position = position;
    }

    public static Action1 create(int position) {
        return new TaskPositionAction(position);
    }

    @Override
    public void call(Void ignored) {
        TaskAdapter.postTaskEvent(position, ignored);
    }

}
