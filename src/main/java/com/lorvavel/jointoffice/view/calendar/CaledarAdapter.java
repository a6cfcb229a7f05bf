/*
 * Builds or reuses one calendar cell view for a day bean.
 */
package com.lorvavel.jointoffice.view.calendar;

import android.view.View;
import android.view.ViewGroup;

public interface CaledarAdapter {
  View getView(View convertView, ViewGroup parent, CalendarBean mCalendarBean);
}
