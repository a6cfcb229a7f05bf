/*
 * Binds each row of a team file list to its views and handles the per-row actions menu. When the
 * sort is "date" and move mode is off, convert adds a day header wherever a row's day differs from
 * the previous row's day. The row's more button opens an action sheet; each choice either launches
 * another activity through the host activity or, for delete, asks for confirmation and then passes
 * the request to the host's presenter. setMySort must be called before rows are bound, because
 * convert compares the sort value directly and a null ends binding in its catch block.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.team.adapter;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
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
import com.lorvavel.jointoffice.module.skydrive.vp.team.vp.FileTeamActivity;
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
 * Uses the file_team_item layout; the list is kept both by the base adapter and by this class, so
 * they share one instance.
 */
public class FileTeamAdapter extends CommonAdapter<FilesMyOrShareOrTeamBean> {

    /**
     * Host activity, used as the context for views and dialogs, to start activities, and to reach
     * the presenter and the current folder's ids and title.
     */
    private FileTeamActivity fileTeamActivity;
    /**
     * Same list object passed to the base adapter; convert reads the previous element by row
     * position, so its order must match the displayed rows.
     */
    private List<FilesMyOrShareOrTeamBean> list;

    /**
     * When true, day headers are not shown even under date sorting.
     */
    private boolean moveFlag;

    public void setMoveFlag(boolean moveFlag) {
        this.moveFlag = moveFlag;
    }

    /**
     * Only the value "date" turns on day headers; any other non-null value shows plain rows.
     */
    private  String mySort;

    public void setMySort(String mySort) {
        this.mySort = mySort;
    }

    public FileTeamAdapter(FileTeamActivity fileTeamActivity, List<FilesMyOrShareOrTeamBean> datas) {
        super(fileTeamActivity, datas, R.layout.file_team_item);
        this.fileTeamActivity = fileTeamActivity;
        this.list = datas;
    }


    @Override
    public void convert(ViewHolder holder, FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean) {
        try {
            // The position is needed to compare this row's day with the row before it.
            int position = holder.getPosition();
            View convertView = holder.getConvertView();
            LinearLayout file_list_view_item_top_layout = (LinearLayout)convertView.findViewById(R.id.file_list_view_item_top_layout);
            TextView file_list_view_item_date = (TextView)convertView.findViewById(R.id.file_list_view_item_date);

            ImageView file_list_view_item_blob_type = (ImageView)convertView.findViewById(R.id.file_list_view_item_blob_type);
            TextView file_list_view_item_file_name = (TextView)convertView.findViewById(R.id.file_list_view_item_file_name);
            TextView file_list_view_item_file_date = (TextView)convertView.findViewById(R.id.file_list_view_item_file_date);
            TextView file_list_view_item_file_size = (TextView)convertView.findViewById(R.id.file_list_view_item_file_size);
            LinearLayout file_list_view_item_more_linear = (LinearLayout)convertView.findViewById(R.id.file_list_view_item_more_linear);
            // Hidden first because row views are reused, and a reused view may still show a header
            // from an earlier row.
            file_list_view_item_top_layout.setVisibility(View.GONE);
            String formatDate = filesMyOrShareOrTeamBean.getDate();
            // Example: rows on days A, A, B at positions 0, 1, 2 show a header at 0 (first row),
            // none at 1 (same day as 0), and one at 2 (day changed).
            if (mySort.equals("date")) {
                // 移动模式不分组 依然按照时间排序
                if (!moveFlag) {
                    if (position == 0) {
                        file_list_view_item_top_layout.setVisibility(View.VISIBLE);
                        Date date = DateUtil.str2Date(formatDate);
                        String strD = DateUtil.getDay(date.getTime());
                        file_list_view_item_date.setText(strD);

                    } else {

                        // Both dates go through DateUtil.getDay, so rows are grouped by the
                        // returned day string and not by the exact time.
                        Date dateTemp = DateUtil.str2Date(list.get(position - 1).getDate());
                        Date dateHere = DateUtil.str2Date(formatDate);
                        String strDTemp = DateUtil.getDay(dateTemp.getTime());
                        String strD = DateUtil.getDay(dateHere.getTime());
                        if (strDTemp.equals(strD)) {
                            file_list_view_item_top_layout.setVisibility(View.GONE);
                        } else {
                            file_list_view_item_top_layout.setVisibility(View.VISIBLE);
                            Date date = DateUtil.str2Date(formatDate);
                            file_list_view_item_date.setText(DateUtil.getDay(date.getTime()));
                        }
                    }
                }
            }
            if (filesMyOrShareOrTeamBean.getName() != null) {
                file_list_view_item_file_name.setText(Utility.getLenName(filesMyOrShareOrTeamBean.getName()));
            }
            file_list_view_item_file_date.setText(formatDate);
            // Cleared each time so a reused view does not keep the size of an earlier row.
            file_list_view_item_file_size.setText("");
            if (filesMyOrShareOrTeamBean.getLength() != null) {
                // A length of "0" leaves the size text empty rather than showing zero.
                if (!filesMyOrShareOrTeamBean.getLength().equals("0")) {
                    file_list_view_item_file_size.setText(filesMyOrShareOrTeamBean.getLength());
                }
            }
            // blobType 为 1是文件夹
            if ("1".equals(filesMyOrShareOrTeamBean.getBlobtype())) {
                file_list_view_item_file_size.setVisibility(View.GONE);
                ImageCache.setSquareIntView(R.mipmap.icon_skydrive_folder, file_list_view_item_blob_type, fileTeamActivity);
            } else {
                file_list_view_item_file_size.setVisibility(View.VISIBLE);
                ShowFileType.setImageFile(filesMyOrShareOrTeamBean.getType(), file_list_view_item_blob_type, fileTeamActivity,filesMyOrShareOrTeamBean.getUrl());
            }
            // The more button is visible only when qxtype is 1; otherwise the row offers no
            // actions.
            if (filesMyOrShareOrTeamBean.getQxtype() == 1) {
                file_list_view_item_more_linear.setVisibility(View.VISIBLE);
            } else {
                file_list_view_item_more_linear.setVisibility(View.GONE);
            }
            // A new listener is made on every bind so the menu acts on the bean now shown, not on
            // one that used this view before.
            file_list_view_item_more_linear.setOnClickListener(new MyMoreOnClickListener(filesMyOrShareOrTeamBean));

        } catch (Exception e) {
            e.getStackTrace();
            // Any failure while binding is passed to ExceptionSave; the row keeps whatever fields
            // were set before the failure.
            ExceptionSave.ExceptionSetData(fileTeamActivity, e);
        }
    }

    /**
     * Holds the bean of the row that was tapped and builds the action sheet for it.
     */
    private class MyMoreOnClickListener implements View.OnClickListener {
        private FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean;

        public MyMoreOnClickListener(FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean) {
            this.filesMyOrShareOrTeamBean = filesMyOrShareOrTeamBean;
        }

        @Override
        public void onClick(View v) {
            // Files get five entries (send to contact, send by email, rename, move, delete);
            // folders get only the last three.
            List<TieBean> strings = new ArrayList<>();
            // blobType 为 1是文件夹
            if (!"1".equals(filesMyOrShareOrTeamBean.getBlobtype())) {
                strings.add(new TieBean(fileTeamActivity.getString(R.string.file_my_text_item_one)));
                strings.add(new TieBean(fileTeamActivity.getString(R.string.file_my_text_item_two)));
            }
            strings.add(new TieBean(fileTeamActivity.getString(R.string.file_my_text_item_three)));
            strings.add(new TieBean(fileTeamActivity.getString(R.string.file_my_text_item_four)));
            strings.add(new TieBean(fileTeamActivity.getString(R.string.file_my_text_item_five)));
            DialogUIUtils.showSheet(fileTeamActivity, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    // The folder sheet has three entries, so its indexes 0 to 2 are shifted to 2
                    // to 4 to reach the same cases as for files; a folder tapping its third entry
                    // (delete) gives 2 + 2 = 4.
                    if (strings.size() <= 3) {
                        // 文件夹没有前两项
                        position += 2;
                    }
                    switch (position) {
                        case 0:
                            // 发送到联系人
                            String fileName = filesMyOrShareOrTeamBean.getName();
                            // The two extras set the mode of the contact picker; the picked person
                            // is returned through startActivityForResult.
                            Intent executorIntent = new Intent(fileTeamActivity, ContactsMainActivity.class);
                            executorIntent.putExtra("contactsmainactivitytype", 2);
                            executorIntent.putExtra("contactsmainactivityradio", 1);
                            // The send details are stored on the host activity before the picker
                            // starts, and REQUEST_CODE_CHOOSE_PERSON marks the result that belongs
                            // to this send.
                            FileSendBean fileSendBean = new FileSendBean();
                            fileSendBean.setFileUrl(filesMyOrShareOrTeamBean.getUrl());
                            fileSendBean.setSize(FileSizeUtil.formatFileSize(filesMyOrShareOrTeamBean.getLength()));
                            // An empty or missing name is replaced by "defaultName" so the send
                            // details always carry a name.
                            if (StringUtil.isEmpty(fileName)) {
                                fileName = "defaultName";
                            }
                            fileSendBean.setName(fileName);
                            fileSendBean.setType(String.valueOf(filesMyOrShareOrTeamBean.getType()));
                            fileTeamActivity.setFileSendBean(fileSendBean);
                            fileTeamActivity.startActivityForResult(executorIntent, FileTeamActivity.REQUEST_CODE_CHOOSE_PERSON);
                            break;
                        case 1:
                            // 发送到邮箱
                            Intent intentEmail = new Intent(fileTeamActivity, EmailSendActivity.class);
                            intentEmail.putExtra("file", filesMyOrShareOrTeamBean.getUrl());
                            intentEmail.putExtra("emailsendname", filesMyOrShareOrTeamBean.getName());
                            intentEmail.putExtra("emailsenduid", filesMyOrShareOrTeamBean.getWenJianJiaId());
                            fileTeamActivity.startActivity(intentEmail);
                            break;
                        case 2:
                            // 文件重命名
                            Intent intent = new Intent(fileTeamActivity, FileRenameActivity.class);
                            intent.putExtra("filerenameactivityname", filesMyOrShareOrTeamBean.getName());
                            intent.putExtra("filerenameactivityid", filesMyOrShareOrTeamBean.getWenJianJiaId());
                            intent.putExtra("filerenameactivitytype", filesMyOrShareOrTeamBean.getBlobtype());
                            fileTeamActivity.startActivityForResult(intent, FileTeamActivity.FILE_TEAM_ACTIVITY_RENAME_CODE);
                            break;
                        case 3:
                            // 文件移动
                            Intent teamIntent = new Intent(fileTeamActivity, FileTeamActivity.class);
                            teamIntent.putExtra("file_team_main_activity_file_id", fileTeamActivity.myMainId);
                            teamIntent.putExtra("file_team_activity_file_id", fileTeamActivity.myFileId);
                            teamIntent.putExtra("file_team_activity_file_title", fileTeamActivity.titleName);
                            teamIntent.putExtra("file_team_boolean_file_move", true);
                            // The item is wrapped in a one-element list and sent as JSON, so the
                            // move screen gets a list even for a single item.
                            List<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanList = new ArrayList<FilesMyOrShareOrTeamBean>();
                            filesMyOrShareOrTeamBeanList.add(filesMyOrShareOrTeamBean);
                            teamIntent.putExtra("file_team_boolean_file_move_bean", new Gson().toJson(filesMyOrShareOrTeamBeanList));
                            fileTeamActivity.startActivity(teamIntent);
                            break;
                        case 4:
                            deleteFile(filesMyOrShareOrTeamBean);
                            break;
                    }
                }
            }).show();
        }
    }


    /**
     * Shows a confirmation dialog; only a positive answer deletes, and a negative answer does
     * nothing.
     */
    private void deleteFile(final FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean) {
        DialogUIUtils.showMdAlert(fileTeamActivity, "", fileTeamActivity.getString(R.string.file_my_text_delete_file_all), new DialogUIListener() {
            @Override
            public void onPositive() {
                // The delete request is a list with one entry built from the item's blob type and
                // id.
                List<FileDeletePara> fileDeleteParaList = new ArrayList<>();
                FileDeletePara fileDeletePara = new FileDeletePara(filesMyOrShareOrTeamBean.getBlobtype(), filesMyOrShareOrTeamBean.getWenJianJiaId());
                fileDeleteParaList.add(fileDeletePara);
                // The loading dialog is shown before the presenter call.
                DialogUIUtils.showTie(fileTeamActivity);
                fileTeamActivity.getPresenter().deleteFile(fileDeleteParaList);
            }

            @Override
            public void onNegative() {
            }
        }).show();
    }
}
