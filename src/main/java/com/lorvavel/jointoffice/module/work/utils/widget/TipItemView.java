package com.lorvavel.jointoffice.module.work.utils.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorvavel.jointoffice.module.work.utils.bean.Tip;

/**
 * EasyTipDragView 里的一格标签
 */
public class TipItemView extends TextView {

    /**
     * 点中一格标签
     */
    public interface OnSelectedListener {
        void onTileSelected(Tip entity, int position, View view);
    }

    public TipItemView(Context context, Tip tip) {
        super(context);
        setText(tip.toString());
        setGravity(Gravity.CENTER);
        setPadding(16, 24, 16, 24);
        setBackgroundColor(Color.parseColor("#F0F0F0"));
    }
}
