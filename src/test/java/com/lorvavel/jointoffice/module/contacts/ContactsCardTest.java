package com.lorvavel.jointoffice.module.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDataActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsEditdataActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageActivity;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** CO-8 a colleague's card, CO-3 starring from it, CO-9 the full profile. */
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

        // opened again without the list's "xingbiao" extra, the card knows the star from the server
        ContactsMessageActivity again = card("m3");
        assertTrue(((ImageView) again.findViewById(R.id.contacts_message_check)).isSelected());
        again.findViewById(R.id.contacts_message_check_linear).performClick();
        server.waitFor(() -> server.store().table("stars").isEmpty());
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
}
