/*
 * Builds string lists for the birthday wheels and pushes them to the view: 60 years from 1956, 12
 * months, and as many days as the chosen month has. saveBirthday joins the chosen entries into a
 * year-month-day string and sends it through the user repository on one scheduler. The shared
 * result is split into a success branch and a failure branch, both observed on a second scheduler,
 * and each one hides the loading dialog. Subscriptions from saves are collected so that onCancel
 * can drop them.
 */
package com.veldazo.sunshine.ui.user.age;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.util.DateUtil;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AgePresenter implements BirthdayContract.Presenter {
    private final BirthdayContract.View2 view;
    private final UserRepositoryImpl userRepository;
    private final ServiceProvider schedulerProvider;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private List<String> years;
    private List<String> months;
    private List<String> days;

    public AgePresenter(BirthdayContract.View2 view, UserRepositoryImpl userRepository, ServiceProvider schedulerProvider) {
        this.years = new ArrayList<>();
        this.months = new ArrayList<>();
        this.days = new ArrayList<>();
        this.view = Preconditions.checkNotNull(view, "age view can't be null");
        this.userRepository = Preconditions.checkNotNull(userRepository, "user repository can't be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        // Registers with the view while still constructing, so the view holds its presenter as
        // soon as this object exists.
        this.view.onResult(this);
    }

    private void handleSaveFailure(ApiResponse response) {
        view.showLoading(false);
        view.showError(response.msg);
    }

    private void handleLoadError(Throwable throwable) {
        view.showLoading(false);
    }

    private void handleSaveSuccess(ApiResponse response) {
        view.showLoading(false);
        view.goToNextPage();
    }

    @Override
    public void onConfirm() {
        loadDefaults();
    }

    // Years are listed from 1956 on.
    public void loadYears(int selectedIndex) {
        this.years.clear();
        // Covers 1956 through 2015; entry i is year 1956 + i, which matches the fragment's offset.
        for (int i = 0; i < 60; i++) {
            this.years.add(DateUtil.padZero(1956 + i));
        }
        view.setYearList(this.years, selectedIndex);
    }

    @Override
    public void loadDays(int year, int month, int selectedIndex) {
        this.days.clear();
        Calendar calendar = Calendar.getInstance();
        // Fields 5, 1 and 2 are DAY_OF_MONTH, YEAR and MONTH. The day is set to 1 first so that a
        // current date such as the 31st cannot roll a shorter month into the next one.
        calendar.set(5, 1);
        calendar.set(1, year);
        calendar.set(2, month);
        // Example: year 2000 and month 1 give 29 entries, and month 3 gives 30.
        for (int i = 0; i < calendar.getActualMaximum(5); i++) {
            this.days.add(DateUtil.padZero(i + 1));
        }
        view.setDayList(this.days, selectedIndex);
    }

    @Override
    public void onCancel() {
        // Called from the fragment's onPause(); acts on the subscriptions added by saveBirthday.
        subscriptions.clear();
    }

    public void loadMonths(int selectedIndex) {
        this.months.clear();
        for (int i = 0; i < 12; i++) {
            this.months.add(DateUtil.padZero(i + 1));
        }
        view.setMonthList(this.months, selectedIndex);
    }

    @Override
    public void saveBirthday(int yearIndex, int monthIndex, int dayIndex) {
        view.showLoading(true);
        // Each index must be within its list's current size or get throws, so the lists have to be
        // loaded before any save. Example: indices (40, 0, 0) join the entries for 1996, the first
        // month and the first day.
        String birthday = (this.years.get(yearIndex) + "-") + (this.months.get(monthIndex) + "-") + this.days.get(dayIndex);
        // On error, the loading dialog is hidden and the stream ends empty, so neither branch
        // below receives a value and no error text is shown. share() lets both filtered
        // subscriptions draw from one upstream subscription.
        rx.Observable observable = userRepository.updateBirthday(birthday)
                .subscribeOn(this.schedulerProvider.getHostService())
                .doOnError(throwable -> handleLoadError((Throwable) throwable)).onErrorResumeNext(rx.Observable.empty()).share();
        // Responses that pass the success filter go to handleSaveSuccess. The negated filter on
        // the next line takes every other response, so each response reaches exactly one handler.
        subscriptions.add(observable.filter(ApiResultPredicates.getSuccessFilter()).observeOn(this.schedulerProvider.getCacheService()).subscribe(response -> handleSaveSuccess((ApiResponse) response)));
        subscriptions.add(observable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter())).observeOn(this.schedulerProvider.getCacheService()).subscribe(response -> handleSaveFailure((ApiResponse) response)));
    }

    public void loadDefaults() {
        // Index 40 selects 1996. January has 31 days in every year, so the default day list does
        // not depend on the chosen year.
        loadYears(40);
        loadMonths(0);
        loadDays(1956, 0, 0);
    }
}
