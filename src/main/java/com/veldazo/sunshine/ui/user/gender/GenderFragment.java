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

    private void onGenderSaved(int gender, ApiResponse data) {
        showLoading(false);
        openCommonActivity(gender);
    }

    private void onGenderFailed(ApiResponse resp) {
        showLoading(false);
        showToast(resp.msg);
    }

    private void onError(Throwable throwable) {
        showLoading(false);
    }

    private void onGirlSelected(Void t) {
        saveGender(2);
    }

    private void showLoading(boolean show) {
        if (K_()) {
            if (show) {
                loadingDialog = new MaterialDialog.Builder(ab_())
                        .i(R.color.brand_primary)
                        .a(R.string.net_loading)
                        .a(true, 0)
                        .b();
                loadingDialog.show();
            } else if (loadingDialog!=null) {
                loadingDialog.dismiss();
            }
        }
    }

    private void saveGender(int gender) {
        showLoading(true);
        final rx.Observable<ApiResponse> response = userRepository.fetchByType(gender)
                .b(schedulerProvider.getHostService())
                .a(this::onError)
                .c(rx.Observable.empty())
                .g();
        subscriptions.a(response
                .b(ApiResultPredicates.getSuccessFilter())
                .a(schedulerProvider.getCacheService())
                .c(resp->onGenderSaved(gender, resp)));

        subscriptions.a(response
                .b(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .a(schedulerProvider.getCacheService())
                .c(this::onGenderFailed));
    }

    private void showToast(String msg) {
        Toast.makeText(ab_(), msg, Toast.LENGTH_SHORT).show();
    }

    private void onBoySelected(Void t) {
        saveGender(1);
    }

    private void openCommonActivity(int gender){
        if(K_()) {
            Bundle bundle = new Bundle();
            if (gender == 1) {
                bundle.putSerializable("extra_tag", PageType.AGE_BOY);
            } else {
                bundle.putSerializable("extra_tag", PageType.AGE_GIRL);
            }
            bundle.putInt("gender", gender);
            Intent intent = new Intent(ab_(), CommonActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            i().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frag_gender, container, false);
        ButterKnife.bind(this, view);
        com.jakewharton.rxbinding.view.RxView.clicks(sexBoy)
                .b(500, TimeUnit.MILLISECONDS)
                .c(this::onBoySelected);
        com.jakewharton.rxbinding.view.RxView.clicks(sexGirl)
                .b(500, TimeUnit.MILLISECONDS)
                .c(this::onGirlSelected);
        return view;
    }


    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        this.schedulerProvider = DataFactory.getServiceProvider();
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        this.userRepository = DataFactory.createUserRepository(ab_());
    }

    @Override
    public void s() {
        super.s();
        com.umeng.analytics.MobclickAgent.a("User_GenderFragment");
    }

    @Override
    public void t() {
        super.t();
        com.umeng.analytics.MobclickAgent.b("User_GenderFragment");
    }
}
