/*
 * Defines the link between the birthday screen and its presenter. The presenter takes index-based
 * saves and day-list reloads, plus onConfirm and onCancel from ConfirmListener. The view receives
 * lists, loading, error and navigation calls, and gets its presenter through ValueCallback.
 */
package com.veldazo.sunshine.ui.user.age;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

import java.util.List;

public interface BirthdayContract {

    interface Presenter extends ConfirmListener {

        void saveBirthday(int yearIndex, int monthIndex, int dayIndex);

        /**
         * The month is zero-based, as AgePresenter passes it straight to Calendar.
         */
        void loadDays(int year, int month, int day);
    }

    interface View2 extends ValueCallback<Presenter> {

        void setYearList(List<String> list, int selectedIndex);

        void showLoading(boolean show);

        void setMonthList(List<String> list, int selectedIndex);

        void setDayList(List<String> list, int selectedIndex);

        void showError(String message);

        void goToNextPage();

    }

}
