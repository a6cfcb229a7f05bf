/*
 * Shows a full-screen splash layout. After 1.5 seconds on a background thread it opens
 * MainActivity when a user token is stored, or LoginActivity when none is, then finishes itself.
 * When started with FLAG_ACTIVITY_BROUGHT_TO_FRONT, it finishes at once and shows nothing.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.utils.AppStatusManager;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;

public class FirstActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
        // Tests one bit of the launch intent's flags; when it is set, the else branch is skipped,
        // so no layout is loaded and no thread is started.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }else{
            // requestWindowFeature must run before setContentView, because Android rejects it once
            // content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
            setContentView(R.layout.activity_first);
            new Thread() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(1500);
                        // The token is read only after the pause, and an empty or missing token
                        // sends the user to LoginActivity.
                        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(FirstActivity.this).getUserToken())) {
                            Intent intent = new Intent(FirstActivity.this, MainActivity.class);
                            // Passing 0 for both the enter and exit animations opens the next
                            // screen with no transition; makeCustomAnimation needs API 16, which
                            // the RequiresApi mark on run states.
                            ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(
                                    FirstActivity.this, 0, 0
                            );
                            startActivity(intent, activityOptions.toBundle());
                            finish();
                        } else {
                            Intent intent = new Intent(FirstActivity.this, LoginActivity.class);
                            ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(
                                    FirstActivity.this, 0, 0
                            );
                            startActivity(intent, activityOptions.toBundle());
                            finish();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getRepeatCount() == 0) {
        }
        // Always returns false without calling super, so the base Activity's own key-down
        // handling, Back included, is never run here.
        return false;
    }
}
