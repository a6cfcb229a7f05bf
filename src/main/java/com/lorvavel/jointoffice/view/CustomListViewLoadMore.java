package com.lorvavel.jointoffice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;

/**
 * 嵌套在CustomNestedScrollView中的列表，显示全部条目，底部有加载更多的提示
 */
public class CustomListViewLoadMore extends ListView {

    private TextView footer;

    public CustomListViewLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setVisibility(GONE);
        addFooterView(footer, null, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /** 滑到底部，提示上拉加载 */
    public void onUpLoadMore() {
        footer.setText(R.string.views_load_more);
        footer.setVisibility(VISIBLE);
    }

    /** 正在加载下一页 */
    public void onLoading() {
        footer.setText(R.string.views_loading);
        footer.setVisibility(VISIBLE);
    }

    /** 加载结束，隐藏提示 */
    public void LoadingComplete() {
        footer.setVisibility(GONE);
    }
}
