package com.lorvavel.jointoffice.module.demo;

import android.os.Bundle;
import android.widget.TextView;

import com.lorvavel.jointoffice.view.BaseCompatActivity;

/**
 * 演示页（办公页的“演示”入口）
 */
public class DemoActivity extends BaseCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("演示");
        TextView textView = new TextView(this);
        textView.setText("演示");
        setContentView(textView);
    }
}
