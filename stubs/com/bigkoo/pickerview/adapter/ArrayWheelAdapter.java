/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves. Here:
 * the items of one wheel. An item is shown by its getPickerViewText() when it has one (the app's
 * city beans), else by its text.
 */
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private final List<T> items;

    /** length, the most items the wheel shows at once, is left to the wheel. */
    public ArrayWheelAdapter(List<T> items, int length) {
        this.items = items;
    }

    public ArrayWheelAdapter(List<T> items) {
        this(items, 4);
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public String getItemText(int index) {
        T item = items.get(index);
        if (item == null) {
            return "";
        }
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}
