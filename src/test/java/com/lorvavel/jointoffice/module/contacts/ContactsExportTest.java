package com.lorvavel.jointoffice.module.contacts;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.provider.ContactsContract;

import com.lorvavel.jointoffice.module.contacts.vp.ContactsExportActivity;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Export every colleague to the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactsExportTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void exportWritesEachColleagueToThePhone() {
        server.signIn();
        ContactsExportActivity export = Robolectric.buildActivity(ContactsExportActivity.class).setup().get();
        server.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        server.waitFor(export::isFinishing);

        List<String> names = new ArrayList<>();
        List<String> phones = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement insert : shadowOf(export.getContentResolver()).getInsertStatements()) {
            ContentValues values = insert.getContentValues();
            if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString(ContactsContract.Data.MIMETYPE))) {
                names.add(values.getAsString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
            } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(values.getAsString(ContactsContract.Data.MIMETYPE))) {
                phones.add(values.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
        }
        assertEquals(5, names.size());
        assertTrue(names.contains("陈静"));
        assertTrue(phones.contains("13800000005"));
    }
}
