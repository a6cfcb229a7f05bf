package com.lorvavel.jointoffice.utils.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 月历上方的星期行：日 一 二 三 四 五 六（与MonthDateView的列对齐）
 */
public class WeekDayView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float columnWidth = getWidth() / 7f;
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < WEEK.length; i++) {
            // 周末用红色
            paint.setColor(i == 0 || i == 6 ? Color.parseColor("#E53935") : Color.parseColor("#333333"));
            canvas.drawText(WEEK[i], columnWidth * i + columnWidth / 2, baseline, paint);
        }
    }
}
