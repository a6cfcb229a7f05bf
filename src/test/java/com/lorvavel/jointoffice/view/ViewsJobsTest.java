package com.lorvavel.jointoffice.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.work.vp.WorkLeaveApprovalTwoActivity;
import com.lorvavel.jointoffice.testing.TestServer;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import officeserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The photo viewer, the voice player, the approval form grids (the slider check runs in LoginJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class ViewsJobsTest {
    @Rule
    public final TestServer server = new TestServer();

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** A file on the office-server stand-in. */
    private static String url(String path) {
        return System.getProperty("jointoffice.server") + path;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A picture grid opens the viewer on the tapped picture; its trailing "add" tile is no picture. */
    @Test
    public void photoViewerOpensAtTheTappedPictureWithoutTheAddTile() {
        ArrayList<String> grid = new ArrayList<>(Arrays.asList(url("files/a.png"), url("files/b.png"), ""));
        PhotoViewPagerActivity viewer = Robolectric.buildActivity(PhotoViewPagerActivity.class, intent(PhotoViewPagerActivity.class)
                .putExtra("imageUrl", grid).putExtra("isShowAdd", 1).putExtra("index", 1)).setup().get();
        ViewPager pager = viewer.findViewById(R.id.photo_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", text(viewer, R.id.photo_view_pager_index));

        pager.setCurrentItem(0);
        assertEquals("1/2", text(viewer, R.id.photo_view_pager_index));
        pager.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }

    /** The voice player plays the file, counts the seconds of totalTime and closes when it ends. */
    @Test
    public void voicePlayerCountsTheSecondsAndClosesAtTheEnd() {
        String voice = url("files/voice.amr");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        PlayVoiceActivity player = Robolectric.buildActivity(PlayVoiceActivity.class, intent(PlayVoiceActivity.class)
                .putExtra("filePath", voice).putExtra("totalTime", 3)).setup().get();
        assertEquals("3秒", text(player, R.id.tv_voice_total_time));
        assertEquals("01", text(player, R.id.tv_voice_time));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("03", text(player, R.id.tv_voice_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(player.isFinishing());
    }

    @Test
    public void voicePlayerRefusesAnEmptyPath() {
        PlayVoiceActivity player = Robolectric.buildActivity(PlayVoiceActivity.class, intent(PlayVoiceActivity.class)
                .putExtra("filePath", "").putExtra("totalTime", 3)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("错误的音频无法播放", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    @Test
    public void voicePlayerClosesOnAFileItCannotRead() {
        String voice = url("files/gone.amr");
        ShadowMediaPlayer.addException(DataSource.toDataSource(voice), new IOException("no such file"));
        PlayVoiceActivity player = Robolectric.buildActivity(PlayVoiceActivity.class, intent(PlayVoiceActivity.class)
                .putExtra("filePath", voice).putExtra("totalTime", 3)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("错误的音频无法播放", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    /** A tile of a grid as the grid shows it. */
    private static View tile(AdapterView<?> grid, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View shown = grid.getChildAt(position - grid.getFirstVisiblePosition());
        return shown != null ? shown : grid.getAdapter().getView(position, null, grid);
    }

    /** Answers the screen's latest request for a result, which must have gone to this picker. */
    private static void answer(Activity screen, Class<?> picker, Intent data) {
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(picker.getName(), asked.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    private static Uri photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return Uri.fromFile(file);
    }

    /**
     * On an approval form, the approver grid's last tile adds the picked colleagues and a
     * delete icon removes one; the picture grid, filled from the picture button, does the same;
     * what is sent holds what the grids show.
     */
    @Test
    public void approvalFormGridsAddAndRemoveApproversAndPictures() throws IOException {
        server.signIn();
        WorkLeaveApprovalTwoActivity form = Robolectric.buildActivity(WorkLeaveApprovalTwoActivity.class).setup().get();
        AdapterView<?> approvers = form.findViewById(R.id.work_leave_approval_two_gridview);
        tile(approvers, 0).findViewById(R.id.id_approval_img_src).performClick();
        SelectData people = new SelectData();
        people.getSelectList().add(new SelectData.selectBean("add", "m2", "", "李娜", "", "1", "@李娜 ", ""));
        people.getSelectList().add(new SelectData.selectBean("add", "m3", "", "王强", "", "1", "@王强 ", ""));
        answer(form, ContactsMainActivity.class, new Intent().putExtra("selectData", people));
        assertEquals(3, approvers.getAdapter().getCount());
        tile(approvers, 0).findViewById(R.id.id_approval_img_delete).performClick();
        assertEquals("王强", ((TextView) tile(approvers, 0).findViewById(R.id.id_approval_tv)).getText().toString());

        AdapterView<?> pictures = form.findViewById(R.id.show_image_gridView);
        form.findViewById(R.id.work_leave_approval_two_picture_btn).performClick();
        answer(form, MatisseActivity.class, new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_URIS,
                new ArrayList<>(Arrays.asList(photo("a.jpg"), photo("b.jpg")))));
        assertEquals(3, pictures.getAdapter().getCount());
        tile(pictures, 2).findViewById(R.id.id_img_src).performClick();
        assertEquals(MatisseActivity.class.getName(), shadowOf(form).getNextStartedActivityForResult().intent.getComponent().getClassName());
        tile(pictures, 0).findViewById(R.id.id_img_delete).performClick();
        assertEquals(2, pictures.getAdapter().getCount());

        ((TextView) form.findViewById(R.id.work_leave_approval_two_input)).setText("病假一天");
        int before = Store.get().table("work").size();
        form.findViewById(R.id.work_leave_approval_two_send).performClick();
        server.waitFor(() -> Store.get().table("work").size() == before + 1);
        List<JsonObject> work = Store.get().table("work");
        JsonObject sent = work.get(work.size() - 1);
        assertEquals("[\"m3\"]", sent.get("_chain").toString());
        assertEquals(1, sent.getAsJsonArray("appendPicture").size());
    }
}
