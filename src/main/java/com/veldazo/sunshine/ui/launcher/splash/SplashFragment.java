/*
 * Splash screen view that waits for SplashPresenter to choose the next step: the main screen, the
 * guide, or a dialog asking the user to bind a phone. The presenter attaches itself through
 * onResult when it is built, and lazyLoad starts its checks. onPause stops those checks along with
 * a three-second fallback timer that onResume restarts. Each navigation starts an activity and
 * then calls the host's onBackPressed, which in LauncherActivity finishes the launcher.
 */
package com.veldazo.sunshine.ui.launcher.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.launcher.LauncherActivity;
import com.veldazo.sunshine.ui.main.MainActivity;
import com.veldazo.sunshine.util.Preconditions;

public class SplashFragment extends LazyFragment implements SplashContract.View2 {
    /**
     * Set only by onResult. lazyLoad and onPause dereference it, so the presenter must be built
     * before either runs, as LauncherActivity does before it adds the fragment.
     */
    private SplashContract.Presenter presenter;
    /**
     * Null until the bind dialog is first built; the timer reads it so it holds off while the
     * dialog is up.
     */
    private MaterialDialog bindDialog;
    /**
     * Goes to main three seconds after each onResume unless onPause cancels it first or the guide
     * or the bind-phone dialog shows (each goes on by itself). Ticks are ignored.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(3000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The tag must match the one LauncherActivity.showGuideFragment uses.
            if (getFragmentManager().findFragmentByTag("guide") != null) return;
            if (bindDialog != null && bindDialog.isShowing()) return;
            navigateToMain();
        }
    };

    /**
     * Return a new {@link SplashFragment} instance.
     */
    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    /**
     * MainActivity is started first and the login page second, so the login page is launched on
     * top of main.
     */
    private void onSwitchAccountClick(MaterialDialog dialog, DialogAction action) {
        navigateToMain();
        openLogin();
    }

    /**
     * Leaves without going anywhere, which closes the launcher.
     */
    private void onCancelClick(MaterialDialog dialog, DialogAction action) {
        getActivity().onBackPressed();
    }

    final void onBindPhoneClick(MaterialDialog dialog, DialogAction action) {
        openBindPhone();
    }

    /**
     * The PageType stored under "extra_tag" tells CommonActivity which page to show; the launcher
     * then closes.
     */
    public void openBindPhone() {
        Bundle args = new Bundle();
        args.putSerializable("extra_tag", PageType.BINDING);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(args);
        startActivity(intent);
        getActivity().onBackPressed();
    }

    public void openLogin() {
        Bundle args = new Bundle();
        args.putSerializable("extra_tag", PageType.LOGIN);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(args);
        startActivity(intent);
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_splash, container, false);
    }

    @Override
    protected void lazyLoad() {
        // Starts the presenter's first-open and login checks.
        presenter.onConfirm();
    }

    @Override
    public void onResult(SplashContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * The dialog is not cancelable, so the user must pick one of three actions. Bind opens the
     * binding page, cancel closes the launcher, and switch account opens main and then login.
     */
    @Override
    public void showBindPhoneDialog() {
        bindDialog = new MaterialDialog.Builder(getContext())
                .content("亲，你还没有绑定手机哦~")
                .cancelable(false)
                .positiveText("绑定")
                .positiveColorRes(R.color.brand_primary)
                .negativeText(android.R.string.cancel)
                .negativeColorRes(R.color.gray_font_dark)
                .neutralText("切换账号")
                .neutralColorRes(android.R.color.holo_blue_light)
                .onPositive((dialog, action) -> {
                    onBindPhoneClick(dialog, action);
                })
                .onNegative((dialog, action) -> {
                    onCancelClick(dialog, action);
                })
                .onNeutral((dialog, action) -> {
                    onSwitchAccountClick(dialog, action);
                })
                .show();
    }

    @Override
    public void navigateToMain() {
        startActivity(new Intent(getContext(), MainActivity.class));
        getActivity().onBackPressed();
    }

    /**
     * The host must be a LauncherActivity, otherwise the cast throws ClassCastException.
     */
    @Override
    public void navigateToGuide() {
        ((LauncherActivity) getActivity()).showGuideFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the full three seconds.
        countDownTimer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the presenter's subscriptions so pending checks stop delivering to a paused view.
        presenter.onCancel();
        countDownTimer.cancel();
    }
}
