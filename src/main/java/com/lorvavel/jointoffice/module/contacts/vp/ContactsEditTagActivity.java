/*
 * Tag picker that keeps the chosen tags in list and shows them as removable chips in flowLayout,
 * followed by a text input while fewer than three are chosen. Saved tags under "LABEL" in shared
 * preferences appear below as checkboxes. Checking a box, typing a label and leaving the input, or
 * tapping a chip's delete icon all change list and then rebuild the chips through initLayout. When
 * opened with changeFlag "MyCollectionActivity", the screen starts from the passed tags, and
 * confirming returns list as "collectionFlagResult" and closes. In both modes, confirming adds any
 * new tags to the saved set.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.flowlayout.FlowlayoutAbove;
import com.lorvavel.jointoffice.utils.flowlayout.TagItem;
import com.lorvavel.jointoffice.view.FlowLayout;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;

@RequiresPresenter(ContactsEditTagActivityPresent.class)
public class ContactsEditTagActivity extends BeamBaseActivity<ContactsEditTagActivityPresent> {

    @BindView(R.id.contacts_edit_tag_toolbar)
    Toolbar toolbar;

    @BindView(R.id.contacts_edit_tag_flowlayout)
    FlowlayoutAbove flowLayout;

    @BindView(R.id.edit_tag_linearlayout)
    LinearLayout edit_tag_linearlayout;

    @BindView(R.id.contacts_edit_tag_below_flow)
    FlowLayout contacts_edit_tag_below_flow;

    @BindView(R.id.contacts_edit_tag_cancel)
    TextView contacts_edit_tag_cancel;

    @BindView(R.id.contacts_edit_tag_sure)
    TextView contacts_edit_tag_sure;

    //标签输入框
    private EditText input;
    /**
     * Number of saved tags when the screen opened; it is passed back as the third argument when
     * the tags are saved.
     */
    private int size;

    /**
     * TagItem records created when a chip is activated, searched by text in idxTextTag.
     */
    private ArrayList<TagItem> mAddTags = new ArrayList<>();

    /**
     * The chosen tags in display order. The checkbox listener caps it at three, and the input is
     * only offered while it holds fewer than three.
     */
    ArrayList<String> list = new ArrayList<>();

    /**
     * Every saved tag, loaded in init and extended with newly chosen tags on confirm.
     */
    ArrayList<String> allList = new ArrayList<>();

    /**
     * Tags handed in by the collection screen; filled only in that mode.
     */
    ArrayList<String> changeList = new ArrayList<>();

    private String changeFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_edit_tag);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            // 显示返回键
            actionBar.setDisplayHomeAsUpEnabled(true);
            //去掉默认显示的title
            actionBar.setDisplayShowTitleEnabled(false);
            //隐藏返回键
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        init();
        initEvent();
    }

    private void init() {
        Intent intent = getIntent();
        // The string extra is compared with equals here and again on confirm, so the launching
        // intent supplies a changeFlag value.
        changeFlag = intent.getStringExtra("changeFlag");
        if (changeFlag.equals("MyCollectionActivity")) {
            changeList = intent.getStringArrayListExtra("collectionFlag");
        }
        allList.addAll(SharedPreferencesUtil.getInstance(this).getStringArrayList("LABEL", Integer.MAX_VALUE));
        size = allList.size();
        contacts_edit_tag_below_flow.removeAllViews();
        // One checkbox per saved tag. Its text is the only link to entries in list;
        // refreshCheckBoxAt and refreshCheckBoxbeloww find boxes by matching that text.
        for (int x = 0; x < allList.size(); x++) {
            CheckBox checkBox = (CheckBox) View.inflate(this, R.layout.flowlayout_item, null);
            checkBox.setText(allList.get(x));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Example: list is [A,B,C] and D is checked. The toast is shown and D is
                    // unchecked, which runs this listener again with isChecked false. That call
                    // removes D from list, where it is absent, and redraws the same three chips.
                    if (isChecked) {
                        if (list.contains(checkBox.getText().toString())) {
                            // already chosen (preselected, or typed in): no second copy
                        } else if (list.size() < 3) {
                            list.add(checkBox.getText().toString());
                            initLayout(list);
                        } else {
                            DialogUIUtils.showToast(MyApplication.getInstance().getString(R.string.contacts_edit_tag_text_six));
                            checkBox.setChecked(false);
                        }
                    } else {
                        list.remove(checkBox.getText().toString());
                        initLayout(list);
                    }
                }
            });
            contacts_edit_tag_below_flow.addView(checkBox);
        }
        // The input is inflated once with flowLayout only supplying layout params. initLayout adds
        // this same instance again after each rebuild.
        input = (EditText) LayoutInflater.from(this).inflate(R.layout.contacts_edit_tag_edittext, flowLayout, false);
        // initLayout runs in both branches so the chips and the input appear even when no tag is
        // chosen.
        if (changeFlag.equals("MyCollectionActivity")) {
            list.addAll(changeList);
            initLayout(list);
        } else {
            initLayout(list);
        }
    }

    private void initEvent() {
        initBtnListener();

        contacts_edit_tag_cancel.setOnClickListener(v ->
                finish()
        );

        // Taking focus for the container first makes the input lose focus, so its listener adds
        // any typed label to list before list is returned or saved.
        contacts_edit_tag_sure.setOnClickListener(v -> {
            edit_tag_linearlayout.setFocusable(true);
            edit_tag_linearlayout.setFocusableInTouchMode(true);
            edit_tag_linearlayout.requestFocus();
            if (changeFlag.equals("MyCollectionActivity")) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("collectionFlagResult", list);
                setResult(RESULT_OK, intent);
                // Only tags missing from allList are added. Example: allList [A,B] and list [B,C]
                // give [A,B,C].
                for (int i = 0; i < list.size(); i++) {
                    if (!allList.contains(list.get(i))) {
                        allList.add(list.get(i));
                    }
                }
                SharedPreferencesUtil.getInstance(this).putStringArrayList("LABEL", allList, size);
                finish();
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (!allList.contains(list.get(i))) {
                        allList.add(list.get(i));
                    }
                }
                SharedPreferencesUtil.getInstance(this).putStringArrayList("LABEL", allList, size);
            }
        });

    }

    private void initBtnListener() {
        // Tapping anywhere in the container pulls focus from the input, which commits a typed
        // label. Returning false lets the touch go on to the views underneath.
        edit_tag_linearlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                edit_tag_linearlayout.setFocusable(true);
                edit_tag_linearlayout.setFocusableInTouchMode(true);
                edit_tag_linearlayout.requestFocus();
                return false;
            }
        });
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A label is committed only when the input loses focus; text that is blank after
                // trimming is ignored.
                if (!hasFocus) {
                    String label = input.getText().toString().trim();
                    String[] newStr = new String[flowLayout.getChildCount()];
                    if (label == null || label.equals("")) return;
                    for (int m = 0; m < flowLayout.getChildCount() - 1; m++) {
                        newStr[m] = ((TextView) flowLayout.getChildAt(m).findViewById(R.id.add_text)).getText().toString();
                    }
                    // A label already in list is not added twice, but the chips are still redrawn
                    // and the input is cleared.
                    if (!list.contains(label)) {
                        list.add(label);
                        // If a saved checkbox has this text, it is checked as well; its listener
                        // finds the label in list and adds no second copy.
                        refreshCheckBoxAt(label);
                    }
                    initLayout(list);
                    input.setText("");
                }
            }
        });
    }


    /**
     * Rebuilds every chip from list; both callers pass list itself. The textViews and icons arrays
     * belong to this pass and are shared by its click listeners, so a listener can find the index
     * of the chip that was tapped.
     */
    private void initLayout(ArrayList<String> arr) {
        flowLayout.removeAllViewsInLayout();
        final TextView[] textViews = new TextView[arr.size()];
        final ImageView[] icons = new ImageView[arr.size()];
        for (int i = 0; i < arr.size(); i++) {
            final int pos = i;
            View view = LayoutInflater.from(this).inflate(R.layout.contacts_edit_tag_textview, flowLayout, false);
            final TextView text = (TextView) view.findViewById(R.id.add_text);
            final ImageView icon = (ImageView) view.findViewById(R.id.delete_icon);
            text.setText(list.get(i));
            textViews[i] = text;
            icons[i] = icon;
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edit_tag_linearlayout.setFocusable(true);
                    edit_tag_linearlayout.setFocusableInTouchMode(true);
                    edit_tag_linearlayout.requestFocus();
                    // Example: list is [A,B,C] and B's icon is tapped. j is 1, so list becomes
                    // [A,C] and B's checkbox is unchecked. The rebuild then shows A and C plus the
                    // input, since 2 is fewer than 3.
                    for (int j = 0; j < icons.length; j++) {
                        if (icon.equals(icons[j])) {
                            flowLayout.removeViewAt(j);
                            refreshCheckBoxbeloww(list.remove(j));
                            initLayout(list);
                        }
                    }
                }
            });
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Activating a chip records it through doAddText, which always returns true,
                    // and shows that chip's delete icon. The loop below then deactivates every
                    // other chip and hides its icon, so at most one delete icon is visible.
                    text.setActivated(!text.isActivated());
                    if (text.isActivated()) {
                        boolean bResult = doAddText(list.get(pos), false, pos);
                        text.setActivated(bResult);
                        for (int k = 0; k < textViews.length; k++) {
                            if (text.equals(textViews[k])) {
                                icons[k].setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        for (int j = 0; j < textViews.length; j++) {
                            icons[j].setVisibility(View.GONE);
                        }
                    }
                    for (int j = 0; j < textViews.length; j++) {
                        if (!text.equals(textViews[j])) {
                            textViews[j].setActivated(false);
                            icons[j].setVisibility(View.GONE);
                        }
                    }
                }
            });
            flowLayout.addView(view);
        }
        // At three tags the input is left out, so no more can be typed until one is removed.
        if (arr.size() < 3) {
            flowLayout.addView(input);
        }
    }

    /**
     * Linear search by exact text; returns -1 when no TagItem matches.
     */
    protected int idxTextTag(String text) {
        int i;
        int mTagCnt = mAddTags.size();
        for (i = 0; i < mTagCnt; i++) {
            TagItem item = mAddTags.get(i);
            if (text.equals(item.tagText)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * If an item with this text exists, it is marked not custom and its idx becomes its position
     * in mAddTags; otherwise a new item is appended with the given flag and index.
     */
    private boolean doAddText(String tagText, boolean bCustom, int idx) {
        int tempIdx = idxTextTag(tagText);
        if (tempIdx >= 0) { //if the tag is already included.
            TagItem item = mAddTags.get(tempIdx);
            item.tagCustomEdit = false;
            item.idx = tempIdx;
        } else {
            int tagCnt = mAddTags.size();
            TagItem item = new TagItem();
            item.tagText = tagText;
            item.tagCustomEdit = bCustom;
            item.idx = idx;
            mAddTags.add(item);
            tagCnt++;
        }
        return true;
    }

    //更新CheckBox勾选
    private void refreshCheckBoxbeloww(String name) {
        // Unchecking fires the checkbox listener only if the box was checked. That listener
        // removes the name from list again, where it is already absent, and redraws.
        for (int y = 0; y < contacts_edit_tag_below_flow.getChildCount(); y++) {
            CheckBox radio = (CheckBox) contacts_edit_tag_below_flow.getChildAt(y);
            if (name.equals(radio.getText())) {
                radio.setChecked(false);
            }
        }
    }

    //更新CheckBox勾选
    private void refreshCheckBoxAt(String name) {
        // If the box was unchecked, checking it fires its listener, which finds the name already
        // in list and adds nothing.
        for (int y = 0; y < contacts_edit_tag_below_flow.getChildCount(); y++) {
            CheckBox radio = (CheckBox) contacts_edit_tag_below_flow.getChildAt(y);
            if (name.equals(radio.getText())) {
                radio.setChecked(true);
            }
        }
    }
}
