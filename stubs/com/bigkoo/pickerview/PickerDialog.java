/*
 * Part of the Android-PickerView stand-in (com.bigkoo.pickerview): the dialog that TimePickerView
 * and OptionsPickerView show, a bar with 取消 (android.R.id.button2) and 确定 (android.R.id.button1)
 * over a row of wheels.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;

class PickerDialog {
    final Dialog dialog;
    final LinearLayout wheels;
    final TextView submit;
    final TextView cancel;
    private final boolean centered;

    PickerDialog(Context context, boolean centered, View.OnClickListener onSubmit) {
        this.centered = centered;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        cancel = button(context, "取消", android.R.id.button2);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit = button(context, "确定", android.R.id.button1);
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit.onClick(v);
        });
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        dialog.setContentView(root);
    }

    private static TextView button(Context context, String text, int id) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(0xFF057DFF);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(2 * pad, pad, 2 * pad, pad);
        return button;
    }

    /** Adds a wheel (tagged for finding it) and, when the label isn't empty, the label after it. */
    WheelView addWheel(String tag, String label) {
        Context context = dialog.getContext();
        WheelView wheel = new WheelView(context);
        wheel.setTag(tag);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null && !label.isEmpty()) {
            TextView text = new TextView(context);
            text.setText(label);
            wheels.addView(text);
        }
        return wheel;
    }

    void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(centered ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
