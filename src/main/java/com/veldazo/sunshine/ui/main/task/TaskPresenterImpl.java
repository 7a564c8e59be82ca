/*
 * Presenter for the task screen. It registers itself with its view at construction; onConfirm then
 * subscribes to Count events from the RxBus instance, and each event's value goes to
 * view.showPosition. onCancel clears the subscriptions. The CompositeSubscription is cleared, not
 * unsubscribed, so it can be reused by a later onConfirm.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.Count;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

public class TaskPresenterImpl implements TaskContract.TaskPresenter {

    private final TaskContract.TaskView view;

    private rx.subscriptions.CompositeSubscription subscriptions;

    public TaskPresenterImpl(TaskContract.TaskView view) {
        this.view = checkNotNull(view, "Task task can't be null");
        subscriptions = new rx.subscriptions.CompositeSubscription();
        // The view gets its presenter from here, so it holds a reference to this instance before
        // the constructor ends.
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {
        prepareData();
        // Each call adds one more bus subscription; two onConfirm calls with no onCancel between
        // them deliver every Count to showPosition twice.
        subscribeEvents();
    }

    final void onTaskEvent(Count count) {
        view.showPosition(count.value);
    }

    public void prepareData() {

    }

    public void subscribeEvents() {
        subscriptions.add(RxBus.getInstance().toObservable(Count.class)
                .subscribe(TaskEventAction.create(this))
        );
    }

    @Override
    public void onCancel() {
        // clear unsubscribes and removes every held subscription but keeps the composite usable
        // for the next onConfirm.
        subscriptions.clear();
    }

}
