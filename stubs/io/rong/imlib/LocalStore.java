// Part of the stand-in for the Rong Cloud IM SDK (no class of the SDK itself): the device's chat
// store, the SQLite database "storage" in filesDir/<appKey>/<userId>/, with the tables
// RCT_MESSAGE and RCT_CONVERSATION that the app also reads and writes directly.
package io.rong.imlib;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LocalStore {

    /** Creates the two tables when a "storage" database is opened for the first time. */
    public static void ensureTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS RCT_MESSAGE (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " target_id TEXT, category_id INTEGER, message_direction INTEGER, read_status INTEGER,"
                + " receive_time INTEGER, send_time INTEGER, clazz_name TEXT, content TEXT,"
                + " send_status INTEGER, sender_id TEXT, extra_content TEXT, extra_column1 INTEGER,"
                + " extra_column2 INTEGER, extra_column3 INTEGER, extra_column4 TEXT,"
                + " extra_column5 TEXT, extra_column6 TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS RCT_CONVERSATION (target_id TEXT, category_id INTEGER,"
                + " conversation_title TEXT, portrait_url TEXT, is_top INTEGER DEFAULT 0,"
                + " notification_status INTEGER DEFAULT 1, last_time INTEGER, unread_count INTEGER DEFAULT 0,"
                + " extra_column1 TEXT, extra_column2 TEXT, extra_column3 TEXT, extra_column4 TEXT,"
                + " extra_column5 TEXT, extra_column6 TEXT, PRIMARY KEY (target_id, category_id))");
    }

    private final SQLiteDatabase db;

    LocalStore(SQLiteDatabase db) {
        this.db = db;
    }

    void close() {
        if (db.isOpen()) db.close();
    }

    /** Stores a message and makes sure its conversation is listed; sets the message id. */
    synchronized void insertMessage(Message m) {
        ContentValues cv = new ContentValues();
        cv.put("target_id", m.getTargetId());
        cv.put("category_id", m.getConversationType().getValue());
        boolean received = m.getMessageDirection() == Message.MessageDirection.RECEIVE;
        cv.put("message_direction", received ? 1 : 0);
        cv.put("read_status", received ? 0 : 1);
        cv.put("receive_time", m.getReceivedTime());
        cv.put("send_time", m.getSentTime());
        cv.put("clazz_name", m.getObjectName());
        try {
            cv.put("content", m.getContent() == null ? "{}" : m.getContent().encode().toString());
        } catch (JSONException e) {
            cv.put("content", "{}");
        }
        cv.put("send_status", m.getSentStatus().getValue());
        cv.put("sender_id", m.getSenderUserId());
        cv.put("extra_content", "");
        m.setMessageId((int) db.insert("RCT_MESSAGE", null, cv));
        touchConversation(m.getConversationType(), m.getTargetId(), m.getSentTime(), received ? 1 : 0);
    }

    synchronized void updateMessage(Message m) {
        ContentValues cv = new ContentValues();
        cv.put("send_status", m.getSentStatus().getValue());
        cv.put("send_time", m.getSentTime());
        try {
            cv.put("content", m.getContent().encode().toString());
        } catch (JSONException ignored) {
        }
        db.update("RCT_MESSAGE", cv, "id=?", new String[]{String.valueOf(m.getMessageId())});
    }

    private void touchConversation(Conversation.ConversationType type, String targetId, long time, int unread) {
        String[] key = {targetId, String.valueOf(type.getValue())};
        db.execSQL("INSERT OR IGNORE INTO RCT_CONVERSATION (target_id, category_id, last_time, extra_column6)"
                + " VALUES (?, ?, ?, '')", new Object[]{targetId, type.getValue(), time});
        db.execSQL("UPDATE RCT_CONVERSATION SET last_time = MAX(IFNULL(last_time, 0), ?),"
                + " unread_count = unread_count + ? WHERE target_id = ? AND category_id = ?",
                new Object[]{time, unread, key[0], key[1]});
    }

    /** The messages of one conversation, oldest first. */
    synchronized List<Message> getHistory(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM RCT_MESSAGE WHERE target_id = ? AND category_id = ?"
                + " ORDER BY send_time, id", new String[]{targetId, String.valueOf(type.getValue())});
        while (c.moveToNext()) list.add(read(c));
        c.close();
        return list;
    }

    private Message latest(Conversation.ConversationType type, String targetId) {
        Cursor c = db.rawQuery("SELECT * FROM RCT_MESSAGE WHERE target_id = ? AND category_id = ?"
                + " ORDER BY send_time DESC, id DESC LIMIT 1", new String[]{targetId, String.valueOf(type.getValue())});
        Message m = c.moveToFirst() ? read(c) : null;
        c.close();
        return m;
    }

    private static Message read(Cursor c) {
        Conversation.ConversationType type = Conversation.ConversationType.setValue(c.getInt(c.getColumnIndex("category_id")));
        String objectName = c.getString(c.getColumnIndex("clazz_name"));
        Message m = Message.obtain(c.getString(c.getColumnIndex("target_id")), type,
                MessageContent.decode(objectName, c.getString(c.getColumnIndex("content"))));
        m.setObjectName(objectName);
        m.setMessageId(c.getInt(c.getColumnIndex("id")));
        m.setSenderUserId(c.getString(c.getColumnIndex("sender_id")));
        m.setMessageDirection(c.getInt(c.getColumnIndex("message_direction")) == 1
                ? Message.MessageDirection.RECEIVE : Message.MessageDirection.SEND);
        m.setSentTime(c.getLong(c.getColumnIndex("send_time")));
        m.setReceivedTime(c.getLong(c.getColumnIndex("receive_time")));
        m.setSentStatus(Message.SentStatus.setValue(c.getInt(c.getColumnIndex("send_status"))));
        return m;
    }

    /** Listed conversations, pinned first, then the most recent. */
    synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM RCT_CONVERSATION ORDER BY is_top DESC, last_time DESC", null);
        while (c.moveToNext()) list.add(readConversation(c));
        c.close();
        return list;
    }

    synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        Cursor c = db.rawQuery("SELECT * FROM RCT_CONVERSATION WHERE target_id = ? AND category_id = ?",
                new String[]{targetId, String.valueOf(type.getValue())});
        Conversation conversation = c.moveToFirst() ? readConversation(c) : null;
        c.close();
        return conversation;
    }

    private Conversation readConversation(Cursor c) {
        Conversation conversation = new Conversation();
        Conversation.ConversationType type = Conversation.ConversationType.setValue(c.getInt(c.getColumnIndex("category_id")));
        conversation.setConversationType(type);
        conversation.setTargetId(c.getString(c.getColumnIndex("target_id")));
        conversation.setConversationTitle(c.getString(c.getColumnIndex("conversation_title")));
        conversation.setPortraitUrl(c.getString(c.getColumnIndex("portrait_url")));
        conversation.setTop(c.getInt(c.getColumnIndex("is_top")) == 1);
        conversation.setNotificationStatus(Conversation.ConversationNotificationStatus.setValue(
                c.getInt(c.getColumnIndex("notification_status"))));
        conversation.setUnreadMessageCount(c.getInt(c.getColumnIndex("unread_count")));
        conversation.setSentTime(c.getLong(c.getColumnIndex("last_time")));
        Message last = latest(type, conversation.getTargetId());
        if (last != null) {
            conversation.setLatestMessage(last.getContent());
            conversation.setSentTime(last.getSentTime());
        }
        return conversation;
    }

    synchronized void clearMessages(Conversation.ConversationType type, String targetId) {
        db.delete("RCT_MESSAGE", "target_id = ? AND category_id = ?", new String[]{targetId, String.valueOf(type.getValue())});
    }

    synchronized boolean removeConversation(Conversation.ConversationType type, String targetId) {
        return db.delete("RCT_CONVERSATION", "target_id = ? AND category_id = ?",
                new String[]{targetId, String.valueOf(type.getValue())}) > 0;
    }

    /** Writes one column of a conversation, creating the row when it is not listed yet. */
    synchronized void setConversationValue(Conversation.ConversationType type, String targetId, String column, Object value) {
        db.execSQL("INSERT OR IGNORE INTO RCT_CONVERSATION (target_id, category_id, last_time, extra_column6)"
                + " VALUES (?, ?, ?, '')", new Object[]{targetId, type.getValue(), System.currentTimeMillis()});
        db.execSQL("UPDATE RCT_CONVERSATION SET " + column + " = ? WHERE target_id = ? AND category_id = ?",
                new Object[]{value, targetId, type.getValue()});
    }

    /** Marks a conversation read: its unread count and the received rows' read_status. */
    synchronized void markRead(Conversation.ConversationType type, String targetId) {
        String[] key = {targetId, String.valueOf(type.getValue())};
        db.execSQL("UPDATE RCT_CONVERSATION SET unread_count = 0 WHERE target_id = ? AND category_id = ?", key);
        db.execSQL("UPDATE RCT_MESSAGE SET read_status = 1 WHERE target_id = ? AND category_id = ?", key);
    }
}
