package com.lorvavel.jointoffice.utils.sqlite.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lorvavel.jointoffice.module.conversation.enity.ChatBean;
import com.lorvavel.jointoffice.utils.sqlite.db.SQLiteHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内部会话缓存(chat 表)的数据库操作
 */
public class ChatDao implements DaoInface<ChatBean> {
    private final SQLiteHelper helper;

    public ChatDao(Context context) {
        helper = new SQLiteHelper(context);
    }

    @Override
    public boolean addCache(ChatBean entity) {
        ContentValues values = new ContentValues();
        values.put(SQLiteHelper.CONVERSATION_ID, entity.getConversation_id());
        values.put(SQLiteHelper.CONVERSATION_NUM, entity.getConversation_num());
        values.put(SQLiteHelper.ITEM_CONTENT, entity.getItem_content());
        values.put(SQLiteHelper.ITEM_CONTENT_TYPE, entity.getItem_content_type());
        values.put(SQLiteHelper.ITEM_CONTENT_FILE_LENGTH, entity.getItem_content_file_length());
        values.put(SQLiteHelper.ITEM_CONTENT_FILE_NAME, entity.getItem_content_file_name());
        values.put(SQLiteHelper.ITEM_CONTENT_NAME, entity.getItem_content_name());
        values.put(SQLiteHelper.ITEM_CONTENT_ID, entity.getItem_content_id());
        values.put(SQLiteHelper.ITEM_CONTENT_IMAGE, entity.getItem_content_image());
        values.put(SQLiteHelper.ITEM_CONTENT_TIME, entity.getItem_content_time());
        values.put(SQLiteHelper.ITEM_PERSON_TYPE, entity.getItem_person_type());
        values.put(SQLiteHelper.ITEM_TYPE, entity.getItem_type());
        return helper.getWritableDatabase().insert(SQLiteHelper.TABLE_CHAT, null, values) != -1;
    }

    @Override
    public Map<String, String> viewCache(String selection, String[] selectionArgs) {
        List<Map<String, String>> rows = query(selection, selectionArgs, "1");
        return rows.isEmpty() ? new HashMap<>() : rows.get(0);
    }

    /**
     * limit is SQLite's "offset,count", as ChatManage pages the table.
     */
    @Override
    public List<Map<String, String>> listCache(String selection, String[] selectionArgs, String limit) {
        return query(selection, selectionArgs, limit);
    }

    private List<Map<String, String>> query(String selection, String[] selectionArgs, String limit) {
        SQLiteDatabase db = helper.getReadableDatabase();
        return MailDao.rows(db.query(SQLiteHelper.TABLE_CHAT, null, selection, selectionArgs, null, null,
                SQLiteHelper.ITEM_CONTENT_TIME, limit));
    }

    @Override
    public boolean updateCache(ContentValues contentValues, String whereClause, String[] whereArgs) {
        return helper.getWritableDatabase().update(SQLiteHelper.TABLE_CHAT, contentValues, whereClause, whereArgs) > 0;
    }

    @Override
    public boolean deleteCache(String whereClause, String[] whereArgs) {
        return helper.getWritableDatabase().delete(SQLiteHelper.TABLE_CHAT, whereClause, whereArgs) > 0;
    }

    @Override
    public void clearFeedTable() {
        helper.getWritableDatabase().delete(SQLiteHelper.TABLE_CHAT, null, null);
    }
}
