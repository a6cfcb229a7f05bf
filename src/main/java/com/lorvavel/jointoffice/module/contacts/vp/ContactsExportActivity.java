package com.lorvavel.jointoffice.module.contacts.vp;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.List;

/**
 * 导出通讯录：取得全部同事后，确认即写入手机通讯录（姓名和手机号）
 */
@RequiresPresenter(ContactsExportActivityPresent.class)
public class ContactsExportActivity extends BeamBaseActivity<ContactsExportActivityPresent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        DialogUIUtils.showTie(this);
        getPresenter().contactsList();
    }

    /**
     * 收到同事列表后询问是否导出
     */
    public void setData(List<UserInfoBean> list) {
        DialogUIUtils.showMdAlert(this, getString(R.string.contact_export_text_six),
                getString(R.string.contact_export_text_one, list.size()), new DialogUIListener() {
                    @Override
                    public void onPositive() {
                        Dialog dialog = DialogUIUtils.showLoading(ContactsExportActivity.this, getString(R.string.contact_export_text_three), true, false, false, true).show();
                        try {
                            for (UserInfoBean bean : list) {
                                addContact(bean.getName(), bean.getMobile());
                            }
                            DialogUIUtils.showToast(getString(R.string.contact_export_text_four));
                        } catch (Exception e) {
                            ExceptionSave.ExceptionSetData(ContactsExportActivity.this, e);
                        }
                        DialogUIUtils.dismiss(dialog);
                        finish();
                    }

                    @Override
                    public void onNegative() {
                        finish();
                    }
                }).show();
    }

    /**
     * 新建一个手机联系人：先插入空的raw contact，再插入姓名和手机号
     */
    private void addContact(String name, String mobile) {
        ContentValues values = new ContentValues();
        long rawContactId = ContentUris.parseId(getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values));
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, mobile);
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
    }
}
