/*
 * Keeps per-conversation read and delete marks in a conversation table that this class creates on
 * first use. set() upserts a single column, and isDelete compares the stored deletion time with a
 * message time, so a conversation counts as deleted only until a newer message arrives.
 */
package com.lorvavel.jointoffice.utils.sqlite.manage;

import android.database.sqlite.SQLiteDatabase;

import com.lorvavel.jointoffice.utils.sqlite.db.SQLiteHelper;

/**
 * 会话列表状态的管理类: which conversations (by uid) were read or deleted on this device, in the
 * table conversation of the app's database (columns uid, isread, ccdelete: the time of deletion).
 */
public class ConversationManage {
    public static final String TABLE_CONVERSATION = "conversation";

    private static ConversationManage conversationManage;
    private final SQLiteHelper helper;

    private ConversationManage(SQLiteHelper sqliteHelper) {
        helper = sqliteHelper;
        // The table is created here rather than in SQLiteHelper, so it exists once the first
        // getManage call has run; uid as PRIMARY KEY keeps one row per conversation.
        helper.getWritableDatabase().execSQL("create table if not exists " + TABLE_CONVERSATION + "("
                + SQLiteHelper.UID + " TEXT PRIMARY KEY, " + SQLiteHelper.ISREAD + " TEXT, "
                + SQLiteHelper.CCDELETE + " TEXT)");
    }

    public static ConversationManage getManage(SQLiteHelper sqliteHelper) {
        if (conversationManage == null) {
            conversationManage = new ConversationManage(sqliteHelper);
        }
        return conversationManage;
    }

    /** 标记会话已读 */
    public void isRead(String uid) {
        set(uid, SQLiteHelper.ISREAD, "1");
    }

    /** 标记会话已删除（记下删除时间） */
    public void updateIsDelete(String uid) {
        set(uid, SQLiteHelper.CCDELETE, String.valueOf(System.currentTimeMillis()));
    }

    /** 会话是否已被删除：删除之后没有更新的消息 (sentTime: the time of its latest message) */
    public boolean isDelete(String uid, long sentTime) {
        android.database.Cursor cursor = helper.getReadableDatabase().rawQuery("select " + SQLiteHelper.CCDELETE + " from "
                + TABLE_CONVERSATION + " where " + SQLiteHelper.UID + " = ?", new String[]{uid});
        // True only if a row exists, the mark is set and it is not older than the message: deleted
        // at 5000 with sentTime 4000 gives true, with sentTime 6000 gives false.
        boolean deleted = cursor.moveToFirst() && cursor.getString(0) != null && Long.parseLong(cursor.getString(0)) >= sentTime;
        cursor.close();
        return deleted;
    }

    private void set(String uid, String column, String value) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Creating the row first, ignored when the uid already exists, lets the following update
        // hit exactly one row.
        db.execSQL("insert or ignore into " + TABLE_CONVERSATION + "(" + SQLiteHelper.UID + ") values (?)", new Object[]{uid});
        db.execSQL("update " + TABLE_CONVERSATION + " set " + column + " = ? where " + SQLiteHelper.UID + " = ?", new Object[]{value, uid});
    }
}
