package com.lorvavel.jointoffice.module.contacts;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogMessageActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogSearchMessageActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogUpdateGroupInfoActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogUpdateGroupRenameActivity;
import com.lorvavel.jointoffice.module.rong.ChatGroupBean;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import officeserver.Store;
import vn.tungdx.mediapicker.MediaItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The chat settings of a group, opened from the chat screen: members and actions, searching the messages, its picture and name. */
@RunWith(RobolectricTestRunner.class)
public class ContactsChatSettingsTest {
    @Rule
    public final TestServer server = new TestServer();

    /** The group g1 "项目群" of 张伟, 李娜 and 王强, made by the creator. */
    private JsonObject group(String creator) {
        JsonObject group = new JsonObject();
        group.addProperty("id", "g1");
        group.addProperty("name", "项目群");
        group.addProperty("picture", "");
        group.addProperty("creator", creator);
        JsonArray members = new JsonArray();
        members.add("m1");
        members.add("m2");
        members.add("m3");
        group.add("members", members);
        server.store().table("chatGroups").add(group);
        return group;
    }

    /** The settings as ConversationMyActivity's right button opens them for the group chat. */
    private ContactsDialogMessageActivity settings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsDialogMessageActivity.class)
                .putExtra("contacts_dialog_message_activity_id", "g1").putExtra("contacts_dialog_message_activity_type", "2")
                .putExtra("contacts_dialog_message_activity_name", "项目群");
        ContactsDialogMessageActivity settings = Robolectric.buildActivity(ContactsDialogMessageActivity.class, intent).setup().get();
        GridView grid = settings.findViewById(R.id.contacts_conversation_grid_view_person);
        server.waitFor(() -> grid.getAdapter().getCount() > 1);
        return settings;
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void groupMembersAddClearAndLeave() {
        server.signIn(); // 张伟, a member but not the creator
        JsonObject group = group("m2");
        ContactsDialogMessageActivity settings = settings();
        GridView grid = settings.findViewById(R.id.contacts_conversation_grid_view_person);
        assertEquals(4, grid.getAdapter().getCount()); // three members and the add tile
        assertEquals("3人", text(settings, R.id.contacts_dialog_message_person_num_tv));

        settings.findViewById(R.id.contacts_dialog_message_person_num_layout).performClick();
        List<ChatGroupBean.PersonInfo> listed = shadowOf(settings).getNextStartedActivity().getParcelableArrayListExtra("message_group_space_person_activity");
        assertEquals(3, listed.size());

        shadowOf(grid).performItemClick(3); // add
        SelectData picked = new SelectData();
        picked.getSelectList().add(new SelectData.selectBean("", "m4", "", "刘洋", "测试工程师", "1", "", ""));
        picked.setColleague(1);
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("selectData", picked));
        server.waitFor(() -> "4人".equals(text(settings, R.id.contacts_dialog_message_person_num_tv)));
        assertEquals("[\"m1\",\"m2\",\"m3\",\"m4\"]", group.get("members").toString());

        settings.findViewById(R.id.contacts_dialog_message_clear_chat).performClick();
        confirm();
        server.waitFor(() -> server.store().object("chatCleared").has("m1/g1"));

        settings.findViewById(R.id.contacts_dialog_message_exit).performClick();
        confirm();
        server.waitFor(() -> "已退出".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[\"m2\",\"m3\",\"m4\"]", group.get("members").toString());
    }

    @Test
    public void memberCountTappedBeforeTheGroupLoadsDoesNothing() {
        server.signIn();
        group("m1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsDialogMessageActivity.class)
                .putExtra("contacts_dialog_message_activity_id", "g1").putExtra("contacts_dialog_message_activity_type", "2")
                .putExtra("contacts_dialog_message_activity_name", "项目群");
        ContactsDialogMessageActivity settings;
        synchronized (server.store()) { // the server answers the group only after this block
            settings = Robolectric.buildActivity(ContactsDialogMessageActivity.class, intent).setup().get();
            settings.findViewById(R.id.contacts_dialog_message_person_num_layout).performClick();
            assertNull(shadowOf(settings).getNextStartedActivity());
        }
        GridView grid = settings.findViewById(R.id.contacts_conversation_grid_view_person);
        server.waitFor(() -> grid.getAdapter().getCount() == 5); // three members, add and remove
        settings.findViewById(R.id.contacts_dialog_message_person_num_layout).performClick();
        assertEquals(3, shadowOf(settings).getNextStartedActivity().getParcelableArrayListExtra("message_group_space_person_activity").size());
    }

    @Test
    public void searchTheGroupsMessages() {
        server.signIn();
        group("m2");
        String[] texts = {"周五发布新版", "周末加班吗", "下周一发布会"};
        for (int i = 0; i < texts.length; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("type", "2");
            message.addProperty("senderId", "m" + (i + 1));
            message.addProperty("receiveId", "g1");
            message.addProperty("time", System.currentTimeMillis() + i);
            message.addProperty("fileType", "1");
            message.addProperty("text", texts[i]);
            server.store().table("chatMessages").add(message);
        }
        ContactsDialogMessageActivity settings = settings();
        settings.findViewById(R.id.contacts_dialog_message_search_chat).performClick();
        ContactsDialogSearchMessageActivity search = Robolectric.buildActivity(ContactsDialogSearchMessageActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        search.findViewById(R.id.contacts_dialog_search_message).performClick();
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.contacts_dialog_search_input)).setText("发布");
        search.findViewById(R.id.contacts_dialog_search_message).performClick();
        ListView list = ((PullToRefreshListView) search.findViewById(R.id.listView)).getRefreshableView();
        server.waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 2);
    }

    @Test
    public void creatorRenamesTheGroupAndChangesItsPicture() throws IOException {
        server.signIn();
        JsonObject group = group("m1");
        ContactsDialogMessageActivity settings = settings();
        settings.findViewById(R.id.contacts_dialog_message_data).performClick();
        ContactsDialogUpdateGroupInfoActivity info = Robolectric.buildActivity(ContactsDialogUpdateGroupInfoActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        info.findViewById(R.id.contacts_dialog_update_group_layout_name).performClick();
        Intent renameIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        ContactsDialogUpdateGroupRenameActivity rename = Robolectric.buildActivity(ContactsDialogUpdateGroupRenameActivity.class, renameIntent).setup().get();
        EditText input = rename.findViewById(R.id.contact_dialog_update_group_input);
        assertEquals(false, rename.findViewById(R.id.contact_dialog_update_group_save).isEnabled());
        input.setText("发布小组");
        rename.findViewById(R.id.contact_dialog_update_group_save).performClick();
        server.waitFor(rename::isFinishing);
        assertEquals("发布小组", Store.text(group, "name"));
        shadowOf(info).receiveResult(renameIntent, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        assertEquals("发布小组", text(settings, R.id.contacts_dialog_message_name));

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "group.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        info.findViewById(R.id.contacts_dialog_update_group_layout_head_pic).performClick();
        ArrayList<MediaItem> chosen = new ArrayList<>();
        chosen.add(new MediaItem(false, Uri.fromFile(photo)));
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("vn.tungdx.mediapicker.selected", chosen));
        server.waitFor(() -> !Store.text(group, "picture").isEmpty());
        server.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发布小组", text(settings, R.id.contacts_dialog_message_name)); // a new picture keeps the name
    }
}
