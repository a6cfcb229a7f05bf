/*
 * Binds each FilesMyOrShareOrTeamBean into a file_share_listview_item row for FileShareActivity
 * and turns the row's buttons into actions that the activity carries out. Which parts of a row
 * appear depends on the activity's isMainFile and authority flags and on this adapter's
 * isShowCheck, moveFlag and mySort, which the setters change and which take effect the next time
 * rows are bound. Selection lives in each bean's checkFlag, not in the views, so it survives view
 * recycling. The more-button opens a sheet whose choice is mapped to send, email, rename, move or
 * delete, each started through the activity or its presenter.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.share.adapter;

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
import com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp.FileAttributeActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.share.vp.FileShareActivity;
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

public class FileShareAdapter extends CommonAdapter<FilesMyOrShareOrTeamBean> {

    /**
     * The same list handed to the super adapter, read here by position so a row can compare its
     * date with the row above it.
     */
    private List<FilesMyOrShareOrTeamBean> list;

    private FileShareActivity fileShareActivity;

    /**
     * When true and the activity has full authority, rows show the check box in place of the
     * more-button.
     */
    private boolean isShowCheck = false;

    /**
     * When true, date group headers are never shown, even under date sorting.
     */
    private boolean moveFlag;

    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    /**
     * Only the value "date" turns on group headers. convert calls equals on it, so setMySort must
     * give it a value before rows are bound.
     */
    private String mySort;

    public void setMoveFlag(boolean moveFlag) {
        this.moveFlag = moveFlag;
    }

    public void setMySort(String mySort) {
        this.mySort = mySort;
    }

    public FileShareAdapter(FileShareActivity fileShareActivity, List<FilesMyOrShareOrTeamBean> list) {
        super(fileShareActivity, list, R.layout.file_share_listview_item);
        this.fileShareActivity = fileShareActivity;
        this.list = list;
    }

    @Override
    public void convert(ViewHolder holder, FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean) {
        try {
            // The holder's position is used to look up the previous bean in list for the header
            // check.
            int position = holder.getPosition();
            View convertView = holder.getConvertView();

            //首个
            LinearLayout file_share_item_top_layout = convertView.findViewById(R.id.file_share_item_top_layout);
            TextView file_share_item_date = convertView.findViewById(R.id.file_share_item_date);

            LinearLayout file_share_list_view_item_check_linear = convertView.findViewById(R.id.file_share_list_view_item_check_linear);
            CheckBox file_share_open_check_box = convertView.findViewById(R.id.file_share_open_check_box);

            ImageView file_share_list_view_image = convertView.findViewById(R.id.file_share_list_view_image);
            TextView file_share_list_view_item_file_name = convertView.findViewById(R.id.file_share_list_view_item_file_name);

            LinearLayout file_share_list_item_linear_team = convertView.findViewById(R.id.file_share_list_item_linear_team);
            TextView file_share_list_view_item_file_size = convertView.findViewById(R.id.file_share_list_view_item_file_size);
            TextView file_share_list_view_item_people = convertView.findViewById(R.id.file_share_list_view_item_people);
            TextView file_share_list_view_item_team = convertView.findViewById(R.id.file_share_list_view_item_team);
            TextView file_share_list_view_set = convertView.findViewById(R.id.file_share_list_view_set);

            LinearLayout file_share_list_item_linear_date = convertView.findViewById(R.id.file_share_list_item_linear_date);
            TextView file_list_view_item_file_date = convertView.findViewById(R.id.file_list_view_item_file_date);
            TextView file_list_view_item_file_size = convertView.findViewById(R.id.file_list_view_item_file_size);

            LinearLayout file_share_list_view_item_linear = convertView.findViewById(R.id.file_share_list_view_item_linear);

            //首个：按日期排序时显示日期分组头
            file_share_item_top_layout.setVisibility(View.GONE);
            String formatDate = filesMyOrShareOrTeamBean.getDate();
            if(mySort.equals("date") && !moveFlag){
                // The first row always opens a group, so it always gets a header.
                if(position == 0){
                    file_share_item_top_layout.setVisibility(View.VISIBLE);
                    Date date = DateUtil.str2Date(formatDate);
                    String date2Str = DateUtil.getDay(date.getTime());
                    file_share_item_date.setText(date2Str);
                }else{
                    // Compares the strings DateUtil.getDay gives for the previous and current
                    // rows, not the raw dates, so rows whose dates map to the same string share
                    // one header and only the first of them shows it.
                    String lastDate = list.get(position-1).getDate();
                    Date date1 = DateUtil.str2Date(lastDate);
                    Date date2 = DateUtil.str2Date(formatDate);
                    String date2StrLast = DateUtil.getDay(date1.getTime());
                    String date2StrNow = DateUtil.getDay(date2.getTime());
                    boolean equals = date2StrLast.equals(date2StrNow);
                    if(equals){
                        file_share_item_top_layout.setVisibility(View.GONE);
                    }else{
                        file_share_item_top_layout.setVisibility(View.VISIBLE);
                        Date date = DateUtil.str2Date(formatDate);
                        String date2Str = DateUtil.getDay(date.getTime());
                        file_share_item_date.setText(date2Str);
                    }
                }
            }

            if(null != filesMyOrShareOrTeamBean.getName())
                file_share_list_view_item_file_name.setText(Utility.getLenName(filesMyOrShareOrTeamBean.getName()));
            if(null != filesMyOrShareOrTeamBean.getRenyuanname())
                file_share_list_view_item_people.setText(filesMyOrShareOrTeamBean.getRenyuanname());
            // A null or "0" length hides the size; otherwise the raw string gets "kb" appended, so
            // "120" shows as "120kb" with no unit conversion.
            if(null != filesMyOrShareOrTeamBean.getLength() && !filesMyOrShareOrTeamBean.getLength().equals("0")) {
                file_share_list_view_item_file_size.setVisibility(View.VISIBLE);
                file_share_list_view_item_file_size.setText(filesMyOrShareOrTeamBean.getLength() + "kb");
            }
            else
                file_share_list_view_item_file_size.setVisibility(View.GONE);
            if(null != filesMyOrShareOrTeamBean.getQunzuname())
                file_share_list_view_item_team.setText(filesMyOrShareOrTeamBean.getQunzuname());

            // Blobtype "1" gets the folder icon. Any other value gets an icon that ShowFileType
            // picks from the numeric type and the url.
            if("1".equals(filesMyOrShareOrTeamBean.getBlobtype())){
                ImageCache.setSquareIntView(R.mipmap.icon_skydrive_folder, file_share_list_view_image, fileShareActivity);
            } else {
                ShowFileType.setImageFile(filesMyOrShareOrTeamBean.getType(), file_share_list_view_image, fileShareActivity, filesMyOrShareOrTeamBean.getUrl());
            }
            // Restored from the bean on every bind, since the reused box may still hold another
            // row's state.
            file_share_open_check_box.setChecked(filesMyOrShareOrTeamBean.isCheckFlag());

            //我的文件与其他文件分别显示
            if(fileShareActivity.isMainFile){
                if(filesMyOrShareOrTeamBean.getType()==1)
                    file_share_list_view_set.setVisibility(View.VISIBLE);
                else
                    file_share_list_view_set.setVisibility(View.GONE);
                file_share_list_item_linear_date.setVisibility(View.GONE);
                file_share_list_item_linear_team.setVisibility(View.VISIBLE);
                file_share_list_view_item_linear.setVisibility(View.GONE);

                // Registered on each bind so the click uses the bean now bound to this view, not
                // one from an earlier use of the view.
                file_share_list_view_set.setOnClickListener(v -> {
                    Intent intent = new Intent(fileShareActivity, FileAttributeActivity.class);
                    intent.putExtra("fileattributeactivityname", filesMyOrShareOrTeamBean.getName());
                    intent.putExtra("fileattributeactivityid", filesMyOrShareOrTeamBean.getWenJianJiaId());
                    intent.putExtra("fileattributeactivitytype", filesMyOrShareOrTeamBean.getBlobtype());
                    fileShareActivity.startActivity(intent);
                });
            }else{
                // Other rows swap in the date line and repeat the same null-or-"0" size rule on
                // their own size view.
                file_share_list_item_linear_team.setVisibility(View.GONE);
                file_share_list_item_linear_date.setVisibility(View.VISIBLE);

                file_list_view_item_file_date.setText(filesMyOrShareOrTeamBean.getDate());
                if(null != filesMyOrShareOrTeamBean.getLength() && !filesMyOrShareOrTeamBean.getLength().equals("0")) {
                    file_list_view_item_file_size.setVisibility(View.VISIBLE);
                    file_list_view_item_file_size.setText(filesMyOrShareOrTeamBean.getLength() + "kb");
                }
                else
                    file_list_view_item_file_size.setVisibility(View.GONE);

                // Look or upload authority hides the more-button. Only full authority reaches the
                // check box and the action menu below.
                if(fileShareActivity.isLookAuthority || fileShareActivity.isUploadAuthority){
                    file_share_list_view_item_linear.setVisibility(View.GONE);
                }else if(fileShareActivity.isAllAuthority){
                    //多选框
                    if(isShowCheck){
                        file_share_list_view_item_check_linear.setVisibility(View.VISIBLE);
                        file_share_list_view_item_linear.setVisibility(View.GONE);
                    }else{
                        file_share_list_view_item_check_linear.setVisibility(View.GONE);
                        file_share_list_view_item_linear.setVisibility(View.VISIBLE);
                    }

                    // By the time onClick runs the box has already toggled. Its new state is
                    // copied into the bean so it outlasts recycling, then the activity recounts
                    // the selection.
                    file_share_open_check_box.setOnClickListener(v -> {
                        file_share_open_check_box.setChecked(file_share_open_check_box.isChecked());
                        filesMyOrShareOrTeamBean.setCheckFlag(file_share_open_check_box.isChecked());
                        fileShareActivity.refreshCheckNum();
                    });

                    // A new listener is built per bind so it holds this row's bean.
                    file_share_list_view_item_linear.setOnClickListener(new MyMoreOnClickListener(filesMyOrShareOrTeamBean));
                }

            }
        }catch (Exception e){
            e.getStackTrace();
            // Any exception while binding stops the rest of this row and is handed to
            // ExceptionSave with the activity, so one bad row, for example a date that fails to
            // parse, does not end the list.
            ExceptionSave.ExceptionSetData(fileShareActivity,e);
        }
    }

    /**
     * Shows a confirmation alert. On confirm it sends a one-element list of FileDeletePara built
     * from the blobtype and id to the presenter, after showing a loading dialog. Cancel does
     * nothing. The loading dialog is not dismissed here.
     */
    private void deleteFile(FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean){
        DialogUIUtils.showMdAlert(fileShareActivity, "", fileShareActivity.getString(R.string.file_my_text_delete_file_all), new DialogUIListener() {
            @Override
            public void onPositive() {
                List<FileDeletePara> fileDeleteParaList = new ArrayList<>();
                FileDeletePara fileDeletePara = new FileDeletePara(filesMyOrShareOrTeamBean.getBlobtype(),filesMyOrShareOrTeamBean.getWenJianJiaId());
                fileDeleteParaList.add(fileDeletePara);

                DialogUIUtils.showTie(fileShareActivity);
                fileShareActivity.getPresenter().deleteFile(fileDeleteParaList);
            }

            @Override
            public void onNegative() {
            }
        }).show();
    }

    /**
     * Opens the action sheet for the one bean captured when the row was bound.
     */
    private class MyMoreOnClickListener implements View.OnClickListener {
        private FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean;
        public MyMoreOnClickListener(FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean){
            this.filesMyOrShareOrTeamBean = filesMyOrShareOrTeamBean;
        }
        @Override
        public void onClick(View v) {
            List<TieBean> strings = new ArrayList<>();
            // 添加数据
            if(!"1".equals(filesMyOrShareOrTeamBean.getBlobtype())){
                strings.add(new TieBean(fileShareActivity.getString(R.string.file_my_text_item_one)));
                strings.add(new TieBean(fileShareActivity.getString(R.string.file_my_text_item_two)));
            }
            strings.add(new TieBean(fileShareActivity.getString(R.string.file_my_text_item_three)));
            strings.add(new TieBean(fileShareActivity.getString(R.string.file_my_text_item_four)));
            strings.add(new TieBean(fileShareActivity.getString(R.string.file_my_text_item_five)));

            DialogUIUtils.showSheet(fileShareActivity, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {

                @Override
                public void onItemClick(CharSequence text, int position) {
                    // Re-aligns the shorter folder sheet with the five-item case numbers. A
                    // folder's tap on index 0 becomes 2, the rename case, and index 2 becomes 4,
                    // the delete case.
                    if (strings.size() <= 3) {
                        position = position + 2;
                    }
                    switch (position) {
                        // The send data is stored on the activity before the contact picker
                        // starts, so the activity can use it when the REQUEST_CODE_CHOOSE_PERSON
                        // result comes back. An empty name falls back to "defaultName", and the
                        // size string is passed through FileSizeUtil.formatFileSize.
                        case 0:
                            String fileUrl = filesMyOrShareOrTeamBean.getUrl();
                            String fileSize=filesMyOrShareOrTeamBean.getLength();
                            String fileName=filesMyOrShareOrTeamBean.getName();
                            Intent executorIntent = new Intent(fileShareActivity, ContactsMainActivity.class);
                            executorIntent.putExtra("contactsmainactivitytype",2);
                            executorIntent.putExtra("contactsmainactivityradio",1);
                            FileSendBean fileSendBean = new FileSendBean();
                            fileSendBean.setFileUrl(fileUrl);
                            fileSendBean.setSize(FileSizeUtil.formatFileSize(fileSize));
                            fileSendBean.setName(StringUtil.isEmpty(fileName)?"defaultName":fileName);
                            fileSendBean.setType(String.valueOf(filesMyOrShareOrTeamBean.getType()));
                            fileShareActivity.setFileSendBean(fileSendBean);
                            fileShareActivity.startActivityForResult(executorIntent, FileShareActivity.REQUEST_CODE_CHOOSE_PERSON);
                            break;
                        case 1:
                            // Starts the email composer with the file's url, name and id as
                            // extras.
                            Intent intentEmail=new Intent(fileShareActivity, EmailSendActivity.class);
                            intentEmail.putExtra("file",filesMyOrShareOrTeamBean.getUrl());
                            intentEmail.putExtra("emailsendname",filesMyOrShareOrTeamBean.getName());
                            intentEmail.putExtra("emailsenduid",filesMyOrShareOrTeamBean.getWenJianJiaId());
                            fileShareActivity.startActivity(intentEmail);
                            break;
                        case 2:
                            // Started for a result under FILE_SHARE_ACTIVITY_RENAME_CODE, so the
                            // activity can react once the rename screen closes.
                            Intent intent = new Intent(fileShareActivity, FileRenameActivity.class);
                            intent.putExtra("filerenameactivityname", filesMyOrShareOrTeamBean.getName());
                            intent.putExtra("filerenameactivityid", filesMyOrShareOrTeamBean.getWenJianJiaId());
                            intent.putExtra("filerenameactivitytype", filesMyOrShareOrTeamBean.getBlobtype());
                            fileShareActivity.startActivityForResult(intent, FileShareActivity.FILE_SHARE_ACTIVITY_RENAME_CODE);
                            break;
                        case 3:
                            // Opens a new FileShareActivity at the current main id, folder id and
                            // title with the move flag set. The chosen bean goes along as a
                            // one-element JSON list made by Gson.
                            Intent intent1 = new Intent(fileShareActivity, FileShareActivity.class);
                            intent1.putExtra("file_share_main_activity_file_id", fileShareActivity.myMainId);
                            intent1.putExtra("file_share_activity_file_id", fileShareActivity.myFileId);
                            intent1.putExtra("file_share_activity_file_title", fileShareActivity.titleName);
                            intent1.putExtra("file_share_boolean_file_move", true);

                            List<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanList = new ArrayList<>();
                            filesMyOrShareOrTeamBeanList.add(filesMyOrShareOrTeamBean);
                            intent1.putExtra("file_share_boolean_file_move_bean", new Gson().toJson(filesMyOrShareOrTeamBeanList));
                            fileShareActivity.startActivity(intent1);
                            break;
                        case 4:
                            // Deletion goes through the confirmation dialog and is never sent
                            // straight away.
                            deleteFile(filesMyOrShareOrTeamBean);
                            break;
                        default:
                            break;
                    }
                }
            }).show();
        }
    }
}
