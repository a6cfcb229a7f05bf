package com.lorvavel.jointoffice.view.labelhttp;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.view.lableselect.Label;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Arranging the work tabs. */
@RunWith(RobolectricTestRunner.class)
public class LabelShowActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The work tabs are rearranged in edit mode; "完成" saves them on the server and in the local table. */
    @Test
    public void arrangedWorkTabsAreSavedOnTheServerAndLocally() {
        server.signIn();
        LabelManage.labelManage = null;   // the manager keeps the context of the test that made it
        LabelManage labels = LabelManage.getManage(MyApplication.getInstance().getSQLHelper());
        labels.saveLabelList(Arrays.asList(new Label(0, "全部", 0), new Label(1, "审批", 1),
                new Label(2, "日志", 1), new Label(6, "公告", 2)));
        LabelShowActivity screen = Robolectric.buildActivity(LabelShowActivity.class, intent(LabelShowActivity.class)).setup().get();
        ViewGroup selected = screen.findViewById(R.id.label_selected_flow);
        ViewGroup unselected = screen.findViewById(R.id.label_unselected_flow);
        assertEquals(3, selected.getChildCount());

        selected.getChildAt(1).performClick();              // not editing yet: nothing moves
        assertEquals(3, selected.getChildCount());
        screen.findViewById(R.id.label_edit).performClick();
        selected.getChildAt(1).performClick();              // 审批 leaves the tabs
        unselected.getChildAt(0).performClick();            // 公告 joins them
        screen.findViewById(R.id.label_edit).performClick();
        server.waitFor(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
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
