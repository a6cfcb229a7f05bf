package com.lorvavel.jointoffice.view.labelhttp;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

/**
 * Des：操作数据库的方法(增删改查) .
 */

public interface LabelInterface<T> {
    /**添加离线缓存
     * @param mVersion 保存的对象
     * @return true:添加成功/false:添加失败
     * */
    public boolean addLabelCache(T mVersion);

    /**删除离线缓存对象
     * @param whereStr 删除条件
     * @param params 对象数组
     * @return true:删除成功/false:删除失败
     * */
    public boolean deleteLabelCache(String whereStr, String[] params);

    /**修改离线缓存对象
     * @param values 修改对象字段和值的集合
     * @param whereStr 修改 条件
     * @param params 对象数组
     * @return true:修改成功/false:修改失败
     * */
    public boolean updateLabelCache(ContentValues values, String whereStr, String[] params);

    /**查看唯一的离线缓存对象
     * @param whereStr 查看条件
     * @param params 对象数组
     * @return 返回一回数据库数据对象
     * */
    public Map<String, Object> viewCache(String whereStr, String[] params);

    /**查看多条离线缓存对象
     * @param int_str 用于判断查询条件的是否存在
     * @return 返回数据库数据集合对象
     * */
    public List<Map<String, Object>> listCache(String int_str);
    
    //删除掉表中的数据
    public void clearTable();
}
