/*
 * Swaps a custom emoji panel in and out of the place of the soft keyboard for one EditText. with()
 * creates the helper from an Activity, and the bind/set calls then attach the edit text, the
 * toggle button, the panel and its ViewPager. build() hooks the edit text to the global item-click
 * manager, sets the window to always-hidden and adjust-resize input mode, and hides the keyboard.
 * The panel's height is the keyboard height measured from the window's visible frame. Each
 * positive measurement is saved in SharedPreferences so it can be reused when the keyboard is
 * down. The touch and click listeners dereference the panel and the pager, so setEmotionView and
 * setViewPager must be called before any user input arrives.
 */
package com.lorvavel.jointoffice.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.module.work.expression.util.GlobalOnItemClickManagerUtils;

public class EmotionUtil {
	private Activity mActivity;
	private InputMethodManager mInputManager;
	private SharedPreferences sp;
	private static final String SHARE_PREFERENCE_NAME = "com.lorvavel.jointoffice";
	private static final String SHARE_PREFERENCE_TAG = "soft_input_height";
	private RelativeLayout emotion_layout;
	private TextView select_emoji;
	private EditText demo_activity_edit;
	private Boolean isShowAdd = false;
	private ViewPager viewpager;

	/**
	 * Fills in only the activity, the input manager and the preferences file; every view field
	 * stays null until the matching bind or set call.
	 */
	public static EmotionUtil with(Activity activity) {
		EmotionUtil emotionInputDetector = new EmotionUtil();
		emotionInputDetector.mActivity = activity;
		emotionInputDetector.mInputManager = (InputMethodManager) activity
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		emotionInputDetector.sp = activity.getSharedPreferences(
				SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
		return emotionInputDetector;
	}

	/**
	 * Returning false from the listener leaves the touch unconsumed, so the EditText still handles
	 * it normally. When a tap is released while the panel is showing, the panel is hidden and the
	 * keyboard is brought back.
	 */
	public EmotionUtil bindToEditText(EditText editText) {
		demo_activity_edit = editText;
		demo_activity_edit.requestFocus();
		demo_activity_edit.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP
						&& emotion_layout.isShown()) {
					hideEmotionLayout(true);
				}
				return false;
			}
		});

		return this;
	}

	/**
	 * A click on a hidden panel opens it on page 0. If the panel is open and isShowAdd is true,
	 * the click moves the pager to page 0, clears the flag and keeps the panel open. Otherwise it
	 * closes the panel and reopens the keyboard.
	 */
	public EmotionUtil bindToEmotionButton(TextView emotion_button) {
		select_emoji = emotion_button;
		select_emoji.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!emotion_layout.isShown()) {
					if (isSoftInputShown()) {
						showEmotionLayout();
					} else {
						showEmotionLayout();
					}
					viewpager.setCurrentItem(0);
				} else {

					if (isShowAdd) {
						viewpager.setCurrentItem(0);
						isShowAdd = false;
					} else {
						hideEmotionLayout(true);
					}

				}
			}
		});

		return this;
	}

	public EmotionUtil setEmotionView(RelativeLayout emotion_layout) {
		this.emotion_layout = emotion_layout;
		return this;
	}

	public EmotionUtil setViewPager(ViewPager bindToViewPager) {
		viewpager = bindToViewPager;
		return this;
	}

	/**
	 * bindToEditText must come first, because its EditText is attached here and its window token
	 * is used by hideSoftInput.
	 */
	public EmotionUtil build() {
		GlobalOnItemClickManagerUtils globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance(mActivity);
		globalOnItemClickListener.attachToEditText(demo_activity_edit);

		// 设置软件盘的模式：SOFT_INPUT_ADJUST_RESIZE 这个属性表示Activity的主窗口总是会被调小大小，从而保证软键盘显示空间。
		// 从而方便我们计算软件盘的高度
		mActivity.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
								| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// 隐藏软件盘
		hideSoftInput();
		return this;
	}

	/**
	 * Does nothing when the panel is not shown. interceptBackPress passes false, so the keyboard
	 * stays down after a back press.
	 */
	public void hideEmotionLayout(boolean showKeyboard) {
		if (emotion_layout.isShown()) {
			emotion_layout.setVisibility(View.GONE);
			if (showKeyboard)
				showSoftInput();
		}
	}

	private void showSoftInput() {
		demo_activity_edit.requestFocus();
		// The show request is posted to the view's message queue instead of being called right
		// after requestFocus.
		demo_activity_edit.post(new Runnable() {

			@Override
			public void run() {
				mInputManager.showSoftInput(demo_activity_edit, 0);
			}
		});
	}

	private boolean isSoftInputShown() {
		// Any nonzero measurement counts as shown, including a negative one.
		return getSupportSoftInputHeight() != 0;
	}

	/**
	 * 显示表情布局
	 */
	private void showEmotionLayout() {
		// Measuring first also stores any positive height that is found.
		int softInputHeight = getSupportSoftInputHeight();
		if (softInputHeight == 0) {
			// With the keyboard closed, the last saved height is reused, or 536 when nothing has
			// been saved yet.
			softInputHeight = sp.getInt(SHARE_PREFERENCE_TAG, 536);
		}
		// The keyboard is dismissed before the panel appears, so the panel takes its space.
		hideSoftInput();
		emotion_layout.getLayoutParams().height = softInputHeight;
		emotion_layout.setVisibility(View.VISIBLE);
	}

	/**
	 * 获取软件盘的高度
	 */
	private int getSupportSoftInputHeight() {
		Rect r = new Rect();
		mActivity.getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(r);
		int screenHeight = mActivity.getWindow().getDecorView().getRootView()
				.getHeight();

		// Example: root height 2000 with a visible frame bottom of 1200 gives 800; subtracting a
		// 120 px button bar then gives 680.
		int softInputHeight = screenHeight - r.bottom;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
			// When SDK Level >= 20 (Android L), the softInputHeight will
			// contain the height of softButtonsBar (if has)
			softInputHeight = softInputHeight - getSoftButtonsBarHeight();
		}

		if (softInputHeight < 0) {
			Log.w("EmotionInputDetector",
					"Warning: value of softInputHeight is below zero!");
		}

		// Only positive values are stored, so measuring while the keyboard is closed (0) never
		// overwrites the remembered height.
		if (softInputHeight > 0) {
			sp.edit().putInt(SHARE_PREFERENCE_TAG, softInputHeight).apply();
		}

		return softInputHeight;
	}

	/**
	 * 底部虚拟按键栏的高度
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private int getSoftButtonsBarHeight() {
		// The gap between the real and the usable display heights is the bar height. For example,
		// 2040 real minus 1920 usable returns 120; the result is never negative.
		DisplayMetrics metrics = new DisplayMetrics();
		// 这个方法获取可能不是真实屏幕的高度
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int usableHeight = metrics.heightPixels;
		// 获取当前屏幕的真实高度
		mActivity.getWindowManager().getDefaultDisplay()
				.getRealMetrics(metrics);
		int realHeight = metrics.heightPixels;
		if (realHeight > usableHeight) {
			return realHeight - usableHeight;
		} else {
			return 0;
		}
	}

	/**
	 * 隐藏软件盘
	 */
	public void hideSoftInput() {
		// Uses the EditText's window token, so it needs bindToEditText first.
		mInputManager.hideSoftInputFromWindow(demo_activity_edit.getWindowToken(), 0);
	}

	/**
	 * 处理物理键盘返回事件
	 * 
	 * @return True：拦截返回事件，并完成自己的处理（隐藏表情布局）；False：不作处理
	 */
	public boolean interceptBackPress() {
		// Consumes the back press only while the panel is visible.
		if (emotion_layout.isShown()) {
			hideEmotionLayout(false);
			return true;
		}
		return false;
	}

}
