package com.lorvavel.jointoffice.module.contacts;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.RatingBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsCommentRizhiActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDataActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsEditdataActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsPendingActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsPendingMyActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsPersonalMessageActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsWorkDocumentActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsWorkReplyActivity;
import com.lorvavel.jointoffice.module.message.beam.MessageReplayBean;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import officeserver.Store;
import officeserver.WorkApiHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A colleague's card, starring from it, the full profile; from the card's work info:
 * a person's work feed, replies, work files, pending items; reviewing a log.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsCardTest {
    @Rule
    public final TestServer server = new TestServer();

    private ContactsMessageActivity card(String memberid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsMessageActivity.class);
        intent.putExtra("contactsmessageactivitymemberid", memberid);
        ContactsMessageActivity card = Robolectric.buildActivity(ContactsMessageActivity.class, intent).setup().get();
        TextView name = card.findViewById(R.id.contacts_message_name);
        server.waitFor(() -> name.getText().length() > 0);
        return card;
    }

    @Test
    public void cardShowsTheColleagueAndStarsThem() {
        server.signIn();
        ContactsMessageActivity card = card("m3");
        assertEquals("王强", ((TextView) card.findViewById(R.id.contacts_message_name)).getText().toString());
        assertEquals("李娜", ((TextView) card.findViewById(R.id.contacts_message_report)).getText().toString());

        ImageView star = card.findViewById(R.id.contacts_message_check);
        card.findViewById(R.id.contacts_message_check_linear).performClick();
        server.waitFor(star::isSelected);
        assertEquals(1, server.store().table("stars").size());
        card.findViewById(R.id.contacts_message_email).performClick(); // message: the private chat opens
        server.waitFor(() -> shadowOf(card).peekNextStartedActivity() != null);
        assertEquals("m3", shadowOf(card).getNextStartedActivity().getData().getQueryParameter("targetId"));

        // opened again without the list's "xingbiao" extra, the card knows the star from the server
        ContactsMessageActivity again = card("m3");
        assertTrue(((ImageView) again.findViewById(R.id.contacts_message_check)).isSelected());
        again.findViewById(R.id.contacts_message_check_linear).performClick();
        server.waitFor(() -> server.store().table("stars").isEmpty());
    }

    @Test
    public void cardRowsTappedBeforeTheCardLoadsDoNothing() {
        server.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsMessageActivity.class)
                .putExtra("contactsmessageactivitymemberid", "m3");
        ContactsMessageActivity card;
        synchronized (server.store()) { // the server answers the card only after this block
            card = Robolectric.buildActivity(ContactsMessageActivity.class, intent).setup().get();
            card.findViewById(R.id.contacts_message_tell).performClick();
            card.findViewById(R.id.contacts_message_work_message).performClick();
            assertNull(shadowOf(card).getNextStartedActivity());
        }
        TextView name = card.findViewById(R.id.contacts_message_name);
        server.waitFor(() -> name.getText().length() > 0);
        card.findViewById(R.id.contacts_message_tell).performClick();
        assertEquals("tel:13800000003", shadowOf(card).getNextStartedActivity().getDataString());
    }

    @Test
    public void reportsToRowOpensTheSuperior() {
        server.signIn("13800000002"); // 李娜, whom 王强 reports to
        ContactsMessageActivity card = card("m3");
        card.findViewById(R.id.contacts_message_reprot_click).performClick();
        Intent next = shadowOf(card).getNextStartedActivity();
        assertEquals(ContactsDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m2", next.getStringExtra("contactsdataactivitymemberid"));

        ContactsMessageActivity other = card("m2"); // 李娜 reports to 张伟: his card
        other.findViewById(R.id.contacts_message_reprot_click).performClick();
        next = shadowOf(other).getNextStartedActivity();
        assertEquals(ContactsMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("contactsmessageactivitymemberid"));
    }

    @Test
    public void colleaguesFullProfileShowsTheMailAsMail() {
        server.signIn();
        ContactsMessageActivity card = card("m3");
        card.findViewById(R.id.contacts_message_more).performClick();
        ContactsDataActivity data = next(card, ContactsDataActivity.class);
        TextView mail = data.findViewById(R.id.contacts_data_phone_email);
        server.waitFor(() -> "wangqiang@jointoffice.test".equals(mail.getText().toString()));
        assertEquals("邮箱", ((TextView) ((ViewGroup) mail.getParent()).getChildAt(0)).getText().toString());
    }

    @Test
    public void ownProfileOffersEditing() {
        server.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsDataActivity.class);
        intent.putExtra("contactsdataactivitymemberid", "m1");
        ContactsDataActivity data = Robolectric.buildActivity(ContactsDataActivity.class, intent).setup().get();
        TextView name = data.findViewById(R.id.contacts_data_name);
        server.waitFor(() -> name.getText().length() > 0);
        assertEquals("张伟", name.getText().toString());
        assertEquals("zhangwei01", ((TextView) data.findViewById(R.id.contacts_data_weixin)).getText().toString());
        View edit = data.findViewById(R.id.contacts_data_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        Intent next = shadowOf(data).getNextStartedActivity();
        assertEquals(ContactsEditdataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("contactsdataactivitymemberid"));
    }

    /** A work item straight into the server's store, in the shape WorkApiHandler keeps: sent by sender, seen by the parties. */
    static JsonObject work(String type, String sender, String parties, String... fields) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Store.get().newId());
        item.addProperty("typeNum", type);
        item.addProperty("memberId", sender);
        item.addProperty("createDate", WorkApiHandler.now());
        item.addProperty("grade", "0");
        for (String list : new String[]{"_zan", "_focus", "_collect", "_parties", "exeCommentList", "annex", "appendPicture"}) {
            item.add(list, new JsonArray());
        }
        item.getAsJsonArray("_parties").add(parties);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            item.addProperty(fields[i], fields[i + 1]);
        }
        WorkApiHandler.save(item);
        return item;
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ListAdapter rows(AbsListView list) {
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static List<String> ids(ListAdapter rows) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            ids.add(((ListAllBaseBean) rows.getItem(i)).getId());
        }
        return ids;
    }

    /** 李娜's work info, opened from her card by 张伟. */
    private ContactsPersonalMessageActivity workOfLiNa() {
        server.signIn();
        ContactsMessageActivity card = card("m2");
        card.findViewById(R.id.contacts_message_work_message).performClick();
        return next(card, ContactsPersonalMessageActivity.class);
    }

    @Test
    public void personsWorkFeedFilteredByType() {
        JsonObject log = work("2", "m2", "m1", "workSummary", "完成登录页", "moban", "1", "state", "未点评", "stateNum", "0");
        JsonObject share = work("9", "m2", "m1", "body", "推荐一本书");
        work("2", "m2", "m3", "workSummary", "张伟看不到", "moban", "1", "state", "未点评", "stateNum", "0");
        work("9", "m3", "m1", "body", "别人的分享");
        ContactsPersonalMessageActivity feed = workOfLiNa();
        AbsListView list = feed.findViewById(R.id.contacts_personal_message_listview);
        server.waitFor(() -> ids(rows(list)).equals(List.of(share.get("id").getAsString(), log.get("id").getAsString())));

        feed.findViewById(R.id.contacts_personal_message_all).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.contacts_personal_message_pupwindow_log).performClick();
        server.waitFor(() -> ids(rows(list)).equals(List.of(log.get("id").getAsString())));
    }

    @Test
    public void personsReplies() {
        JsonObject log = work("2", "m1", "m2", "workSummary", "完成登录页", "moban", "1", "state", "未点评", "stateNum", "0");
        JsonObject reply = new JsonObject();
        reply.addProperty("id", "r1");
        reply.addProperty("uid", log.get("id").getAsString());
        reply.addProperty("memberId", "m2");
        reply.addProperty("body", "收到，明天改");
        reply.addProperty("pingLunTime", "2026-01-05 10:00");
        reply.add("_zan", new JsonArray());
        server.store().table("workReplies").add(reply);
        ContactsPersonalMessageActivity feed = workOfLiNa();
        feed.findViewById(R.id.contacts_personal_message_work_reply).performClick();
        ContactsWorkReplyActivity replies = next(feed, ContactsWorkReplyActivity.class);
        AbsListView list = ((PullToRefreshListView) replies.findViewById(R.id.listView)).getRefreshableView();
        server.waitFor(() -> rows(list).getCount() == 1);
        MessageReplayBean.Contentlist row = (MessageReplayBean.Contentlist) rows(list).getItem(0);
        assertEquals("收到，明天改", row.getBody());
        assertEquals("张伟", row.getReplyWorkName());
    }

    @Test
    public void personsWorkFiles() {
        JsonObject log = work("2", "m2", "m1", "workSummary", "附件日志", "moban", "1", "state", "未点评", "stateNum", "0",
                "voice", "files/v1.amr", "voiceLength", "12");
        JsonObject annex = new JsonObject();
        annex.addProperty("name", "方案.docx");
        annex.addProperty("url", "files/a1");
        log.getAsJsonArray("annex").add(annex);
        JsonObject picture = new JsonObject();
        picture.addProperty("url", "files/p1");
        log.getAsJsonArray("appendPicture").add(picture);
        ContactsPersonalMessageActivity feed = workOfLiNa();
        feed.findViewById(R.id.contacts_personal_message_work_file).performClick();
        ContactsWorkDocumentActivity files = next(feed, ContactsWorkDocumentActivity.class);
        server.waitFor(() -> { // attachments, pictures, voices
            List<Integer> counts = new ArrayList<>();
            for (Fragment tab : files.getSupportFragmentManager().getFragments()) {
                View view = tab.getView();
                if (view != null) {
                    View list = view.findViewById(R.id.listView);
                    counts.add(rows((AbsListView) ((PullToRefreshBase<?>) (list != null ? list : view.findViewById(R.id.gridView))).getRefreshableView()).getCount());
                }
            }
            return counts.equals(List.of(1, 1, 1));
        });
    }

    @Test
    public void personsPendingLogsToReview() {
        JsonObject waiting = work("2", "m3", "m2", "workSummary", "待点评", "moban", "1", "reviewPersonId", "m2", "state", "未点评", "stateNum", "0");
        work("2", "m3", "m2", "workSummary", "已点评", "moban", "1", "reviewPersonId", "m2", "state", "已点评", "stateNum", "1");
        work("2", "m3", "m1", "workSummary", "别人点评", "moban", "1", "reviewPersonId", "m1", "state", "未点评", "stateNum", "0");
        waiting.getAsJsonArray("_parties").add("m1");
        ContactsPersonalMessageActivity feed = workOfLiNa();
        feed.findViewById(R.id.contacts_personal_message_pending).performClick();
        ContactsPendingMyActivity pending = next(feed, ContactsPendingMyActivity.class);
        pending.findViewById(R.id.contacts_pending_my_dianping).performClick();
        ContactsPendingActivity logs = next(pending, ContactsPendingActivity.class);
        AbsListView list = ((PullToRefreshListView) logs.findViewById(R.id.listView)).getRefreshableView();
        server.waitFor(() -> ids(rows(list)).equals(List.of(waiting.get("id").getAsString())));
    }

    @Test
    public void reviewALog() {
        server.signIn();
        JsonObject log = work("2", "m2", "m1", "workSummary", "完成登录页", "moban", "1", "reviewPersonId", "m1", "state", "未点评", "stateNum", "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsCommentRizhiActivity.class)
                .putExtra("uid", log.get("id").getAsString()).putExtra("memberId", "m2").putExtra("type", "2");
        ContactsCommentRizhiActivity review = Robolectric.buildActivity(ContactsCommentRizhiActivity.class, intent).setup().get();
        review.findViewById(R.id.contacts_comment_rizhi_send).performClick();
        assertEquals("请输入点评内容", ShadowToast.getTextOfLatestToast());

        ((EditText) review.findViewById(R.id.contacts_comment_rizhi_input)).setText("思路清楚");
        ((RatingBar) review.findViewById(R.id.contacts_comment_rizhi_ratingbar)).setRating(4);
        review.findViewById(R.id.contacts_comment_rizhi_send).performClick();
        server.waitFor(review::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        assertEquals("4", log.get("grade").getAsString());
        assertEquals("1", log.get("stateNum").getAsString());
    }
}
