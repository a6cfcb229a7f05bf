// Stand-in for the Rong Cloud IM kit's chat fragment (io.rong.imkit.fragment.ConversationFragment),
// written from the app's calls: for the conversation named by its rong:// Uri it lists the
// messages of the device store (oldest first) and has an input bar: text and "发送", and plugins for
// a picture, a file, a voice clip (picked as a sound file: the microphone is not rebuilt), the
// location (asks the app's LocationProvider) and, in a group, a call (CallKit stand-in). Taps on
// messages and senders go to the app's ConversationBehaviorListener.
package io.rong.imkit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    private static final int PICK_IMAGE = 31, PICK_FILE = 32, PICK_VOICE = 33;

    private Conversation.ConversationType type;
    private String targetId;
    private ListView listView;
    private EditText input;
    private final MessageAdapter adapter = new MessageAdapter();
    private final Runnable refresh = this::reload;

    public void setUri(Uri uri) {
        String segment = uri.getLastPathSegment();
        type = Conversation.ConversationType.valueOf(segment.toUpperCase(Locale.ROOT));
        targetId = uri.getQueryParameter("targetId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        input.setHint("输入消息");
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) RongIMClient.getInstance().sendTypingStatus(type, targetId, "RC:TxtMsg");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(context, "发送", v -> sendText()));
        root.addView(bar);

        LinearLayout plugins = new LinearLayout(context);
        plugins.addView(button(context, "图片", v -> pick("image/*", PICK_IMAGE)));
        plugins.addView(button(context, "文件", v -> pick("*/*", PICK_FILE)));
        plugins.addView(button(context, "语音", v -> pick("audio/*", PICK_VOICE)));
        plugins.addView(button(context, "位置", v -> location()));
        if (type == Conversation.ConversationType.GROUP) {
            plugins.addView(button(context, "通话", v -> RongCallKit.startMultiCall(getActivity(), targetId)));
        }
        root.addView(plugins);
        return root;
    }

    private static Button button(Context context, String text, View.OnClickListener listener) {
        Button b = new Button(context);
        b.setText(text);
        b.setOnClickListener(listener);
        return b;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addChangeListener(refresh);
        RongIM.getInstance().addInfoListener(refresh);
        reload();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeChangeListener(refresh);
        RongIM.getInstance().removeInfoListener(refresh);
        super.onPause();
    }

    private void reload() {
        if (type == null || listView == null) return;
        adapter.messages = RongIMClient.getInstance().getHistoryMessages(type, targetId);
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId);
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
    }

    // ---- sending ----

    private void sendText() {
        String text = input.getText().toString();
        if (text.trim().isEmpty()) return;
        input.setText("");
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
    }

    private void pick(String mime, int request) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mime);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, request);
    }

    private void location() {
        RongIM.LocationProvider provider = RongIM.getLocationProvider();
        if (provider == null) return;
        provider.onStartLocation(getActivity(), new RongIM.LocationProvider.LocationCallback() {
            @Override
            public void onSuccess(LocationMessage message) {
                RongIM.getInstance().sendMessage(Message.obtain(targetId, type, message), null, null, null);
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        File file = localCopy(data.getData());
        if (file == null) {
            Toast.makeText(getActivity(), "无法读取所选文件", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri local = Uri.fromFile(file);
        switch (requestCode) {
            case PICK_IMAGE:
                RongIM.getInstance().sendImageMessage(type, targetId, ImageMessage.obtain(local, local), null, null, null);
                break;
            case PICK_FILE:
                RongIM.getInstance().sendMediaMessage(Message.obtain(targetId, type, FileMessage.obtain(local)), null, null, null);
                break;
            case PICK_VOICE:
                RongIM.getInstance().sendMessage(Message.obtain(targetId, type, VoiceMessage.obtain(local, seconds(file))), null, null, null);
                break;
        }
    }

    /** The picked file itself, or a copy (under its own name) of what a content Uri holds. */
    private File localCopy(Uri picked) {
        if ("file".equals(picked.getScheme())) {
            File file = new File(picked.getPath());
            return file.exists() ? file : null;
        }
        String name = "picked" + System.currentTimeMillis();
        try (Cursor c = getActivity().getContentResolver().query(picked, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
        } catch (RuntimeException ignored) {
        }
        File dir = new File(getActivity().getCacheDir(), "rong_send_" + System.currentTimeMillis());
        File copy = new File(dir, name);
        dir.mkdirs();
        try (InputStream in = getActivity().getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return copy;
        } catch (Exception e) {
            return null;
        }
    }

    private static int seconds(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 1 : Math.max(1, Math.min(60, Integer.parseInt(ms) / 1000));
        } catch (RuntimeException e) {
            return 1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    // ---- the message list ----

    private class MessageAdapter extends BaseAdapter {
        List<Message> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Message message = getItem(position);
            LinearLayout row = new LinearLayout(context);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            String senderId = message.getSenderUserId();
            UserInfo info = RongIM.getInstance().getUserInfo(senderId);
            TextView portrait = new TextView(context);
            portrait.setText((info != null ? info.getName() : String.valueOf(senderId)) + "：");
            portrait.setOnClickListener(v -> {
                RongIM.ConversationBehaviorListener l = RongIM.getConversationBehaviorListener();
                if (l != null) l.onUserPortraitClick(getActivity(), type, info != null ? info : new UserInfo(senderId, senderId, null));
            });
            TextView body = new TextView(context);
            String text = message.getContent() == null ? "" : message.getContent().digest();
            if (message.getSentStatus() == Message.SentStatus.FAILED) text += "（发送失败）";
            body.setText(text);
            row.addView(portrait);
            row.addView(body);
            row.setOnClickListener(v -> {
                RongIM.ConversationBehaviorListener l = RongIM.getConversationBehaviorListener();
                if (l != null) l.onMessageClick(getActivity(), v, message);
            });
            row.setOnLongClickListener(v -> {
                RongIM.ConversationBehaviorListener l = RongIM.getConversationBehaviorListener();
                return l != null && l.onMessageLongClick(getActivity(), v, message);
            });
            return row;
        }
    }
}
