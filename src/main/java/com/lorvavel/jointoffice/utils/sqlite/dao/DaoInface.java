package com.lorvavel.jointoffice.utils.sqlite.dao;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

/**
 * Contract for a SQLite-backed cache. Rows come back as maps of column name to string value, and
 * every selection or where clause is paired with its own argument array.
 */
public interface DaoInface<T> {
	/**
	 * 添加缓存
	 * @param entity
	 * @return 如果添加成功返回"true" 否则 返回"false"
	 */
	public boolean addCache(T entity);

	/**
	 * 查询
	 * @param selection 查询条件
	 * @param selectionArgs 查询条件的参数
	 */
	public Map<String, String> viewCache(String selection, String[] selectionArgs);

	/**
	 * 查询
	 * @param selection 查询条件
	 * @param selectionArgs 查询条件的参数
	 * @param orderBy 排序规则
	 */
	public List<Map<String, String>> listCache(String selection, String[] selectionArgs,String orderBy);

	/**
	 * 更新缓存
	 * @return 如果更新成功返回"true" 否则 返回"false"
	 */
	public boolean updateCache(ContentValues contentValues, String whereClause,
			String[] whereArgs);

	/**
	 * 删除对应条件的临时数据包
	 * @param whereClause 查询条件
	 * @param whereArgs 查询条件的参数
	 */
	public boolean deleteCache(String whereClause,String[] whereArgs);
	
	/**
	 * 清空动态缓存
	 */
	public void clearFeedTable();
}
