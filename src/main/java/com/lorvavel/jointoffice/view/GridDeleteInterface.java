package com.lorvavel.jointoffice.view;

/**
 * 可删除图片网格的回调，由承载网格的Activity实现
 */
public interface GridDeleteInterface {

    /** 删除第position张图片后刷新网格 */
    void refreshGridView(int position);

    /** 点击添加图片 */
    void choosePhoto();
}
