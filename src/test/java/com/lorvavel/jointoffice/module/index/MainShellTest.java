package com.lorvavel.jointoffice.module.index;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.login.vp.LoginActivity;
import com.lorvavel.jointoffice.module.push.GTIntentService;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.testing.TestServer;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Collections;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import officeserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell, the update check, a work push and its banner, the forced logouts, the My tab. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Rule
    public final TestServer server = new TestServer();

    private MainActivity shell() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bottomTabsSwitchThePagesAndTheMyTabShowsTheSignedInColleague() {
        server.signIn("13800000003");
        MainActivity main = shell();
        ViewPager pager = main.findViewById(R.id.id_viewpager);
        int[] tabs = {R.id.fragment_bottom_message, R.id.fragment_bottom_task, R.id.fragment_bottom_work,
                R.id.fragment_bottom_contacts, R.id.fragment_bottom_my};
        int[] texts = {R.id.fragment_bottom_message_text, R.id.fragment_bottom_task_text, R.id.fragment_bottom_work_text,
                R.id.fragment_bottom_contacts_text, R.id.fragment_bottom_my_text};
        int selected = main.getResources().getColor(R.color.word_six);
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(selected, ((TextView) main.findViewById(texts[i])).getCurrentTextColor());
        }
        main.findViewById(R.id.fragment_bottom_my).performClick();
        server.waitFor(() -> "王强".equals(text(main.getWindow().getDecorView(), R.id.my_main_page_name)));
        assertEquals("Android工程师", text(main.getWindow().getDecorView(), R.id.my_main_page_position));

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        server.waitFor(() -> main.getString(R.string.again_loginout).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The shown dialog of popupwindow_cancel_order with this text, or null. */
    private static Dialog dialog(String content) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(R.id.dialog_content);
            if (dialog.isShowing() && text != null && content.equals(text.getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionOffersTheDownload() {
        Store.get().object("version").addProperty("android", "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.signIn();
        shell();
        server.waitFor(() -> dialog("检测到新的版本，是否下载安装？") != null);
        dialog("检测到新的版本，是否下载安装？").findViewById(R.id.sure).performClick();
        if (dialog("处于非Wifi环境，是否继续下载？") != null) {
            dialog("处于非Wifi环境，是否继续下载？").findViewById(R.id.sure).performClick();
        }
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString().endsWith("files/app/jointoffice.apk"));
    }

    /** Delivers a work push for log r7 through the Getui stand-in while the shell is on top. */
    private static void pushLog(MainActivity main, String isNotification) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, MainActivity.class);
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        String payload = "{\"title\":\"日志\",\"content\":\"李娜提交了日志\",\"Params\":\"{\\\"type\\\":\\\"2\\\",\\\"id\\\":\\\"r7\\\"}\",\"isNotification\":\"" + isNotification + "\"}";
        push(main, payload);
    }

    /** Delivers a push through the Getui stand-in and runs the GTIntentService it starts. */
    private static void push(Context context, String payload) {
        assertTrue(PushManager.getInstance().deliverTransmitMessage(context, payload.getBytes()));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!service.getComponent().getClassName().endsWith("GTIntentService")) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(GTIntentService.class, service).create().startCommand(0, 1);
    }

    private static void assertOpensLogR7(Intent detail) {
        assertEquals(WorkLogDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r7", detail.getStringExtra("ri_zhi_id"));
    }

    @Test
    public void aWorkPushOpensTheItemItNames() {
        server.signIn();
        MainActivity main = shell();
        pushLog(main, "true");
        server.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertOpensLogR7(shadowOf(main).getNextStartedActivity());
    }

    /** A push that comes while the process lives on with no task left (every screen closed) opens the main screen. */
    @Test
    public void aPushWithNoTaskLeftOpensTheMainScreen() {
        server.signIn();
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the shell itself started is not the push's
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());
        push(app, "{\"title\":\"日志\"}");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * This test's push banner, or null. Main screens of earlier tests in the JVM stay on the
     * process-wide EventBus and add banners of their own, made on their own application.
     */
    private static View banner() {
        Object wm = RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (view.getContext() == RuntimeEnvironment.getApplication() && view.findViewById(R.id.toast_layout_root) != null) {
                return view;
            }
        }
        return null;
    }

    private static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
    }

    /**
     * A push that asks for no notification, while the app is open, shows the banner with the time
     * (the clock set to 08:03 here); a swipe up dismisses it, a tap opens the item.
     */
    @Test
    public void aQuietWorkPushShowsTheBannerThatOpensTheItem() {
        TimeZone zone = TimeZone.getDefault();
        long day = 24 * 3600_000L;
        long offset = Math.floorMod((8 * 60 + 3) * 60_000L + 5_000 - System.currentTimeMillis() % day, day);
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "08:03"));
        try {
            server.signIn();
            MainActivity main = shell();
            pushLog(main, "false");
            server.waitFor(() -> banner() != null);
            View banner = banner();
            assertEquals("日志", text(banner, R.id.txtTitle));
            assertEquals("李娜提交了日志", text(banner, R.id.txtContext));
            assertEquals("上午8:03", text(banner, R.id.txtTime));
            touch(banner.findViewById(R.id.toast_layout_root), MotionEvent.ACTION_DOWN, 300);
            touch(banner.findViewById(R.id.toast_layout_root), MotionEvent.ACTION_MOVE, 250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNull(banner());

            pushLog(main, "false");
            server.waitFor(() -> banner() != null);
            touch(banner().findViewById(R.id.toast_layout_root), MotionEvent.ACTION_DOWN, 300);
            touch(banner().findViewById(R.id.toast_layout_root), MotionEvent.ACTION_UP, 300);
            assertOpensLogR7(shadowOf(main).getNextStartedActivity());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** A banner dragged down and let go is no tap: it opens nothing. */
    @Test
    public void aBannerDraggedDownOpensNothing() {
        server.signIn();
        MainActivity main = shell();
        pushLog(main, "false");
        server.waitFor(() -> banner() != null);
        View root = banner().findViewById(R.id.toast_layout_root);
        touch(root, MotionEvent.ACTION_DOWN, 300);
        touch(root, MotionEvent.ACTION_MOVE, 400);
        touch(root, MotionEvent.ACTION_UP, 400);
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(started.getComponent()).endsWith(".WorkLogDetailActivity}"));
        }
    }

    @Test
    public void aSessionTheServerNoLongerKnowsLogsOut() {
        server.signIn();
        Store.get().signOut(SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getUserToken());
        MainActivity main = shell();
        server.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null
                && LoginActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        assertEquals("", SharedPreferencesUtil.getInstance(main).getUserToken());
    }

    @Test
    public void beingSignedInElsewhereLogsOut() {
        server.signIn();
        MainActivity main = shell();
        // what RongCloudEvent posts when the IM server reports KICKED_OFFLINE_BY_OTHER_CLIENT
        EventBus.getDefault().post(new MEventIndex.MainStringExitApp(MainActivity.MAIN_ACTIVITY_CHECK_TAG));
        server.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharedPreferencesUtil.getInstance(main).getUserToken());
    }
}
