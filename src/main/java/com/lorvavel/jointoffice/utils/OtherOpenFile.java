package com.lorvavel.jointoffice.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.dou361.dialogui.DialogUIUtils;

import java.io.File;
import java.util.Locale;

/**
 * 用手机上的其他应用打开文件
 */
public class OtherOpenFile {

    /** 与清单中FileProvider的authorities一致 */
    public static final String AUTHORITY = "com.lorvavel.jointoffice.fileprovider";

    /**
     * 按扩展名找到MIME类型并打开；chooser为true时总是弹出应用选择框。没有能打开的应用时提示文件所在路径
     */
    public static void openFiles(String filePath, Context context, boolean chooser) {
        File file = new File(filePath);
        String name = file.getName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US) : "";
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) {
            mime = "*/*";
        }
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, AUTHORITY, file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser ? Intent.createChooser(intent, name) : intent);
        } catch (ActivityNotFoundException e) {
            DialogUIUtils.showToast("没有找到应用打开该类型的文件,请在" + filePath + "路径下查看");
        }
    }
}
