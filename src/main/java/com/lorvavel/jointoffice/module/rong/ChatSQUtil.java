/*
 * Provides one shared instance, created lazily through a holder class on the first getInstance
 * call.
 */
package com.lorvavel.jointoffice.module.rong;

import android.database.sqlite.SQLiteDatabase;

/**
 * 用于个人聊天界面相关数据库操作
 */

public class ChatSQUtil {

    private static SQLiteDatabase sqLiteDatabase;

    /**
     * 私有化构造方法
     */
    private ChatSQUtil(){

    }

    /**
     * 获取对实例，实现内存单例模式，采用类级内部类
     * @return 实例
     */
    public static final ChatSQUtil getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * 类级内部类
     */
    private static class SingletonHolder{
        /**
         * Class initialisation of the holder runs once, so every caller gets this same object.
         */
        private static final ChatSQUtil INSTANCE = new ChatSQUtil();
    }

}
