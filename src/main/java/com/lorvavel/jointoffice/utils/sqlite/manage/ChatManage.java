/*
 * Singleton that maps cached chat rows from ChatDao into ChatBean objects one page at a time and
 * passes saves and deletes straight to the DAO. The first getManage call fixes the DAO; later
 * calls return the same instance whatever helper they pass.
 */
package com.lorvavel.jointoffice.utils.sqlite.manage;

import android.database.SQLException;

import com.lorvavel.jointoffice.module.conversation.enity.ChatBean;
import com.lorvavel.jointoffice.utils.sqlite.dao.ChatDao;
import com.lorvavel.jointoffice.utils.sqlite.db.SQLiteHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 会话缓存的管理类
 */
public class ChatManage {
    private ChatDao chatDao;
    private static ChatManage chatManage;
    /**
     * Returned as-is whenever a query finds nothing, so every empty result is this one shared list
     * instance.
     */
    private static List<ChatBean> chatBeanList = new ArrayList<>();


    /**
     * The DAO is given the helper's Context, not the helper object itself.
     */
    private ChatManage(SQLiteHelper dbHelper) throws SQLException {

        if (chatDao == null) {
            chatDao = new ChatDao(dbHelper.getContext());
        }

    }

    public static ChatManage getManage(SQLiteHelper sqliteHelper) throws SQLException {
        if (chatManage == null) {
            chatManage = new ChatManage(sqliteHelper);
        }
        return chatManage;
    }

    //通过会话类型和会话id分页拿到ChatBean
    public List<ChatBean> getChat(String type, String id,int page, int pageNumber) {

        List<ChatBean> chatList;

        // Builds the "offset,count" form of an SQLite LIMIT with a zero-based page: page 2 with
        // pageNumber 20 gives "40,20", skipping 40 rows and returning the next 20.
        String limits = page * pageNumber + "," + pageNumber;

        // Both values are bound as ? arguments, so a type or id containing quotes needs no
        // escaping.
        List<Map<String, String>> columns = chatDao.listCache(
                "item_type= ? and conversation_id= ? ",
                new String[]{type, id}, limits);
        // A null or empty result falls back to the shared static list rather than a new one.
        if (columns != null && !columns.isEmpty()) {

            int count = columns.size();

            chatList = new ArrayList<>();
            for (int i = 0; i < count; i++) {

                ChatBean chatBean = new ChatBean();

                chatBean.setConversation_id(columns.get(i).get("conversation_id"));
                chatBean.setConversation_num(columns.get(i).get("conversation_num"));
                chatBean.setItem_type(columns.get(i).get("item_type"));

                chatBean.setItem_content(columns.get(i).get("item_content"));
                chatBean.setItem_content_type(columns.get(i).get("item_content_type"));
                chatBean.setItem_content_file_length(columns.get(i).get("item_content_file_length"));
                chatBean.setItem_content_file_name(columns.get(i).get("item_content_file_name"));

                chatBean.setItem_content_name(columns.get(i).get("item_content_name"));
                chatBean.setItem_content_id(columns.get(i).get("item_content_id"));
                chatBean.setItem_content_image(columns.get(i).get("item_content_image"));

                chatBean.setItem_content_time(columns.get(i).get("item_content_time"));
                chatBean.setItem_person_type(columns.get(i).get("item_person_type"));



                chatList.add(chatBean);
            }

        } else {
            chatList = chatBeanList;
        }

        return chatList;
    }

    //删除
    public void deleteChat(String id) {
            // Removes every cached message of that conversation id, whatever its item type.
            String where = "conversation_id = ?";
            String[] whereValue = { id };
            chatDao.deleteCache(where, whereValue);
    }

    public void saveChat(List<ChatBean> chatBeanList) {
        // Beans are added one by one in list order; an empty list writes nothing.
        for (int index = 0; index < chatBeanList.size(); index++) {
            ChatBean chatBean = chatBeanList.get(index);

            chatDao.addCache(chatBean);

        }

    }

    public void addChat(ChatBean chatBean) {
        chatDao.addCache(chatBean);
    }

    private void initDefaultChannel() {
        chatDao.clearFeedTable();
    }

}
