/*
 * Minimal screen that shows the message_notify_list layout, binds it and registers itself in the
 * application's activity list; it adds no behavior of its own.
 */
package com.lorvavel.jointoffice.module.message.base;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.expansion.BeamBaseActivity;

public class CommentActivity extends BeamBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_notify_list);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
    }

}
