/*
 * Binds each entry of the user's file list into a row view and gives every row an action sheet.
 * convert() fills a recycled row: a day header (only under date sorting outside move mode), the
 * name, date and size, an icon chosen by blob type, and either a checkbox or a "more" button
 * depending on check mode. Ticking the checkbox writes the choice onto the bean and asks the
 * activity to recount. The "more" button builds a sheet whose tapped position maps to send, email,
 * rename, move or delete, and deletion goes through the activity's presenter. The setters hold
 * state read only at bind time, so the list must be redrawn after changing them.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.myfile.adapter;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.email.vp.EmailSendActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeletePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileSendBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamBean;
import com.lorvavel.jointoffice.module.skydrive.util.ShowFileType;
import com.lorvavel.jointoffice.module.skydrive.vp.FileRenameActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.myfile.vp.FileMyActivity;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.FileSizeUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dou361.dialogui.listener.DialogUIListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows come from CommonAdapter, which inflates file_listview_item and calls convert once per
 * visible item with its ViewHolder.
 */
public class FileMyAdapter extends CommonAdapter<FilesMyOrShareOrTeamBean> {
    /**
     * Selection mode: true shows the checkbox column and hides the "more" button, false does the
     * reverse.
     */
    private boolean isShowCheck = false;
    private FileMyActivity fileMyActivity;
    /**
     * The same list handed to the superclass, kept so convert can read the previous item's date
     * when deciding on a day header.
     */
    private List<FilesMyOrShareOrTeamBean> list;
    /**
     * When true, day headers are suppressed even under date sorting.
     */
    private boolean moveFlag;
    /**
     * Sort key with no default; convert calls equals on it, so it needs setting before rows are
     * bound, or the call throws into the catch block.
     */
    private String mySort;

    /**
     * The activity is kept with its concrete type because the listeners call its own members:
     * refreshCheckNum, setFileSendBean, getPresenter and its folder fields.
     */
    public FileMyAdapter(FileMyActivity context, List<FilesMyOrShareOrTeamBean> files) {
        super(context, files, R.layout.file_listview_item);
        this.fileMyActivity = context;
        this.list = files;
    }

    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    public void setMoveFlag(boolean moveFlag) {
        this.moveFlag = moveFlag;
    }

    public void setMySort(String mySort) {
        this.mySort = mySort;
    }

    @Override
    public void convert(ViewHolder holder, final FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean) {
        try {
            // The holder's position indexes into list so the previous row can be compared.
            int position = holder.getPosition();
            View view = holder.getConvertView();
            LinearLayout file_list_view_item_top_layout = (LinearLayout) view.findViewById(R.id.file_list_view_item_top_layout);
            TextView file_list_view_item_date = (TextView) view.findViewById(R.id.file_list_view_item_date);
            LinearLayout file_list_view_item_check_linear = (LinearLayout) view.findViewById(R.id.file_list_view_item_check_linear);
            final CheckBox file_open_check_box = (CheckBox) view.findViewById(R.id.file_open_check_box);
            ImageView file_list_view_item_blob_type = (ImageView) view.findViewById(R.id.file_list_view_item_blob_type);
            TextView file_list_view_item_file_name = (TextView) view.findViewById(R.id.file_list_view_item_file_name);
            TextView file_list_view_item_file_date = (TextView) view.findViewById(R.id.file_list_view_item_file_date);
            TextView file_list_view_item_file_size = (TextView) view.findViewById(R.id.file_list_view_item_file_size);
            LinearLayout file_list_view_item_more_linear = (LinearLayout) view.findViewById(R.id.file_list_view_item_more_linear);
            // Reset first because row views are recycled; without it a row could keep a header set
            // for an earlier item.
            file_list_view_item_top_layout.setVisibility(View.GONE);
            String formatDate = filesMyOrShareOrTeamBean.getDate();
            if (mySort.equals("date")) {
                if (!moveFlag) {
                    // The first row always starts a new day group.
                    if (position == 0) {
                        file_list_view_item_top_layout.setVisibility(View.VISIBLE);
                        Date date = DateUtil.str2Date(formatDate);
                        file_list_view_item_date.setText(DateUtil.getDay(date.getTime()));
                    } else {
                        // A header shows only when this item's day string differs from the
                        // previous item's; for example two items on the same day at positions 3
                        // and 4 give equal strings, so position 4 hides its header.
                        String lastDate = list.get(position - 1).getDate();
                        Date lastDateDate = DateUtil.str2Date(lastDate);
                        Date date = DateUtil.str2Date(formatDate);
                        String lastDay = DateUtil.getDay(lastDateDate.getTime());
                        String day = DateUtil.getDay(date.getTime());
                        if (lastDay.equals(day)) {
                            file_list_view_item_top_layout.setVisibility(View.GONE);
                        } else {
                            file_list_view_item_top_layout.setVisibility(View.VISIBLE);
                            Date date2 = DateUtil.str2Date(formatDate);
                            file_list_view_item_date.setText(DateUtil.getDay(date2.getTime()));
                        }
                    }
                }
            }
            if (filesMyOrShareOrTeamBean.getName() != null) {
                file_list_view_item_file_name.setText(Utility.getLenName(filesMyOrShareOrTeamBean.getName()));
            }
            file_list_view_item_file_date.setText(formatDate);
            // A null or "0" length clears the size text.
            if (filesMyOrShareOrTeamBean.getLength() != null && !filesMyOrShareOrTeamBean.getLength().equals("0")) {
                file_list_view_item_file_size.setText(filesMyOrShareOrTeamBean.getLength());
            } else {
                file_list_view_item_file_size.setText("");
            }
            // A blob type of "1" is treated as a folder: folder icon and no size, while other
            // values get an icon from the file type and URL.
            if ("1".equals(filesMyOrShareOrTeamBean.getBlobtype())) {
                file_list_view_item_file_size.setVisibility(View.GONE);
                ImageCache.setSquareIntView(R.mipmap.icon_skydrive_folder,
                        file_list_view_item_blob_type, fileMyActivity);
            } else {
                file_list_view_item_file_size.setVisibility(View.VISIBLE);
                ShowFileType.setImageFile(filesMyOrShareOrTeamBean.getType(), file_list_view_item_blob_type,
                        fileMyActivity, filesMyOrShareOrTeamBean.getUrl());
            }
            // State is restored from the bean on every bind so a recycled checkbox shows its own
            // item's selection rather than the previous one's.
            file_open_check_box.setChecked(filesMyOrShareOrTeamBean.isCheckFlag());
            if (isShowCheck) {
                file_list_view_item_check_linear.setVisibility(View.VISIBLE);
                file_list_view_item_more_linear.setVisibility(View.GONE);
            } else {
                file_list_view_item_check_linear.setVisibility(View.GONE);
                file_list_view_item_more_linear.setVisibility(View.VISIBLE);
            }
            file_open_check_box.setOnClickListener(v -> {
                file_open_check_box.setChecked(file_open_check_box.isChecked());
                // The bean carries the selection, so it survives scrolling, and refreshCheckNum
                // lets the activity update its count.
                filesMyOrShareOrTeamBean.setCheckFlag(file_open_check_box.isChecked());
                fileMyActivity.refreshCheckNum();
            });
            // A fresh listener per bind captures the bean now shown, so a recycled row never acts
            // on an item it used to display.
            file_list_view_item_more_linear.setOnClickListener(new MyMoreOnClickListener(filesMyOrShareOrTeamBean));
        } catch (Exception e) {
            e.getStackTrace();
            ExceptionSave.ExceptionSetData(fileMyActivity, e);
        }
    }

    /**
     * Click handler for a row's "more" button; it opens an action sheet bound to one bean.
     */
    private class MyMoreOnClickListener implements View.OnClickListener {

        private FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean;

        public MyMoreOnClickListener(FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean) {
            this.filesMyOrShareOrTeamBean = filesMyOrShareOrTeamBean;
        }

        @Override
        public void onClick(View v) {
            final List<TieBean> strings = new ArrayList<>();
            // Only non-folders get the two leading entries, which map below to sending to a
            // contact and emailing.
            if (!"1".equals(filesMyOrShareOrTeamBean.getBlobtype())) {
                strings.add(new TieBean(fileMyActivity.getString(R.string.file_my_text_item_one)));
                strings.add(new TieBean(fileMyActivity.getString(R.string.file_my_text_item_two)));
            }
            strings.add(new TieBean(fileMyActivity.getString(R.string.file_my_text_item_three)));
            strings.add(new TieBean(fileMyActivity.getString(R.string.file_my_text_item_four)));
            strings.add(new TieBean(fileMyActivity.getString(R.string.file_my_text_item_five)));
            DialogUIUtils.showSheet(fileMyActivity, strings, "", Gravity.CENTER, true, true,
                    new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            // Folders lack the first two items, so shift the index to match the file menu
                            int index = position;
                            // A folder's sheet has exactly three entries, so tapping its first
                            // entry (position 0) becomes index 2, the rename action; a file's
                            // five-entry sheet keeps positions unchanged.
                            if (strings.size() <= 3) {
                                index = index + 2;
                            }
                            switch (index) {
                                case 0:
                                    // Send to a person: a contacts picker is started for a result,
                                    // and the file's URL, formatted size, name and type are placed
                                    // on the activity rather than in the intent.
                                    String fileName = filesMyOrShareOrTeamBean.getName();
                                    Intent executorIntent = new Intent(fileMyActivity,
                                            ContactsMainActivity.class);
                                    executorIntent.putExtra("contactsmainactivitytype", 2);
                                    executorIntent.putExtra("contactsmainactivityradio", 1);
                                    FileSendBean fileSendBean = new FileSendBean();
                                    fileSendBean.setFileUrl(filesMyOrShareOrTeamBean.getUrl());
                                    fileSendBean.setSize(FileSizeUtil.formatFileSize((filesMyOrShareOrTeamBean.getLength())));
                                    // An empty name falls back to "defaultName" so the send bean
                                    // never carries a blank name.
                                    if (StringUtil.isEmpty(fileName)) {
                                        fileName = "defaultName";
                                    }
                                    fileSendBean.setName(fileName);
                                    fileSendBean.setType(String.valueOf(filesMyOrShareOrTeamBean.getType()));
                                    fileMyActivity.setFileSendBean(fileSendBean);
                                    fileMyActivity.startActivityForResult(executorIntent, FileMyActivity.REQUEST_CODE_CHOOSE_PERSON);
                                    break;
                                case 1:
                                    // Opens the email composer with the file's URL, name and id as
                                    // extras.
                                    Intent intentEmail = new Intent(fileMyActivity, EmailSendActivity.class);
                                    intentEmail.putExtra("file", filesMyOrShareOrTeamBean.getUrl());
                                    intentEmail.putExtra("emailsendname", filesMyOrShareOrTeamBean.getName());
                                    intentEmail.putExtra("emailsenduid",
                                            filesMyOrShareOrTeamBean.getWenJianJiaId());
                                    fileMyActivity.startActivity(intentEmail);
                                    break;
                                case 2:
                                    // Rename is started for a result under the rename code,
                                    // passing name, id and blob type.
                                    Intent intent = new Intent(fileMyActivity, FileRenameActivity.class);
                                    intent.putExtra("filerenameactivityname",
                                            filesMyOrShareOrTeamBean.getName());
                                    intent.putExtra("filerenameactivityid",
                                            filesMyOrShareOrTeamBean.getWenJianJiaId());
                                    intent.putExtra("filerenameactivitytype",
                                            filesMyOrShareOrTeamBean.getBlobtype());
                                    fileMyActivity.startActivityForResult(intent, FileMyActivity.FILE_MY_ACTIVITY_RENAME_CODE);
                                    break;
                                case 3:
                                    // Move opens another instance of the list activity in move
                                    // mode, carrying the current folder ids and title.
                                    Intent intent1 = new Intent(fileMyActivity, FileMyActivity.class);
                                    intent1.putExtra("file_my_main_activity_file_id", fileMyActivity.myMainId);
                                    intent1.putExtra("file_my_activity_file_id", fileMyActivity.myFileId);
                                    intent1.putExtra("file_my_activity_file_title", fileMyActivity.titleName);
                                    intent1.putExtra("file_my_boolean_file_move", true);
                                    // The single bean is wrapped in a list, so the extra holds a
                                    // one-element JSON array.
                                    List<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanList = new ArrayList<>();
                                    filesMyOrShareOrTeamBeanList.add(filesMyOrShareOrTeamBean);
                                    intent1.putExtra("file_my_boolean_file_move_bean",
                                            new Gson().toJson(filesMyOrShareOrTeamBeanList));
                                    fileMyActivity.startActivity(intent1);
                                    break;
                                case 4:
                                    // Deletion is not immediate; it first asks for confirmation.
                                    deleteFile(filesMyOrShareOrTeamBean);
                                    break;
                            }
                        }
                    }).show();
        }
    }

    /**
     * Shows a confirmation alert; on confirm builds a one-item delete list from the bean's blob
     * type and id, shows a dialog and hands the list to the presenter, and on cancel does nothing.
     */
    private void deleteFile(final FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean) {
        DialogUIUtils.showMdAlert(fileMyActivity, "", fileMyActivity.getString(R.string.file_my_text_delete_file_all), new DialogUIListener() {
            @Override
            public void onPositive() {
                List<FileDeletePara> fileDeleteParaList = new ArrayList<>();
                FileDeletePara fileDeletePara = new FileDeletePara(filesMyOrShareOrTeamBean.getBlobtype(),
                        filesMyOrShareOrTeamBean.getWenJianJiaId());
                fileDeleteParaList.add(fileDeletePara);
                // The dialog is shown before the request starts; it is not dismissed here.
                DialogUIUtils.showTie(fileMyActivity);
                fileMyActivity.getPresenter().deleteFile(fileDeleteParaList);
            }

            // Cancelling leaves the item and list untouched.
            @Override
            public void onNegative() {

            }
        }).show();
    }
}
