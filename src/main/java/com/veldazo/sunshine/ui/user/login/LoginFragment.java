/*
 * Password login screen that forwards user actions to a LoginContract.Presenter and shows what the
 * presenter reports. Click streams bound in onCreateView do one of four things: submit the typed
 * mobile number and password, open the sign-up page, open the forgot-password page, or send a
 * WeChat authorization request. The presenter is handed in through onResult; lazyLoad starts its
 * event subscriptions, and onPause cancels its pending work. Among the view callbacks,
 * showLoading, finishActivity and openBinding do nothing once the fragment is detached.
 */
package com.veldazo.sunshine.ui.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.App;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.concurrent.TimeUnit;

public class LoginFragment extends LazyFragment implements LoginContract.View2 {

    public static LoginFragment newInstance(){
        return new LoginFragment();
    }

    @BindView(R.id.create_user_item)
    TextView createUserItem;
    @BindView(R.id.login_submit)
    TextView loginSubmit;
    @BindView(R.id.login_mobile)
    EditText loginMobile;
    @BindView(R.id.login_passwd)
    EditText loginPasswd;
    @BindView(R.id.forget_passwd)
    TextView forgetPasswd;
    @BindView(R.id.wechat_login)
    ImageView wechatLogin;

    private LoginContract.Presenter presenter;
    private MaterialDialog loadingDialog;

    /**
     * Static because it uses no fragment state. The presenter's loginWithWeChat separately takes
     * an auth code from StringHolder events on RxBus.
     */
    private static void sendWeChatAuth(Void t) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "sampleapp";
        App.wxApi.sendReq(req);
    }

    /**
     * Assumes the host activity is a CommonActivity; any other host makes the cast throw.
     */
    private void openForgetPassword(Void t){
        ((CommonActivity)getActivity()).openPage(PageType.FORGET, null);
    }

    /**
     * Sign-up starts a new CommonActivity chosen by the PageType under "extra_tag", while
     * forgot-password goes through the current activity's openPage.
     */
    private void openSignUp(Void t){
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.LOGUP);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Sends both fields exactly as typed, empty strings included; no checks happen here.
     */
    private void submitLogin(Void t){
        presenter.login(loginMobile.getText()
                .toString(), loginPasswd.getText().toString());
    }

    public boolean isViewActive(){
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frag_login, container, false);
        ButterKnife.bind(this, view);
        com.jakewharton.rxbinding.view.RxView.clicks(loginSubmit)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::submitLogin);
        com.jakewharton.rxbinding.view.RxView.clicks(createUserItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::openSignUp);
        com.jakewharton.rxbinding.view.RxView.clicks(forgetPasswd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::openForgetPassword);
        // Each control gets the same 500 ms throttleFirst, so a quick double tap sends one request
        // or opens one page.
        com.jakewharton.rxbinding.view.RxView.clicks(wechatLogin)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(LoginFragment::sendWeChatAuth);
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Calls presenter.onConfirm, which subscribes to login-finish and WeChat code events; the
        // presenter must already be set through onResult.
        presenter.onConfirm();
    }

    @Override
    public void onResult(LoginContract.Presenter presenter) {
        // Rejects a null presenter, so the other methods can use it without checking.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading(boolean show) {
        // Each show call builds a fresh dialog; only the latest is kept, and that one is dismissed
        // by showLoading(false).
        if(isViewActive()){
            if (show) {
                loadingDialog = new MaterialDialog.Builder(getContext())
                        .content(R.string.dig_login)
                        .widgetColorRes(R.color.brand_primary)
                        .progress(true, 0)
                        .build();
                loadingDialog.show();
            } else if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showLoginFailed() {
        ToastUtil.getInstance().showToast(R.string.msg_login_fail);
    }

    @Override
    public void finishActivity() {
        if(isViewActive()){
            // Leaves through onBackPressed, so the host's back handling decides what closes.
            getActivity().onBackPressed();
        }
    }

    @Override
    public void openBinding() {
        // Skips navigation when the fragment is detached, since getContext and startActivity need
        // an attached fragment.
        if (!isViewActive()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_tag", PageType.BINDING);
        Intent intent = new Intent(getContext(), CommonActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("User_LoginFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the presenter's pending requests and its WeChat in-progress flag whenever the
        // page leaves the foreground.
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd("User_LoginFragment");
    }
}
