package com.lorvavel.jointoffice.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.testing.TestServer;
import com.lorvavel.jointoffice.view.labelhttp.LabelManage;
import com.lorvavel.jointoffice.view.labelhttp.LabelShowActivity;
import com.lorvavel.jointoffice.view.lableselect.Label;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** UV-1 … UV-7: the shared views met along the jobs. */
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

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** UV-1: a picture grid opens the viewer on the tapped picture; its trailing "add" tile is no picture. */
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

    /** UV-2: the voice player plays the file, counts the seconds of totalTime and closes when it ends. */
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

    /** UV-4: the work tabs are rearranged in edit mode; "完成" saves them on the server and in the local table. */
    @Test
    public void arrangedWorkTabsAreSavedOnTheServerAndLocally() {
        server.signIn();
        LabelManage labels = LabelManage.getManage(MyApplication.getInstance().getSQLHelper());
        labels.saveLabelList(Arrays.asList(new Label(0, "全部", 0), new Label(1, "审批", 1),
                new Label(2, "日志", 1), new Label(6, "公告", 2)));
        LabelShowActivity screen = Robolectric.buildActivity(LabelShowActivity.class, intent(LabelShowActivity.class)).setup().get();
        android.view.ViewGroup selected = screen.findViewById(R.id.label_selected_flow);
        android.view.ViewGroup unselected = screen.findViewById(R.id.label_unselected_flow);
        assertEquals(3, selected.getChildCount());

        selected.getChildAt(1).performClick();              // not editing yet: nothing moves
        assertEquals(3, selected.getChildCount());
        screen.findViewById(R.id.label_edit).performClick();
        selected.getChildAt(1).performClick();              // 审批 leaves the tabs
        unselected.getChildAt(0).performClick();            // 公告 joins them
        screen.findViewById(R.id.label_edit).performClick();
        server.waitFor(screen::isFinishing);

        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("ok", shadowOf(screen).getResultIntent().getStringExtra("Result"));
        JsonArray saved = server.store().find("workTags", "memberid", server.store().memberByPhone("13800000001")
                .get("memberid").getAsString()).getAsJsonArray("contentlist");
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < saved.size(); i++) {
            JsonObject tag = saved.get(i).getAsJsonObject();
            tabs.append(tag.get("name").getAsString()).append(tag.get("use").getAsBoolean() ? "+" : "-")
                    .append(tag.get("type").getAsLong()).append(' ');
        }
        assertEquals("全部+0 日志+2 公告+8 审批-1 ", tabs.toString());
        List<Label> local = labels.getLabelList("");
        assertEquals(3, local.size());
        assertEquals("公告", local.get(2).getName());
        assertEquals(6, local.get(2).getId());
    }
}
