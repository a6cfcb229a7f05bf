package com.lorvavel.jointoffice.module.work.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.module.work.utils.bean.Tip;
import com.lorvavel.jointoffice.module.work.utils.widget.TipItemView;

import java.util.ArrayList;

/**
 * 标签编辑面板：上面是已显示的标签（点一下为选中，长按移到下面），下面是可添加的标签（点一下移到上面）。
 * 每次变动回调 OnDataChangeResultCallback，“完成”或返回键关闭面板并回调 OnCompleteCallback
 */
public class EasyTipDragView extends LinearLayout {

    public interface OnDataChangeResultCallback {
        void onDataChangeResult(ArrayList<Tip> dragTips);
    }

    public interface OnCompleteCallback {
        void onComplete(ArrayList<Tip> dragTips);
    }

    private ArrayList<Tip> dragTips = new ArrayList<>();
    private ArrayList<Tip> addTips = new ArrayList<>();
    private final TipAdapter dragAdapter = new TipAdapter(true);
    private final TipAdapter addAdapter = new TipAdapter(false);
    private TipItemView.OnSelectedListener selectedListener;
    private OnDataChangeResultCallback dataResultCallback;
    private OnCompleteCallback completeCallback;

    public EasyTipDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setVisibility(GONE);
        TextView complete = new TextView(context);
        complete.setText("完成");
        complete.setPadding(24, 24, 24, 24);
        complete.setOnClickListener(v -> close());
        addView(complete);
        addView(grid(context, dragAdapter));
        TextView more = new TextView(context);
        more.setText("点击添加");
        more.setPadding(24, 24, 24, 24);
        addView(more);
        addView(grid(context, addAdapter));
    }

    private GridView grid(Context context, TipAdapter adapter) {
        GridView grid = new GridView(context);
        grid.setNumColumns(4);
        grid.setAdapter(adapter);
        return grid;
    }

    public void setDragData(ArrayList<Tip> tips) {
        dragTips = tips;
        dragAdapter.notifyDataSetChanged();
    }

    public void setAddData(ArrayList<Tip> tips) {
        addTips = tips;
        addAdapter.notifyDataSetChanged();
    }

    public void setSelectedListener(TipItemView.OnSelectedListener listener) {
        selectedListener = listener;
    }

    public void setDataResultCallback(OnDataChangeResultCallback callback) {
        dataResultCallback = callback;
    }

    public void setOnCompleteCallback(OnCompleteCallback callback) {
        completeCallback = callback;
    }

    public void open() {
        setVisibility(VISIBLE);
    }

    public boolean isOpen() {
        return getVisibility() == VISIBLE;
    }

    /**
     * 返回键：面板开着时关闭它
     *
     * @return true 已处理
     */
    public boolean onKeyBackDown() {
        if (!isOpen()) {
            return false;
        }
        close();
        return true;
    }

    private void close() {
        setVisibility(GONE);
        if (completeCallback != null) {
            completeCallback.onComplete(dragTips);
        }
    }

    private void move(Tip tip, ArrayList<Tip> from, ArrayList<Tip> to) {
        from.remove(tip);
        to.add(tip);
        dragAdapter.notifyDataSetChanged();
        addAdapter.notifyDataSetChanged();
        if (dataResultCallback != null) {
            dataResultCallback.onDataChangeResult(dragTips);
        }
    }

    private class TipAdapter extends BaseAdapter {
        private final boolean drag;

        TipAdapter(boolean drag) {
            this.drag = drag;
        }

        private ArrayList<Tip> tips() {
            return drag ? dragTips : addTips;
        }

        @Override
        public int getCount() {
            return tips().size();
        }

        @Override
        public Tip getItem(int position) {
            return tips().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, android.view.ViewGroup parent) {
            Tip tip = getItem(position);
            TipItemView view = new TipItemView(getContext(), tip);
            if (drag) {
                view.setOnClickListener(v -> {
                    if (selectedListener != null) {
                        selectedListener.onTileSelected(tip, position, v);
                    }
                });
                view.setOnLongClickListener(v -> {
                    move(tip, dragTips, addTips);
                    return true;
                });
            } else {
                view.setOnClickListener(v -> move(tip, addTips, dragTips));
            }
            return view;
        }
    }
}
