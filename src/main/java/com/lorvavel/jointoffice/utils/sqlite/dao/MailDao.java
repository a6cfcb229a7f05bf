package com.lorvavel.jointoffice.utils.sqlite.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.sqlite.db.SQLiteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邮件缓存(mail 表)的数据库操作。标志位存为 "1"/"0"，time 列为邮件的 datetime("yyyy年MM月dd日 HH:mm")，
 * 附件存为 JSON。查询结果按 time 从新到旧排列。
 */
public class MailDao implements DaoInface<EmailBean> {
    public MailDao(Context context) {
    }

    /**
     * 与应用共用一个数据库帮助类，收件箱的后台线程和主线程都经由它读写
     */
    private static SQLiteHelper helper() {
        return MyApplication.getInstance().getSQLHelper();
    }

    @Override
    public boolean addCache(EmailBean entity) {
        ContentValues values = new ContentValues();
        values.put(SQLiteHelper.UID, entity.getUid());
        values.put(SQLiteHelper.MESSAGEID, entity.getMessageid());
        values.put(SQLiteHelper.CONTENTID, entity.getContentID());
        values.put(SQLiteHelper.SOURCE, entity.getSource());
        values.put(SQLiteHelper.FOLDER, entity.getFolder());
        values.put(SQLiteHelper.TITLE, entity.getTitle());
        values.put(SQLiteHelper.FROMR, entity.getFrom());
        values.put(SQLiteHelper.TOR, entity.getTo());
        values.put(SQLiteHelper.BODY, entity.getBody());
        values.put(SQLiteHelper.CLEARBODY, entity.getClearBody());
        values.put(SQLiteHelper.ISREAD, flag(entity.isRead()));
        values.put(SQLiteHelper.INSERTTIME, DateUtil.getCurDateStr(DateUtil.FORMAT_FULL));
        values.put(SQLiteHelper.TIME, entity.getDatetime());
        values.put(SQLiteHelper.SIGNSOURCE, entity.getSignsource());
        values.put(SQLiteHelper.RECEIVEDTIME, entity.getReceivedtime());
        values.put(SQLiteHelper.ATTACHMENT, new Gson().toJson(entity.getAttachMent() == null ? new ArrayList<>() : entity.getAttachMent()));
        values.put(SQLiteHelper.ISATTACHMENT, flag(entity.isContainAttach()));
        values.put(SQLiteHelper.ISSHOWDATE, flag(entity.isShowDate()));
        values.put(SQLiteHelper.ISFOLLOW, flag(entity.isFollow()));
        values.put(SQLiteHelper.ISDELETE, flag(entity.isDelete()));
        return helper().getWritableDatabase().insert(SQLiteHelper.TABLE_MAIL, null, values) != -1;
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    @Override
    public Map<String, String> viewCache(String selection, String[] selectionArgs) {
        List<Map<String, String>> rows = query(selection, selectionArgs, "1");
        return rows.isEmpty() ? new HashMap<>() : rows.get(0);
    }

    /**
     * limit 为 SQLite 的 "offset,count" 或 "count"，MailManage 用它分页
     */
    @Override
    public List<Map<String, String>> listCache(String selection, String[] selectionArgs, String limit) {
        return query(selection, selectionArgs, limit);
    }

    public List<Map<String, String>> listAllCache(String selection, String[] selectionArgs) {
        return query(selection, selectionArgs, null);
    }

    private List<Map<String, String>> query(String selection, String[] selectionArgs, String limit) {
        SQLiteDatabase db = helper().getReadableDatabase();
        return rows(db.query(SQLiteHelper.TABLE_MAIL, null, selection, selectionArgs, null, null,
                SQLiteHelper.TIME + " desc", limit));
    }

    /** Each row of the cursor as column name to value (null read as ""); closes the cursor. */
    static List<Map<String, String>> rows(Cursor cursor) {
        List<Map<String, String>> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                row.put(cursor.getColumnName(i), cursor.getString(i) == null ? "" : cursor.getString(i));
            }
            rows.add(row);
        }
        cursor.close();
        return rows;
    }

    @Override
    public boolean updateCache(ContentValues contentValues, String whereClause, String[] whereArgs) {
        return helper().getWritableDatabase().update(SQLiteHelper.TABLE_MAIL, contentValues, whereClause, whereArgs) > 0;
    }

    @Override
    public boolean deleteCache(String whereClause, String[] whereArgs) {
        return helper().getWritableDatabase().delete(SQLiteHelper.TABLE_MAIL, whereClause, whereArgs) > 0;
    }

    @Override
    public void clearFeedTable() {
        helper().getWritableDatabase().delete(SQLiteHelper.TABLE_MAIL, null, null);
    }
}
