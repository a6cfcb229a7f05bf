/*
 * Picks an icon or thumbnail for a file row from a numeric type code and the file URL's suffix,
 * and puts it in a square ImageView through ImageCache. A null view does nothing at all, and a
 * null or empty URL only shows a toast. Type 3 loads the URL itself as a thumbnail, and types 2
 * and 4 to 6 use one fixed icon each. Type 1 and any other code pick the icon by the suffix.
 */
package com.lorvavel.jointoffice.module.skydrive.util;

import android.content.Context;
import android.widget.ImageView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.dou361.dialogui.DialogUIUtils;

/**
 * @描述 根据文件后缀区分文件类型
 */
public class ShowFileType {

    //设置文件类型  1 文档、2 压缩包、3 图片、4 视频、5 音频、6 apk文件
    public static void setImageFile(int fileType, ImageView imageview, Context context, String imgUrl) {
        if (imageview != null) {
            if (imgUrl == null || imgUrl.equals("")) {
                DialogUIUtils.showToast("文件不存在");
            } else {
                // Takes the text between the last '.' and the last '?', lowercased, so
                // "x/Report.PDF?t=1" gives "pdf". Without a '?' after the last '.', the text
                // runs to the end of the URL.
                int suffixStart = imgUrl.lastIndexOf(".") + 1;
                // With no '.' in the URL, suffixStart becomes 0, so "README?v=2" gives the suffix
                // "readme".
                int queryStart = imgUrl.lastIndexOf("?");
                String suffix = imgUrl.substring(suffixStart, queryStart >= suffixStart ? queryStart : imgUrl.length()).toLowerCase();
                switch (fileType) {
                    case 1:
                        // Comparisons are exact against the lowercased suffix, so "Report.DOCX"
                        // matches "docx"; a suffix that none of these branches names leaves the
                        // view's image unchanged.
                        if (suffix.equals("txt")) {
                            ImageCache.setSquareIntView(R.mipmap.file_format_txt, imageview, context);
                        } else if (suffix.equals("pdf")) {
                            ImageCache.setSquareIntView(R.mipmap.file_format_pdf, imageview, context);
                        } else if (suffix.equals("ppt")) {
                            ImageCache.setSquareIntView(R.mipmap.file_format_ppt, imageview, context);
                        } else if (suffix.equals("xlsx") || suffix.equals("xls")) {
                            ImageCache.setSquareIntView(R.mipmap.file_format_xls, imageview, context);
                        } else if (suffix.equals("doc") || suffix.equals("docx")) {
                            ImageCache.setSquareIntView(R.mipmap.file_format_doc, imageview, context);
                        }
                        break;
                    case 2:
                        ImageCache.setSquareIntView(R.mipmap.file_format_zip, imageview, context);
                        break;
                    case 3:
                        // Only this case passes the URL to ImageCache; the others load local
                        // mipmap resources, so for codes 2 and 4 to 6 the suffix plays no part.
                        ImageCache.setSquareStringDefaultView(imgUrl, imageview, context);//展示缩略图
                        break;
                    case 4:
                        ImageCache.setSquareIntView(R.mipmap.file_format_avi, imageview, context);
                        break;
                    case 5:
                        ImageCache.setSquareIntView(R.mipmap.file_format_mp3, imageview, context);
                        break;
                    case 6:
                        ImageCache.setSquareIntView(R.mipmap.file_format_apk, imageview, context);
                        break;
                    // Any code outside 1 to 6, such as 0 or -1, lands here: "eps" gets its own
                    // icon and every other suffix gets the generic one.
                    default:
                        if (suffix.equals("eps")) {
                            ImageCache.setSquareIntView(R.mipmap.file_format_eps, imageview, context);
                        } else {
                            ImageCache.setSquareIntView(R.mipmap.file_format_other, imageview, context);
                        }
                        break;
                }
            }
        }
    }
}
