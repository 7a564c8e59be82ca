package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.user.model.UserInfo;

import java.util.List;

/**
 * Pairs the search view with its presenter. The view receives its presenter through onResult.
 */
public interface UserSearchContract {

  interface SearchView extends ValueCallback<SearchPresenter> {

    /**
     * Open add user profile.
     *
     * @param friendId friend id.
     */
    void openAddUser(long friendId);

    /**
     * Show or hide loading.
     *
     * @param show true to show loading, false otherwise.
     */
    void showLoading(boolean show);

    /**
     * Show message.
     */
    void showMessage(String message);

    /**
     * Called when the search request fails.
     */
    void dismissKeyboard();

    /**
     * Show users.
     *
     * @param users user data.
     */
    void showUsers(List<UserInfo> users);

    /**
     * Append users
     *
     * @param users user data.
     */
    void appendUsers(List<UserInfo> users);

  }

  interface SearchPresenter extends ConfirmListener {

    /**
     * Starts a search from page 1 for key. Results reach the view through showUsers or
     * appendUsers.
     */
    void search(String key);

  }
}
