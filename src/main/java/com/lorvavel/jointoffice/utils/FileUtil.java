package com.lorvavel.jointoffice.utils;

import com.lorvavel.jointoffice.application.MyApplication;

import java.io.File;

/**
 * 文件工具：文件夹大小；已下载的文件(保存在 MyApplication.sdCardPath/download 下，按文件名)是否存在及其路径
 */
public class FileUtil {

    private static File downloadDir() {
        return new File(MyApplication.sdCardPath, "download");
    }

    /** 文件或文件夹(含子文件夹)的字节数 */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** 这个文件名是否已下载 */
    public static boolean isExists(String fileName) {
        return fileName != null && !fileName.isEmpty() && new File(downloadDir(), fileName).isFile();
    }

    /** path 下的 name(name 为空时即 path 本身)是否存在 */
    public static boolean isExists(String path, String name) {
        return path != null && new File(path, name == null ? "" : name).exists();
    }

    /** 已下载文件的完整路径 */
    public static String getDetailFilePath(String fileName) {
        return new File(downloadDir(), fileName).getPath();
    }
}
