/*
 * Pairs the two roles of the profile-editing screen: the view forwards user edits (text fields,
 * avatar file, gender, birthday, area) to the presenter, and the presenter answers through the
 * view's display and error methods. The view receives its presenter through the ValueCallback it
 * extends.
 */
package com.veldazo.sunshine.ui.user.edit;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.ui.widgets.area.Area;

import java.io.File;

public interface EditUserContract {

    interface EditUserPresenter extends ConfirmListener {

        void saveProfile(String nickname, String email);

        void uploadAvatar(File file);

        /**
         * EditUserFragment sends 1 for male and 2 for female.
         */
        void updateGender(int gender);

        void requestBirthday();

        void updateBirthday(long birthday);

        void requestArea();

        void updateArea(String provinceName, String cityName);
    }


    interface EditUserView extends ValueCallback<EditUserContract.EditUserPresenter> {
        void showUpdateSuccess();

        /**
         * EditUserFragment treats a time of 0 as no birthday and opens the picker at today.
         */
        void showDatePicker(long time);

        void showUserInfo(UserInfo userInfo);

        void openAreaPicker(Area area);

        void showLoading(boolean show);

        void showEmailError();

        void showNetworkError();

        void showMessage(String message);
    }
}
