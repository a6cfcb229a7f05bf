/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves. A dialog
 * with three linked wheels (setPicker: the first level, the second level of each first item,
 * the third level of each second item); 确定 hands the three chosen indexes to the app's
 * OnOptionsSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final PickerDialog picker;
    private final WheelView[] wheels = new WheelView[3];
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    private OptionsPickerView(Builder builder) {
        picker = new PickerDialog(builder.context, false, v -> builder.listener.onOptionsSelect(
                index(0), index(1), index(2), v));
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        options2 = options2Items;
        options3 = options3Items;
        picker.wheels.removeAllViews();
        for (int i = 0; i < 3; i++) {
            wheels[i] = picker.addWheel("options" + (i + 1), null);
        }
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheels[0].setOnItemSelectedListener(index -> fill(1));
        wheels[1].setOnItemSelectedListener(index -> fill(2));
        fill(1);
    }

    public void show() {
        picker.show();
    }

    /** Refills the wheels from the given level on, after the level above it was turned. */
    private void fill(int level) {
        for (int i = level; i < 3; i++) {
            List<?> items = Collections.emptyList();
            int first = index(0);
            if (i == 1 && first < options2.size()) {
                items = options2.get(first);
            } else if (i == 2 && first < options3.size() && index(1) < options3.get(first).size()) {
                items = options3.get(first).get(index(1));
            }
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(0);
        }
    }

    private int index(int level) {
        return wheels[level].getCurrentItem();
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
