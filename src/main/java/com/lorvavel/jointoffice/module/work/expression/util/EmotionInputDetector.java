package com.lorvavel.jointoffice.module.work.expression.util;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 底部面板（表情或更多）的开关：按钮打开面板时收起软键盘和另一块面板，再按一次或按返回键收起。
 * 用 with() 创建，设好视图后 build()
 */
public class EmotionInputDetector {

    private Activity mActivity;
    private InputMethodManager mInputManager;
    private View mEmotionLayout;
    private View mOtherLayout;
    private ViewPager mViewPager;

    public static EmotionInputDetector with(Activity activity) {
        EmotionInputDetector detector = new EmotionInputDetector();
        detector.mActivity = activity;
        detector.mInputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        return detector;
    }

    public EmotionInputDetector setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    /**
     * 与本面板互斥的另一块面板
     */
    public EmotionInputDetector setView(View otherView) {
        mOtherLayout = otherView;
        return this;
    }

    public EmotionInputDetector setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(View emotionButton) {
        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmotionLayout.isShown()) {
                    mEmotionLayout.setVisibility(View.GONE);
                } else {
                    hideSoftInput();
                    if (mOtherLayout != null) {
                        mOtherLayout.setVisibility(View.GONE);
                    }
                    mEmotionLayout.setVisibility(View.VISIBLE);
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(0);
                    }
                }
            }
        });
        return this;
    }

    public EmotionInputDetector build() {
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();
        return this;
    }

    private void hideSoftInput() {
        View focus = mActivity.getCurrentFocus();
        if (focus != null) {
            mInputManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * 面板开着时收起它并拦下返回键
     *
     * @return true 已处理返回键
     */
    public boolean interceptBackPress() {
        if (mEmotionLayout != null && mEmotionLayout.isShown()) {
            mEmotionLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }
}
