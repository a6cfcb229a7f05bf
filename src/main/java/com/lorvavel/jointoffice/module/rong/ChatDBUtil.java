/*
 * Maps a session-type key to one name in a fixed list of chat table names, through a single lazily
 * created instance.
 */
package com.lorvavel.jointoffice.module.rong;

import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;

/**
 * 内部数据库操作工具类
 */

public class ChatDBUtil {
    /**
     * getTableName reads entries 1, 5 and 3 by position, so reordering or inserting entries
     * changes which table each key maps to.
     */
    private static String chatTableName [] = {"android_metadata","RCT_CONVERSATION","RCT_GROUP","RCT_MAP","RCT_MEMBER","RCT_MESSAGE","RCT_SESSION","RCT_SETTING","RCT_SETTING_VERSION","RCT_SYNC","RCT_USER","RCT_VERSION","sqlite_sequence"};

    /**
     * 私有内部类实现内存单例模式
     */
    private static class SingletonHolder{//静态类
        /**
         * Created only when getInstance first loads the holder class, and class initialisation
         * runs once even with concurrent callers.
         */
        private static ChatDBUtil instance = new ChatDBUtil();
    }

    private ChatDBUtil() {//私有化构造方法，保证不可以外部调用
    }

    public static ChatDBUtil getInstance() {//对外提供方法，获取对象
        return SingletonHolder.instance;
    }

    /**
     * 根据不同的会话类型获取对应的表名
     * @param sessionType 会话类型
     * @return 表名
     */
    public String getTableName(String sessionType){
        // Null, empty or unrecognised types fall through to "". For example, "conversation"
        // resolves to index 5, "RCT_MESSAGE".
        String tableName = "";
        if(!StringUtil.isEmpty(sessionType)){
            switch (sessionType){
                case "conversation_list":
                    tableName = chatTableName[1];
                    break;
                case "conversation":
                    tableName = chatTableName[5];
                    break;
                case "setConversationMap":
                    tableName = chatTableName[3];
                    break;
            }
        }
        return  tableName;
    }

}
