package com.lorvavel.jointoffice.view.calendar;

public interface CaledarTopViewChangeListener {
  /**
   * 布局状态改变
   *
   * @param calendarTopView 首部布局接口
   */
  void onLayoutChange(CalendarTopView calendarTopView);
}
