package com.lorvavel.jointoffice.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.testing.TestServer;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** UV-1 photo viewer, UV-2 voice player (UV-3, the slider check, runs in LoginJobsTest). */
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
}
