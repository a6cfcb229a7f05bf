package com.lorvavel.jointoffice.view.calendar;

import android.content.Intent;
import android.widget.ListView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.JsonObject;
import com.lorvavel.jointoffice.module.work.bean.WorkMyScheduleBean;
import com.lorvavel.jointoffice.module.work.vp.MyScheduleActivity;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The month calendar of My schedule. */
@RunWith(RobolectricTestRunner.class)
public class MyCalendarViewTest {
    @Rule
    public final TestServer server = new TestServer();

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** My schedule marks the month's days that hold a schedule; tapping such a day lists its schedules. */
    @Test
    public void monthCalendarMarksScheduledDaysAndListsATappedDay() {
        JsonObject me = server.signIn();
        int[] today = CalendarUtil.getYMD(new Date());
        int day = today[2] == 15 ? 16 : 15;
        JsonObject schedule = new JsonObject();
        schedule.addProperty("id", server.store().newId());
        schedule.addProperty("typeNum", "4");
        schedule.addProperty("memberId", me.get("memberid").getAsString());
        schedule.addProperty("isDraft", "0");
        schedule.addProperty("year", String.format("%d-%02d-%02d", today[0], today[1], day));
        schedule.addProperty("hour", "09:30");
        schedule.addProperty("body", "部门周会");
        server.store().table("work").add(schedule);

        MyScheduleActivity screen = Robolectric.buildActivity(MyScheduleActivity.class, intent(MyScheduleActivity.class)).setup().get();
        MyCalendarView calendar = screen.findViewById(R.id.calendarView);
        List<CalendarBean> month = CalendarFactory.getMonthOfDayList(today[0], today[1]);
        int cell = 0;
        while (month.get(cell).mothFlag != 0 || month.get(cell).day != day) {
            cell++;
        }
        int marked = cell;
        server.waitFor(() -> calendar.getChildAt(marked).isSelected());

        calendar.getChildAt(marked).performClick();
        ListView list = screen.findViewById(R.id.mListView);
        server.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("部门周会", ((WorkMyScheduleBean.MySchedule) list.getAdapter().getItem(0)).getBody());
    }
}
