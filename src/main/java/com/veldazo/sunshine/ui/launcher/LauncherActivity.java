package com.veldazo.sunshine.ui.launcher;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.ui.launcher.guide.GuideFragment;
import com.veldazo.sunshine.ui.launcher.splash.SplashFragment;
import com.veldazo.sunshine.ui.launcher.splash.SplashPresenter;
import com.veldazo.sunshine.util.FragmentUtils;

/**
 * 应用启动入口页面
 */
public class LauncherActivity extends AppCompatActivity {
    /**
     * 显示引导fragment, 从Spalash fragment调用
     */
    public void showGuideFragment() {
        // Called from SplashFragment.navigateToGuide; the guide goes into the same content_frame
        // under the tag "guide".
        GuideFragment guideFragment = GuideFragment.newInstance();
        FragmentUtils.addFragment(getSupportFragmentManager(), guideFragment, R.id
                .content_frame, "guide");
    }

    @Override
    public void onBackPressed() {
        // Back always finishes the launcher. The splash and guide fragments also call this to
        // close the launcher after starting the next screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common);
        // 启动页面
        SplashFragment splashFragment = (SplashFragment) getSupportFragmentManager()
                .findFragmentByTag("launcher");
        // A new splash is built only when none exists yet. A presenter is always built, so a
        // restored splash fragment gets one too.
        boolean isNewSplash = splashFragment == null;
        if (isNewSplash) {
            splashFragment = SplashFragment.newInstance();
        } else if (getSupportFragmentManager().findFragmentByTag("guide") != null) {
            // Under a restored guide the splash has made its checks; it must not run them again.
            splashFragment.setUserVisibleHint(false);
        }
            // The presenter's constructor hands itself to the fragment through onResult, so no
            // reference is kept here.
            new SplashPresenter(splashFragment, DataFactory.createUserRepository
                    (getApplicationContext()), DataFactory.createOrderRepository(),
                    DataFactory.getServiceProvider());
        if (isNewSplash) {
            FragmentUtils.addFragment(getSupportFragmentManager(), splashFragment, R.id
                    .content_frame, "launcher");
        }

    }
}
