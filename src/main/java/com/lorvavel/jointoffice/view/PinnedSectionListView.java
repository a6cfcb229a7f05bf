package com.lorvavel.jointoffice.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组标题悬停的ListView：当前分组的标题行（isItemViewTypePinned为true的类型）停在列表顶部，
 * 下一个标题滚上来时把它顶出去
 */
public class PinnedSectionListView extends ListView {

    /** 适配器需说明哪些条目类型是标题 */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private OnScrollListener mDelegateScrollListener;
    /** 悬停的标题及其位置 */
    private View mPinnedView;
    private int mPinnedPosition = -1;
    private int mTranslateY;
    private boolean mTouchOnPinned;

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mPinnedView = null;
            mPinnedPosition = -1;
            post(() -> updatePinnedView(getFirstVisiblePosition()));
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    private final OnScrollListener mOnScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mDelegateScrollListener != null) {
                mDelegateScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (mDelegateScrollListener != null) {
                mDelegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinnedView(firstVisibleItem);
        }
    };

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(mOnScrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mDelegateScrollListener = l;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        ListAdapter old = getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(mDataSetObserver);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        mPinnedView = null;
        mPinnedPosition = -1;
        super.setAdapter(adapter);
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        return adapter instanceof PinnedSectionListAdapter
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    /** 找到第一个可见条目所在分组的标题，并计算被下一个标题顶起的距离 */
    void updatePinnedView(int firstVisibleItem) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0 || getChildCount() == 0 || firstVisibleItem >= adapter.getCount()) {
            mPinnedView = null;
            return;
        }
        int section = -1;
        for (int i = firstVisibleItem; i >= 0; i--) {
            if (isPinned(adapter, i)) {
                section = i;
                break;
            }
        }
        // 标题行本身完整可见时不需要悬停
        if (section < 0 || (section == firstVisibleItem && getChildAt(0).getTop() >= getPaddingTop())) {
            mPinnedView = null;
            mPinnedPosition = -1;
            invalidate();
            return;
        }
        if (mPinnedView == null || mPinnedPosition != section) {
            View view = adapter.getView(section, null, this);
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null && lp.height > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            }
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            mPinnedView = view;
            mPinnedPosition = section;
        }
        // 下一个可见的标题把悬停标题往上推
        mTranslateY = 0;
        int pinnedHeight = mPinnedView.getHeight();
        for (int i = 1; i < getChildCount(); i++) {
            int position = firstVisibleItem + i;
            if (position < adapter.getCount() && isPinned(adapter, position)) {
                int top = getChildAt(i).getTop() - getPaddingTop();
                if (top < pinnedHeight) {
                    mTranslateY = top - pinnedHeight;
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mPinnedView != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + mTranslateY);
            mPinnedView.draw(canvas);
            canvas.restore();
        }
    }

    /** 点在悬停标题上时，当作点击该标题条目 */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mPinnedView != null) {
            boolean inside = ev.getY() >= getPaddingTop() + mTranslateY
                    && ev.getY() <= getPaddingTop() + mTranslateY + mPinnedView.getHeight();
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && inside) {
                mTouchOnPinned = true;
                return true;
            }
            if (mTouchOnPinned) {
                if (action == MotionEvent.ACTION_UP && inside) {
                    performItemClick(mPinnedView, mPinnedPosition, getAdapter().getItemId(mPinnedPosition));
                }
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    mTouchOnPinned = false;
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
