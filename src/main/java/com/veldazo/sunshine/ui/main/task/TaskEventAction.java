/*
 * Forwards each Count event it receives to the onTaskEvent method of the presenter that was passed
 * to create.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.bus.event.Count;

import rx.functions.Action1;

final class TaskEventAction implements Action1<Count> {

    private final TaskPresenterImpl presenter;

    private TaskEventAction(TaskPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(TaskPresenterImpl presenter) {
        return new TaskEventAction(presenter);
    }

    @Override
    public void call(Count count) {
        presenter.onTaskEvent(count);
    }

}
