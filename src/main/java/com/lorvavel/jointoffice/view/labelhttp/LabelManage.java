/*
 * Single shared entry point to the label cache, built on LabelDao. It converts the DAO's row maps
 * into Label objects and back, and wraps deletes and updates keyed by the "type" column. The
 * instance is created on the first getManage call and reused afterwards, so the SQLiteHelper
 * passed on later calls is ignored.
 */
package com.lorvavel.jointoffice.view.labelhttp;

import android.content.ContentValues;
import android.database.SQLException;

import com.lorvavel.jointoffice.utils.sqlite.db.SQLiteHelper;
import com.lorvavel.jointoffice.view.lableselect.Label;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Des：保存data库交互 .
 */
public class LabelManage {
    public static LabelManage labelManage;
    public static List<Label> labelArrayList = new ArrayList<>();
    private LabelDao labelDao;

    /**
     * Only this constructor creates the DAO, and it always runs with labelDao still null, so the
     * check always passes. The DAO is built from the helper's Context, not from the helper itself.
     */
    private LabelManage(SQLiteHelper dbHelper) throws SQLException {
        if (labelDao == null) {
            labelDao = new LabelDao(dbHelper.getContext());
        }
    }

    //初始化保存的操作
    public static LabelManage getManage(SQLiteHelper dbHelper) throws SQLException {
        if (null == labelManage) {
            labelManage = new LabelManage(dbHelper);
        }
        return labelManage;
    }

    //获取所有标签
    public List<Label> getLabelList(String int_str) {
        List<Map<String, Object>> allItem = labelDao.listCache(int_str);
        List<Label> mList;
        if (allItem == null || allItem.isEmpty()) {
            // When no rows come back, or a read error leaves the list empty, the caller gets the
            // shared static labelArrayList instead of a new empty list.
            return labelArrayList;
        } else {
            int count = allItem.size();
            mList = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                Label label = new Label();
                label.setName((String) allItem.get(i).get("name"));
                // These casts depend on LabelDao.listCache putting Integer values under "type" and
                // "state"; the stored type is the Label's id.
                label.setId((int) allItem.get(i).get("type"));
                label.setState((int) allItem.get(i).get("state"));
                mList.add(label);
            }
        }
        return mList;
    }

    //保存标签列表
    public void saveLabelList(List<Label> list) {
        // Inserts each label on its own, with its own open and close. A failed insert is ignored
        // and the loop goes on. A null list throws here.
        for (int j = 0; j < list.size(); j++) {
            Label label = list.get(j);
            labelDao.addLabelCache(label);
        }
    }

    //保存单个标签
    public void saveLabel(Label label) {
        if (label != null) {
            labelDao.addLabelCache(label);
        }
    }

    //删除标签
    public void deleteChat(String id) {
        // Labels are matched on the "type" column, which holds the Label's id, so id must be that
        // number written as text.
        String whereStr = "type=?";
        String[] whereVlues = {id};
        labelDao.deleteLabelCache(whereStr, whereVlues);
    }

    //更新标签
    public void updateLabel(String id, String update) {
        ContentValues values = new ContentValues();
        // The new state is stored as the given string, which SQLite may convert to the column's
        // type.
        values.put("state", update);
        String whereStr = "type=?";
        String[] whereVlues = {id};
        labelDao.updateLabelCache(values, whereStr, whereVlues);
    }

    /**
     * Resetting to defaults here only empties the table; nothing is inserted afterwards.
     */
    public void initDefaultChannel() {
        deleteLabel();
    }

    //删除保存的label
    public void deleteLabel() {
        labelDao.clearTable();
    }
}
