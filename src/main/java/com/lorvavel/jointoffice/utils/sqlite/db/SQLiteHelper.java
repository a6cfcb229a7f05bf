/*
 * Defines the app's SQLite database file, its version and the column-name constants that the
 * managers and DAOs share, and builds the mail, chat and label tables. SQLiteOpenHelper calls
 * onCreate when the file is first opened and onUpgrade when the stored version is below VERSION.
 * onUpgrade drops the three tables and rebuilds them through onCreate, so any version bump
 * discards all cached mail, chat and label rows. The mail and chat columns are declared TEXT (one
 * chat column as DATE), so readers compare flags as strings such as "1" rather than as numbers.
 */
package com.lorvavel.jointoffice.utils.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

/**************
 *数据库的帮助类
 **********/
public class SQLiteHelper extends SQLiteOpenHelper {

    public String TAG = "SQLHelper";

    /**
     * File name handed to SQLiteOpenHelper; every helper built with this constructor opens the
     * same file, so separate instances share one set of tables.
     */
    public static final String DB_NAME = "database.db";
    /**
     * Kept so the mail and chat managers can pass the same Context to their DAOs through
     * getContext.
     */
    private Context context;

    public Context getContext() {
        return context;
    }

    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade on the next open, which wipes the
     * mail, chat and label tables; a value below the version already stored makes the default
     * downgrade handling throw on open.
     */
    public static final int VERSION = 20;

    public static final String TABLE_MAIL = "mail";//邮件
    public static final String TABLE_CHAT = "chat";//内部会话
    public static final String TABLE_LABEL = "label";//标签


    /*----邮件的数据库字段 --第一个int类型的id是主键 (--isread 0：未读；1：已读)
    */

    public static final String UID = "uid";//uid
    public static final String MESSAGEID = "messageid";//messageid
    public static final String CONTENTID = "contentid";//邮件contenid
    public static final String SOURCE = "source";//来源
    public static final String FOLDER = "folder";//邮件文件夹
    public static final String TITLE = "title";//标题
    public static final String FROMR = "fromr";//发送人
    public static final String TOR = "tor";//接收人
    public static final String BODY = "body";//内容
    public static final String CLEARBODY = "clearbody";//纯文本内容
    public static final String ISREAD = "isread";//是否已读
    public static final String TIME = "time";//time
    public static final String INSERTTIME = "inserttime";//插入数据库数据时间
    public static final String SIGNSOURCE = "signsource";//标记数据来源
    public static final String RECEIVEDTIME = "receivedtime";//接收时间
    /**
     * The stored column name is spelled "attchment", and MailManage reads rows back by that
     * literal key, so this value and those reads must change together.
     */
    public static final String ATTACHMENT = "attchment";//附件数组
    public static final String ISATTACHMENT = "isattchment";//是否包含附件
    /**
     * The column is named "showdate", and MailManage reads it by that literal string.
     */
    public static final String ISSHOWDATE = "showdate";//是否显示时间
    public static final String ISFOLLOW = "isfollow";//是否关注（标签）
    public static final String ISDELETE = "isdelete";//是否删除
    public static final String CONTENTTYPE = "contenttype";
    public static final String UNREADNUM = "unreadnum";

    /*****
     *标签数据库
     ********/
    public static final String TYPE = "type";//类型
    /**
     * Resolves to the same column name as TYPE; the label table is created with TYPE, so either
     * constant addresses that column.
     */
    public static final String LABEL_TYPE = "type";//标签类型
    public static final String LABEL_STATE = "state";//状态
    public static final String LABEL_NAME = "name";//名字
    /**
     *会话数据库
     */
    public static final String CONVERSATION_ID = "conversation_id";//会话id

    public static final String CONVERSATION_NUM = "conversation_num";//会话number

    public static final String ITEM_CONTENT = "item_content";//会话内容

    public static final String ITEM_CONTENT_TYPE = "item_content_type";//会话内容类型

    public static final String ITEM_CONTENT_FILE_LENGTH = "item_content_file_length";//会话内容文件大小

    public static final String ITEM_CONTENT_FILE_NAME = "item_content_file_name";//会话内容文件名称

    public static final String ITEM_CONTENT_NAME = "item_content_name";//会话内容人名称

    public static final String ITEM_CONTENT_ID = "item_content_id";//会话内容人的ID

    public static final String ITEM_CONTENT_IMAGE = "item_content_image";//会话内容头像

    public static final String ITEM_CONTENT_TIME = "item_content_time";//会话内容的时间

    public static final String ITEM_PERSON_TYPE = "item_person_type";//会话人物类型

    public static final String ITEM_TYPE = "item_type";//会话类型


    /**
     *群组数据库
     */
    public static final String GROUP_ID = "group_id";//群组id

    public static final String GROUP_NAME = "group_name";//群组名称

    public static final String GROUP_IMAGE = "group_image";//群组图片

    public static final String GROUP_MEMBER = "group_member";//群组成员

    /*-------------------个人会话信息数据库-----------------------*/

    public static final String MULTIID = "multiid";

    public static final String CTOP = "top";
    /**
     * Holds the same string as TIME, so these two constants cannot tell columns apart by name.
     */
    public static final String CCTIME = "time";//会话的时间
    public static final String CCONTENT = "content";//会话内容
    /**
     * ConversationManage stores the deletion time in milliseconds as text in this column, not a
     * 0/1 flag.
     */
    public static final String CCDELETE = "ccdelete";//是否删除
    public static final String AVATAR = "avatar";//头像

    /*-------------------个人群组信息数据库-----------------------*/
    public static final String NAME = "name";//群组名称





    /**
     * The null cursor factory selects SQLite's default cursors; the file is not opened here but on
     * the first getReadableDatabase or getWritableDatabase call, which is when onCreate or
     * onUpgrade runs.
     */
    public SQLiteHelper(Context context) {

        super(context, DB_NAME, null, VERSION);
        this.context = context;
    }

    /**
     * 初始化功能： 创表
     *
     * @param db
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        Log.i(TAG, "create a Database");

        // Each table gets an auto-incrementing _id as primary key and no other column is unique,
        // so inserting the same uid twice stores two rows.
        String stuChannel_mail = " create table if not exists " + TABLE_MAIL
                + "(" + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + SOURCE + " TEXT , "//来源
                + UID + " TEXT , "//uid
                + MESSAGEID + " TEXT , "//messageid
                + CONTENTID + " TEXT , "//邮件contenid
                + FOLDER + " TEXT , "//邮件文件夹
                + TITLE + " TEXT , "//标题
                + FROMR + " TEXT , "//发送人
                + TOR + " TEXT , "//接收人
                + BODY + " TEXT , "//内容
                + CLEARBODY + " TEXT , "//纯文本内容
                + ISREAD + " TEXT , "// --是否已读
                + INSERTTIME + " TEXT , "// --插入的时间
                + TIME + " TEXT , "
                + SIGNSOURCE + " TEXT , "// --标记数据来源
                + RECEIVEDTIME + " TEXT , "
                + ATTACHMENT + " TEXT , "// --附件
                + ISATTACHMENT + " TEXT , "//是否包含附件
                + ISSHOWDATE + " TEXT , "//是否显示时间
                + ISFOLLOW + " TEXT , "//是否是重要邮件
                + ISDELETE + " TEXT " +//是否删除
                ")";
        db.execSQL(stuChannel_mail);

        /**
         * chat：会话表
         */
        String stuChannel_chat = " create table if not exists " + TABLE_CHAT
                + "(" + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CONVERSATION_ID + " TEXT , "//会话id
                + CONVERSATION_NUM + " TEXT , "//会话number
                + ITEM_CONTENT + " TEXT , "//会话内容
                + ITEM_CONTENT_TYPE + " DATE , "//会话内容类型
                + ITEM_CONTENT_FILE_LENGTH + " TEXT , "//会话内容文件大小
                + ITEM_CONTENT_FILE_NAME + " TEXT , "//会话内容文件名称
                + ITEM_CONTENT_NAME + " TEXT , "//会话内容人名称
                + ITEM_CONTENT_ID + " TEXT , "//会话内容人的ID
                + ITEM_CONTENT_IMAGE + " TEXT , "//会话内容头像
                + ITEM_CONTENT_TIME + " TEXT , "//会话内容的时间
                + ITEM_PERSON_TYPE + " TEXT , "//会话人物类型
                + ITEM_TYPE + " TEXT " //会话类型
                + ")";
        db.execSQL(stuChannel_chat);

        /**
         * 标签
         */
        String stuChannel_label = " create table if not exists " + TABLE_LABEL
                + "(" + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TYPE + " INTEGER , "//标签类型
                + LABEL_STATE + " INTEGER , "//标签状态
                + LABEL_NAME + " TEXT " +//标签名称
                ")";
        // The label table stores type and state as INTEGER, unlike the text-based mail and chat
        // tables.
        db.execSQL(stuChannel_label);

    }

    /**
     * 版本更新的方法 删除旧表后重新创建
     *
     * @param db         数据库
     * @param oldVersion
     * @param newVersion
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only these three tables are dropped; the conversation table that ConversationManage
        // creates in the same file keeps its read and delete marks across upgrades. oldVersion and
        // newVersion are not consulted, so every upgrade does the same full reset.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MAIL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LABEL);

        // Recreates the dropped tables with the current schema; without it the mail, chat and
        // label tables would be missing after an upgrade.
        onCreate(db);
    }
}
