package com.lorvavel.jointoffice.module.skydrive;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.email.vp.EmailSendActivity;
import com.lorvavel.jointoffice.module.rong.RongCloudEvent;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamBean;
import com.lorvavel.jointoffice.module.skydrive.bean.GetAllListBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileNewFolderActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileRenameActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileSearchAcitivity;
import com.lorvavel.jointoffice.module.skydrive.vp.SkyDriveMainPageActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp.FileAttributeActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp.FilePowerActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicDetailActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.latelyuse.vp.FileLatelyUseActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.myfile.vp.FileMyActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.share.vp.FileShareActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.team.vp.FileTeamActivity;
import com.lorvavel.jointoffice.testing.TestServer;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.filemanage.afilechooser.FileChooserActivity2;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import officeserver.OfficeServer;
import officeserver.Store;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The network drive, from its home page (我的 / 工作 tabs) to its files, shares and feeds. */
@RunWith(RobolectricTestRunner.class)
public class SkyDriveJobsTest {
    @Rule
    public final TestServer server = new TestServer();

    /** Downloads go below this test's own files folder (the app falls back to /data when no card is mounted). */
    @Before
    public void storage() {
        MyApplication.sdCardPath = new File(RuntimeEnvironment.getApplication().getFilesDir(), "jointOffice").getPath();
    }

    // ---- a colleague on another device, straight to the server ----

    private static String call(String memberid, String path, RequestBody body) {
        Request request = new Request.Builder().url(System.getProperty(OfficeServer.PROPERTY) + path)
                .header("token", Store.get().signIn(Store.get().member(memberid))).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String reply = response.body().string();
            assertTrue(reply, reply.contains("\"oprationflag\":true"));
            return reply;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Uploads files (name, content, name, content …) into a folder, as the upload sheet sends them. */
    private static void upload(String memberid, String folder, String... files) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i + 1 < files.length; i += 2) {
            body.addFormDataPart("file", files[i], RequestBody.create(MediaType.parse("application/octet-stream"), files[i + 1]));
        }
        call(memberid, "BlobCunChu/ShangChuanBlob", body.addFormDataPart("wenJianJiaId", folder).build());
    }

    private static void newFolder(String memberid, String parent, String name) {
        JsonObject para = new JsonObject();
        para.addProperty("wenJianJiaName", name);
        para.addProperty("wenJianJiaId", parent);
        call(memberid, "BlobCunChu/XinJianWenJianJia", RequestBody.create(MediaType.parse("application/json"), para.toString()));
    }

    private static JsonObject item(String name) {
        return Store.get().find("driveItems", "name", name);
    }

    private static String id(String name) {
        return Store.text(item(name), "id");
    }

    private static String fetch(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    // ---- screens ----

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        server.waitFor(() -> true);
        return activity;
    }

    private static Intent open(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** FileMyActivity as the home page opens it: on my root. */
    private static Intent myFiles() {
        return open(FileMyActivity.class, "file_my_main_activity_file_id", "my-m1", "file_my_activity_file_id", "my-m1",
                "file_my_activity_file_title", "我的文件");
    }

    /** FileShareActivity as the home page opens it: the share root. */
    private static Intent shareRoot() {
        return open(FileShareActivity.class, "file_share_main_activity_file_id", "my-m1", "file_share_activity_file_id", "my-m1",
                "file_share_activity_file_title", "共享文件").putExtra("file_share_boolean_activity", true);
    }

    private Intent next(Activity from, Class<?> expected) {
        server.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ListView list(Activity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.listView)).getRefreshableView();
    }

    /** The data rows of a pull-to-refresh list (its header and footer left out). */
    private static List<Object> rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            rows.add(list.getAdapter().getItem(i));
        }
        return rows;
    }

    private List<Object> rows(ListView list, int count) {
        server.waitFor(() -> rows(list).size() == count);
        return rows(list);
    }

    private static int position(ListView list, String name) {
        List<Object> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(((FilesMyOrShareOrTeamBean) rows.get(i)).getName())) {
                return i + list.getHeaderViewsCount();
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void click(ListView list, String name) {
        list.performItemClick(null, position(list, name), 0);
    }

    /** The row view of the named item, as the adapter draws it. */
    private static View row(ListView list, String name) {
        return list.getAdapter().getView(position(list, name), null, list);
    }

    /** Taps the row's "more" button and the sheet entry with this text. */
    private static void more(ListView list, String name, int moreId, String entry) {
        row(list, name).findViewById(moreId).performClick();
        sheet(entry);
    }

    private static void sheet(String entry) {
        TestServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A contact picker's answer: the colleagues chosen. */
    private static Intent picked(String... memberids) {
        SelectData data = new SelectData();
        for (String memberid : memberids) {
            data.getSelectList().add(new SelectData.selectBean("", memberid, "", Store.text(Store.get().member(memberid), "name"), "", "1", "", ""));
        }
        data.setColleague(memberids.length);
        return new Intent().putExtra("selectData", data);
    }

    // ---- the jobs ----

    @Test
    public void theHomePageListsTheCompanyDriveAndOpensMyFiles() {
        server.signIn();
        SkyDriveMainPageActivity home = start(SkyDriveMainPageActivity.class, open(SkyDriveMainPageActivity.class));
        ListView drives = home.findViewById(R.id.sky_drive_listview);
        server.waitFor(() -> drives.getAdapter().getCount() == 1);
        assertEquals("联合办公科技有限公司", text(drives.getAdapter().getView(0, null, drives), R.id.sky_drive_main_page_item_name));

        home.findViewById(R.id.sky_drive_me_file).performClick();
        Intent my = next(home, FileMyActivity.class);
        assertEquals("my-m1", my.getStringExtra("file_my_activity_file_id"));
        drives.performItemClick(null, 0, 0);
        assertEquals("team-c1", next(home, FileTeamActivity.class).getStringExtra("file_team_activity_file_id"));
    }

    @Test
    public void browseMyFilesIntoAFolderAFileAndAPicture() {
        server.signIn();
        newFolder("m1", "my-m1", "项目");
        upload("m1", "my-m1", "plan.pdf", "plan", "photo.png", "png");
        FileMyActivity my = start(FileMyActivity.class, myFiles());
        ListView list = list(my);
        rows(list, 3);

        click(list, "项目");
        Intent folder = next(my, FileMyActivity.class);
        assertEquals(id("项目"), folder.getStringExtra("file_my_activity_file_id"));
        assertEquals("my-m1", folder.getStringExtra("file_my_main_activity_file_id"));
        click(list, "plan.pdf");
        Intent details = next(my, FileDetailsActivity.class);
        assertEquals(Store.text(item("plan.pdf"), "url"), details.getStringExtra("file_path"));
        assertEquals("1", details.getStringExtra("file_type"));
        click(list, "photo.png");
        assertEquals(Store.text(item("photo.png"), "url"), next(my, PhotoViewPagerActivity.class).getStringArrayListExtra("imageUrl").get(0));
    }

    /** A row scrolled out and reused for an empty file shows no size, not the size of the file it showed before. */
    @Test
    public void aReusedRowShowsNoSizeForAnEmptyFile() {
        server.signIn();
        upload("m1", "my-m1", "big.txt", "x".repeat(3000), "empty.txt", "");
        FileMyActivity my = start(FileMyActivity.class, myFiles());
        ListView list = list(my);
        rows(list, 2);
        View reused = row(list, "big.txt");
        assertEquals("3", text(reused, R.id.file_list_view_item_file_size));
        View empty = list.getAdapter().getView(position(list, "empty.txt"), reused, list);
        assertEquals("", text(empty, R.id.file_list_view_item_file_size));
    }

    @Test
    public void filterAFolderByFileType() {
        server.signIn();
        upload("m1", "my-m1", "plan.pdf", "plan", "photo.png", "png");
        FileMyActivity my = start(FileMyActivity.class, myFiles());
        rows(list(my), 2);
        my.findViewById(R.id.files_my_screen).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.file_my_screen_item_three).performClick(); // 图片

        FileMyActivity pictures = start(FileMyActivity.class, next(my, FileMyActivity.class));
        List<Object> rows = rows(list(pictures), 1);
        assertEquals("photo.png", ((FilesMyOrShareOrTeamBean) rows.get(0)).getName());
        assertEquals("我的文件中的图片", text(pictures.getWindow().getDecorView(), R.id.files_my_layout_check_title));
    }

    @Test
    public void uploadAChosenFileIntoTheFolder() throws IOException {
        server.signIn();
        FileMyActivity my = start(FileMyActivity.class, myFiles());
        my.findViewById(R.id.files_my_upload).performClick();
        sheet(my.getString(R.string.file_my_text_item_eight));
        Intent chooser = next(my, FileChooserActivity2.class);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "报告.docx");
        Files.write(file.toPath(), new byte[3000]);
        ArrayList<File> paths = new ArrayList<>();
        paths.add(file);
        shadowOf(my).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("paths", paths));

        List<Object> rows = rows(list(my), 1);
        assertEquals("报告.docx", ((FilesMyOrShareOrTeamBean) rows.get(0)).getName());
        assertEquals("3", Store.text(item("报告.docx"), "length"));
        assertEquals(3000, fetch(Store.text(item("报告.docx"), "url")).length());
    }

    @Test
    public void createAFolderButNotWithAnEmptyName() {
        server.signIn();
        FileMyActivity my = start(FileMyActivity.class, myFiles());
        my.findViewById(R.id.file_my_new_file).performClick();
        Intent request = next(my, FileNewFolderActivity.class);
        FileNewFolderActivity create = start(FileNewFolderActivity.class, request);
        create.findViewById(R.id.file_new_folder_save).performClick();
        assertEquals(create.getString(R.string.file_new_folder_content), ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.file_new_folder_input)).setText("合同");
        create.findViewById(R.id.file_new_folder_save).performClick();
        server.waitFor(create::isFinishing);
        assertEquals("my-m1", Store.text(item("合同"), "_parent"));
        shadowOf(my).receiveResult(request, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        assertEquals("合同", ((FilesMyOrShareOrTeamBean) rows(list(my), 1).get(0)).getName());
    }

    @Test
    public void createADepartmentSharedFolder() {
        server.signIn();
        FileShareActivity share = start(FileShareActivity.class, shareRoot());
        ListView list = list(share);
        rows(list, 2);
        share.findViewById(R.id.file_share_new_file).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.file_share_popup_window_et)).setText("市场活动");
        dialog.findViewById(R.id.file_share_popup_window_team).performClick();
        server.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3); // 市场部
        dialog.findViewById(R.id.file_share_popup_window_sure).performClick();

        rows(list, 3);
        assertEquals("share-d4", Store.text(item("市场活动"), "_parent"));
        assertEquals("已创建共享文件夹“市场活动”", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(list, "市场活动").findViewById(R.id.file_share_list_view_set).getVisibility());
    }

    @Test
    public void renameKeepsTheExtension() {
        server.signIn();
        upload("m1", "my-m1", "plan.pdf", "plan");
        String plan = id("plan.pdf");
        FileMyActivity my = start(FileMyActivity.class, myFiles());
        ListView list = list(my);
        rows(list, 1);
        more(list, "plan.pdf", R.id.file_list_view_item_more_linear, my.getString(R.string.file_my_text_item_three));
        Intent request = next(my, FileRenameActivity.class);
        FileRenameActivity rename = start(FileRenameActivity.class, request);
        EditText input = rename.findViewById(R.id.file_rename_input);
        assertEquals("plan", input.getText().toString());
        input.setText("budget");
        rename.findViewById(R.id.file_rename_save).performClick();

        server.waitFor(rename::isFinishing);
        assertEquals("budget.pdf", Store.text(Store.get().find("driveItems", "id", plan), "name"));
        shadowOf(my).receiveResult(request, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        assertEquals("budget.pdf", ((FilesMyOrShareOrTeamBean) rows(list).get(0)).getName());
    }

    @Test
    public void deleteSeveralItemsAtOnce() {
        server.signIn();
        upload("m1", "my-m1", "a.txt", "a", "b.txt", "b");
        FileMyActivity my = start(FileMyActivity.class, myFiles());
        ListView list = list(my);
        rows(list, 2);
        my.findViewById(R.id.file_my_multi_select).performClick();
        click(list, "a.txt");
        click(list, "b.txt");
        my.findViewById(R.id.files_my_delete).performClick();
        confirm();

        rows(list, 0);
        assertEquals(null, item("a.txt"));
        assertEquals(null, item("b.txt"));
        assertEquals(View.GONE, my.findViewById(R.id.file_my_bottom_linear).getVisibility());
    }

    /** Select-all, leave multi-select with back, enter it again: select-all checks every item again. */
    @Test
    public void selectAllWorksAgainAfterLeavingMultiSelect() {
        server.signIn();
        upload("m1", "my-m1", "a.txt", "a", "b.txt", "b");
        FileMyActivity my = start(FileMyActivity.class, myFiles());
        ListView list = list(my);
        rows(list, 2);
        my.findViewById(R.id.file_my_multi_select).performClick();
        my.findViewById(R.id.files_my_all_choose).performClick();
        my.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        my.findViewById(R.id.file_my_multi_select).performClick();
        assertEquals(my.getString(R.string.file_my_text_seventeen), text(my.getWindow().getDecorView(), R.id.files_my_all_choose));
        my.findViewById(R.id.files_my_all_choose).performClick();
        my.findViewById(R.id.files_my_delete).performClick();
        confirm();

        rows(list, 0);
        assertEquals(null, item("a.txt"));
        assertEquals(null, item("b.txt"));
    }

    /** A delete on a filtered share screen reloads it and keeps its toolbar row hidden. */
    @Test
    public void aDeleteOnAFilteredSharedFolderKeepsItFiltered() {
        server.signIn();
        upload("m1", "s1", "a.png", "a", "b.png", "b");
        FileShareActivity pictures = start(FileShareActivity.class, open(FileShareActivity.class, "file_share_main_activity_file_id", "s1",
                "file_share_activity_file_id", "s1", "file_share_activity_file_title", "总经办文件")
                .putExtra("file_share_boolean_is_all_authority", true).putExtra("file_share_boolean_file_screen", true)
                .putExtra("file_share_type_file_screen", 3));
        ListView list = list(pictures);
        rows(list, 2);
        more(list, "a.png", R.id.file_share_list_view_item_linear, pictures.getString(R.string.file_my_text_item_five));
        confirm();

        rows(list, 1);
        assertEquals(View.GONE, pictures.findViewById(R.id.files_share_layout_toolbar_show).getVisibility());
    }

    @Test
    public void moveAFileIntoAFolderAndTheListRefreshes() {
        server.signIn();
        newFolder("m1", "my-m1", "项目");
        upload("m1", "my-m1", "plan.pdf", "plan");
        FileMyActivity my = start(FileMyActivity.class, myFiles());
        ListView list = list(my);
        rows(list, 2);
        more(list, "plan.pdf", R.id.file_list_view_item_more_linear, my.getString(R.string.file_my_text_item_four));
        FileMyActivity here = start(FileMyActivity.class, next(my, FileMyActivity.class));
        rows(list(here), 2);
        click(list(here), "项目");
        FileMyActivity target = start(FileMyActivity.class, next(here, FileMyActivity.class));
        target.findViewById(R.id.files_my_move_move).performClick();

        server.waitFor(() -> id("项目").equals(Store.text(item("plan.pdf"), "_parent")));
        server.waitFor(() -> here.isFinishing() && target.isFinishing());
        assertEquals("项目", ((FilesMyOrShareOrTeamBean) rows(list, 1).get(0)).getName());
    }

    /** A folder elsewhere that bears the moved folder's name is a valid target; only the moved folder itself is refused. */
    @Test
    public void moveAFolderIntoAnotherOfTheSameName() {
        server.signIn();
        newFolder("m1", "my-m1", "项目");
        String moved = id("项目");
        newFolder("m1", "my-m1", "归档");
        newFolder("m1", id("归档"), "项目");
        String target = Store.text(Store.get().find("driveItems", "_parent", id("归档")), "id");
        FileMyActivity my = start(FileMyActivity.class, myFiles());
        ListView list = list(my);
        rows(list, 2);
        more(list, "项目", R.id.file_list_view_item_more_linear, my.getString(R.string.file_my_text_item_four));
        FileMyActivity here = start(FileMyActivity.class, next(my, FileMyActivity.class));
        rows(list(here), 2);
        click(list(here), "项目");
        server.waitFor(() -> ShadowToast.showedToast("不可移动到自身文件中"));
        click(list(here), "归档");
        FileMyActivity archive = start(FileMyActivity.class, next(here, FileMyActivity.class));
        rows(list(archive), 1);
        click(list(archive), "项目");
        Intent inner = next(archive, FileMyActivity.class);
        assertEquals(target, inner.getStringExtra("file_my_activity_file_id"));
        start(FileMyActivity.class, inner).findViewById(R.id.files_my_move_move).performClick();

        server.waitFor(() -> target.equals(Store.text(Store.get().find("driveItems", "id", moved), "_parent")));
    }

    @Test
    public void sharedFoldersOpenWithTheirRights() {
        server.signIn();
        upload("m2", "s2", "设计稿.pdf", "pdf");
        FileShareActivity share = start(FileShareActivity.class, shareRoot());
        ListView list = list(share);
        rows(list, 2);
        assertEquals(View.VISIBLE, row(list, "总经办文件").findViewById(R.id.file_share_list_view_set).getVisibility());
        assertEquals(View.GONE, row(list, "研发部资料").findViewById(R.id.file_share_list_view_set).getVisibility());

        click(list, "研发部资料");
        Intent look = next(share, FileShareActivity.class);
        assertTrue(look.getBooleanExtra("file_share_boolean_is_look_authority", false));
        FileShareActivity folder = start(FileShareActivity.class, look);
        ListView files = list(folder);
        rows(files, 1);
        assertEquals(View.GONE, folder.findViewById(R.id.file_share_upload).getVisibility());
        assertFalse(folder.findViewById(R.id.file_share_multi_select).isEnabled());
        assertEquals(View.GONE, row(files, "设计稿.pdf").findViewById(R.id.file_share_list_view_item_linear).getVisibility());
    }

    @Test
    public void browseTheCompanyDrive() {
        server.signIn();
        FileTeamActivity drive = start(FileTeamActivity.class, open(FileTeamActivity.class, "file_team_main_activity_file_id", "my-m1",
                "file_team_activity_file_id", "team-c1", "file_team_activity_file_title", "联合办公科技有限公司")
                .putExtra("file_team_boolean_activity", true));
        ListView list = list(drive);
        rows(list, 2);
        assertEquals(View.GONE, drive.findViewById(R.id.file_team_upload).getVisibility());
        assertEquals(View.VISIBLE, row(list, "公司制度").findViewById(R.id.file_list_view_item_more_linear).getVisibility());
        assertEquals(View.GONE, row(list, "产品资料").findViewById(R.id.file_list_view_item_more_linear).getVisibility());

        click(list, "产品资料");
        FileTeamActivity folder = start(FileTeamActivity.class, next(drive, FileTeamActivity.class));
        assertEquals(View.VISIBLE, folder.findViewById(R.id.file_team_upload).getVisibility());
        rows(list(folder), 0);
    }

    @Test
    public void attributesCountTheRightsAndDeleteRefreshesTheShares() {
        server.signIn();
        FileShareActivity share = start(FileShareActivity.class, shareRoot());
        ListView list = list(share);
        rows(list, 2);
        row(list, "总经办文件").findViewById(R.id.file_share_list_view_set).performClick();
        FileAttributeActivity attribute = start(FileAttributeActivity.class, next(share, FileAttributeActivity.class));
        View screen = attribute.getWindow().getDecorView();
        server.waitFor(() -> "1".equals(text(screen, R.id.file_attribute_num_people_two)));
        assertEquals("1", text(screen, R.id.file_attribute_num_people_one)); // the creator
        assertEquals("0", text(screen, R.id.file_attribute_num_people_three));
        attribute.findViewById(R.id.file_attribute_click_four).performClick();
        assertEquals("1", next(attribute, FilePowerActivity.class).getStringExtra("filepoweractivitytype"));

        attribute.findViewById(R.id.file_attribute_click_seven).performClick();
        confirm();
        server.waitFor(attribute::isFinishing);
        assertEquals(null, item("总经办文件"));
        rows(list, 1);
    }

    @Test
    public void addAndRemoveAViewer() {
        server.signIn();
        FilePowerActivity power = start(FilePowerActivity.class, open(FilePowerActivity.class, "filepoweractivityid", "s1",
                "filepoweractivitytype", "3", "filepoweractivitytitle", "查看者"));
        ListView list = list(power);
        power.findViewById(R.id.file_power_add).performClick();
        shadowOf(power).receiveResult(next(power, ContactsMainActivity.class), Activity.RESULT_OK, picked("m3"));
        server.waitFor(() -> rows(list).size() == 1);
        assertEquals("王强", ((FilePowerBean) rows(list).get(0)).getName());
        assertEquals("3", Store.text(Store.get().find("driveRights", "memberid", "m3"), "type"));

        power.findViewById(R.id.file_power_manage).performClick();
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        power.findViewById(R.id.file_power_delete).performClick();
        rows(list, 0);
        assertEquals(null, Store.get().find("driveRights", "memberid", "m3"));
    }

    @Test
    public void searchFindsOnlyFilesIMaySee() {
        server.signIn();
        upload("m1", "my-m1", "季度报告.pdf", "q");
        upload("m2", "my-m2", "报告模板.docx", "t");
        FileSearchAcitivity search = start(FileSearchAcitivity.class, open(FileSearchAcitivity.class));
        search.findViewById(R.id.file_search_cancel).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.file_search_input)).setText("报告");
        search.findViewById(R.id.file_search_cancel).performClick();
        ListView list = search.findViewById(R.id.file_search_list_view);
        server.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("季度报告.pdf", ((GetAllListBean.AllList) list.getAdapter().getItem(0)).getName());
        list.performItemClick(null, 0, 0);
        assertEquals("季度报告.pdf", next(search, FileDetailsActivity.class).getStringExtra("file_name"));
    }

    /** A file from my list, as the list opens it. */
    private Intent details(String name) {
        JsonObject file = item(name);
        return open(FileDetailsActivity.class, "file_path", Store.text(file, "url"), "file_type", Store.text(file, "type"),
                "file_id", Store.text(file, "id"), "file_size", Store.text(file, "length"), "file_name", name);
    }

    @Test
    public void aDocumentOpensInTheViewerAndCountsAsUsed() throws IOException {
        server.signIn();
        upload("m1", "my-m1", "plan.pdf", "plan");
        FileDetailsActivity details = start(FileDetailsActivity.class, details("plan.pdf"));
        WebView web = details.findViewById(R.id.file_details_web_view);
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=" + URLEncoder.encode(Store.text(item("plan.pdf"), "url"), "UTF-8"),
                shadowOf(web).getLastLoadedUrl());
        assertEquals("下载(1)", text(details.getWindow().getDecorView(), R.id.file_details_download_text));
        server.waitFor(() -> Store.get().find("driveUses", "item", id("plan.pdf")) != null);

        upload("m1", "my-m1", "clip.mp4", "mp4");
        FileDetailsActivity video = start(FileDetailsActivity.class, details("clip.mp4"));
        assertEquals(View.VISIBLE, video.findViewById(R.id.play_relative_layout).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.file_details_web_view).getVisibility());

        FileDetailsActivity nothing = start(FileDetailsActivity.class, open(FileDetailsActivity.class));
        assertTrue(nothing.isFinishing());
        assertEquals(nothing.getString(R.string.email_detail_no_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadAFileThenItOpens() throws IOException {
        server.signIn();
        upload("m1", "my-m1", "plan.pdf", "0123456789");
        FileDetailsActivity details = start(FileDetailsActivity.class, details("plan.pdf"));
        details.findViewById(R.id.file_details_download_btn).performClick();
        File saved = new File(MyApplication.sdCardPath + "/download/plan.pdf");
        server.waitFor(() -> ShadowToast.showedToast("文件已保存至：" + saved.getPath()));
        assertEquals("0123456789", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals(details.getString(R.string.file_details_open), text(details.getWindow().getDecorView(), R.id.file_details_download_text));
        server.waitFor(() -> ShadowToast.showedToast("下载完成"));
    }

    /** A file downloaded before opens in an app on the device: the online viewer can't fetch a device path. */
    @Test
    public void aDownloadedFileOpensOnTheDeviceNotInTheViewer() throws IOException {
        server.signIn();
        upload("m1", "my-m1", "plan.pdf", "0123456789");
        File saved = new File(MyApplication.sdCardPath + "/download/plan.pdf");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), "0123456789".getBytes(StandardCharsets.UTF_8));

        FileDetailsActivity details = start(FileDetailsActivity.class, details("plan.pdf"));
        WebView web = details.findViewById(R.id.file_details_web_view);
        assertNull("a device path sent to the online viewer", shadowOf(web).getLastLoadedUrl());
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString(), view.getData().toString().endsWith("/plan.pdf"));
    }

    @Test
    public void sendAFileToAColleague() {
        server.signIn();
        RongCloudEvent.getInstance().setConnectEvent(SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getUserToken());
        server.waitFor(() -> RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        upload("m1", "my-m1", "plan.pdf", "plan");
        FileMyActivity my = start(FileMyActivity.class, myFiles());
        ListView list = list(my);
        rows(list, 1);
        more(list, "plan.pdf", R.id.file_list_view_item_more_linear, my.getString(R.string.file_my_text_item_one));
        Intent pick = next(my, ContactsMainActivity.class);
        assertEquals(1, pick.getIntExtra("contactsmainactivityradio", 0));
        shadowOf(my).receiveResult(pick, Activity.RESULT_OK, picked("m3"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        server.waitFor(() -> Store.get().find("imInbox", "to", "m3") != null);
        JsonObject message = Store.get().find("imInbox", "to", "m3");
        assertEquals("RC:FileMsg", Store.text(message, "objectName"));
        assertTrue(Store.text(message, "content").contains("plan.pdf"));
    }

    @Test
    public void emailAFile() {
        server.signIn();
        upload("m1", "my-m1", "plan.pdf", "plan");
        FileMyActivity my = start(FileMyActivity.class, myFiles());
        ListView list = list(my);
        rows(list, 1);
        more(list, "plan.pdf", R.id.file_list_view_item_more_linear, my.getString(R.string.file_my_text_item_two));
        Intent mail = next(my, EmailSendActivity.class);
        assertEquals(Store.text(item("plan.pdf"), "url"), mail.getStringExtra(EmailSendActivity.EMAILSENDFILE));
        assertEquals("plan.pdf", mail.getStringExtra(EmailSendActivity.EMAILSENDNAME));
        assertEquals(id("plan.pdf"), mail.getStringExtra(EmailSendActivity.EMAILSENDUID));
    }

    @Test
    public void recentlyUsedFilesListWhatIOpened() {
        server.signIn();
        newFolder("m1", "my-m1", "项目");
        upload("m1", id("项目"), "plan.pdf", "plan", "notes.txt", "n");
        start(FileDetailsActivity.class, details("plan.pdf"));
        server.waitFor(() -> Store.get().find("driveUses", "item", id("plan.pdf")) != null);

        FileLatelyUseActivity recent = start(FileLatelyUseActivity.class, open(FileLatelyUseActivity.class));
        ListView list = list(recent);
        server.waitFor(() -> rows(list).size() == 1);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("plan.pdf", text(row, R.id.file_lately_use_title));
        assertEquals("我的文件/项目", text(row, R.id.file_lately_use_fu_title));
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals(id("plan.pdf"), next(recent, FileDetailsActivity.class).getStringExtra("file_id"));
    }

    @Test
    public void theActivityFeedShowsUploadsIMaySee() {
        server.signIn();
        upload("m2", "s1", "a.png", "a", "b.png", "b", "spec.pdf", "s", "x.pdf", "x", "y.pdf", "y"); // 李娜 may upload into 总经办文件
        upload("m2", "my-m2", "private.pdf", "p");
        FileDynamicActivity feed = start(FileDynamicActivity.class, open(FileDynamicActivity.class));
        ListView list = list(feed);
        server.waitFor(() -> rows(list).size() == 1);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("李娜在“总经办文件”上传了5个文件", text(row, R.id.file_dynamic_list_item_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.file_dynamic_list_item_image_two).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.file_dynamic_list_item_image_three).getVisibility());
        assertEquals("spec.pdf", text(row, R.id.file_dynamic_list_item_file_name_one));
        assertEquals("还有1个文件", text(row, R.id.file_dynamic_list_item_file_name_three));
        row.findViewById(R.id.file_dynamic_list_item_file_one).performClick();
        assertEquals("spec.pdf", next(feed, FileDetailsActivity.class).getStringExtra("file_name"));

        row.findViewById(R.id.file_dynamic_list_item_file_three).performClick();
        FileDynamicDetailActivity detail = start(FileDynamicDetailActivity.class, next(feed, FileDynamicDetailActivity.class));
        RecyclerView files = recycler(detail.getWindow().getDecorView());
        server.waitFor(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 5);
    }
}
