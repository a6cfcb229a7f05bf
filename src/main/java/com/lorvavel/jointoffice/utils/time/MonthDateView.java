package com.lorvavel.jointoffice.utils.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 月历：6行7列画出当前月的日子（每周从星期日开始），点击某天选中并回调DateClick；
 * onLeftClick/onRightClick切换到上个月/下个月。选中的月份 mSelMonth 从0开始
 */
public class MonthDateView extends View {

    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private int mSelYear;
    private int mSelMonth;
    private int mSelDay;
    /** 今天，用不同颜色标出 */
    private final int todayYear, todayMonth, todayDay;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private TextView tvDate;
    private TextView tvWeek;
    private DateClick dateClick;

    public interface DateClick {
        void onClickOnDate();
    }

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        todayYear = mSelYear = calendar.get(Calendar.YEAR);
        todayMonth = mSelMonth = calendar.get(Calendar.MONTH);
        todayDay = mSelDay = calendar.get(Calendar.DAY_OF_MONTH);
        textPaint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(Color.parseColor("#1E88E5"));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int day = dayAt(e.getX(), e.getY());
                if (day > 0) {
                    mSelDay = day;
                    invalidate();
                    showText();
                    if (dateClick != null) {
                        dateClick.onClickOnDate();
                    }
                }
                return true;
            }
        });
    }

    /** 显示年月和第几周的两个TextView */
    public void setTextView(TextView tvDate, TextView tvWeek) {
        this.tvDate = tvDate;
        this.tvWeek = tvWeek;
        showText();
    }

    public void setDateClick(DateClick dateClick) {
        this.dateClick = dateClick;
    }

    public int getmSelYear() {
        return mSelYear;
    }

    public int getmSelMonth() {
        return mSelMonth;
    }

    public int getmSelDay() {
        return mSelDay;
    }

    /** 上个月 */
    public void onLeftClick() {
        moveMonth(-1);
    }

    /** 下个月 */
    public void onRightClick() {
        moveMonth(1);
    }

    private void moveMonth(int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mSelYear, mSelMonth, 1);
        calendar.add(Calendar.MONTH, amount);
        mSelYear = calendar.get(Calendar.YEAR);
        mSelMonth = calendar.get(Calendar.MONTH);
        // 新月份没有这一天时（如31日）选中该月最后一天
        mSelDay = Math.min(mSelDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        invalidate();
        showText();
    }

    private void showText() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(mSelYear, mSelMonth, mSelDay);
        if (tvDate != null) {
            tvDate.setText(mSelYear + "年" + (mSelMonth + 1) + "月");
        }
        if (tvWeek != null) {
            tvWeek.setText("第" + calendar.get(Calendar.WEEK_OF_YEAR) + "周");
        }
    }

    /** 本月1日在第一行的列（星期日为0） */
    private int firstColumn() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mSelYear, mSelMonth, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mSelYear, mSelMonth, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 坐标处的日子，不在本月的格子返回0 */
    private int dayAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return 0;
        }
        int column = (int) (x / (getWidth() / (float) COLUMNS));
        int row = (int) (y / (getHeight() / (float) ROWS));
        int day = row * COLUMNS + column - firstColumn() + 1;
        return day >= 1 && day <= daysInMonth() && column < COLUMNS ? day : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getHeight() / (float) ROWS;
        int first = firstColumn();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int index = first + day - 1;
            float cx = (index % COLUMNS) * cellWidth + cellWidth / 2;
            float cy = (index / COLUMNS) * cellHeight + cellHeight / 2;
            if (day == mSelDay) {
                canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) / 2 - 2, circlePaint);
                textPaint.setColor(Color.WHITE);
            } else if (mSelYear == todayYear && mSelMonth == todayMonth && day == todayDay) {
                textPaint.setColor(Color.parseColor("#1E88E5"));
            } else {
                textPaint.setColor(Color.parseColor("#333333"));
            }
            canvas.drawText(String.valueOf(day), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
