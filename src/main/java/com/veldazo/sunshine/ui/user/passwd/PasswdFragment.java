/*
 * Shows the password-change form. It binds six views, sends throttled submit taps with the three
 * field texts to the presenter, and relays onResume and onPause to the presenter's onConfirm and
 * onCancel, so onResult must have supplied the presenter before the fragment resumes. The
 * presenter drives the rest through the show* callbacks. These show toasts, switch the fields
 * between masked text and masked numeric input, move focus to the failing field, or toggle a
 * progress dialog.
 */
package com.veldazo.sunshine.ui.user.passwd;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.user.passwd.PasswdContract.PasswdPresenter;
import com.veldazo.sunshine.ui.user.passwd.PasswdContract.PasswdView2;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

public class PasswdFragment extends Fragment implements PasswdView2 {

    /**
     * Only the latest dialog is kept, and showLoading(false) dismisses whatever this holds.
     */
    private MaterialDialog loadingDialog;
    /**
     * Null until onResult assigns it.
     */
    private PasswdPresenter presenter;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.old_passwd)
    EditText oldPasswd;

    @BindView(R.id.new_passwd)
    EditText newPasswd;

    @BindView(R.id.change_passwd)
    EditText changePasswd;

    @BindView(R.id.change_submit)
    TextView changeSubmit;

    public PasswdFragment() {
    }

    public static PasswdFragment newInstance() {
        return new PasswdFragment();
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void showLoading(boolean display) {
        // The isAdded guard is needed because getContext() builds the dialog and is null while the
        // fragment is detached. Calls made then do nothing.
        if (isReady()) {
            if (display) {
                loadingDialog =
                        new MaterialDialog.Builder(getContext()).widgetColorRes(R.color.brand_primary).content(R.string.net_loading).progress(true, 0).build();
                loadingDialog.show();

            } else {

                // This is null when no dialog has been shown yet, for example if the first call is
                // showLoading(false).
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    public boolean isReady() {
        return isAdded();
    }

    @Override
    public void hideLoading() {
        // The presenter's error handlers call this. It shows the network-error toast, and
        // showLoading is left to manage the dialog.
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_change_passwd, container, false);
        // The six annotated fields stay null until this runs, so the mode and focus callbacks rely
        // on onCreateView having happened.
        ButterKnife.bind(this, root);
        toolbar.setNavigationOnClickListener(v -> goBack(v));
        // throttleFirst keeps the first tap and drops further taps for 500 ms. For example, taps
        // at 0, 200 and 600 ms submit twice, at 0 and at 600.
        RxView.clicks(changeSubmit)
                .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(v -> submitClick(v));
        return root;
    }

    /**
     * Passes the raw text of all three fields. The presenter checks emptiness, matching and
     * length.
     */
    private void submitClick(Void aVoid) {
        presenter.submitPasswd(oldPasswd.getText().toString(), newPasswd.getText().toString(),
                changePasswd.getText().toString());
    }

    /**
     * Masked plain text, used when the presenter's type is 1.
     */
    @Override
    public void showLoginPasswdMode() {
        toolbarTitle.setText(R.string.title_login_passwd);
        oldPasswd.setInputType(android.text.InputType.TYPE_CLASS_TEXT
                | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPasswd.setInputType(android.text.InputType.TYPE_CLASS_TEXT
                | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        changePasswd.setInputType(android.text.InputType.TYPE_CLASS_TEXT
                | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * Numeric keypad with masked digits, used for type 2. The presenter limits this new password
     * to six characters.
     */
    @Override
    public void showPayPasswdMode() {
        toolbarTitle.setText(R.string.title_pay_passwd);
        oldPasswd.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        newPasswd.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        changePasswd.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /**
     * Each empty-field callback toasts and focuses its field. The presenter reports only the first
     * empty one, checking old, then new, then confirm.
     */
    @Override
    public void showOldPasswdEmpty() {
        ToastUtil.getInstance().showToast(R.string.msg_old_passwd_null);
        oldPasswd.requestFocus();
    }

    @Override
    public void showNewPasswdEmpty() {
        ToastUtil.getInstance().showToast(R.string.msg_new_passwd_null);
        newPasswd.requestFocus();
    }

    @Override
    public void showConfirmEmpty() {
        ToastUtil.getInstance().showToast(R.string.msg_confirm_null);
        changePasswd.requestFocus();
    }

    /**
     * Reached when a pay password is longer than six characters. Focus goes to the new-password
     * field.
     */
    @Override
    public void showPayPasswdError()
    {
        ToastUtil.getInstance().showToast(R.string.msg_pay_passwd_error);
        newPasswd.requestFocus();
    }

    @Override
    public void showConfirmMismatch() {
        ToastUtil.getInstance().showToast(R.string.msg_confirm_error);
        newPasswd.requestFocus();
    }

    /**
     * On success it toasts and then leaves the screen through the activity's back handling.
     */
    @Override
    public void onPasswdChanged() {
        ToastUtil.getInstance().showToast(R.string.msg_fix_success);
        getActivity().onBackPressed();
    }

    @Override
    public void onResult(PasswdPresenter presenter) {
        // Rejects a null presenter. This is the only place the field is assigned, and onResume(), onPause() and
        // submitClick all dereference it.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onResume() {
        // super.onResume() runs first, then presenter.onConfirm(), which sets the title and input types.
        // The bound views must exist by this point.
        super.onResume();
        presenter.onConfirm();
        MobclickAgent.onPageStart(PasswdFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        // Mirrors onResume(): presenter.onCancel() runs here, and MobclickAgent.onPageEnd gets the same class-name tag that
        // onResume() passed to MobclickAgent.onPageStart.
        super.onPause();
        presenter.onCancel();
        MobclickAgent.onPageEnd(PasswdFragment.class.getSimpleName());
    }

    @Override
    public void showMessage(String message) {
        // The presenter passes the msg text of a non-success response here unchanged.
        ToastUtil.getInstance().showToast(message);
    }
}
