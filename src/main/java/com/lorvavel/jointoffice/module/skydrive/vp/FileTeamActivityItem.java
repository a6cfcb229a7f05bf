/*
 * Shows one file or folder entry as a row in the team file list. setData first hides the optional
 * views, then shows them again based on the entry's fields (display, blobtype, checkShow,
 * checkFlag, qxtype) and on flags read from the owning activity (screenFlag, fileTeamType,
 * moveflag). The checked state lives on the adapter's data item at this holder's position, and the
 * checkbox mirrors it. The operations sheet offers rename, which is started for a result, move,
 * which opens another FileTeamActivity with the entry as a JSON list, and delete, which asks for
 * confirmation and then calls the presenter. Any exception thrown while binding is passed to
 * ExceptionSave and does not propagate.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeletePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamBean;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dou361.dialogui.listener.DialogUIListener;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FileTeamActivityItem extends BaseViewHolder<FilesMyOrShareOrTeamBean> {
    /**
     * The fifteen bound views are package-private so the binder in this package can assign and
     * clear them directly.
     */
    @BindView(R.id.file_team_item_check_liear)
    LinearLayout file_team_item_check_liear;
    @BindView(R.id.file_team_item_check_box)
    CheckBox file_team_item_check_box;
    @BindView(R.id.file_team_item_imageView)
    ImageView file_team_item_imageView;
    @BindView(R.id.file_team_team_item_name)
    TextView file_team_team_item_name;
    @BindView(R.id.file_team_team_item_file_date)
    TextView file_team_team_item_file_date;
    @BindView(R.id.file_team_team_item_file_size)
    TextView file_team_team_item_file_size;
    @BindView(R.id.file_team_team_item_click_btn)
    TextView file_team_team_item_click_btn;
    @BindView(R.id.file_team_team_item_linear)
    LinearLayout file_team_team_item_linear;
    @BindView(R.id.file_team_item_top_layout)
    LinearLayout file_team_item_top_layout;
    @BindView(R.id.file_team_item_date)
    TextView file_team_item_date;

    @BindView(R.id.file_team_item_admin)
    TextView file_team_item_admin;
    @BindView(R.id.file_team_item_read)
    TextView file_team_item_read;
    @BindView(R.id.file_team_view_one)
    View file_team_view_one;
    @BindView(R.id.file_team_head_middle)
    TextView file_team_head_middle;
    @BindView(R.id.file_team_view_two)
    View file_team_view_two;
    /**
     * The owning activity. setData reads its flags, ids, presenter and adapter, and uses it to
     * start other screens.
     */
    private FileTeamActivity fileTeamActivity;
    public FileTeamActivityItem(ViewGroup parent, FileTeamActivity activity) {
        // super inflates the file_team_item layout into itemView, so ButterKnife.bind must come
        // after it to find the views.
        super(parent, R.layout.file_team_item);
        ButterKnife.bind(this,itemView);
        fileTeamActivity=activity;
    }

    @Override
    public void setData(final FilesMyOrShareOrTeamBean data) {
        try {
            // Holders are reused for different rows, so the header is reset to hidden before each
            // bind.
            file_team_item_top_layout.setVisibility(View.GONE);
            /** 按日期分组显示标题 */
            if(fileTeamActivity.screenFlag) {
                file_team_item_top_layout.setVisibility(View.VISIBLE);
                // The first row always gets a header. For any later row, the interval label of the
                // previous adapter item is compared with this item's label, and the header is
                // shown only where the label changes. For example, if rows 3 and 4 produce the
                // same label, row 3 shows the header and row 4 hides it.
                if (getPosition() == 0) {
                    file_team_item_top_layout.setVisibility(View.VISIBLE);
                    file_team_item_date.setText(DateUtil.getInterval(DateUtil.date2Str(DateUtil.str2Date(data.getDate(), null))));
                } else {
                    // The previous item is read from the adapter's full data, not from this
                    // holder.
                    String endDate = fileTeamActivity.getPresenter().getAdapter().getAllData().get(getPosition() - 1).getDate();
                    if (!DateUtil.getInterval(DateUtil.date2Str(DateUtil.str2Date(endDate, null))).equals(DateUtil.getInterval(DateUtil.date2Str(DateUtil.str2Date(data.getDate(), null))))) {
                        file_team_item_top_layout.setVisibility(View.VISIBLE);
                        file_team_item_date.setText(DateUtil.getInterval(DateUtil.date2Str(DateUtil.str2Date(data.getDate(), null))));
                    } else {
                        file_team_item_top_layout.setVisibility(View.GONE);
                    }
                }
            }
            // These five views are hidden by default and shown together only when display equals
            // "shang".
            file_team_item_admin.setVisibility(View.GONE);
            file_team_item_read.setVisibility(View.GONE);
            file_team_view_one.setVisibility(View.GONE);
            file_team_head_middle.setVisibility(View.GONE);
            file_team_view_two.setVisibility(View.GONE);
            if ("shang".equals(data.getDisplay())) {
                file_team_item_admin.setVisibility(View.VISIBLE);
                file_team_item_read.setVisibility(View.VISIBLE);
                file_team_view_one.setVisibility(View.VISIBLE);
                file_team_head_middle.setVisibility(View.VISIBLE);
                file_team_view_two.setVisibility(View.VISIBLE);
            }
            // Entries with blobtype "1" hide the size, get a fixed icon instead of a loaded image,
            // have their name formatted with getLenFileName rather than getLenName, and get the
            // detail button.
            if ("1".equals(data.getBlobtype())) {
                file_team_team_item_file_size.setVisibility(View.GONE);
            } else {
                file_team_team_item_file_size.setVisibility(View.VISIBLE);
            }
            // The size text is set even when the view is hidden.
            file_team_team_item_file_size.setText(data.getLength());
            file_team_team_item_file_date.setText(DateUtil.date2Str(DateUtil.str2Date(data.getDate(), "yyyy-MM-dd"), "yyyy-MM-dd"));
            // The icon is hidden and then shown again in both branches below.
            file_team_item_imageView.setVisibility(View.GONE);
            /** 加载图标 */
            if ("shang".equals(data.getDisplay())) {
                file_team_item_imageView.setVisibility(View.VISIBLE);
                if ("1".equals(data.getBlobtype()) && !TextUtils.isEmpty(data.getBlobtype())) {
                    file_team_item_imageView.setImageResource(R.mipmap.icon_skydrive_public);
                    file_team_team_item_name.setText(Utility.getLenFileName(data.getName()));
                } else {
                    // Glide ties the image request to the activity's lifecycle and shows the
                    // generic file icon if the URL fails to load.
                    Glide.with(fileTeamActivity).load(data.getUrl()).error(R.mipmap.icon_skydrive_file).into(file_team_item_imageView);
                    file_team_team_item_name.setText(Utility.getLenName(data.getName()));
                }
            } else {
                file_team_item_imageView.setVisibility(View.VISIBLE);
                if ("1".equals(data.getBlobtype()) && !TextUtils.isEmpty(data.getBlobtype())) {
                    file_team_item_imageView.setImageResource(R.mipmap.icon_skydrive_folder);
                    file_team_team_item_name.setText(Utility.getLenFileName(data.getName()));
                } else {
                    Glide.with(fileTeamActivity).load(data.getUrl()).error(R.mipmap.icon_skydrive_file).into(file_team_item_imageView);
                    file_team_team_item_name.setText(Utility.getLenName(data.getName()));
                }
            }

            /** 勾选开关*/
            if (data.isCheckShow()) {
                // The listeners are attached again on every bind. They call getPosition when
                // clicked, so they act on the item at the row's current position rather than on
                // the data captured here. Each click flips that item's checkFlag and sets the
                // checkbox to the new value.
                file_team_item_check_liear.setVisibility(View.VISIBLE);
                file_team_item_check_liear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!fileTeamActivity.getPresenter().getAdapter().getAllData().get(getPosition()).isCheckFlag()) {
                            fileTeamActivity.getPresenter().getAdapter().getAllData().get(getPosition()).setCheckFlag(true);
                            file_team_item_check_box.setChecked(true);
                        } else {
                            fileTeamActivity.getPresenter().getAdapter().getAllData().get(getPosition()).setCheckFlag(false);
                            file_team_item_check_box.setChecked(false);
                        }
                    }
                });
                // A click on the checkbox flips its checked state on its own; this listener then
                // sets it explicitly from the stored flag, so the box and the data agree.
                file_team_item_check_box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!fileTeamActivity.getPresenter().getAdapter().getAllData().get(getPosition()).isCheckFlag()) {
                            fileTeamActivity.getPresenter().getAdapter().getAllData().get(getPosition()).setCheckFlag(true);
                            file_team_item_check_box.setChecked(true);
                        } else {
                            fileTeamActivity.getPresenter().getAdapter().getAllData().get(getPosition()).setCheckFlag(false);
                            file_team_item_check_box.setChecked(false);
                        }
                    }
                });
            } else {
                file_team_item_check_liear.setVisibility(View.GONE);
            }
            // The checkbox is set from the stored flag on every bind, even when it is hidden, so a
            // reused holder never shows the previous row's state.
            file_team_item_check_box.setChecked(data.isCheckFlag());

            /** 详细设置*/
            if ("1".equals(data.getBlobtype()) && !TextUtils.isEmpty(data.getBlobtype())) {
                file_team_team_item_click_btn.setVisibility(View.VISIBLE);
                // Opens FileAttributeActivity with the entry's name, id and type as extras.
                file_team_team_item_click_btn.setOnClickListener(v -> {
                    Intent intentFile = new Intent(getContext(), FileAttributeActivity.class);
                    intentFile.putExtra("fileattributeactivityname", data.getName());
                    intentFile.putExtra("fileattributeactivityid", data.getWenJianJiaId());
                    intentFile.putExtra("fileattributeactivitytype", data.getBlobtype());
                    getContext().startActivity(intentFile);
                });
            } else {
                file_team_team_item_click_btn.setVisibility(View.GONE);
            }

            // When fileTeamType is true, or when moveflag is true, the operations row is hidden
            // and no menu listener is set.
            if (!fileTeamActivity.fileTeamType) {
                if (fileTeamActivity.moveflag) {
                    file_team_team_item_linear.setVisibility(View.GONE);
                } else {
                    // A qxtype of 2 hides the row, but the click listener below is still attached.
                    if (2 != data.getQxtype()) {
                        file_team_team_item_linear.setVisibility(View.VISIBLE);
                    } else {
                        file_team_team_item_linear.setVisibility(View.GONE);
                    }
                    file_team_team_item_linear.setOnClickListener(v -> {
                        // The switch below uses the position of the chosen item, so the order of
                        // these three add calls must match cases 0, 1 and 2.
                        List<TieBean> strings = new ArrayList<>();
                        strings.add(new TieBean(getContext().getString(R.string.file_team_text_item_three)));
                        strings.add(new TieBean(getContext().getString(R.string.file_team_text_item_four)));
                        strings.add(new TieBean(getContext().getString(R.string.file_team_text_item_five)));
                        DialogUIUtils.showSheet(getContext(), strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                            @Override
                            public void onItemClick(CharSequence text, int position) {
                                switch (position) {
                                    case 0:/** 重命名*/
                                        Intent intentRename = new Intent(fileTeamActivity, FileRenameActivity.class);
                                        intentRename.putExtra("filerenameactivityname", data.getName());
                                        intentRename.putExtra("filerenameactivityid", data.getWenJianJiaId());
                                        intentRename.putExtra("filerenameactivitytype", data.getBlobtype());
                                        // The request code FILETEAMACTIVITYRENAME is what the
                                        // activity receives in its result callback when the rename
                                        // screen returns.
                                        fileTeamActivity.startActivityForResult(intentRename, FileTeamActivity.FILETEAMACTIVITYRENAME);
                                        break;
                                    case 1:/** 移动*/
                                        // Opens a new FileTeamActivity in move mode. It passes
                                        // myMainId under the "fileteamactivityid" key and myFileId
                                        // under the "fileteamactivitymainid" key, along with the
                                        // current title, movetype true and type false.
                                        Intent intentMove = new Intent(fileTeamActivity, FileTeamActivity.class);
                                        intentMove.putExtra("fileteamactivityid", fileTeamActivity.myMainId);
                                        intentMove.putExtra("fileteamactivitymainid", fileTeamActivity.myFileId);
                                        intentMove.putExtra("fileteamactivitytitle", fileTeamActivity.myMainName);
                                        intentMove.putExtra("fileteamactivitymovetype", true);
                                        intentMove.putExtra("fileteamactivitytype", false);
                                        // The single entry is wrapped in a list so the extra
                                        // always holds a JSON array. One entry serialises as
                                        // "[{...}]".
                                        List<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanList = new ArrayList<>();
                                        filesMyOrShareOrTeamBeanList.add(data);
                                        Gson gson = new Gson();
                                        intentMove.putExtra("fileteamactivitymovebean", gson.toJson(filesMyOrShareOrTeamBeanList).toString());
                                        fileTeamActivity.startActivity(intentMove);
                                        break;
                                    case 2:/** 删除 */
                                        // Nothing is deleted unless the user confirms. onNegative
                                        // is empty, so cancelling only closes the dialog.
                                        DialogUIUtils.showMdAlert(fileTeamActivity, "", getContext().getString(R.string.file_my_text_delete_file_all), new DialogUIListener() {

                                            @Override
                                            public void onPositive() {
                                                // A one-element delete list is built from the
                                                // entry's type and id. showTie opens a waiting
                                                // dialog before the presenter call starts.
                                                List<FileDeletePara> fileDeleteParaList = new ArrayList<>();
                                                FileDeletePara fileDeletePara = new FileDeletePara(data.getBlobtype(), data.getWenJianJiaId());
                                                fileDeleteParaList.add(fileDeletePara);
                                                DialogUIUtils.showTie(getContext());
                                                fileTeamActivity.getPresenter().deleteFile(fileDeleteParaList);
                                            }

                                            @Override
                                            public void onNegative() {
                                            }
                                        }).show();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show();
                    });
                }
            } else {
                file_team_team_item_linear.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // The exception is handed to ExceptionSave with the context, and the row keeps
            // whatever views were already set before the failure.
            ExceptionSave.ExceptionSetData(getContext(),e);
        }
    }
}
