package com.lorvavel.jointoffice.view.calendar;

/**
 * Calendar header exposing the selected cell's bounds and cell height.
 */
public interface CalendarTopView {
  /**
   * 获得选中的布局的左上右下的位置
   *
   * @return 数组
   */
  int[] getCurrentSelectPositon();

  int getItemHeight();

  /**
   * 设置布局改变的监听
   *
   * @param caledarTopViewChangeListener 布局改变的监听
   */
  void setCaledarTopViewChangeListener(CaledarTopViewChangeListener caledarTopViewChangeListener);
}
