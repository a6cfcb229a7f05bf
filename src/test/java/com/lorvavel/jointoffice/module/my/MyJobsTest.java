package com.lorvavel.jointoffice.module.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsBindMobileActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsEditTagActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsPersonalMessageActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsSetPasswordActivity;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.login.vp.LoginActivity;
import com.lorvavel.jointoffice.module.my.vp.MyAboutActivity;
import com.lorvavel.jointoffice.module.my.vp.MyCollectionActivity;
import com.lorvavel.jointoffice.module.my.vp.MyContactsPrivacySetActivity;
import com.lorvavel.jointoffice.module.my.vp.MyCountProtectActivity;
import com.lorvavel.jointoffice.module.my.vp.MyDownloadActivity;
import com.lorvavel.jointoffice.module.my.vp.MyDraftsActivity;
import com.lorvavel.jointoffice.module.my.vp.MyFlagEditActivity;
import com.lorvavel.jointoffice.module.my.vp.MyFlagManageActivity;
import com.lorvavel.jointoffice.module.my.vp.MyInviteColleagueActivity;
import com.lorvavel.jointoffice.module.my.vp.MyMainPageActivity;
import com.lorvavel.jointoffice.module.my.vp.MyNewsNotifyActivity;
import com.lorvavel.jointoffice.module.my.vp.MyPrivacyActivity;
import com.lorvavel.jointoffice.module.my.vp.MyRoutineSetActivity;
import com.lorvavel.jointoffice.module.my.vp.MySecurityActivity;
import com.lorvavel.jointoffice.module.my.vp.MySetActivity;
import com.lorvavel.jointoffice.module.my.vp.MySetTellActivity;
import com.lorvavel.jointoffice.module.my.vp.MyWorkRemindSetActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.testing.TestServer;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab and the screens behind it. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {
    @Rule
    public final TestServer server = new TestServer();

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return start(new Intent(), type);
    }

    /** The screen the activity opened last, checked to be of this class. */
    private static Intent opened(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void confirmAlert() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListAdapter rows(PullToRefreshListView list) {
        return ((HeaderViewListAdapter) list.getRefreshableView().getAdapter()).getWrappedAdapter();
    }

    /** The main shell on the 我的 tab, once it shows me. */
    private MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fragment_bottom_my).performClick();
        server.waitFor(() -> "张伟".equals(text(main, R.id.my_main_page_name)));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell itself started is not the tab's
        }
        return main;
    }

    @Test
    public void theMyTabOpensMyPages() {
        server.signIn();
        MainActivity main = myTab();

        main.findViewById(R.id.my_main_page_work).performClick();
        Intent work = opened(main, ContactsPersonalMessageActivity.class);
        assertEquals("张伟", work.getStringExtra("mingzi"));
        assertEquals("总经理", work.getStringExtra("zhiwei"));
        assertEquals(1, work.getIntExtra("isShowDeal", 0));
        main.findViewById(R.id.my_main_page_collect).performClick();
        opened(main, MyCollectionActivity.class);
        main.findViewById(R.id.my_main_page_download).performClick();
        opened(main, MyDownloadActivity.class);
        main.findViewById(R.id.my_main_page_set).performClick();
        opened(main, MySetActivity.class);
        main.findViewById(R.id.my_main_page_lianxiren).performClick();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.id_viewpager)).getCurrentItem());
    }

    /** A log of 李娜's that 张伟 collected. */
    private JsonObject collectedLog() {
        JsonObject item = new JsonObject();
        item.addProperty("id", "w1");
        item.addProperty("typeNum", "2");
        item.addProperty("memberId", "m2");
        item.addProperty("body", "本周完成考勤模块");
        item.addProperty("createDate", "2026-01-05 09:00");
        JsonArray collectors = new JsonArray();
        collectors.add("m1");
        item.add("_collect", collectors);
        item.addProperty("_collectDate", "2026-01-06 10:00");
        server.store().table("work").add(item);
        return item;
    }

    @Test
    public void collectionsListAndOpenTheirWork() {
        server.signIn();
        collectedLog();
        MyCollectionActivity collections = start(MyCollectionActivity.class);
        PullToRefreshListView list = collections.findViewById(R.id.listView);
        server.waitFor(() -> rows(list).getCount() == 1);
        View row = rows(list).getView(0, null, list);
        assertEquals("李娜", ((TextView) row.findViewById(R.id.my_collection_listview_item_name)).getText().toString());
        assertEquals("本周完成考勤模块", ((TextView) row.findViewById(R.id.my_collection_listview_item_content)).getText().toString());

        list.getRefreshableView().performItemClick(null, 1, 0);
        Intent log = opened(collections, WorkLogDetailActivity.class);
        assertEquals("w1", log.getStringExtra("ri_zhi_id"));
        assertEquals("m2", log.getStringExtra("ri_zhi_memberId"));
    }

    @Test
    public void tagsAddedToACollectionShowOnItsRowAndInTheTagManager() {
        server.signIn();
        collectedLog();
        MainActivity main = myTab();
        main.findViewById(R.id.my_main_page_collect).performClick();
        MyCollectionActivity collections = start(opened(main, MyCollectionActivity.class), MyCollectionActivity.class);
        PullToRefreshListView list = collections.findViewById(R.id.listView);
        server.waitFor(() -> rows(list).getCount() == 1);
        rows(list).getView(0, null, list).findViewById(R.id.my_collection_listview_item_edit_flag).performClick();
        Intent edit = opened(collections, ContactsEditTagActivity.class);
        ContactsEditTagActivity tags = start(edit, ContactsEditTagActivity.class);
        ViewGroup chips = tags.findViewById(R.id.contacts_edit_tag_flowlayout);
        EditText input = (EditText) chips.getChildAt(chips.getChildCount() - 1);
        input.requestFocus();
        input.setText("重要");
        tags.findViewById(R.id.contacts_edit_tag_sure).performClick();
        shadowOf(collections).receiveResult(edit, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertEquals("重要", ((TextView) rows(list).getView(0, null, list).findViewById(R.id.my_collection_listview_item_flag_one)).getText().toString());

        collections.findViewById(R.id.my_collection_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.my_collection_dialog_manage_flag).performClick();
        MyFlagManageActivity manage = start(opened(collections, MyFlagManageActivity.class), MyFlagManageActivity.class);
        assertEquals("重要", ((ListView) manage.findViewById(R.id.my_flag_manage_listview)).getAdapter().getItem(0));
    }

    @Test
    public void tagsStillLandWhenTheCollectionsScreenWasMadeAgainMeanwhile() {
        server.signIn();
        collectedLog();
        ActivityController<MyCollectionActivity> screen = Robolectric.buildActivity(MyCollectionActivity.class).setup();
        PullToRefreshListView list = screen.get().findViewById(R.id.listView);
        server.waitFor(() -> rows(list).getCount() == 1);
        rows(list).getView(0, null, list).findViewById(R.id.my_collection_listview_item_edit_flag).performClick();
        Intent edit = opened(screen.get(), ContactsEditTagActivity.class);
        ContactsEditTagActivity tags = start(edit, ContactsEditTagActivity.class);
        ViewGroup chips = tags.findViewById(R.id.contacts_edit_tag_flowlayout);
        EditText input = (EditText) chips.getChildAt(chips.getChildCount() - 1);
        input.requestFocus();
        input.setText("重要");
        screen.recreate(); // the phone is turned while the tag editor is open
        tags.findViewById(R.id.contacts_edit_tag_sure).performClick();
        MyCollectionActivity collections = screen.get();
        shadowOf(collections).receiveResult(edit, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        PullToRefreshListView again = collections.findViewById(R.id.listView);
        server.waitFor(() -> rows(again).getCount() == 1);
        assertEquals("重要", ((TextView) rows(again).getView(0, null, again).findViewById(R.id.my_collection_listview_item_flag_one)).getText().toString());
    }

    @Test
    public void cancellingACollectionRemovesIt() {
        server.signIn();
        JsonObject item = collectedLog();
        MyCollectionActivity collections = start(MyCollectionActivity.class);
        PullToRefreshListView list = collections.findViewById(R.id.listView);
        server.waitFor(() -> rows(list).getCount() == 1);
        rows(list).getView(0, null, list).findViewById(R.id.my_collection_listview_item_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.my_collection_dialog_sure).performClick();
        server.waitFor(() -> rows(list).getCount() == 0);
        assertEquals(0, item.getAsJsonArray("_collect").size());
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tagsAreRenamedAndDeleted() {
        server.signIn();
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
        prefs.putStringArrayList("LABEL", Arrays.asList("重要", "客户", "待办"), 0);
        MyFlagManageActivity manage = start(MyFlagManageActivity.class);
        ListView tags = manage.findViewById(R.id.my_flag_manage_listview);
        assertEquals(3, tags.getAdapter().getCount());
        tags.performItemClick(null, 1, 1);
        MyFlagEditActivity edit = start(opened(manage, MyFlagEditActivity.class), MyFlagEditActivity.class);
        EditText input = edit.findViewById(R.id.my_flag_edit_input);
        assertEquals("客户", input.getText().toString());
        input.setText("");
        edit.findViewById(R.id.my_flag_edit_save).performClick();
        assertEquals("标签名称不能为空", ShadowToast.getTextOfLatestToast());
        input.setText("大客户");
        edit.findViewById(R.id.my_flag_edit_save).performClick();
        assertEquals(Arrays.asList("重要", "大客户", "待办"), prefs.getStringArrayList("LABEL", Integer.MAX_VALUE));

        manage = start(MyFlagManageActivity.class);
        ((ListView) manage.findViewById(R.id.my_flag_manage_listview)).performItemClick(null, 0, 0);
        edit = start(opened(manage, MyFlagEditActivity.class), MyFlagEditActivity.class);
        edit.findViewById(R.id.my_flag_edit_delete).performClick();
        confirmAlert();
        assertEquals(Arrays.asList("大客户", "待办"), prefs.getStringArrayList("LABEL", Integer.MAX_VALUE));
    }

    /** A file of the drive that 张伟 downloaded. */
    private void downloaded(String id, String name, int type) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        item.addProperty("type", type);
        item.addProperty("url", server.store().baseUrl() + "files/" + id);
        item.addProperty("length", "12");
        server.store().table("driveItems").add(item);
        JsonObject download = new JsonObject();
        download.addProperty("id", id);
        download.addProperty("memberid", "m1");
        download.addProperty("date", "2026-01-05 10:00");
        server.store().table("driveDownloads").add(download);
    }

    @Test
    public void downloadsOpenAndAllChosenAreDeleted() {
        server.signIn();
        downloaded("f1", "方案.doc", 1);
        downloaded("f2", "合影.png", 3);
        downloaded("f3", "报价.xls", 1);
        MyDownloadActivity downloads = start(MyDownloadActivity.class);
        PullToRefreshListView list = downloads.findViewById(R.id.listView);
        server.waitFor(() -> rows(list).getCount() == 3);
        list.getRefreshableView().performItemClick(null, 1, 0);
        Intent file = opened(downloads, FileDetailsActivity.class);
        assertEquals("f1", file.getStringExtra("file_id"));
        assertEquals("方案.doc", file.getStringExtra("file_name"));

        downloads.findViewById(R.id.my_download_state).performClick();
        downloads.findViewById(R.id.my_download_checkAll).performClick();
        assertTrue(downloads.findViewById(R.id.my_download_delete).isEnabled());
        downloads.findViewById(R.id.my_download_delete).performClick();
        confirmAlert();
        server.waitFor(() -> rows(list).getCount() == 0);
        assertEquals(0, server.store().table("driveDownloads").size());
        assertEquals("编辑", text(downloads, R.id.my_download_state));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls the list to its end and pulls it up, as a finger does. */
    private static void pullUp(PullToRefreshListView list) {
        ListView rows = list.getRefreshableView();
        while (rows.getLastVisiblePosition() < rows.getCount() - 1) {
            rows.scrollListBy(400);
        }
        long t = SystemClock.uptimeMillis();
        int[] ys = {400, 300, 0, 0};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 100, ys[i], 0));
        }
    }

    @Test
    public void aPullUpAddsTheNextPageAndThenSaysItWasTheLast() {
        server.signIn();
        for (int i = 10; i < 22; i++) {
            downloaded("f" + i, "文件" + i + ".doc", 1);
        }
        MyDownloadActivity downloads = start(MyDownloadActivity.class);
        PullToRefreshListView list = downloads.findViewById(R.id.listView);
        server.waitFor(() -> rows(list).getCount() == 10);
        pullUp(list);
        server.waitFor(() -> rows(list).getCount() == 12);
        pullUp(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("已是最后一页", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        server.signIn();
        String token = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getUserToken();
        MySetActivity set = start(MySetActivity.class);
        set.findViewById(R.id.my_set_quit).performClick();
        confirmAlert();
        server.waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        opened(set, LoginActivity.class);
        assertEquals(null, server.store().memberOfToken(token));
        assertEquals("", SharedPreferencesUtil.getInstance(set).getUserToken());
    }

    @Test
    public void securityOpensPhoneAndPassword() {
        server.signIn();
        MySetActivity set = start(MySetActivity.class);
        set.findViewById(R.id.my_set_security).performClick();
        MySecurityActivity security = start(opened(set, MySecurityActivity.class), MySecurityActivity.class);
        assertEquals("13800000001", text(security, R.id.my_security_phone));
        security.findViewById(R.id.my_security_bind_phone).performClick();
        opened(security, ContactsBindMobileActivity.class);
        security.findViewById(R.id.my_security_update_pass).performClick();
        opened(security, ContactsSetPasswordActivity.class);
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws IOException {
        server.signIn();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        MyRoutineSetActivity routine = start(MyRoutineSetActivity.class);
        String before = text(routine, R.id.cache_size);
        routine.findViewById(R.id.my_routine_set_clear_cache).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定清除缓存吗？", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        confirm.findViewById(R.id.sure).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        assertFalse(before.equals(text(routine, R.id.cache_size)));
    }

    @Test
    public void landlineIsSavedWithItsExtension() {
        server.signIn();
        MySetTellActivity tell = start(MySetTellActivity.class);
        tell.findViewById(R.id.my_set_tell_save).performClick();
        assertEquals(tell.getString(R.string.contact_set_sex_text_four), ShadowToast.getTextOfLatestToast());
        ((EditText) tell.findViewById(R.id.my_set_tell_number)).setText("62000001");
        ((EditText) tell.findViewById(R.id.my_set_tell_fen_number)).setText("8001");
        tell.findViewById(R.id.my_set_tell_save).performClick();
        server.waitFor(tell::isFinishing);
        assertEquals("62000001-8001", server.store().member("m1").get("phone").getAsString());
    }

    @Test
    public void theScreensNothingOpensStart() {
        server.signIn();
        MyPrivacyActivity privacy = start(MyPrivacyActivity.class);
        privacy.findViewById(R.id.my_privacy_contacts_set).performClick();
        start(opened(privacy, MyContactsPrivacySetActivity.class), MyContactsPrivacySetActivity.class);
        privacy.findViewById(R.id.my_privacy_remind_set).performClick();
        MyWorkRemindSetActivity remind = start(opened(privacy, MyWorkRemindSetActivity.class), MyWorkRemindSetActivity.class);
        assertEquals(4, ((ListView) remind.findViewById(R.id.my_work_remind_set_listview)).getAdapter().getCount());

        MyNewsNotifyActivity notify = start(MyNewsNotifyActivity.class);
        notify.findViewById(R.id.my_news_notify_disturb).performClick();
        assertEquals(View.VISIBLE, notify.findViewById(R.id.my_news_notify_star_time_layout).getVisibility());

        MyMainPageActivity page = start(MyMainPageActivity.class);
        page.findViewById(R.id.my_main_page_draft).performClick();
        MyDraftsActivity drafts = start(opened(page, MyDraftsActivity.class), MyDraftsActivity.class);
        assertEquals(5, ((ListView) drafts.findViewById(R.id.my_draft_listview)).getAdapter().getCount());

        MyCountProtectActivity protect = start(MyCountProtectActivity.class);
        assertEquals(2, ((ViewPager) protect.findViewById(R.id.my_count_protect_pager)).getAdapter().getCount());
        start(MyAboutActivity.class);
        start(MyInviteColleagueActivity.class).findViewById(R.id.my_invite_colleague_duanxin).performClick();
        assertEquals("发短信", ShadowToast.getTextOfLatestToast());
    }
}
