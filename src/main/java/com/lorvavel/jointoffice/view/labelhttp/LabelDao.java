/*
 * Reads and writes the local "label" SQLite table through SQLiteHelper. Each method opens the
 * database, runs one statement and closes it again in finally, so no connection is held between
 * calls. Exceptions are caught and printed, and the method then returns false or an empty
 * collection rather than throwing. LabelManage is the caller that turns the rows back into Label
 * objects.
 */
package com.lorvavel.jointoffice.view.labelhttp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorvavel.jointoffice.utils.sqlite.db.SQLiteHelper;
import com.lorvavel.jointoffice.view.lableselect.Label;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Des：操作数据库的方法(增删改查) .
 */

public class LabelDao implements LabelInterface<Label>{
    /**
     * Created once per DAO; each method asks it for a fresh readable or writable database.
     */
    private SQLiteHelper helper = null;

    /**构造函数
     * @param context 上下文对象
     * */

    public LabelDao(Context context){
        helper = new SQLiteHelper(context);
    }

    @Override
    public boolean addLabelCache(Label mLabel) {
        boolean result = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // The Label's id is stored in the "type" column, and later lookups by id use "type=?".
            values.put("type", mLabel.getId());
            values.put("name", mLabel.getName());
            values.put("state", mLabel.getState());
            long value = db.insert("label", null, values);
            // SQLiteDatabase.insert returns -1 on failure and the new row id otherwise, so any
            // non-negative value counts as success.
            if(value != -1)
                result = true;
            else
                result = false;
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            if(db != null){
                db.close();
            }
        }
        return result;
    }

    @Override
    public boolean deleteLabelCache(String whereClause, String[] args) {
        boolean result = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // Returns true only when at least one row matched; a where clause that matches nothing
            // gives false, just as an exception does.
            int count = db.delete("label", whereClause, args);
            if(count > 0)
                result = true;
            else
                result = false;
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            if(db != null){
                db.close();
            }
        }
        return result;
    }

    @Override
    public boolean updateLabelCache(ContentValues values, String whereClause, String[] args) {
        boolean result = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // As with delete, the result is true only when at least one row was changed, so an id
            // with no stored row gives false.
            int count = db.update("label", values, whereClause, args);
            if(count > 0)
                result = true;
            else
                result = false;
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            if(db != null){
                db.close();
            }
        }
        return result;
    }

    @Override
    public Map<String, Object> viewCache(String whereStr, String[] args) {
        Map<String, Object> view = new HashMap<String, Object>();
        SQLiteDatabase db = null;
        String[] columns = null;// 要查询的列，null代表查询所有列
        String groupBy = null;// 对分组的列进行限制，null代表不限制
        String having = null;// 对分组后的数据进行过滤，null代表不过滤
        String orderBy = null;// 对查询数据的排序，null代表使用默认的排序
        try {
            db = helper.getReadableDatabase();
            // The first argument true makes this a SELECT DISTINCT with all columns, no grouping
            // and no limit.
            Cursor cursor = db.query(true, "label", columns,
                    whereStr, args, groupBy, having, orderBy, null);
            int cols_len = cursor.getColumnCount(); //获取列的总数
            while (cursor.moveToNext()) {
                for (int i = 0; i < cols_len; i++) {
                   String cols_name = cursor.getColumnName(i); //获取列名
                   String cols_values = cursor.getString(cursor.getColumnIndex(cols_name));//列名对应的值
                   if (cols_values == null) {
                       cols_values = "";
                   }
                   // The map is keyed by column name and is reused across rows, so if several rows
                   // match, each later row overwrites the earlier values. With two matches the map
                   // ends up holding the second row; with none it stays empty.
                   view.put(cols_name, cols_values);
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(db != null){
                db.close();
            }
        }
        return view;
    }

    @Override
    public List<Map<String, Object>> listCache(String int_str) {
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
        SQLiteDatabase db = null;
        Cursor cursor;
        try {
            db = helper.getReadableDatabase();
            // Any non-null argument, even an empty string, filters out rows whose state is "2".
            // Null returns every row.
            if (int_str!=null){
                cursor = db.query("label", null, "state!=?", new String[]{"2"}, null, null, null);
            }else{
                cursor = db.query("label", null, null, null, null, null, null, null);
            }
            while (cursor.moveToNext()) {
                Map<String, Object> map = new HashMap<String, Object>();
                // 游标当前指向的行的name字段元素
                String name = cursor.getString(cursor.getColumnIndex("name"));
                // Type and state are put into the map as boxed Integers, which lets LabelManage
                // cast them back with (int).
                int type = cursor.getInt(cursor.getColumnIndex("type"));
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                if (name == null) 
                    name = "";
                map.put("name", name);
                map.put("type", type);
                map.put("state", state);
                dataList.add(map);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(db != null){
                db.close();
            }
        }
        return dataList;
    }

    @Override
    public void clearTable() {
        try {
            // Removes every row but keeps the table. Unlike the other methods it does not close
            // the database afterwards.
            String sql = "DELETE FROM label";
            SQLiteDatabase db = helper.getWritableDatabase();
            db.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
