/*
 * Activity for the public-files screen: onCreate inflates the layout, binds its views, installs
 * the toolbar as the action bar, inflates the contents of two popups and then attaches click
 * handlers. The filter and sort buttons each open a PopupWindow, and every item in those popups is
 * sent to this activity's onClick, which updates the sort label or shows the chosen file category.
 * Upload, select-all, new folder, delete and move only show a toast. The flag field tracks
 * multi-select mode: the multi-select button switches the title, toolbar row and bottom bar into
 * that mode, and the back key or the toolbar's up arrow switches them back before either one
 * closes the screen.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 公共文件展示
 */
@RequiresPresenter(FilePublicActivityPresent.class)
public class FilePublicActivity extends BeamBaseActivity<FilePublicActivityPresent> implements View.OnClickListener {

    /**
     * The bound fields are package-private because the generated FilePublicActivity$$ViewBinder
     * assigns them directly. They are null until ButterKnife.bind runs and again after unbinding.
     */
    @BindView(R.id.file_public_toolbar)
    Toolbar toolbar;
    @BindView(R.id.file_public_title)
    TextView file_public_title;
    @BindView(R.id.file_public_screen)
    ImageView file_public_screen;
    @BindView(R.id.file_public_upload)
    ImageView file_public_upload;
    @BindView(R.id.file_public_layout_one)
    LinearLayout file_public_layout_one;
    @BindView(R.id.file_public_all_choose)
    TextView file_public_all_choose;
    @BindView(R.id.file_public_sort)
    RelativeLayout file_public_sort;
    @BindView(R.id.file_public_sort_tv)
    TextView file_public_sort_tv;
    @BindView(R.id.file_my_multiselect)
    LinearLayout file_my_multiselect;
    @BindView(R.id.file_my_multiselect_tv)
    TextView file_my_multiselect_tv;
    @BindView(R.id.file_my_new_file)
    LinearLayout file_my_new_file;
    @BindView(R.id.file_my_new_file_tv)
    TextView file_my_new_file_tv;
    @BindView(R.id.file_my_relative_bottom)
    RelativeLayout file_my_relative_bottom;
    @BindView(R.id.file_public_delete)
    TextView file_public_delete;
    @BindView(R.id.file_public_move)
    TextView file_public_move;
    @BindView(R.id.file_public_layout_two)
    LinearLayout file_public_layout_two;

    /**
     * Popup contents are inflated once in init() and reused for every popup that is opened.
     * Because of this, highlight changes made to the sort rows stay visible the next time the sort
     * popup opens.
     */
    View file_screen_window_item;
    View file_sort_window_item;
    private ImageView sort_item_image_one;
    private TextView sort_item_text_one;
    private ImageView sort_item_image_two;
    private TextView sort_item_text_two;

    /**
     * A new window is created on each button tap, and the field keeps only the latest one so that
     * onClick can dismiss it. It stays null until its button has been tapped.
     */
    private PopupWindow screenPopWindow;
    private PopupWindow sortPopWindow;
    /**
     * When this is true, the screen is in multi-select mode. Back and home first clear that mode
     * instead of finishing the activity.
     */
    private boolean flag = false; //是不是多选的标记

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_public);
        // Binding must run right after setContentView and before setSupportActionBar, because the
        // toolbar field is null until bind has run.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null. Enabling home-as-up shows the arrow that arrives as
        // android.R.id.home in onOptionsItemSelected. The built-in title is hidden so that
        // file_public_title is the only visible heading.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // init() must run before initEvent(), because the click handlers show and query the popup
        // views that init() inflates.
        init();
        initEvent();
    }

    /**
     * Inflates both popup layouts without a parent. It keeps references to the two sort rows' text
     * and check image so that onClick can move the highlight between them.
     */
    private void init() {
        file_screen_window_item = View.inflate(this, R.layout.files_my_screen_popup_window_item, null);
        file_sort_window_item = View.inflate(this, R.layout.file_my_sort_popup_window_item, null);
        sort_item_text_one = (TextView) file_sort_window_item.findViewById(R.id.sort_item_text_one);
        sort_item_image_one = (ImageView) file_sort_window_item.findViewById(R.id.sort_item_image_one);
        sort_item_text_two = (TextView) file_sort_window_item.findViewById(R.id.sort_item_text_two);
        sort_item_image_two = (ImageView) file_sort_window_item.findViewById(R.id.sort_item_image_two);
    }

    private void initEvent() {
        // The filter popup is half the display width, so a 1080-pixel-wide display gives a
        // 540-pixel popup, and its height wraps its content. The last constructor argument makes
        // it focusable. It drops down below file_public_layout_one.
        file_public_screen.setOnClickListener(v -> {
            //这里进行筛选
            // popupwindow宽度为屏幕一半，高度自适应
            screenPopWindow = new PopupWindow(file_screen_window_item, getWindowManager().getDefaultDisplay().getWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            screenPopWindow.setContentView(file_screen_window_item);
            screenPopWindow.showAsDropDown(file_public_layout_one);

            // The seven filter rows are looked up and wired to onClick each time the popup opens.
            // This is repeated work, but it leaves them bound to the same inflated view each time.
            LinearLayout file_my_screen_item_one = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_one);
            LinearLayout file_my_screen_item_two = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_two);
            LinearLayout file_my_screen_item_three = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_three);
            LinearLayout file_my_screen_item_four = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_four);
            LinearLayout file_my_screen_item_five = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_five);
            LinearLayout file_my_screen_item_six = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_six);
            LinearLayout file_my_screen_item_seven = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_seven);

            file_my_screen_item_one.setOnClickListener(this);
            file_my_screen_item_two.setOnClickListener(this);
            file_my_screen_item_three.setOnClickListener(this);
            file_my_screen_item_four.setOnClickListener(this);
            file_my_screen_item_five.setOnClickListener(this);
            file_my_screen_item_six.setOnClickListener(this);
            file_my_screen_item_seven.setOnClickListener(this);

        });

        file_public_upload.setOnClickListener(v -> {
            //这里进行上传
            DialogUIUtils.showToast("上传文件");
        });

        file_public_all_choose.setOnClickListener(v -> {
            DialogUIUtils.showToast("全选");
        });


        // Entering multi-select hides the filter and sort row and shows select-all. It disables
        // the multi-select and new-folder buttons, greys their labels and shows the bottom bar
        // with delete and move. onKeyDown and onOptionsItemSelected reverse each of these steps.
        file_my_multiselect.setOnClickListener(v -> {
            //这里进行多选标识
            flag = true;
            file_public_title.setText(getString(R.string.file_my_text_sixteen));
            file_public_layout_one.setVisibility(View.GONE);
            file_public_all_choose.setVisibility(View.VISIBLE);
            file_my_multiselect.setEnabled(false);
            file_my_new_file.setEnabled(false);
            file_my_multiselect_tv.setTextColor(getResources().getColor(R.color.word_four));
            file_my_new_file_tv.setTextColor(getResources().getColor(R.color.word_four));
            file_my_relative_bottom.setVisibility(View.VISIBLE);
        });

        // While the sort popup is open, its button label is coloured word_six. The popup fills the
        // width and appears below file_public_layout_two.
        file_public_sort.setOnClickListener(v -> {
            //这里进行排序
            file_public_sort_tv.setTextColor(getResources().getColor(R.color.word_six));
            sortPopWindow = new PopupWindow(file_sort_window_item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            sortPopWindow.setContentView(file_sort_window_item);
            sortPopWindow.showAsDropDown(file_public_layout_two);

            RelativeLayout file_my_sort_item_one = (RelativeLayout) file_sort_window_item.findViewById(R.id.file_my_sort_item_one);
            RelativeLayout file_my_sort_item_two = (RelativeLayout) file_sort_window_item.findViewById(R.id.file_my_sort_item_two);
            file_my_sort_item_one.setOnClickListener(this);
            file_my_sort_item_two.setOnClickListener(this);

            // Runs on every dismissal, including the dismiss() calls in onClick, so the label
            // always returns to word_two when the popup closes.
            sortPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    file_public_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                }
            });
        });

        file_my_new_file.setOnClickListener(v -> {
            //这里进行新建文件操作
            DialogUIUtils.showToast("新建文件夹");
        });

        file_public_delete.setOnClickListener(v -> {
            //这里进来是删除操作
            DialogUIUtils.showToast("删除");
        });
        file_public_move.setOnClickListener(v -> {
            //这里进来是移除操作
            DialogUIUtils.showToast("移除");
        });
    }

    /**
     * Receives clicks only from the popup rows wired in initEvent, so the popup field for each
     * case has already been created before that case can run.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Choosing a sort row copies its text to the sort label. It highlights that row's text
            // with word_six and shows its check image, resets the other row to word_one and hides
            // that row's image, then closes the popup.
            case R.id.file_my_sort_item_one:
                file_public_sort_tv.setText(getString(R.string.file_my_text_one));
                file_public_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                sort_item_text_one.setTextColor(getResources().getColor(R.color.word_six));
                sort_item_image_one.setVisibility(View.VISIBLE);
                sort_item_text_two.setTextColor(getResources().getColor(R.color.word_one));
                sort_item_image_two.setVisibility(View.GONE);
                sortPopWindow.dismiss();
                break;
            case R.id.file_my_sort_item_two:
                file_public_sort_tv.setText(getString(R.string.file_my_text_two));
                file_public_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                sort_item_text_one.setTextColor(getResources().getColor(R.color.word_one));
                sort_item_image_one.setVisibility(View.GONE);
                sort_item_text_two.setTextColor(getResources().getColor(R.color.word_six));
                sort_item_image_two.setVisibility(View.VISIBLE);
                sortPopWindow.dismiss();
                break;
            // Each of the seven filter rows shows a toast naming its file category and then closes
            // the filter popup. No list is changed.
            case R.id.file_my_screen_item_one:
                DialogUIUtils.showToast("压缩包");
                screenPopWindow.dismiss();
                break;
            case R.id.file_my_screen_item_two:
                DialogUIUtils.showToast("文档");
                screenPopWindow.dismiss();
                break;
            case R.id.file_my_screen_item_three:
                DialogUIUtils.showToast("图片");
                screenPopWindow.dismiss();
                break;
            case R.id.file_my_screen_item_four:
                DialogUIUtils.showToast("视频");
                screenPopWindow.dismiss();
                break;
            case R.id.file_my_screen_item_five:
                DialogUIUtils.showToast("音频");
                screenPopWindow.dismiss();
                break;
            case R.id.file_my_screen_item_six:
                DialogUIUtils.showToast("应用");
                screenPopWindow.dismiss();
                break;
            case R.id.file_my_screen_item_seven:
                DialogUIUtils.showToast("其他");
                screenPopWindow.dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * On the back key's down event, multi-select mode is left by undoing every step from the
     * multi-select handler; outside that mode the activity finishes. Any other key goes to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (flag) {
                flag = false;
                file_public_title.setText(getString(R.string.file_my_title_text));
                file_public_layout_one.setVisibility(View.VISIBLE);
                file_public_all_choose.setVisibility(View.GONE);
                file_my_multiselect.setEnabled(true);
                file_my_new_file.setEnabled(true);
                file_my_multiselect_tv.setTextColor(getResources().getColor(R.color.word_two));
                file_my_new_file_tv.setTextColor(getResources().getColor(R.color.word_two));
                file_my_relative_bottom.setVisibility(View.GONE);
            } else {
                this.finish();
            }
        } else {
            // Only this branch returns the superclass result. Both back-key branches fall through
            // to return true, so the key counts as handled.
            return super.onKeyDown(keyCode, event);
        }

        return true;
    }

    /**
     * The toolbar's up arrow behaves exactly like the back key: it first leaves multi-select mode,
     * otherwise it finishes the activity. Other menu items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // These steps duplicate the back-key branch in onKeyDown, so a change to exiting
        // multi-select mode must be made in both places.
        if (item.getItemId() == android.R.id.home) {
            if (flag) {
                flag = false;
                file_public_title.setText(getString(R.string.file_my_title_text));
                file_public_layout_one.setVisibility(View.VISIBLE);
                file_public_all_choose.setVisibility(View.GONE);
                file_my_multiselect.setEnabled(true);
                file_my_new_file.setEnabled(true);
                file_my_multiselect_tv.setTextColor(getResources().getColor(R.color.word_two));
                file_my_new_file_tv.setTextColor(getResources().getColor(R.color.word_two));
                file_my_relative_bottom.setVisibility(View.GONE);
            } else {
                this.finish();
            }
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
