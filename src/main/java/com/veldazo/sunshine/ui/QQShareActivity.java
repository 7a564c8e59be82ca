/*
 * Runs a QQ share in its own activity. share() packs the share fields into intent extras and
 * starts this activity. onCreate then passes those extras and shareListener to App.qqAuth
 * according to the share type. onActivityResult forwards matching results to
 * com.tencent.tauth.c_2.a with the same listener, and each listener callback finishes the
 * activity, two of them after a toast.
 */
package com.veldazo.sunshine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.ArrayList;

public class QQShareActivity extends AppCompatActivity {
    /**
     * The no-argument callback finishes silently, the one taking a d_2 shows a share-failed toast,
     * and the one taking an Object shows a share-succeeded toast; each then closes this activity.
     */
    private com.tencent.tauth.b_2 shareListener = new com.tencent.tauth.b_2() {
        @Override
        public void a() {
            finish();
        }

        @Override
        public void a(com.tencent.tauth.d_2 d) {
            ToastUtil.getInstance().showToast("分享失败");
            finish();
        }

        @Override
        public void a(Object o) {
            ToastUtil.getInstance().showToast("分享成功");
            finish();
        }
    };

    /**
     * shareType decides the form of "imageUrl": 1 stores thumbnail as a single string, 2 as a
     * one-element ArrayList, and any other value leaves the key out. The type itself is stored
     * under "extra_flag" for onCreate.
     */
    public static void share(Activity act, String title, String summary, String thumbnail,
                             String targetUrl, String appName, int shareType) {
        Intent intent = new Intent(act, QQShareActivity.class);
        Bundle args = new Bundle();
        args.putString("title", title);
        if (shareType == 1) {
            args.putString("imageUrl", thumbnail);
        } else if (shareType == 2) {
            ArrayList<String> list = new ArrayList<>();
            list.add(thumbnail);
            args.putStringArrayList("imageUrl", list);
        }
        args.putString("targetUrl", targetUrl);
        args.putString("summary", summary);
        args.putString("appName", appName);
        args.putInt("extra_flag", shareType);

        intent.putExtras(args);
        act.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are forwarded the same way; results with any other code are ignored
        // here.
        if (requestCode == 10103) {
            com.tencent.tauth.c_2.a(requestCode, resultCode, data, shareListener);
        } else if (requestCode == 10104) {
            com.tencent.tauth.c_2.a(requestCode, resultCode, data, shareListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_qq_share);

        Intent i = getIntent();
        Bundle extras = i.getExtras();
        int shareType = extras.getInt("extra_flag");
        // A type other than 1 or 2 calls neither method, so none of shareListener's finishing
        // callbacks is triggered from here.
        if (shareType == 1) {
            App.qqAuth.a(this, extras, shareListener);
        } else if (shareType == 2) {
            App.qqAuth.b(this, extras, shareListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.qqAuth.a();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The simple class name serves as the analytics page name; onResume starts the same page.
        com.umeng.analytics.MobclickAgent.onPageEnd(QQShareActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(QQShareActivity.class.getSimpleName());
    }
}
