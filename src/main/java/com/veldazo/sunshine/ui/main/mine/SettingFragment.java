/*
 * Settings screen fragment: onCreateView inflates frag_setting, binds views with ButterKnife and
 * wires both switches and the throttled click streams to listener objects built around this
 * fragment. The presenter set by onResult is started in lazyLoad and stopped in onPause. It drives
 * the screen back through the SettingView methods for switch states, the loading dialog, phone
 * texts and the login page. Each open method starts CommonActivity with a PageType under the
 * extra_tag key. Private handlers call the presenter or these open methods, and package-visible
 * static forwarders expose them to the rest of the package. Page analytics run from onResume to
 * onPause.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.BankEvent;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.widgets.switchButton.SwitchButton;
import com.veldazo.sunshine.util.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Settings screen view. onResult must run before lazyLoad or onPause, since both call presenter
 * without a null check.
 */
public class SettingFragment extends LazyFragment implements SettingContract.SettingView {

    @BindView(R.id.article_collect)
    ImageView articleCollect;

    @BindView(R.id.sound_switch)
    SwitchButton soundSwitch;

    @BindView(R.id.vibrate_switch)
    SwitchButton vibrateSwitch;

    /**
     * Reused by setContactPhone to show the presenter's text, which also makes it visible.
     */
    @BindView(R.id.clear_cache)
    TextView clearCache;

    @BindView(R.id.clear_cache_item)
    LinearLayout clearCacheItem;

    @BindView(R.id.about_us)
    TextView aboutUs;

    /**
     * Shows the number passed to showHotline.
     */
    @BindView(R.id.contact_phone)
    TextView contactPhone;

    @BindView(R.id.logout)
    TextView logout;

    @BindView(R.id.change_mobile)
    TextView changeMobile;

    @BindView(R.id.change_passwd)
    TextView changePasswd;

    @BindView(R.id.mack_money)
    ImageView mackMoney;

    @BindView(R.id.hot_question)
    ImageView hotQuestion;

    @BindView(R.id.manage_address)
    TextView manageAddress;

    @BindView(R.id.contract)
    TextView contract;

    @BindView(R.id.change_pay_passwd)
    TextView changePayPasswd;

    @BindView(R.id.reset_pay_passwd)
    TextView resetPayPasswd;

    @BindView(R.id.feedback)
    TextView feedback;

    @BindView(R.id.notes_contact)
    TextView notesContact;

    /**
     * Despite the name, this always returns a new, unbound fragment. Its views are bound only when
     * onCreateView runs.
     */
    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    /**
     * Never null once assigned, because onResult rejects null.
     */
    private SettingContract.SettingPresenter presenter;

    /**
     * Progress dialog built by setLoading(true). It is null until the first such call and is kept,
     * dismissed, after setLoading(false).
     */
    private com.afollestad.materialdialogs.MaterialDialog logoutDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.frag_setting, container, false);
        // Must run before the listener wiring below, since every bound field is null until
        // ButterKnife fills it from this view.
        ButterKnife.bind(this, view);

        //通知开关
        soundSwitch.setOnCheckedChangeListener(SoundSwitchListener.create(this));
        //震动开关
        vibrateSwitch.setOnCheckedChangeListener(VibrateSwitchListener.create(this));
        //注销按钮
        com.jakewharton.rxbinding.view.RxView.clicks(logout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingPayPasswdConsumer.create(this));

        // Every click stream here uses throttleFirst over 500 ms: the first click passes and later
        // ones within the window are dropped, so taps at 0, 200 and 600 ms give two events, at 0
        // and 600.
        com.jakewharton.rxbinding.view.RxView.clicks(changePasswd)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingPasswdConsumer.create(this));

        com.jakewharton.rxbinding.view.RxView.clicks(changePayPasswd)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingMobileConsumer.create(this));

        com.jakewharton.rxbinding.view.RxView.clicks(manageAddress)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingContractConsumer.create(this));

        com.jakewharton.rxbinding.view.RxView.clicks(changeMobile)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingAddressConsumer.create(this));

        com.jakewharton.rxbinding.view.RxView.clicks(mackMoney)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingFeedbackConsumer.create(this));

        com.jakewharton.rxbinding.view.RxView.clicks(hotQuestion)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingAboutConsumer.create(this));

        com.jakewharton.rxbinding.view.RxView.clicks(clearCacheItem)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe();

        com.jakewharton.rxbinding.view.RxView.clicks(aboutUs)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingLogoutConsumer.create(this));

        com.jakewharton.rxbinding.view.RxView.clicks(resetPayPasswd)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingClearCacheConsumer.create(this));

        // This consumer is the only one here created without a reference to the fragment.
        com.jakewharton.rxbinding.view.RxView.clicks(articleCollect)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingResetConsumer.create());

        return view;
    }

    @Override
    protected void lazyLoad() {
        // The presenter subscribes here rather than in onCreateView, so onResult has to be called before
        // LazyFragment triggers this.
        presenter.onConfirm();
    }

    /**
     * A later call replaces the stored presenter; the old one is not stopped here.
     */
    @Override
    public void onResult(SettingContract.SettingPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * True only while the fragment is added to an activity; setLoading checks it so no dialog is
     * built or dismissed while detached.
     */
    public boolean isFragmentReady() {
        return isAdded();
    }

    /**
     * Needs onCreateView to have bound soundSwitch; before that the field is null.
     */
    @Override
    public void setSoundSwitch(boolean on) {
        soundSwitch.setChecked(on);
    }

    @Override
    public void setVibrateSwitch(boolean on) {
        vibrateSwitch.setChecked(on);
    }

    /**
     * Ignored while the fragment is not added. false dismisses the current dialog but keeps the
     * reference, so the next true dismisses it again before replacing it.
     */
    @Override
    public void setLoading(boolean loading) {
        if (isFragmentReady()) {
            if (loading) {
                // Each true call builds a fresh dialog and overwrites the field. Any earlier
                // dialog is dismissed first.
                if (logoutDialog != null) {
                    logoutDialog.dismiss();
                }
                // progress(true, 0) makes an indeterminate spinner, so the 0 maximum has no
                // effect; the text is dig_logout, tinted brand_primary.
                logoutDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext())
                        .progress(true, 0)
                        .content(R.string.dig_logout)
                        .widgetColorRes(R.color.brand_primary)
                        .build();
                logoutDialog.show();
            } else {
                if (logoutDialog != null) {
                    logoutDialog.dismiss();
                }
            }
        }
    }

    /**
     * Starts the analytics page named Main_SettingFragment; onPause ends the same name, so the two
     * strings must stay equal.
     */
    @Override
    public void onResume() {
        super.onResume();
        //页面统计开始
        com.umeng.analytics.MobclickAgent.onPageStart("Main_SettingFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super.onPause() and pairs with the onConfirm in lazyLoad.
        presenter.onCancel();
        //页面统计结束
        com.umeng.analytics.MobclickAgent.onPageEnd("Main_SettingFragment");
    }


    /**
     * Writes the text into the clearCache view and forces it VISIBLE; contactPhone is set only by
     * showHotline.
     */
    @Override
    public void setContactPhone(String contactPhoneString) {
        clearCache.setText(contactPhoneString);
        clearCache.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHotline(String phone) {
        contactPhone.setText(phone);
    }

    /**
     * Each open method builds a fresh Bundle, stores a PageType under extra_tag and starts
     * CommonActivity with it as extras. getContext must be non-null for the Intent, so these
     * methods need the fragment attached.
     */
    public void openChangeMobile() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.UPDATE_PHONE);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * type is stored as an int under UPDATE_TYPE; the handlers here pass 1 for the login-password
     * click and 2 for onChangePayPasswdClick.
     */
    public void openChangePasswd(int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.UPDATE_PASSWD);
        bundle.putInt("UPDATE_TYPE", type);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openMackMoney() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.MACK_MONEY);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openHotQuestion() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.HOT_QUESTION);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openAboutUs() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.ABOUT_US);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * RESET_TYPE goes in through putSerializable, so it is a boxed Integer. openResetPayPasswd
     * sends the same page with 2, so this value alone separates the two flows.
     */
    public void openChangePayPasswd() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RESET_TYPE", 1);
        bundle.putSerializable("extra_tag", PageType.FORGET_PAY_PASSWD);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openResetPayPasswd() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RESET_TYPE", 2);
        bundle.putSerializable("extra_tag", PageType.FORGET_PAY_PASSWD);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openManageAddress() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.MANAGE_ADDRESS);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Despite the name, it opens CommonActivity on the LOGIN page and leaves logoutDialog
     * untouched.
     */
    @Override
    public void hideLoading() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.LOGIN);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
 
    /**
     * Static, and ignores its argument. It posts a fresh BankEvent on the RxBus singleton each
     * time.
     */
    private static void postLogoutEvent(Void aVoid) {
        RxBus.getInstance().post(new BankEvent());
    }

    /**
     * The click handlers below ignore their Void argument, which is only the item type of the
     * click streams.
     */
    private void onHotQuestionClick(Void aVoid) {
        openHotQuestion();
    }

    private void onAboutUsClick(Void aVoid) {
        openAboutUs();
    }

    private void onResetPayPasswdClick(Void aVoid) {
        openResetPayPasswd();
    }

    private void onMackMoneyClick(Void aVoid) {
        openMackMoney();
    }

    private void onManageAddressClick(Void aVoid) {
        openManageAddress();
    }

    private void onChangeMobileClick(Void aVoid) {
        openChangeMobile();
    }

    /**
     * Uses the same password page as the login-password handler, but with type 2.
     */
    private void onChangePayPasswdClick(Void aVoid) {
        openChangePasswd(2);
    }
 
    /**
     * Passes the new checked state straight to the presenter, so a toggle before onResult throws
     * NullPointerException.
     */
    private void onSoundSwitchChanged(CompoundButton compoundButton, boolean on) {
        presenter.setSoundEnabled(on);
    }

    private void onVibrateSwitchChanged(CompoundButton compoundButton, boolean on) {
        presenter.setVibrateEnabled(on);
    }

    private void onChangeLoginPasswdClick(Void aVoid) {
        openChangePasswd(1);
    }

    /**
     * Calls presenter.logout; like the switch handlers, it needs onResult to have run.
     */
    private void onClearCacheClick(Void aVoid) {
        presenter.logout();
    }

    /**
     * These static forwarders take the fragment as an explicit argument so other classes in the
     * package can invoke its private handlers; each one only delegates.
     */
    static void access$800(SettingFragment fragment, CompoundButton button, boolean on) {
        fragment.onSoundSwitchChanged(button, on);
    }

    static void access$1100(SettingFragment fragment, Void aVoid) {
        fragment.onClearCacheClick(aVoid);
    }

    /**
     * Takes no fragment because postLogoutEvent is static.
     */
    static void access$1200(Void aVoid) {
        postLogoutEvent(aVoid);
    }

    static void access$1300(SettingFragment fragment, CompoundButton button, boolean on) {
        fragment.onVibrateSwitchChanged(button, on);
    }

    static void access$1400(SettingFragment fragment, Void aVoid) {
        fragment.onChangePayPasswdClick(aVoid);
    }

    static void access$1500(SettingFragment fragment, Void aVoid) {
        fragment.onChangeLoginPasswdClick(aVoid);
    }

    static void access$1600(SettingFragment fragment, Void aVoid) {
        fragment.onManageAddressClick(aVoid);
    }

    static void access$1700(SettingFragment fragment, Void aVoid) {
        fragment.onChangeMobileClick(aVoid);
    }

    static void access$1800(SettingFragment fragment, Void aVoid) {
        fragment.onMackMoneyClick(aVoid);
    }

    static void access$1900(SettingFragment fragment, Void aVoid) {
        fragment.onHotQuestionClick(aVoid);
    }

    static void access$2000(SettingFragment fragment, Void aVoid) {
        fragment.onAboutUsClick(aVoid);
    }

    static void access$2100(SettingFragment fragment, Void aVoid) {
        fragment.onResetPayPasswdClick(aVoid);
    }

}
