/*
 * Declares the two sides of the add-friend screen: a view that shows dialogs, messages and loading
 * state, and a presenter that the view drives with the user's choices.
 */
package com.veldazo.sunshine.ui.user.addFriend;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

import java.util.Collection;

/**
 * Contract for the add-friend screen. The view receives its presenter through onResult.
 */
public interface AddFriendContract {

    interface AddFriendView extends ValueCallback<AddFriendPresenter> {

        void showNetworkError();

        void showGroups(Collection groups);

        void showLoading(boolean active);

        void showConfirmHint(String nickname);

        void showErrorMessage(String string);

        void showAddSuccess(String string);

        void showGroupName(String name);
    }


    /**
     * onConfirm and onCancel come from ConfirmListener; the fragment calls them on resume and on
     * pause.
     */
    interface AddFriendPresenter extends ConfirmListener {

        /**
         * which is the row position in the list last passed to showGroups.
         */
        void selectGroup(int which);

        void addFriend(String name);

        void loadGroups();

    }
}
