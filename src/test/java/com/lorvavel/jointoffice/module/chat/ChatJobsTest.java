package com.lorvavel.jointoffice.module.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.chat.activity.ConversationMyActivity;
import com.lorvavel.jointoffice.module.chat.activity.CreateGroupActivity;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDataActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogMessageActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageActivity;
import com.lorvavel.jointoffice.module.conversation.ui.activity.ConversationMainActivity;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.login.vp.LoginActivity;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.rong.RongCloudEvent;
import com.lorvavel.jointoffice.module.skydrive.bean.FileSendBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.myfile.vp.FileMyActivity;
import com.lorvavel.jointoffice.testing.TestServer;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import officeserver.OfficeServer;
import officeserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat with colleagues through the IM stand-in and the office server's chat endpoints. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    @Rule
    public final TestServer server = new TestServer();

    // ---- a colleague on another device: their own token, straight to the server ----

    private static String tokenOf(String memberid) {
        return Store.get().signIn(Store.get().member(memberid));
    }

    private static JsonObject post(String token, String path, String body, String type) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(OfficeServer.PROPERTY) + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            c.setRequestProperty("token", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("showapi_res_code").getAsInt());
            return reply.getAsJsonObject("showapi_res_body");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject json(String token, String path, JsonObject body) {
        return post(token, path, body.toString(), "application/json");
    }

    /** The colleague's IM client sends a message (object name and content JSON). */
    private static void imSend(String token, String targetId, String kind, String objectName, JsonObject content) {
        JsonObject m = new JsonObject();
        m.addProperty("targetId", targetId);
        m.addProperty("conversationType", kind);
        m.addProperty("objectName", objectName);
        m.addProperty("content", content.toString());
        m.addProperty("sentTime", System.currentTimeMillis());
        json(token, "im/send", m);
    }

    /** The colleague's app syncs a sent text to the chat history (as RongCloudEvent.onSent does). */
    private static void saveText(String token, String type, String id, String text, long time) {
        try {
            post(token, "News/SaveConversation", "time=" + time + "&type=" + type + "&id=" + id + "&infoType=1&body="
                    + URLEncoder.encode(text, "UTF-8"), "application/x-www-form-urlencoded");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    // ---- the app ----

    /** Signs 张伟 (m1) in and connects to IM, as MainActivity.init does at the start. */
    private void signInAndConnect() {
        server.signIn();
        RongCloudEvent.getInstance().setConnectEvent(SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getUserToken());
        server.waitFor(() -> RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    /** Opens the chat screen from the VIEW intent the IM kit fires (checked to be the rong:// one). */
    private ConversationMyActivity openChat(Intent viewIntent) {
        assertEquals(Intent.ACTION_VIEW, viewIntent.getAction());
        assertEquals("rong", viewIntent.getData().getScheme());
        ConversationMyActivity chat = Robolectric.buildActivity(ConversationMyActivity.class, viewIntent).setup().get();
        server.waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("ConversationFragmentExTag") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    private ConversationMyActivity openChat(String type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + RuntimeEnvironment.getApplication().getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type).appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        return openChat(new Intent(Intent.ACTION_VIEW, uri));
    }

    private static List<String> rows(Activity chat) {
        ListView list = find(chat.getWindow().getDecorView(), ListView.class, null);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.getChildAt(0)).getText() + "" + ((TextView) row.getChildAt(1)).getText());
        }
        return rows;
    }

    private static View row(Activity chat, String text) {
        ListView list = find(chat.getWindow().getDecorView(), ListView.class, null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            if (((TextView) row.getChildAt(1)).getText().toString().contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(chat));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || (view instanceof TextView && text.equals(((TextView) view).getText().toString())))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(Activity a, String button) {
        Button b = find(a.getWindow().getDecorView(), Button.class, button);
        assertNotNull(button, b);
        b.performClick();
    }

    private static List<JsonObject> saved(String fileType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : Store.get().table("chatMessages")) {
            if (Store.text(m, "fileType").equals(fileType)) {
                found.add(m);
            }
        }
        return found;
    }

    private static File file(String name, int size) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    // ---- the jobs ----

    @Test
    public void connectsAtStartAndHearsOfALoginElsewhere() {
        server.signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        String token = SharedPreferencesUtil.getInstance(main.get()).getUserToken();
        server.waitFor(() -> token.equals(Store.text(server.store().object("imSessions"), "m1")));

        json(tokenOf("m1"), "im/connect", new JsonObject()); // the same user on another phone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        server.waitFor(() -> main.get().isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharedPreferencesUtil.getInstance(main.get()).getUserToken());
    }

    @Test
    public void messageButtonOnACardOpensThePrivateChat() {
        signInAndConnect();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsMessageActivity.class);
        intent.putExtra("contactsmessageactivitymemberid", "m3");
        ContactsMessageActivity card = Robolectric.buildActivity(ContactsMessageActivity.class, intent).setup().get();
        TextView name = card.findViewById(R.id.contacts_message_name);
        server.waitFor(() -> name.getText().length() > 0);

        card.findViewById(R.id.contacts_message_email).performClick();
        ShadowActivity shadow = shadowOf(card);
        server.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent view = shadow.getNextStartedActivity();
        assertEquals("/conversation/private", view.getData().getPath());
        assertEquals("m3", view.getData().getQueryParameter("targetId"));
        assertNotNull("the chat screen answers the intent",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0));
        ConversationMyActivity chat = openChat(view);
        assertEquals("王强", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void chatShowsTheServerHistoryAndTheColleagueTyping() {
        signInAndConnect();
        String wang = tokenOf("m3");
        String me = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getUserToken();
        saveText(wang, "1", "m1", "张总，方案发您了", 1000);
        saveText(me, "1", "m3", "收到，下午看", 2000);
        saveText(tokenOf("m2"), "1", "m3", "别人的私聊", 3000);

        ConversationMyActivity chat = openChat("private", "m3", "王强");
        server.waitFor(() -> rows(chat).size() == 2);
        assertTrue(rows(chat).get(0), rows(chat).get(0).endsWith("张总，方案发您了"));
        assertTrue(rows(chat).get(1).endsWith("收到，下午看"));

        JsonObject typing = new JsonObject();
        typing.addProperty("typingContentType", "RC:TxtMsg");
        imSend(wang, "m1", "private", "RC:TypSts", typing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView title = chat.findViewById(R.id.tv_title);
        server.waitFor(() -> "对方正在输入...".equals(title.getText().toString()));
    }

    @Test
    public void sendsTextPictureVoiceFileAndLocation() throws IOException {
        signInAndConnect();
        ConversationMyActivity chat = openChat("private", "m3", "王强");
        EditText input = find(chat.getWindow().getDecorView(), EditText.class, null);
        input.setText("明天九点开会");
        click(chat, "发送");
        server.waitFor(() -> saved("1").size() == 1);
        assertEquals("明天九点开会", Store.text(saved("1").get(0), "text"));
        assertEquals("m3", Store.text(saved("1").get(0), "receiveId"));

        String[][] kinds = {{"图片", "photo.png", "2"}, {"语音", "voice.amr", "4"}, {"文件", "plan.pdf", "3"}};
        for (String[] kind : kinds) {
            click(chat, kind[0]);
            ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(kind[1], 2048))));
            server.waitFor(() -> saved(kind[2]).size() == 1);
        }
        assertEquals("plan.pdf", Store.text(saved("3").get(0), "filename"));
        assertEquals("2048", Store.text(saved("3").get(0), "length"));
        click(chat, "位置");
        server.waitFor(() -> saved("6").size() == 1);

        assertEquals(5, rows(chat).size());
        // 王强's phone receives all five
        String wang = tokenOf("m3");
        json(wang, "im/connect", new JsonObject());
        List<String> kindsReceived = new ArrayList<>();
        for (com.google.gson.JsonElement m : json(wang, "im/pull", new JsonObject()).getAsJsonArray("messages")) {
            kindsReceived.add(m.getAsJsonObject().get("objectName").getAsString());
        }
        kindsReceived.remove("RC:TypSts"); // 王强 also saw "对方正在输入"
        assertEquals("[RC:TxtMsg, RC:ImgMsg, RC:VcMsg, RC:FileMsg, RC:LBSMsg]", kindsReceived.toString());
    }

    @Test
    public void tapsOpenTheMapThePictureTheFileAndTheSender() {
        signInAndConnect();
        String wang = tokenOf("m3");
        ConversationMyActivity chat = openChat("private", "m3", "王强");
        JsonObject location = new JsonObject();
        location.addProperty("poi", "公司");
        location.addProperty("latitude", 30.5);
        location.addProperty("longitude", 114.3);
        imSend(wang, "m1", "private", "RC:LBSMsg", location);
        JsonObject picture = new JsonObject(); // a drive picture: the drive's type code, a named file
        picture.addProperty("type", "3");
        picture.addProperty("fileUrl", "http://127.0.0.1/files/1/site.jpg");
        picture.addProperty("name", "site.jpg");
        picture.addProperty("size", 1024);
        imSend(wang, "m1", "private", "RC:FileMsg", picture);
        JsonObject pdf = new JsonObject();
        pdf.addProperty("type", "pdf");
        pdf.addProperty("fileUrl", "http://127.0.0.1/files/2/plan.pdf");
        pdf.addProperty("name", "plan.pdf");
        pdf.addProperty("size", 2048);
        imSend(wang, "m1", "private", "RC:FileMsg", pdf);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.waitFor(() -> rows(chat).size() == 3);

        ShadowActivity shadow = shadowOf(chat);
        row(chat, "公司").performClick();
        Intent map = shadow.getNextStartedActivity();
        assertEquals(MapLocationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(30.5, map.getDoubleExtra("Map_Latitude", 0), 0);

        row(chat, "site.jpg").performClick();
        Intent photo = shadow.getNextStartedActivity();
        assertEquals(PhotoViewPagerActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("[http://127.0.0.1/files/1/site.jpg]", photo.getSerializableExtra("imageUrl").toString());

        row(chat, "plan.pdf").performClick();
        Intent file = shadow.getNextStartedActivity();
        assertEquals(FileDetailsActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("plan.pdf", file.getStringExtra("file_name"));
        assertNotNull(file.getStringExtra("file_size"));

        assertTrue(row(chat, "plan.pdf").performLongClick());
        ((ViewGroup) row(chat, "公司")).getChildAt(0).performClick();
        Intent sender = shadow.getNextStartedActivity();
        assertEquals(ContactsDataActivity.class.getName(), sender.getComponent().getClassName());
        assertEquals("m3", sender.getStringExtra("contactsdataactivitymemberid"));
    }

    @Test
    public void createsANamedGroupAndOpensIt() {
        signInAndConnect();
        ArrayList<String> picked = new ArrayList<>();
        picked.add("m2");
        picked.add("m3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity.class);
        intent.putStringArrayListExtra(CreateGroupActivity.CREATE_GROUP_ACTIVITY_TAG, picked);
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class, intent).setup().get();

        create.findViewById(R.id.group_tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().table("chatGroups").isEmpty());

        ((EditText) create.findViewById(R.id.group_input)).setText("移动组");
        create.findViewById(R.id.group_tv_ok).performClick();
        server.waitFor(create::isFinishing);
        JsonObject group = server.store().table("chatGroups").get(0);
        assertEquals("移动组", Store.text(group, "name"));
        assertEquals("[\"m1\",\"m2\",\"m3\"]", group.get("members").toString());
        Intent view = shadowOf(create).getNextStartedActivity();
        assertEquals("/conversation/group", view.getData().getPath());
        assertEquals(Store.text(group, "id"), view.getData().getQueryParameter("targetId"));
        assertEquals("移动组", ((TextView) openChat(view).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void settingsPinAndMuteTheChat() {
        signInAndConnect();
        ConversationMyActivity chat = openChat("private", "m3", "王强");
        chat.findViewById(R.id.btn_right).performClick();
        Intent settings = shadowOf(chat).getNextStartedActivity();
        assertEquals(ContactsDialogMessageActivity.class.getName(), settings.getComponent().getClassName());
        ContactsDialogMessageActivity first = Robolectric.buildActivity(ContactsDialogMessageActivity.class, settings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CheckBox top = first.findViewById(R.id.contacts_dialog_message_checkbox);
        CheckBox mute = first.findViewById(R.id.contacts_dialog_message_check);
        assertFalse(top.isChecked());
        top.setChecked(true);
        mute.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        ContactsDialogMessageActivity again = Robolectric.buildActivity(ContactsDialogMessageActivity.class, settings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) again.findViewById(R.id.contacts_dialog_message_checkbox)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.contacts_dialog_message_check)).isChecked());
    }

    private String groupOfThree() {
        JsonObject create = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add("m1");
        ids.add("m3");
        create.add("memberidlist", ids);
        create.addProperty("name", "研发群");
        return json(tokenOf("m2"), "News/CreateGroup", create).get("memberid").getAsString();
    }

    @Test
    public void groupCallAsksTheServerForTheMembers() {
        signInAndConnect();
        String group = groupOfThree();
        ConversationMyActivity chat = openChat("group", group, "研发群");
        server.waitFor(() -> { // the members come once the chat has asked the server for them
            click(chat, "通话");
            return "发起群通话：3人".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void removedFromAGroupClosesItsChat() {
        signInAndConnect();
        String group = groupOfThree();
        String li = tokenOf("m2");
        saveText(li, "2", group, "欢迎", 1000);
        ConversationMyActivity chat = openChat("group", group, "研发群");
        server.waitFor(() -> rows(chat).size() == 1);

        JsonObject remove = new JsonObject();
        remove.addProperty("groupid", group);
        remove.addProperty("type", 2);
        JsonArray ids = new JsonArray();
        ids.add("m1");
        remove.add("memberidlist", ids);
        json(li, "News/UpdateGroup", remove);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.waitFor(chat::isFinishing);
        assertTrue(rows(chat).isEmpty());
    }

    @Test
    public void messageRefusedByTheServerShowsFailedAndIsNotSynced() {
        signInAndConnect();
        String group = groupOfThree();
        ConversationMyActivity chat = openChat("group", group, "研发群");
        JsonObject leave = new JsonObject(); // 张伟 left on another phone
        leave.addProperty("groupid", group);
        leave.addProperty("type", 2);
        JsonArray me = new JsonArray();
        me.add("m1");
        leave.add("memberidlist", me);
        json(tokenOf("m1"), "News/UpdateGroup", leave);

        find(chat.getWindow().getDecorView(), EditText.class, null).setText("还在吗");
        click(chat, "发送");
        server.waitFor(() -> rows(chat).size() == 1 && rows(chat).get(0).endsWith("还在吗（发送失败）"));
        assertTrue(server.store().table("chatMessages").isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void messageTabListsTheChatAndOpensIt() {
        server.signIn();
        JsonObject text = new JsonObject();
        text.addProperty("content", "周报交了吗");
        imSend(tokenOf("m3"), "m1", "private", "RC:TxtMsg", text); // 王强 wrote before 张伟 started the app
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = main.get().findViewById(R.id.fragment_message_list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder chat = adapter.createViewHolder(list, 0);
        server.waitFor(() -> { // back on the tab, the list is built again
            main.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            if (adapter.getItemCount() < 12) {
                return false;
            }
            adapter.bindViewHolder(chat, 11);
            return "王强".equals(((TextView) chat.itemView.findViewById(R.id.conversation_name)).getText().toString());
        });
        assertEquals("周报交了吗", ((TextView) chat.itemView.findViewById(R.id.conversation_content)).getText().toString());
        assertEquals("1", ((TextView) chat.itemView.findViewById(R.id.conversation_unread)).getText().toString());

        chat.itemView.performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ConversationMainActivity.class.getName(), open.getComponent().getClassName());
        ConversationMainActivity forward = Robolectric.buildActivity(ConversationMainActivity.class, open).setup().get();
        Intent view = shadowOf(forward).getNextStartedActivity();
        assertEquals("/conversation/private", view.getData().getPath());
        assertEquals("m3", view.getData().getQueryParameter("targetId"));
        assertTrue(forward.isFinishing());
    }

    @Test
    public void sendsADriveFileWithANoteToAColleague() {
        signInAndConnect();
        FileMyActivity drive = Robolectric.buildActivity(FileMyActivity.class).setup().get();
        // a file's "发送给同事" action keeps the file on the screen and opens the colleague picker
        FileSendBean file = new FileSendBean();
        file.setFileUrl(server.store().baseUrl() + "files/1/plan.pdf?t=1"); // a drive file's address
        file.setName("季度计划.pdf");
        file.setSize("2.0KB");
        file.setType("1");
        drive.setFileSendBean(file);
        drive.startActivityForResult(new Intent(drive, ContactsMainActivity.class), FileMyActivity.REQUEST_CODE_CHOOSE_PERSON);
        Intent picker = shadowOf(drive).getNextStartedActivityForResult().intent;
        SelectData picked = new SelectData();
        picked.setColleague(1);
        List<SelectData.selectBean> wang = new ArrayList<>();
        wang.add(new SelectData.selectBean("", "m3", "", "王强", "", "1", "", ""));
        picked.setSelectList(wang);
        shadowOf(drive).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selectData", picked));

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_lately_content)).setText("请看 第3页");
        dialog.findViewById(R.id.btn_ok).performClick();
        server.waitFor(() -> { // the result is told 500 ms after each send, file and then note
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return "发送成功".equals(ShadowToast.getTextOfLatestToast());
        });

        String wangToken = tokenOf("m3");
        json(wangToken, "im/connect", new JsonObject());
        List<String> got = new ArrayList<>();
        for (com.google.gson.JsonElement e : json(wangToken, "im/pull", new JsonObject()).getAsJsonArray("messages")) {
            JsonObject content = new JsonParser().parse(e.getAsJsonObject().get("content").getAsString()).getAsJsonObject();
            got.add(e.getAsJsonObject().get("objectName").getAsString() + " " + (content.has("name") ? content.get("name").getAsString() : content.get("content").getAsString()));
        }
        assertEquals("[RC:FileMsg 季度计划.pdf, RC:TxtMsg 请看 第3页]", got.toString());
    }

    @Test
    public void senderNamesComeFromTheServer() {
        signInAndConnect();
        JsonObject text = new JsonObject();
        text.addProperty("content", "在吗");
        imSend(tokenOf("m4"), "m1", "private", "RC:TxtMsg", text);
        ConversationMyActivity chat = openChat("private", "m4", "刘洋");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.waitFor(() -> rows(chat).size() == 1);
        server.waitFor(() -> rows(chat).get(0).equals("刘洋：在吗"));
    }
}
