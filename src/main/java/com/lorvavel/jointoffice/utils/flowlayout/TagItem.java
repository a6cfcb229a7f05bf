package com.lorvavel.jointoffice.utils.flowlayout;

/**
 * 已选的一个标签
 */
public class TagItem {
    /** 标签文字 */
    public String tagText;
    /** 是否是手动输入的标签 */
    public boolean tagCustomEdit;
    /** 在已选标签中的位置 */
    public int idx;
}
