/*
 * Shows the time reminder screen by setting its layout on creation; no views are bound and no
 * further setup is done.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lorvavel.jointoffice.R;

/**
 * <br>类描述：时间提醒
 */
public class MessageTimeRemindActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_time_remind);

    }
}
