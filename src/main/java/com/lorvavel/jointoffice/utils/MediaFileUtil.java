package com.lorvavel.jointoffice.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 按文件名判断媒体类型
 */
public class MediaFileUtil {

    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    /** 文件名的扩展名是否是图片 */
    public static boolean isImageFileType(String fileName) {
        if (fileName == null || !fileName.contains(".")) {
            return false;
        }
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        return IMAGE_TYPES.contains(ext);
    }
}
