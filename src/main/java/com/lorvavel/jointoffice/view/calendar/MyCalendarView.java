/*
 * A calendar grid of 7 columns by 6 rows that asks a MyCalendarAdapter for one child per
 * CalendarBean, marks today and any listed dates, and tracks one selected cell. setData stores the
 * beans, rebuilds the children in setItem, requests layout and notifies the layout listener.
 * onMeasure makes square cells from the width unless the first child's layout params give a fixed
 * height, and onLayout puts child i at column i % 7, row i / 7. Each child's click listener moves
 * the selection, restyles the old and new cells and forwards the click; getCurrentSelectPositon
 * reports the selected cell's bounds. setShowItemList must be called before setData for its marks
 * to apply.
 */
package com.lorvavel.jointoffice.view.calendar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;

import java.util.Date;
import java.util.List;

public class MyCalendarView extends ViewGroup implements CalendarTopView {

  private static final String TAG = "CalendarView";

  /**
   * Index of the selected cell in both data and the children; setItem resets it to 0 and then to
   * today's index if found, and clicks update it.
   */
  private int selectPosition = 0;
  /**
   * Set in onMeasure, so getItemHeight returns 0 until the first measure pass.
   */
  private int itemHeight;
  private int itemWidth;
  /**
   * The grid always has room for 6 x 7 = 42 cells.
   */
  private int row = 6;
  private int column = 7;
  private Context context;

  private MyCalendarAdapter mAdapter;
  private List<CalendarBean> data;

  /**
   * Dates to mark, compared with the string form of each bean.
   */
  private List<String> stringDataList;

  private CaledarTopViewChangeListener mCaledarLayoutChangeListener;

  public OnItemClickListener onItemClickListener;

  public MyCalendarView(Context context) {
    super(context);
    this.context = context;
  }

  public MyCalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    setWillNotDraw(false);
  }

  /**
   * 设置适配器
   *
   * @param adapter 适配器
   */
  public void setAdapter(MyCalendarAdapter adapter) {
    mAdapter = adapter;
  }

  /**
   * 为了提供MyCalendarAdapter的回调方法
   *
   * @param onItemClickListener 点击监听接口
   */
  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * 设置数据,数据一般是最小单位定位到每天
   *
   * @param dataList 设置数据
   */
  public void setData(List<CalendarBean> dataList) {
    // setAdapter must be called first, otherwise setItem throws. The layout-change listener is
    // optional.
    data = dataList;
    setItem();
    requestLayout();
    if (mCaledarLayoutChangeListener != null) {
      mCaledarLayoutChangeListener.onLayoutChange(this);
    }
  }

  /**
   * 显示出那些比如服务天设置 item
   *
   * @param stringList 需要标记的日期列表
   */
  public void setShowItemList(List<String> stringList) {
    stringDataList = stringList;
  }

  /**
   * For each bean the adapter gets the existing child at the same index; a view is added only when
   * there is no child yet or the adapter returns a different view.
   */
  private void setItem() {
    if (mAdapter == null) {
      throw new RuntimeException("mAdapter is null,please set mAdapter");
    }
    // True only while handling today's cell; it is cleared once that cell is styled, so later
    // cells are not treated as today.
    boolean isSchedule = false;
    selectPosition = 0;
    for (int i = 0; i < data.size(); i++) {
      CalendarBean bean = data.get(i);
      View view = getChildAt(i);
      View childView = mAdapter.getView(view, this, bean);
      if (view == null || view != childView) {
        addViewInLayout(childView, i, childView.getLayoutParams(), true);
      }

      // getYMD gives year, month and day at indexes 0, 1 and 2, matched against year, moth and
      // day.
      int[] date = CalendarUtil.getYMD(new Date());
      //当天
      if (!isSchedule && bean.year == date[0] && bean.moth == date[1] && bean.day == date[2]) {
        isSchedule = true;
        selectPosition = i;
      }

      //可以在数据里面查询数据设置 item 为那天按钮样式
      if (stringDataList != null && stringDataList.size() > 0) {
        for (int k = 0; k < stringDataList.size(); k++) {
          String stringData = stringDataList.get(k);
          // The first string equal to this bean's string form flags it as a service day; it gets
          // the service background unless it is also today.
          if (stringData != null && (stringData.equals(String.valueOf(data.get(i))))) {
            bean.isSelectServiceDay = 1;
            TextView textView = (TextView) childView.findViewById(R.id.text);
            if (!isSchedule) {
              textView.setBackgroundDrawable(context.getResources()
                .getDrawable(R.drawable.my_schedule_background_item_service));
            }
            break;
          }
        }
      }

      //服务天和当天设为选中,当天还要设置文字颜色
      if (!(bean.isSelectServiceDay == 1) && !isSchedule) {
        childView.setSelected(false);
      } else {
        childView.setSelected(true);
        if (isSchedule) {
          isSchedule = false;
          TextView textView = (TextView) childView.findViewById(R.id.text);
          textView.setTextColor(context.getResources().getColor(R.color.word_nine));
        }
      }
      // The listener keeps the cell, its index and its bean for the click callback.
      childView.setOnClickListener(new MyChildViewOnClickListener(childView, i, bean));
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    //解析最大的宽高
    int widthSize = MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY));
    //7天为一行,所以由宽度来决定高度
    itemWidth = widthSize / column;
    //如果你希望设置itemheight的高度,可以在你设置的布局的大小中体现
    itemHeight = itemWidth;
    // If there are no children yet, only the size from super.onMeasure stands.
    View view = getChildAt(0);
    if (view != null) {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      // A positive fixed height such as 80 on the first child overrides the square: cells become
      // 100 x 80 and the view 480 high.
      if (params != null && params.height > 0) {
        itemHeight = params.height;
      }
      //最大的宽高
      setMeasuredDimension(widthSize, itemHeight * row);
      //设置宽高
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        int itemWidthSpec =
          MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
        int itemHeightSpec =
          MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
        child.measure(itemWidthSpec, itemHeightSpec);
      }
      Log.i(TAG, "onMeasure() called with: itemHeight = [" + itemHeight + "], itemWidth = [" + itemWidth + "]");
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    //设置每个布局的位置
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      layoutChild(child, i, l, t, r, b);
    }
  }

  /**
   * 根据位置计算，并且摆放到指定位置
   *
   * @param view         摆放的视图
   * @param postion      position
   * @param l            l
   * @param t            t
   * @param r            r
   * @param b            b
   */
  private void layoutChild(View view, int postion, int l, int t, int r, int b) {
    // Position 9 falls in column 2, row 1, so its left is 2 x the cell width; placement uses the
    // child's measured size and ignores l and t.
    int columnIndex = postion % column;
    int rowIndex = postion / column;

    int itemWidth = view.getMeasuredWidth();
    int itemHeight = view.getMeasuredHeight();

    int left = columnIndex * itemWidth;
    int top = rowIndex * itemHeight;
    view.layout(left, top, left + itemWidth, top + itemHeight);
  }

  /**
   * Returns the selected child's hit rectangle in this view's coordinates; if that child is
   * missing the exception is caught and an all-zero array comes back.
   */
  public int[] getSelectPostion() {
    Rect rect = new Rect();
    try {
      View view = getChildAt(selectPosition);
      view.getHitRect(rect);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new int[] { rect.left, rect.top, rect.right, rect.bottom };
  }

  @Override
  public int[] getCurrentSelectPositon() {
    if (getSelectPostion() != null) {
      return getSelectPostion();
    }
    return new int[4];
  }

  @Override
  public int getItemHeight() {
    return itemHeight;
  }

  @Override
  public void setCaledarTopViewChangeListener(CaledarTopViewChangeListener caledarLayoutChangeListener) {
    mCaledarLayoutChangeListener = caledarLayoutChangeListener;
  }

  public interface OnItemClickListener {
    void onItemClick(View v, int Postion, CalendarBean data);
  }

  /**
   * 对每个子View进行列表事件的监听
   */
  private class MyChildViewOnClickListener implements OnClickListener {

    private View view;
    private int position;
    private CalendarBean bean;

    private MyChildViewOnClickListener(View view, int position, CalendarBean bean) {
      this.view = view;
      this.position = position;
      this.bean = bean;
    }

    @Override
    public void onClick(View v) {
      // Only a click on a different cell whose bean has mothFlag 0 changes the selection.
      if (selectPosition != position && data.get(position).mothFlag == 0) {
        View sonView = getChildAt(position);
        TextView textView = (TextView) sonView.findViewById(R.id.text);

        View cacheView = getChildAt(selectPosition);
        TextView cacheChildView = (TextView) cacheView.findViewById(R.id.text);
        // If the old cell is a service day it gets the service background again; otherwise the
        // clicked cell gets the plain item background.
        if (data.get(selectPosition).isSelectServiceDay == 1) {
          cacheChildView.setBackgroundDrawable(context.getResources()
            .getDrawable(R.drawable.my_schedule_background_item_service));
        } else {
          textView.setBackgroundDrawable(context.getResources()
            .getDrawable(R.drawable.my_schedule_background_item));
        }

        // A clicked service day shows the plain item background while selected.
        if (data.get(position).isSelectServiceDay == 1) {
          textView.setBackgroundDrawable(context.getResources()
            .getDrawable(R.drawable.my_schedule_background_item));
        }

        getChildAt(selectPosition).setSelected(false);
        getChildAt(position).setSelected(true);
        textView.setTextColor(context.getResources().getColor(R.color.word_nine));

        // The old cell's text color follows its mothFlag: word_three when non-zero, word_one when
        // zero.
        if (data.get(selectPosition).mothFlag != 0) {
          cacheChildView.setTextColor(context.getResources().getColor(R.color.word_three));
        } else {
          cacheChildView.setTextColor(context.getResources().getColor(R.color.word_one));
        }

        // The index is updated before the callback, so the listener sees the new selection.
        selectPosition = position;
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(view, position, bean);
        }
      }
    }
  }
}
