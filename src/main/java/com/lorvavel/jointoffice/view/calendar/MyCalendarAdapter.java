/*
 * Gives MyCalendarView one cell view per CalendarBean, given the existing child.
 */
package com.lorvavel.jointoffice.view.calendar;

import android.view.View;
import android.view.ViewGroup;

public interface MyCalendarAdapter {
  View getView(View convertView, ViewGroup parent, CalendarBean mCalendarBean);
}
