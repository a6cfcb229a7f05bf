/*
 * Decides at launch whether to show the two-page introduction. A "flag" boolean in the private
 * "my_file" preferences records that it was finished: when true the activity goes straight to
 * FirstActivity, otherwise initView builds the pager. Once the pager settles on the second page,
 * each page's guide button becomes visible and clickable; a click shows the progress bar, opens
 * LoginActivity, saves the flag and finishes, so later launches skip the pages.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.countryselect.adapter.WelcomePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页 viewpager 切换逻辑控制类
 */

public class WelcomePageActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    private String fileName="my_file";
    private ViewPager vp_guid;
    private List<View> viewList;

    private SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.welcome_page);
        sharedPreferences=getSharedPreferences(fileName,Activity.MODE_PRIVATE);
        Boolean flag=sharedPreferences.getBoolean("flag",false);
        // With the flag set, initView never runs, which leaves vp_guid and viewList null;
        // onDestroy checks vp_guid for that reason.
        if(flag){
            Intent intent = new Intent(this, FirstActivity.class);
            startActivity(intent);
            finish();
        }else{
            initView();
        }
    }

    private void initView() {
        vp_guid = (ViewPager) findViewById(R.id.welcome_vp);
        viewList = new ArrayList<>();
        //添加引导页布局
        for (int i = 0; i < 2; i++) {
            View view = getLayoutInflater().inflate(R.layout.welcome_item, null);
            viewList.add(view);
        }
        WelcomePagerAdapter adapter = new WelcomePagerAdapter(viewList);
        vp_guid.setAdapter(adapter);
        //添加change事件
        vp_guid.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_SETTLING:
                // Only item 1, the last page, reveals the buttons; settling back on page 0 changes
                // nothing, and buttons already shown stay visible.
                if (vp_guid.getCurrentItem() == 1) {
                    // Walks both pages, so page 0's button is also shown and wired; each later
                    // settle on page 1 replaces the listeners.
                    for (int i = 1;i >=0; i--) {
                        ImageButton btn_guide=(ImageButton)viewList.get(i).findViewById(R.id.btn_guide);
                        ProgressBar btn_guide_p=(ProgressBar)viewList.get(i).findViewById(R.id.progress_loading);
                        btn_guide.setVisibility(View.VISIBLE);
                        btn_guide.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                btn_guide.setVisibility(View.GONE);
                                btn_guide_p.setVisibility(View.VISIBLE);
                                Intent intent = new Intent(WelcomePageActivity.this, LoginActivity.class);
                                startActivity(intent);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putBoolean("flag", true);
                                // commit writes synchronously, so the flag is stored before finish
                                // runs.
                                editor.commit();
                                finish();
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vp_guid != null) {
            vp_guid.removeOnPageChangeListener(this);
        }
    }
}
