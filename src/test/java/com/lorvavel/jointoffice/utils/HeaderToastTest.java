package com.lorvavel.jointoffice.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.push.GTIntentService;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** UV-7: the push banner. */
@RunWith(RobolectricTestRunner.class)
public class HeaderToastTest {
    @Rule
    public final TestServer server = new TestServer();

    /**
     * This test's banner window, or null. Main screens of earlier tests in the JVM stay on the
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

    /** A work push that asks for no notification, while the app is open, shows the banner; tapping it opens the item. */
    @Test
    public void aWorkPushShowsTheBannerThatOpensTheItem() {
        server.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, MainActivity.class);
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        String payload = "{\"title\":\"日志\",\"content\":\"李娜提交了日志\",\"Params\":\"{\\\"type\\\":\\\"2\\\",\\\"id\\\":\\\"r7\\\"}\",\"isNotification\":\"false\"}";
        assertTrue(PushManager.getInstance().deliverTransmitMessage(main, payload.getBytes()));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        System.out.println("DBG " + service + " " + service.getExtras());
        while (!service.getComponent().getClassName().endsWith("GTIntentService")) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            System.out.println("DBG2 " + service + " " + service.getExtras());
        }
        Robolectric.buildService(GTIntentService.class, service).create().startCommand(0, 1);
        server.waitFor(() -> banner() != null);

        View banner = banner();
        assertEquals("日志", ((TextView) banner.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("李娜提交了日志", ((TextView) banner.findViewById(R.id.txtContext)).getText().toString());
        banner.findViewById(R.id.toast_layout_root).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        for (Intent x = detail; x != null; x = shadowOf(main).getNextStartedActivity()) System.out.println("DBG3 " + x + " " + x.getExtras());
        assertEquals(WorkLogDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r7", detail.getStringExtra("ri_zhi_id"));
    }
}
