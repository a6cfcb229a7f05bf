// Stand-in for the Rong Cloud IM kit's conversation list (io.rong.imkit.fragment.
// ConversationListFragment), written from the app's calls: shows what getConversationList (which
// the app may override) hands to its callback, one row a conversation with its name, latest message
// and unread count; a tap goes to the app's ConversationListBehaviorListener, else opens the chat.
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private ListView listView;
    private final ListAdapter adapter = new ListAdapter();
    private final Runnable refresh = this::load;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setAdapter(adapter);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addChangeListener(refresh);
        RongIM.getInstance().addInfoListener(refresh);
        load();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeChangeListener(refresh);
        RongIM.getInstance().removeInfoListener(refresh);
        super.onPause();
    }

    private void load() {
        Conversation.ConversationType[] types = {Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP, Conversation.ConversationType.DISCUSSION,
                Conversation.ConversationType.SYSTEM};
        getConversationList(types, new IHistoryDataResultCallback<List<Conversation>>() {
            @Override
            public void onResult(List<Conversation> data) {
                adapter.conversations = new ArrayList<>(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
            }
        });
    }

    /** Loads the listed conversations of these types from the device store. */
    public void getConversationList(Conversation.ConversationType[] conversationTypes,
                                    IHistoryDataResultCallback<List<Conversation>> callback) {
        List<Conversation.ConversationType> wanted = Arrays.asList(conversationTypes);
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<Conversation> list = new ArrayList<>();
                for (Conversation c : conversations) {
                    if (wanted.contains(c.getConversationType())) list.add(c);
                }
                callback.onResult(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError();
            }
        });
    }

    private static String title(Conversation c) {
        if (c.getConversationTitle() != null && !c.getConversationTitle().isEmpty()) return c.getConversationTitle();
        if (c.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongIM.getInstance().getGroupInfo(c.getTargetId());
            if (group != null) return group.getName();
        } else if (c.getConversationType() == Conversation.ConversationType.PRIVATE) {
            UserInfo user = RongIM.getInstance().getUserInfo(c.getTargetId());
            if (user != null) return user.getName();
        }
        return c.getTargetId();
    }

    private class ListAdapter extends BaseAdapter {
        List<Conversation> conversations = new ArrayList<>();

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Conversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Conversation c = getItem(position);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            TextView name = new TextView(context);
            String title = title(c);
            name.setText(c.getUnreadMessageCount() > 0 ? title + "（" + c.getUnreadMessageCount() + "）" : title);
            TextView latest = new TextView(context);
            latest.setText(c.getLatestMessage() == null ? "" : c.getLatestMessage().digest());
            row.addView(name);
            row.addView(latest);
            name.setOnClickListener(v -> {
                RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                if (l == null || !l.onConversationPortraitClick(context, c.getConversationType(), c.getTargetId())) open(row, c, title);
            });
            name.setOnLongClickListener(v -> {
                RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                return l != null && l.onConversationPortraitLongClick(context, c.getConversationType(), c.getTargetId());
            });
            row.setOnClickListener(v -> open(v, c, title));
            row.setOnLongClickListener(v -> {
                RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                return l != null && l.onConversationLongClick(context, v, new UIConversation());
            });
            return row;
        }

        private void open(View view, Conversation c, String title) {
            RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
            if (l == null || !l.onConversationClick(view.getContext(), view, new UIConversation())) {
                RongIM.getInstance().startConversation(view.getContext(), c.getConversationType(), c.getTargetId(), title);
            }
        }
    }
}
