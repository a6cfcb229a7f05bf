package com.lorvavel.jointoffice.module.contacts;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMainSearchActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageActivity;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search colleagues by name. */
@RunWith(RobolectricTestRunner.class)
public class ContactsSearchTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void searchByNameAndOpenTheCard() {
        server.signIn();
        ContactsMainSearchActivity search = Robolectric.buildActivity(ContactsMainSearchActivity.class).setup().get();
        ListView list = search.findViewById(R.id.contacts_main_search_listview);
        EditText input = search.findViewById(R.id.contacts_main_search_input);

        input.setText("李");
        server.waitFor(() -> list.getAdapter().getCount() == 1);
        shadowOf(list).populateItems();
        TextView name = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("李娜", name.getText().toString());
        list.getChildAt(0).findViewById(R.id.cha_kan_xiang_qing).performClick();
        Intent card = shadowOf(search).getNextStartedActivity();
        assertEquals(ContactsMessageActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("m2", card.getStringExtra("contactsmessageactivitymemberid"));
    }

    @Test
    public void noMatchOrNoInput() {
        server.signIn();
        ContactsMainSearchActivity search = Robolectric.buildActivity(ContactsMainSearchActivity.class).setup().get();
        ListView list = search.findViewById(R.id.contacts_main_search_listview);
        EditText input = search.findViewById(R.id.contacts_main_search_input);
        input.setText("王");
        server.waitFor(() -> list.getAdapter().getCount() == 1);
        input.setText("王小");
        server.waitFor(() -> list.getAdapter().getCount() == 0);

        input.setText(" ");
        search.findViewById(R.id.contacts_main_search_btn).performClick();
        assertEquals("请输入要搜索的联系人", ShadowToast.getTextOfLatestToast());
    }
}
