package com.lorvavel.jointoffice.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityTool {


	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static float dp2px(Resources resources, float dp){
		final float scale = resources.getDisplayMetrics().density;
		// The result already includes the 0.5 rounding offset, so a caller casting to int gets the
		// nearest pixel.
		return  dp * scale + 0.5f;
	}


	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dp2px(Context context, float dp){
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3dp at density
		// 1.5 gives 4.5 + 0.5 = 5.
		return  (int) (dp * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static float px2dp(Resources resources, float px){
		final float scale = resources.getDisplayMetrics().density;
		return  px / scale + 0.5f;
	}

	/**
	 * 获取屏幕dpi值
	 */
	public static int getDpi(Context context){
		// Dots per inch, where 160 matches density 1.0.
		return  context.getResources().getDisplayMetrics().densityDpi;
	}

}
