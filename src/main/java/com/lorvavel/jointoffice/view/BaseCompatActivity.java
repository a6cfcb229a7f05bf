package com.lorvavel.jointoffice.view;

import android.support.v7.app.AppCompatActivity;

/**
 * 不用 MVP 的界面的基类
 */
public class BaseCompatActivity extends AppCompatActivity {
}
