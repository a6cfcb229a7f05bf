/*
 * Activity whose only setup is inflating R.layout.work_sign_detail after the base class onCreate.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;

import com.lorvavel.jointoffice.R;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 工作签报详情界面
 */
public class WorkSignDetailActivity extends BeamBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_sign_detail);
    }
}
