/*
 * Shows three wheel pickers for year, month and day, and sends the chosen indices to a
 * BirthdayContract presenter. Moving the year or month wheel asks the presenter to rebuild the day
 * list for that month's length, and the presenter answers through the set*List callbacks. Submit
 * taps are throttled and then turned into a saveBirthday call. The presenter arrives through
 * onResult and must be set before onResume, which calls onConfirm to load the default lists.
 * onPause calls onCancel. The gender argument, read in onCreate, picks the title and background
 * colour.
 */
package com.veldazo.sunshine.ui.user.age;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;
import com.bruce.pickerview.LoopView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AgeFragment extends Fragment implements BirthdayContract.View2 {
    private BirthdayContract.Presenter presenter;
    @BindView(R.id.age_bg)
    ImageView ageBg;
    @BindView(R.id.age_day)
    LoopView ageDay;
    @BindView(R.id.age_month)
    LoopView ageMonth;
    @BindView(R.id.age_title)
    TextView ageTitle;
    @BindView(R.id.age_year)
    LoopView ageYear;
    private com.afollestad.materialdialogs.MaterialDialog loadingDialog;
    /**
     * Index last reported by the day wheel, passed back as selectedIndex whenever the day list is
     * rebuilt.
     */
    private int selectedDay;
    /**
     * 1 selects the boy styling and 2 the girl styling. 0 (Bundle.getInt's result when the key or
     * the arguments are absent) and any other value keep the layout's own title and background.
     */
    private int gender;
    @BindView(R.id.submit)
    TextView submit;

    public static AgeFragment newInstance() {
        return new AgeFragment();
    }

    /**
     * Sends indices, not the shown strings; the presenter maps them back through its own lists, so
     * those lists must match what the wheels display.
     */
    private void submitBirthday(Void v) {
        presenter.saveBirthday(ageYear.getSelectedItem(), ageMonth.getSelectedItem(), ageDay.getSelectedItem());
    }

    private void setSelectedDay(int index) {
        selectedDay = index;
    }

    // The year picker starts at 1956, so its index is offset by that year.
    private void onMonthChanged(int index) {
        // Example: year index 30 and month index 1 give loadDays(1986, 1, selectedDay); the month
        // index is zero-based, as the presenter passes it to Calendar.MONTH.
        presenter.loadDays(1956 + ageYear.getSelectedItem(), index, selectedDay);
    }

    private void onYearChanged(int index) {
        // Example: index 40 gives 1996, and the current month index is kept, so a February day
        // list grows to 29 entries in that leap year.
        presenter.loadDays(1956 + index, ageMonth.getSelectedItem(), selectedDay);
    }


    public boolean isFragmentActive() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_birthday, container, false);
        ButterKnife.bind(this, view);
        // This reads gender, so onCreate(Bundle) must already have stored it or the default styling is
        // shown.
        if (gender == 1) {
            this.ageTitle.setText(R.string.gender_boy_tip);
            this.ageBg.setBackgroundResource(R.color.age_boy);
        } else if (gender == 2) {
            this.ageTitle.setText(R.string.gender_girl_tip);
            this.ageBg.setBackgroundResource(R.color.age_girl);
        }
        ageYear.setLoopListener(item -> onYearChanged(item));
        ageMonth.setLoopListener(item -> onMonthChanged(item));
        ageDay.setLoopListener(item -> setSelectedDay(item));
        // throttleFirst passes the first tap and drops any further taps in the next 500 ms, so a
        // quick double tap sends one save request.
        com.jakewharton.rxbinding.view.RxView.clicks(this.submit).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(v -> submitBirthday((Void) v));
        return view;
    }

    @Override
    public void goToNextPage() {
        Bundle bundle = new Bundle();
        // Opens CommonActivity on the PARENT_TAGS page with no extra data, then backs out of the
        // current screen.
        bundle.putSerializable("extra_tag", PageType.PARENT_TAGS);
        bundle.putBundle("extra_data", null);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            gender = args.getInt("gender");
        }
    }

    @Override
    public void onResult(BirthdayContract.Presenter value) {
        // Rejects a null presenter. AgePresenter's constructor calls this to register itself.
        presenter = Preconditions.checkNotNull(value);
    }

    @Override
    public void setYearList(List<String> yearList, int selectedIndex) {
        this.ageYear.setDataList(yearList);
        this.ageYear.setInitPosition(selectedIndex);
    }

    @Override
    public void showLoading(boolean show) {
        if (isFragmentActive()) {
            if (show) {
                // Each show(true) builds a new dialog, and show(false) dismisses only the most
                // recently built one. Both branches do nothing while the fragment is not added.
                loadingDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext())
                                .widgetColorRes(R.color.brand_primary)
                                .progress(true, 0)
                                .content(R.string.net_loading)
                                .build();
                loadingDialog.show();
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void setMonthList(List<String> monthList, int selectedIndex) {
        this.ageMonth.setDataList(monthList);
        this.ageMonth.setInitPosition(selectedIndex);
    }

    @Override
    public void setDayList(List<String> dayList, int selectedIndex) {
        this.ageDay.setDataList(dayList);
        // Only index 0 repositions the day wheel; for any other index the wheel gets the new data
        // but its position is not set.
        if (selectedIndex == 0) {
            this.ageDay.setInitPosition(selectedIndex);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.getInstance().showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onCancel in onPause(): this loads the default year, month and day lists.
        presenter.onConfirm();
        com.umeng.analytics.MobclickAgent.onPageStart("User_AgeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd("User_AgeFragment");
    }
}
