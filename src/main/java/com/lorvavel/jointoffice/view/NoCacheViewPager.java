package com.lorvavel.jointoffice.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 邮件搜索页的ViewPager：setOffscreenPageLimit(0)按ViewPager允许的最小值1处理，
 * 页面切换监听沿用ViewPager的OnPageChangeListener
 */
public class NoCacheViewPager extends ViewPager {

    public NoCacheViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
