/*
 * Sends a file to one selected person through a confirmation dialog. sendFiles shows the file's
 * icon and a text box. On OK it passes the file bean, with the typed text, to
 * ConversationMessageUtils. The result comes back through sendSuccess or sendFailed, which close
 * the loading indicator and toast the outcome.
 */
package com.lorvavel.jointoffice.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.skydrive.bean.FileSendBean;
import com.lorvavel.jointoffice.module.skydrive.util.ShowFileType;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.dou361.dialogui.DialogUIUtils;

import java.util.List;

public class SendFilesPersonUtil implements ConversationMessageUtils.RISendClickListener {
    public void sendFiles(Context contxet, FileSendBean fileSendBean, List<SelectData.selectBean> mUserListSaveTemp) {
        // A missing file URL stops the method before any dialog is built.
        if (StringUtil.isEmpty(fileSendBean.getFileUrl())) {
            DialogUIUtils.showToast("文件错误，无法发送!");
            return;
        }
        ConversationMessageUtils conversationMessageUtils = new ConversationMessageUtils();
        // Registers this object, so the send result reaches sendSuccess and sendFailed below.
        conversationMessageUtils.setRiSendClickListener(SendFilesPersonUtil.this);

        View alarmDialogView = View.inflate(contxet, R.layout.file_lately_use_dialog, null);
        ImageView icon = alarmDialogView.findViewById(R.id.iv_lately_image);
        // A non-empty type is parsed as an integer file type code to choose the icon; otherwise
        // the URL is loaded as an image.
        if (fileSendBean.getType() != null && !fileSendBean.getType().equals("")) {
            ShowFileType.setImageFile(Integer.parseInt(fileSendBean.getType()), icon,
                    contxet, fileSendBean.getFileUrl());
        } else {
            ImageCache.setSquareStringDefaultView(fileSendBean.getFileUrl(), icon,
                    contxet);
        }
        EditText editText = alarmDialogView.findViewById(R.id.et_lately_content);
        TextView btnOk = alarmDialogView.findViewById(R.id.btn_ok);
        TextView btnBack = alarmDialogView.findViewById(R.id.btn_back);

        Dialog dialog = DialogUIUtils.showCustomAlert(contxet, alarmDialogView,
                Gravity.CENTER).show();
        btnOk.setOnClickListener(v -> {
            try {
                // Removes leading and trailing whitespace. Spaces between words are kept.
                String s = editText.getText().toString().trim();
                dialog.dismiss();
                // Only the first selected user receives the file. With an empty list, get(0)
                // throws after the dialog is already dismissed, so the catch skips its dismiss and
                // goes straight to sendFailed.
                SelectData.selectBean selectBean = mUserListSaveTemp.get(0);
                fileSendBean.setContent(s);
                // The loading indicator stays up until sendSuccess or sendFailed closes it.
                DialogUIUtils.showTie(contxet);
                conversationMessageUtils.sendMessageFile(fileSendBean,
                        selectBean.getId());
            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                sendFailed();
            }
        });

        // Cancel only closes the dialog; nothing is sent.
        btnBack.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void sendSuccess() {
        DialogUIUtils.dismssTie();
        DialogUIUtils.showToast("发送成功");
    }

    @Override
    public void sendFailed() {
        DialogUIUtils.dismssTie();
        DialogUIUtils.showToast("发送失败");
    }
}
