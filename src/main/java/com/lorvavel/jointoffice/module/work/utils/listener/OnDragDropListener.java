/*
 * Callback contract for a drag gesture: its start point with a clone view, index changes while
 * hovering, the finish point, or a drop on remove.
 */
package com.lorvavel.jointoffice.module.work.utils.listener;

import android.view.View;

/***
 * 拖动回调接口
 */
public interface OnDragDropListener {
    void onDragStarted(int startX, int startY, View clone);
    void onDragFinished(int x, int y);
    void onDroppedOnRemove();
    void onDragHovered(int previousIndex, int newIndex, View clone);
}
