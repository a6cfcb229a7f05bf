package com.lorvavel.jointoffice.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.email.bean.ParticipantBean;
import com.dou361.dialogui.DialogUIUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The HTML and address-splitting helpers go by text patterns and do no real parsing. The
 * attachment helpers share one static save directory that each call resets.
 */
public class Utility {
    private static final String REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?<\\/script>";
    private static final String REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?<\\/style>";
    private static final String REGEX_HTML = "<[^>]+>";
    private static final String REGEX_SPACE = "\\s*|\t|\r|\n";
    private static final String REGEX_ZIFU = "\n\r;|&#13;|\r\n;|&gt;|&nbsp;";
    private static final String EMPTY = "";
    private static final Pattern
            EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
    );
    private static String saveAttachPath = EMPTY;

    /*去除html标签*/
    public static String delHTMLTag(String htmlStr) {
        Pattern p_script = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        String s = m_script.replaceAll(""); //过滤script标签
        Pattern p_style = Pattern.compile(REGEX_STYLE, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(s);
        String s1 = m_style.replaceAll(""); //过滤style标签
        Pattern p_html = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(s1);
        String s2 = m_html.replaceAll(""); //过滤html标签
        Pattern p_space = Pattern.compile(REGEX_SPACE, Pattern.CASE_INSENSITIVE);
        Matcher m_space = p_space.matcher(s2);
        String s3 = m_space.replaceAll(""); //过滤空格回车标签
        Pattern p_zifu = Pattern.compile(REGEX_ZIFU, Pattern.CASE_INSENSITIVE);
        Matcher m_zifu = p_zifu.matcher(s3);
        String s4 = m_zifu.replaceAll(""); //过滤特殊字符
        return s4.trim(); //返回文本字符串
    }

    public static boolean requiredFieldValid(TextView field) {
        // Text made only of spaces counts as filled in; only null or zero-length text fails.
        if (field.getText() == null || field.getText().length() <= 0) {
            return false;
        }
        return true;
    }

    public static boolean isValidAddressOnly(CharSequence target) {
        return EMAIL_ADDRESS_PATTERN.matcher(target).matches();
    }

    /**
     * 邮箱地址分割
     *
     * @param email
     * @return
     */
    public static final String[] splitEmail(String email) {
        String[] retParts = new String[2];
        // String.split drops trailing empty parts, so "name@" gives one part and the domain
        // becomes "". Parts after a second "@" are ignored.
        String[] emailParts = email.split("@");
        //防止 xxxxxxxxxx@
        retParts[0] = emailParts.length > 0 ? emailParts[0] : "";
        retParts[1] = emailParts.length > 1 ? emailParts[1] : "";
        return retParts;
    }

    /**
     * 邮箱到邮箱名称的适配
     *
     * @return
     */
    public static final String[] splitEmailName(String email) {
        String[] retParts = new String[2];
        String[] emailParts = email.split("<");
        //防止 xxxxxxxxxx@
        retParts[0] = emailParts.length > 0 ? emailParts[0].replace("\"", "") : "";
        retParts[1] = emailParts.length > 1 ? emailParts[1].replace(">", "").replace("<", "") : "";
        if (retParts[0] == null || "".equals(retParts[0])) {
            if (retParts[1] != null && !"".equals(retParts[1])) {
                retParts = retParts[1].split("[@]");
                retParts[1] = emailParts.length > 1 ? emailParts[1].replace(">", "").replace("<", "") : "";
            }
        }
        return retParts;
    }

    public static List<ParticipantBean> toEmailName(String To) {
        List<ParticipantBean> participantBeanList = new ArrayList<>();
        String addresses = "";
        if (!TextUtils.isEmpty(To)) {
            String[] recipients = To.split("[,]");
            for (String recipient : recipients) {
                if (recipient.split("[<]").length > 1) {
                    addresses += recipient.split("[<]")[1] + ",";
                } else {
                    addresses += recipient.split("[<]")[0] + ",";
                }
            }
            if (addresses.length() > 0) {
                addresses = addresses.substring(0, addresses.length() - 1);
                To = addresses;
            }
            String[] toSplit = To.replace("<", "").replace(">", "").split(",");
            for (String s : toSplit) {
                // Quoted single words are removed, with or without the spaces inside the quotes.
                // The text before "@" then becomes the name.
                Pattern p_zifu = Pattern.compile("\" \\w+ \"", Pattern.CASE_INSENSITIVE);
                Matcher m_zifu = p_zifu.matcher(s);
                s = m_zifu.replaceAll("");
                Pattern p_zifu1 = Pattern.compile("\"\\w+\"", Pattern.CASE_INSENSITIVE);
                Matcher m_zifu1 = p_zifu1.matcher(s);
                s = m_zifu1.replaceAll("");
                String[] emailSplit = s.split("@");
                ParticipantBean participantBean = new ParticipantBean();
                participantBean.setEmailName(s);
                participantBean.setName(emailSplit[0]);
                participantBeanList.add(participantBean);
            }
        }
        return participantBeanList;
    }

    public static String combine(Object[] array, char splitChar) {
        // Null in gives null out, not an empty string.
        return array == null ? null : TextUtils.join(String.valueOf(splitChar), array);
    }

    public static String combine(Iterable<?> collection, char splitChar) {
        return collection == null ? null : TextUtils.join(String.valueOf(splitChar), collection);
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // Passing 0 for both specs measures each row UNSPECIFIED, at its natural size. The
            // adapter's view for every row is built once, here.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The dividers sit between rows, so there are count - 1 of them. The list must already
        // have layout params.
        params.height = totalHeight

                + listView.getDividerHeight() * (listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * 保存本地文件
     *
     * @param fileName 要保存的文件名
     * @param address  文件路径
     * @param uid      保存文件名的前缀
     * @return 是否保存成功
     */
    @SuppressLint("DefaultLocale")
    public static boolean saveFile(String fileName, String address, String uid) throws Exception {
        String opSys = System.getProperty("os.name");
        System.out.println("----fileName----" + fileName);
        // Every occurrence of the raw file name in the address is replaced by its URL-encoded form
        // before connecting.
        URL url = new URL(address.replace(fileName, URLEncoder.encode(fileName)));
        // 打开连接
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        //得到输入流
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            InputStream in = conn.getInputStream();
            File dcim = Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            //---文件名称
            if (isZte()) {
                if (dcim.exists()) {
                    setSaveAttachPath(dcim + "/attch/");
                } else {
                    setSaveAttachPath(dcim.getPath().replace("/sdcard/", "/sdcard-ext/") + "/attch/");
                }
            } else {
                setSaveAttachPath(dcim + "/attch/");
            }
            // Files are stored as "<uid>_<fileName>" under the "/attch/" folder. getFile and
            // getFileBoolean build the same name.
            final String imageFileName = uid + "_" + fileName;
            File storefile = new File(saveAttachPath, imageFileName);
            // A file name with ".." or separators that leads outside the save folder is refused,
            // and the input stream is closed first.
            if (!isInsideDirectory(new File(saveAttachPath), storefile)) {
                in.close();
                throw new Exception("文件保存失败!");
            }
            if (!storefile.exists()) {
                try {
                    storefile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new Exception(e.getMessage());
                }
            }
            //保存文件
            BufferedOutputStream bos = null;
            BufferedInputStream bis = null;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(storefile));
                bis = new BufferedInputStream(in);
                int c;
                while ((c = bis.read()) != -1) {
                    bos.write(c);
                    bos.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception("文件保存失败!");
            } finally {
                //关闭流
                if (bos != null) {
                    bos.close();
                }
                if (bis != null) {
                    bis.close();
                }
            }
            // saveAttachPath always ends in "/attch/", so plain concatenation gives a valid path
            // in the toast.
            DialogUIUtils.showToast(MyApplication.getInstance().getString(R.string.email_detail_dowload_success) + ":" + saveAttachPath + imageFileName);

            return true;
        } else {
            // Any status other than 200 writes nothing and returns false.
            DialogUIUtils.showToast(MyApplication.getInstance().getString(R.string.email_detail_dowload_fault));
            return false;
        }
    }

    /**
     * This call also creates the attachment folder as a side effect through setSaveAttachPath.
     */
    public static boolean getFileBoolean(String fileName, String uid) throws Exception {
        String opSys = System.getProperty("os.name");
        System.out.println("----fileName----" + fileName);
        File dcim = Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        //---文件名称
        if (isZte()) {
            if (dcim.exists()) {
                setSaveAttachPath(dcim + "/attch/");
            } else {
                setSaveAttachPath(dcim.getPath().replace("/sdcard/", "/sdcard-ext/") + "/attch/");
            }
        } else {
            setSaveAttachPath(dcim + "/attch/");
        }
        final String imageFileName = uid + "_" + fileName;
        File storefile = new File(saveAttachPath, imageFileName);
        if (storefile.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the path where saveFile would store the file, whether or not it exists.
     */
    public static String getFile(String fileName, String uid) throws Exception {
        String opSys = System.getProperty("os.name");
        System.out.println("----fileName----" + fileName);
        File dcim = Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        //---文件名称
        if (isZte()) {
            if (dcim.exists()) {
                setSaveAttachPath(dcim + "/attch/");
            } else {
                setSaveAttachPath(dcim.getPath().replace("/sdcard/", "/sdcard-ext/") + "/attch/");
            }
        } else {
            setSaveAttachPath(dcim + "/attch/");
        }
        final String imageFileName = uid + "_" + fileName;
        File storefile = new File(saveAttachPath, imageFileName);
        return storefile.getAbsolutePath();
    }

    /**
     * 字符串空值处理
     *
     * @param value
     * @return
     */
    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * 获取当前设备机型
     *
     * @return
     */
    private static String getDeviceModel() {
        return trim(Build.MODEL);
    }

    /**
     * 判定当前设备是否为中兴
     *
     * @return
     */
    private static boolean isZte() {
        String deviceModel = getDeviceModel().toLowerCase();
        if (deviceModel.indexOf("zte") != -1) {
            return true;
        }
        return false;
    }

    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        // The trailing separator stops a sibling such as "/x/attch2" from passing as inside
        // "/x/attch".
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return file.getCanonicalPath().startsWith(dirPath);
    }

    /**
     * This overwrites the shared static path that the save and lookup methods read afterwards.
     */
    private static void setSaveAttachPath(String cachePath) {
        File fsDirAtt = new File(cachePath);
        if (!fsDirAtt.exists()) {
            fsDirAtt.mkdirs();
        }
        //文件地址
        saveAttachPath = cachePath;
    }

    /**
     * 截取姓名
     *
     * @return
     */
    public static String getLenName(String name) {
        // Names over 30 chars become the first 18 + "…" + the last 8, so 40 chars gives 27.
        if (!TextUtils.isEmpty(name) && name.length() > 30) {
            return name.substring(0, 18) + "…" + name.substring(name.length() - 8, name.length());
        } else {
            return name;
        }
    }

    /**
     * 截取文件名
     *
     * @return
     */
    public static String getLenFileName(String name) {
        // Names over 16 chars become the first 16 + "…", 17 in all.
        if (!TextUtils.isEmpty(name) && name.length() > 16) {
            return name.substring(0, 16) + "…";
        } else {
            return name;
        }
    }

    /**
     * 获取文件的真实路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        // A Uri with no scheme is read as a plain file path.
        if (null == scheme) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                // The result is null when the query returns no row, no DATA column or no cursor.
                // Schemes other than file and content also give null.
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 去掉首字符
     *
     * @param email
     * @return
     */
    public static final String splitEmailFirst(String email) {
        // email must not be empty; substring(1, 0) throws.
        return email.substring(1, email.length());
    }
}
