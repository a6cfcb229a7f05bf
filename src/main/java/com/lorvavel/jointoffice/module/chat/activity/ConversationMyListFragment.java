/*
 * Replaces the conversation list source of the RongIM ConversationListFragment. It asks RongIM for
 * the conversations, and for any that have no latest message it reads a preview from a local
 * SQLite table. It then appends synthetic SYSTEM entries built from WorkTypeStringsUtil.titles.
 * onAttach stores the Context and onCreateView prepares mList, and both must happen before
 * getConversationList runs, because that method uses both.
 */
package com.lorvavel.jointoffice.module.chat.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.rong.ChatDBUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imkit.userInfoCache.RongDatabaseContext;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConversationMyListFragment extends ConversationListFragment{
    /**
     * Reused across loads. It is cleared and refilled on each successful fetch, and the same
     * instance is handed to the callback.
     */
    private List<Conversation> mList;
    private Context context;

    @Inject
    MessageAPI messageAPI;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injects messageAPI and creates mList before super.onCreateView. getConversationList
        // clears mList, so mList must exist before any load runs.
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
        initData();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initData() {
        mList = new ArrayList<>();
    }

    @Override
    public void getConversationList(final Conversation.ConversationType[] conversationTypes, final IHistoryDataResultCallback<List<Conversation>> callback) {
        // The result arrives asynchronously. Nothing is reported until onSuccess or onError fires.
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // With a null callback the result is dropped and mList is left unchanged.
                if (callback != null) {
                    mList.clear();
                    if (conversations != null && conversations.size() > 0) {
                        //最新消息为空时从本地会话表读取
                        String path = context.getFilesDir().getAbsolutePath();
                        // The database directory is the app files directory, then the app_chat_key
                        // string, then the current member id. Each user's chat store is therefore
                        // kept separate.
                        path = path + File.separator + context.getResources().getString(R.string.app_chat_key) + File.separator + SharedPreferencesUtil.getInstance(context).getUserMemberid();
                        RongDatabaseContext rongDatabaseContext = new RongDatabaseContext(context, path);
                        // Opens, or creates if absent, the database named storage under that
                        // per-user directory, in private mode.
                        SQLiteDatabase db = rongDatabaseContext.openOrCreateDatabase("storage", Context.MODE_PRIVATE, null);
                        String conversation_list_table_name = ChatDBUtil.getInstance().getTableName("conversation_list");
                        for (int i = 0; i < conversations.size(); i++) {
                            final Conversation conversation = conversations.get(i);
                            MessageContent latestMessage = conversation.getLatestMessage();
                            // Only conversations whose latest message is null are looked up. The
                            // others keep the preview RongIM supplied.
                            if (latestMessage == null) {
                                String sql = "select * from " + conversation_list_table_name + " where target_id=?";
                                // The target id is passed as a bound argument rather than joined
                                // into the SQL text. Only the table name is concatenated.
                                Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(conversation.getTargetId())});
                                if (cursor != null) {
                                    // Only the first matching row is used. If no row matches, the
                                    // conversation keeps a null latest message.
                                    if (cursor.moveToNext()) {
                                        int extra_column6Index = cursor.getColumnIndex("extra_column6");
                                        int last_timeIndex = cursor.getColumnIndex("last_time");
                                        String extra_column6 = cursor.getString(extra_column6Index);
                                        cursor.getLong(last_timeIndex);
                                        // Wraps the text stored in extra_column6 as a TextMessage
                                        // so the list can show it as the preview.
                                        TextMessage rongTextMessage = TextMessage.obtain(extra_column6);
                                        conversation.setLatestMessage(rongTextMessage);
                                    }
                                    cursor.close();
                                }
                            }
                        }
                        db.close();
                        // Copies every conversation, patched or not, into mList in the order
                        // RongIM returned them.
                        for (int i = 0; i < conversations.size(); i++) {

                            mList.add(conversations.get(i));
                        }


                    }

                    // Runs even when RongIM returned no conversations. In that case mList ends up
                    // holding only the synthetic rows.
                    setListData(mList);
                    callback.onResult(mList);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    // On failure the callback gets no data, and the synthetic rows are not added.
                    callback.onError();
                }
            }
        });
    }


    /**
     * 设置会话列表
     */
    private void setListData(List<Conversation> list) {
        // Adds one SYSTEM conversation after the real ones for each title index from 4 upward. The
        // target id is "0" followed by the index, so index 4 becomes "04" and index 10 becomes
        // "010".
        for (int i = 0; i < WorkTypeStringsUtil.titles.length; i++) {
            // Indices 0 to 3 get no synthetic entry.
            if (i == 0 || i==3 || i ==2 || i==1){
                continue;
            }
            Conversation conversation = new Conversation();
            conversation.setConversationTitle(WorkTypeStringsUtil.titles[i]);
            conversation.setTargetId("0" + i);
            // The portrait URL is set to an empty string rather than left unset.
            conversation.setPortraitUrl("");
            conversation.setConversationType(Conversation.ConversationType.SYSTEM);
            list.add(conversation);

        }


    }

}
