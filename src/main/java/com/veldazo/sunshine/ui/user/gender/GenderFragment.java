/*
 * Lets the user pick a gender by tapping one of two images, sends the choice to the user
 * repository and, on success, opens the age page for that gender. Clicks bound in onCreateView go
 * through onBoySelected or onGirlSelected to saveGender, which shows a loading dialog and splits
 * one shared request into a success branch and a failure branch. Both branches and the error hook
 * hide the dialog. Success then calls openCommonActivity, and failure shows the server message.
 * Request subscriptions collect in one CompositeSubscription created in onCreate and cleared in
 * onDestroy.
 */
package com.veldazo.sunshine.ui.user.gender;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.concurrent.TimeUnit;

/**
 * 选性别页面
 */
public class GenderFragment extends Fragment {
    private ServiceProvider schedulerProvider;
    /**
     * Holds the request subscriptions from saveGender so that onDestroy can cancel any still
     * pending.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    public static GenderFragment newInstance() {
        return new GenderFragment();
    }

    @BindView(R.id.sex_boy)
    ImageView sexBoy;
    @BindView(R.id.sex_girl)
    ImageView sexGirl;
    private UserRepositoryImpl userRepository;

    private MaterialDialog loadingDialog;

    /**
     * The response body is not read; only the gender chosen before the request decides the next
     * page.
     */
    private void onGenderSaved(int gender, ApiResponse data) {
        showLoading(false);
        openCommonActivity(gender);
    }

    /**
     * resp.msg is the message carried by the non-success response.
     */
    private void onGenderFailed(ApiResponse resp) {
        showLoading(false);
        showToast(resp.msg);
    }

    /**
     * Errors arrive here before onErrorResumeNext turns them into an empty completion, so neither
     * branch in saveGender sees them; only the dialog is closed and no message is shown.
     */
    private void onError(Throwable throwable) {
        showLoading(false);
    }

    private void onGirlSelected(Void t) {
        saveGender(2);
    }

    /**
     * The isAdded guard matters because building the dialog needs the fragment's context; when
     * detached, nothing happens. Each show call builds a new dialog and keeps only the latest in
     * loadingDialog, which a later false call dismisses.
     */
    private void showLoading(boolean show) {
        if (isAdded()) {
            if (show) {
                loadingDialog = new MaterialDialog.Builder(getContext())
                        .widgetColorRes(R.color.brand_primary)
                        .content(R.string.net_loading)
                        .progress(true, 0)
                        .build();
                loadingDialog.show();
            } else if (loadingDialog!=null) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * gender is 1 for boy or 2 for girl, as passed by the two click handlers.
     */
    private void saveGender(int gender) {
        showLoading(true);
        // onErrorResumeNext(empty) makes a failed request finish quietly after doOnError has run,
        // and share lets both branches below use one upstream subscription instead of each sending
        // its own update.
        final rx.Observable<ApiResponse> response = userRepository.updateGender(gender)
                .subscribeOn(schedulerProvider.getHostService())
                .doOnError(this::onError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        // The success filter and its negation route every response into exactly one of the two
        // branches.
        subscriptions.add(response
                .filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .subscribe(resp->onGenderSaved(gender, resp)));

        subscriptions.add(response
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .subscribe(this::onGenderFailed));
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void onBoySelected(Void t) {
        saveGender(1);
    }

    /**
     * Example: gender 1 puts PageType.AGE_BOY under "extra_tag", while gender 2 (or any other
     * value) puts AGE_GIRL; the raw number also goes in under "gender". onBackPressed then leaves
     * this page after the new activity starts.
     */
    private void openCommonActivity(int gender){
        if(isAdded()) {
            Bundle bundle = new Bundle();
            if (gender == 1) {
                bundle.putSerializable("extra_tag", PageType.AGE_BOY);
            } else {
                bundle.putSerializable("extra_tag", PageType.AGE_GIRL);
            }
            bundle.putInt("gender", gender);
            Intent intent = new Intent(getContext(), CommonActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frag_gender, container, false);
        ButterKnife.bind(this, view);
        // throttleFirst passes the first click of each 500 ms window, so taps at 0, 200 and 600 ms
        // start saves only at 0 and 600.
        com.jakewharton.rxbinding.view.RxView.clicks(sexBoy)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onBoySelected);
        com.jakewharton.rxbinding.view.RxView.clicks(sexGirl)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onGirlSelected);
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scheduler provider, subscription set and repository must exist before any click
        // reaches saveGender; onCreate runs before onCreateView binds the clicks.
        this.schedulerProvider = DataFactory.getServiceProvider();
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        this.userRepository = DataFactory.createUserRepository(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start and page end calls are paired in onResume and onPause under the same page
        // name.
        com.umeng.analytics.MobclickAgent.onPageStart("User_GenderFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("User_GenderFragment");
    }

    @Override
    public void onDestroy() {
        // Clearing unsubscribes pending update requests so that their callbacks do not run after
        // the fragment is destroyed.
        subscriptions.clear();
        super.onDestroy();
    }
}
