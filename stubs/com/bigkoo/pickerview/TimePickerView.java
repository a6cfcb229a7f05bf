/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves. A dialog
 * with a wheel for each field setType shows (year, month, day, hour, minute, second), labelled by
 * setLabel, opening on setDate; 确定 hands the chosen time to the app's OnTimeSelectListener.
 * Fields finer than the finest one shown are zero (the day is 1); the others keep the set date.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {
    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;
    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final PickerDialog picker;
    private final WheelView[] wheels = new WheelView[6];
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        picker = new PickerDialog(builder.context, builder.dialog,
                v -> builder.listener.onTimeSelect(selected().getTime(), v));
        if (builder.submitColor != null) {
            picker.submit.setTextColor(builder.submitColor);
        }
        if (builder.cancelColor != null) {
            picker.cancel.setTextColor(builder.cancelColor);
        }
        for (int i = 0; i < 6; i++) {
            if (builder.type[i]) {
                wheels[i] = picker.addWheel(TAGS[i], builder.labels[i]);
            }
        }
        if (wheels[0] != null) {
            wheels[0].setAdapter(new ArrayWheelAdapter<>(numbers(FIRST_YEAR, LAST_YEAR)));
        }
        if (wheels[1] != null) {
            wheels[1].setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
        }
        if (wheels[3] != null) {
            wheels[3].setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        }
        for (int i = 4; i < 6; i++) {
            if (wheels[i] != null) {
                wheels[i].setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
            }
        }
        WheelView.OnItemSelectedListener monthChanged = index -> fillDays();
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(monthChanged);
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(monthChanged);
        }
        setDate(date);
    }

    public void setDate(Calendar calendar) {
        date = (Calendar) calendar.clone();
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                int value = date.get(FIELDS[i]);
                wheels[i].setCurrentItem(i == 0 ? value - FIRST_YEAR : value);
            }
        }
        fillDays();
        if (wheels[2] != null) {
            wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    public void show() {
        picker.show();
    }

    public boolean isShowing() {
        return picker.dialog.isShowing();
    }

    /** The day wheel holds the days of the chosen month. */
    private void fillDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = selectedMonth();
        int current = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new ArrayWheelAdapter<>(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH))));
        wheels[2].setCurrentItem(current);
    }

    private Calendar selectedMonth() {
        Calendar month = (Calendar) date.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            month.set(Calendar.YEAR, FIRST_YEAR + wheels[0].getCurrentItem());
        }
        if (wheels[1] != null) {
            month.set(Calendar.MONTH, wheels[1].getCurrentItem());
        }
        return month;
    }

    private Calendar selected() {
        Calendar result = selectedMonth();
        int finest = -1;
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                finest = i;
            }
        }
        int lastDay = result.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = wheels[2] != null ? wheels[2].getCurrentItem() + 1 : date.get(Calendar.DAY_OF_MONTH);
        result.set(Calendar.DAY_OF_MONTH, finest < 2 ? 1 : Math.min(day, lastDay));
        for (int i = 3; i < 6; i++) {
            int value = wheels[i] != null ? wheels[i].getCurrentItem() : date.get(FIELDS[i]);
            result.set(FIELDS[i], i > finest ? 0 : value);
        }
        result.set(Calendar.MILLISECOND, 0);
        return result;
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private boolean dialog;
        private Integer submitColor;
        private Integer cancelColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Shown as a centred dialog; otherwise at the bottom of the screen. */
        public Builder isDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        /** The labels stand beside their wheels either way. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
