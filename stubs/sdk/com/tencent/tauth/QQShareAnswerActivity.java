/*
 * Stand-in for the QQ app's share screen, which QQ's SDK (com.tencent.tauth, not served) opens for a
 * share. Written for the app's QQ share; not QQ's code. Started by c_2's shareToQQ /
 * shareToQzone with startActivityForResult; answers at once as a completed share: RESULT_OK with
 * the response {"ret":0}, which c_2.a(requestCode, resultCode, data, listener) hands to the
 * listener's onComplete. No view: it finishes in onCreate.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class QQShareAnswerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = new Intent();
        answer.putExtra(c_2.EXTRA_RESPONSE, "{\"ret\":0}");
        setResult(RESULT_OK, answer);
        finish();
    }
}
