package com.lorvavel.jointoffice.module.base.countryselect.widget;

/**
 * 侧边栏按首字母排序的自定义接口
 */
public interface ContactItemInterface {
    /**
     * 得到设置索引的中文字符串
     * @return
     */
    public String getDisplayInfo();

    /**
     * 得到设置索引的拼音字符串
     * @return
     */
    public String getItemForIndex();

    /**
     * 得到索引对应的数据源定位字串
     * @return
     */
    public String getIdInfo();
}
