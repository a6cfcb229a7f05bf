/*
 * Shows one editing screen for a single contact detail, chosen by intent extras. onCreate inflates
 * the layout, binds the views, installs the toolbar as the action bar and then calls init. init
 * reads the type, title and current-value extras, shows the title and picks between a three-way
 * sex selector and a text editor; any other type closes the screen. The paired presenter is the
 * one named in the RequiresPresenter annotation.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 联系人修改
 *
 */
@RequiresPresenter(ContactsMessageUpdateActivityPresent.class)
public class ContactsMessageUpdateActivity extends BeamBaseActivity<ContactsMessageUpdateActivityPresent> {
    /**
     * These are the intent extra keys a caller sets: the screen type ("sex" or "other"), the title
     * text, and the current value.
     */
    public static final String CONTACTSMESSAGEUPDATETYPE = "contactsmessageupdatetype";
    public static final String CONTACTSMESSAGEUPDATETITLE = "contactsmessageupdatetitle";
    public static final String CONTACTSMESSAGEUPDATEOTHER = "contactsmessageupdateother";
    @BindView(R.id.update_message_toolbar) Toolbar toolbar;
    @BindView(R.id.update_message_title) TextView update_message_title;
    @BindView(R.id.update_sex) LinearLayout update_sex;
    @BindView(R.id.linearlayout_man) LinearLayout linearlayout_man;
    @BindView(R.id.linearlayout_woman) LinearLayout linearlayout_woman;
    @BindView(R.id.linearlayout_secrecy) LinearLayout linearlayout_secrecy;
    @BindView(R.id.img_secrecy) ImageView img_secrecy;
    @BindView(R.id.img_woman) ImageView img_woman;
    @BindView(R.id.img_man) ImageView img_man;
    @BindView(R.id.update_edit) LinearLayout update_edit;
    @BindView(R.id.upate_message_edit) EditText upate_message_edit;
    /**
     * These defaults are overwritten in init. getStringExtra returns null for an absent extra, and
     * switching on a null type throws NullPointerException, so callers must always supply the type
     * extra.
     */
    private String type = "";
    private String title = "";
    private String other = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_message_update);
        // Binding must come after setContentView, and init reads the bound views, so this order
        // must hold.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            // The action bar's own title is hidden because init puts the title text into
            // update_message_title.
            mActionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();

    }

    private void initEvent() {
    }

    private void init() {
        type = getIntent().getStringExtra(CONTACTSMESSAGEUPDATETYPE);
        title = getIntent().getStringExtra(CONTACTSMESSAGEUPDATETITLE);
        other = getIntent().getStringExtra(CONTACTSMESSAGEUPDATEOTHER);
        update_message_title.setText(title);
        // For "sex", other holds the current choice as a code: "0" shows only img_secrecy, "1"
        // only img_man and "2" only img_woman. For example, other "2" hides img_secrecy and
        // img_man and shows img_woman. Any other code leaves the three images as the layout sets
        // them.
        switch(type){
            case "sex":
                update_sex.setVisibility(View.VISIBLE);
                update_edit.setVisibility(View.GONE);
                if ("0".equals(other)) {
                    img_secrecy.setVisibility(View.VISIBLE);
                    img_woman.setVisibility(View.GONE);
                    img_man.setVisibility(View.GONE);
                } else if ("1".equals(other)) {
                    img_secrecy.setVisibility(View.GONE);
                    img_woman.setVisibility(View.GONE);
                    img_man.setVisibility(View.VISIBLE);
                } else if ("2".equals(other)) {
                    img_secrecy.setVisibility(View.GONE);
                    img_woman.setVisibility(View.VISIBLE);
                    img_man.setVisibility(View.GONE);
                }
                break;
            case "other":
                update_sex.setVisibility(View.GONE);
                update_edit.setVisibility(View.VISIBLE);
                break;
            // An unknown type finishes the activity, but onCreate still goes on to call initEvent
            // afterwards.
            default:
                finish();
                break;
        }
    }
}
