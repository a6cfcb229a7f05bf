/*
 * Sorts a file name or bare extension into an integer category: 1 documents, 2 archives, 3 images,
 * 4 video, 5 audio, 6 executables, and 7 for unknown or null. The text after the last dot is
 * compared against fixed lowercase extension lists, in that order.
 */
package com.lorvavel.jointoffice.utils;

public class FileTypeUtil {
    /**
     * 根据文件名或扩展名返回文件类型编号，无法识别时返回7
     */
    public static int getFileType(String fileEndingTmp) {
        if (fileEndingTmp == null) {
            return 7;
        }
        String fileEnding = fileEndingTmp;

        // Only the part after the last dot counts. "a.b.docx" gives "docx", and a bare "png" is
        // used as it is. "name." gives "", which matches nothing and yields 7.
        if (fileEnding.contains(".")) {
            fileEnding = fileEnding.substring(
                    fileEnding.lastIndexOf(".") + 1, fileEnding
                            .length());
        }

        // The comparisons are case-sensitive, so "DOCX" or "photo.JPG" falls through to 7.
        if (fileEnding.equals("doc")||fileEnding.equals("docx") || fileEnding.equals("xls")||fileEnding.equals("xlsx")
                || fileEnding.equals("txt")|fileEnding.equals("pptx")) {        // 文档类型
            return 1;
        }

        if (fileEnding.equals("rar") || fileEnding.equals("zip")
                || fileEnding.equals("cab") || fileEnding.equals("arj")
                || fileEnding.equals("tar")) {               // 压缩文件
            return 2;
        }

        if (fileEnding.equals("bmp") || fileEnding.equals("gif")
                || fileEnding.equals("jpeg") || fileEnding.equals("png")
                || fileEnding.equals("jpg")) {          // 图片格式
            return 3;
        }

        if (fileEnding.equals("mp4") || fileEnding.equals("avi")
                || fileEnding.equals("3gp") || fileEnding.equals("rmvb")
                || fileEnding.equals("mov")) {
            return 4;
        }

        if (fileEnding.equals("mp3") || fileEnding.equals("wav")
                || fileEnding.equals("aac") || fileEnding.equals("wma")
                || fileEnding.equals("cda") || fileEnding.equals("amr")) {      // 声音文件
            return 5;
        }

        if (fileEnding.equals("exe") || fileEnding.equals("app")
                || fileEnding.equals("vbp") || fileEnding.equals("frm")
                || fileEnding.equals("jar")) {               // 可执行文件
            return 6;
        }

        return 7;
    }
}
