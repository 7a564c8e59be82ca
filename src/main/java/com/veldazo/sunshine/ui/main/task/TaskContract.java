/*
 * Links a task view with its presenter: the view receives the presenter through ValueCallback, and
 * the presenter reacts to ConfirmListener calls.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

public interface TaskContract {

    interface TaskView extends ValueCallback<TaskPresenter> {
        void showPosition(int position);
    }

    interface TaskPresenter extends ConfirmListener {

    }

}
