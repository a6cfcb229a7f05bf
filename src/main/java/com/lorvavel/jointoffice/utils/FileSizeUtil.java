package com.lorvavel.jointoffice.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

/**
 * 文件大小
 */
public class FileSizeUtil {

    /** 字节数写成 B、KB、MB、GB，如 1536 → "1.50KB" */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return String.format(Locale.ROOT, "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.ROOT, "%.2fMB", size / 1024.0 / 1024);
        }
        return String.format(Locale.ROOT, "%.2fGB", size / 1024.0 / 1024 / 1024);
    }

    /** 网盘接口的 length：以 KB 计的大小，如 "12" → "12.00KB"；不是数字时原样返回 */
    public static String formatFileSize(String sizeKb) {
        try {
            return formatFileSize(Math.round(Double.parseDouble(sizeKb.trim()) * 1024));
        } catch (NumberFormatException | NullPointerException e) {
            return sizeKb;
        }
    }

    /** 文件的字节数，目录为其中所有文件之和 */
    public static long getFileSizes(File file) throws Exception {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        return FileUtil.getFolderSize(file);
    }
}
