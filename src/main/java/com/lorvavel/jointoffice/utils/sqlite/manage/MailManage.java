/*
 * Singleton layer over MailDao that turns cached mail rows, keyed by source, folder and uid, into
 * EmailBean objects and writes back read, show-date, follow, folder and delete flags. Reads filter
 * by source and folder: getMail pages, getAllMail returns every match, and getFirstMail takes one
 * row not marked local. Deletion comes in two forms: updateIsDelete sets isdelete to "1" so the
 * paged and full reads skip the row, while the deleteMail methods remove rows outright. Flags are
 * stored as the text "1" or "0" and turned into booleans on read by comparing with "1".
 */
package com.lorvavel.jointoffice.utils.sqlite.manage;

import android.content.ContentValues;
import android.database.SQLException;
import android.text.TextUtils;
import android.util.Log;

import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.sqlite.dao.MailDao;
import com.lorvavel.jointoffice.utils.sqlite.db.SQLiteHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 邮件缓存的管理类
 */
public class MailManage {
    private MailDao mailDao;
    public static MailManage mailManage;
    /**
     * Shared empty fallback returned by the read methods when nothing matches; every empty result
     * is this same instance.
     */
    private static List<EmailBean> mailBeanList = new ArrayList<>();


    private MailManage(SQLiteHelper dbHelper) throws SQLException {

        if (mailDao == null) {
            mailDao = new MailDao(dbHelper.getContext());
        }

    }

    /**
     * Only the helper given on the first call is used; later calls return the existing instance
     * and ignore their argument.
     */
    public static MailManage getManage(SQLiteHelper sqliteHelper) throws SQLException {
        if (mailManage == null) {
            mailManage = new MailManage(sqliteHelper);
        }
        return mailManage;
    }

    /**
     * Hard-deletes every cached mail of every source and folder through the DAO, unlike the soft
     * delete of updateIsDelete.
     */
    public void deleteMail() {
        //清空全部mail
        mailDao.clearFeedTable();
    }

    //通过来源，收件类型分页拿到EmailBean
    public List<EmailBean> getMail(String source, String folder,int page, int pageNumber) {

        List<EmailBean> emaillist;

        // Zero-based page in the "offset,count" LIMIT form: page 3 with pageNumber 10 gives
        // "30,10", the 31st to 40th matches.
        String limits = page * pageNumber + "," + pageNumber;
        // Rows whose isdelete is "1" are left out, and so are rows where it is null, since a null
        // never equals 0.
        List<Map<String, String>> columns = mailDao.listCache(
                "source= ? and folder= ? and isdelete= 0 ",
                new String[]{source, folder}, limits);
        if (columns != null && !columns.isEmpty()) {

            int count = columns.size();

            emaillist = new ArrayList<>();
            for (int i = 0; i < count; i++) {

                EmailBean emailBean = new EmailBean();

                emailBean.setUid(columns.get(i).get("uid"));
                emailBean.setMessageid(columns.get(i).get("messageid"));
                emailBean.setContentID(columns.get(i).get("contentid"));

                emailBean.setSource(columns.get(i).get("source"));
                emailBean.setFolder(columns.get(i).get("folder"));
                emailBean.setTitle(columns.get(i).get("title"));

                emailBean.setFrom(columns.get(i).get("fromr"));
                emailBean.setTo(columns.get(i).get("tor"));
                emailBean.setBody(columns.get(i).get("body"));

                emailBean.setClearBody(columns.get(i).get("clearbody"));
                // Any value other than exactly "1" reads as unread, so "0", "true" or an empty
                // string all give false.
                emailBean.setRead(columns.get(i).get("isread").equals("1") ? true : false);
                // The stored time text is parsed with the 年月日 pattern; the resulting Date feeds
                // the separate yyyy-MM-dd date and HH:mm clock strings below, while the raw text
                // is kept in datetime.
                Date date = DateUtil.str2Date(columns.get(i).get("time"), "yyyy年MM月dd日 HH:mm");
                emailBean.setSignsource(columns.get(i).get("signsource"));//标记数据来源
                emailBean.setDate(DateUtil.date2Str(date, "yyyy-MM-dd"));
                emailBean.setDatedate(date);
                emailBean.setDatetime(columns.get(i).get("time"));
                emailBean.setReceivedtime(columns.get(i).get("receivedtime"));
                emailBean.setTime(DateUtil.date2Str(date, "HH:mm"));

                emailBean.setContainAttach((columns.get(i).get("isattchment")).equals("1") ? true : false);
                // Attachments are parsed only when isattchment is "1" and the JSON text is
                // non-empty; every other case gets a fresh empty list.
                if ((columns.get(i).get("isattchment")).equals("1")) {
                    if (!TextUtils.isEmpty(columns.get(i).get("attchment"))) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds EmailBean.AttachMent objects instead of plain maps.
                        List<EmailBean.AttachMent> attachMent = gson.fromJson(columns.get(i).get("attchment"), new TypeToken<List<EmailBean.AttachMent>>() {
                        }.getType());
                        emailBean.setAttachMent(attachMent);
                    } else {
                        emailBean.setAttachMent(new ArrayList<>());
                    }
                } else {
                    emailBean.setAttachMent(new ArrayList<>());
                }

                emailBean.setShowDate(columns.get(i).get("showdate").equals("1") ? true : false);
                emailBean.setFollow(columns.get(i).get("isfollow").equals("1") ? true : false);
                // Rows reaching this point have passed the isdelete filter above, so this reads
                // false for mails that updateIsDelete has marked.
                emailBean.setDelete(columns.get(i).get("isdelete").equals("1") ? true : false);

                emaillist.add(emailBean);
            }

        } else {
            emaillist = mailBeanList;
        }

        return emaillist;
    }

    //通过来源，收件类型拿到所有的EmailBean
    public List<EmailBean> getAllMail(String source, String folder) {

        List<EmailBean> emaillist;

        // Same filter as getMail without a limit, so the whole matching set is loaded and mapped
        // at once.
        List<Map<String, String>> columns = mailDao.listAllCache("source= ? and folder= ? and isdelete= 0 ", new String[]{source, folder});
        if (columns != null && !columns.isEmpty()) {

            int count = columns.size();

            emaillist = new ArrayList<>();
            for (int i = 0; i < count; i++) {

                EmailBean emailBean = new EmailBean();

                emailBean.setUid(columns.get(i).get("uid"));
                emailBean.setMessageid(columns.get(i).get("messageid"));
                emailBean.setContentID(columns.get(i).get("contentid"));

                emailBean.setSource(columns.get(i).get("source"));
                emailBean.setFolder(columns.get(i).get("folder"));
                emailBean.setTitle(columns.get(i).get("title"));

                emailBean.setFrom(columns.get(i).get("fromr"));
                emailBean.setTo(columns.get(i).get("tor"));
                emailBean.setBody(columns.get(i).get("body"));

                emailBean.setClearBody(columns.get(i).get("clearbody"));
                emailBean.setRead(columns.get(i).get("isread").equals("1") ? true : false);
                Date date = DateUtil.str2Date(columns.get(i).get("time"), "yyyy年MM月dd日 HH:mm");
                emailBean.setSignsource(columns.get(i).get("signsource"));//标记数据来源
                emailBean.setDate(DateUtil.date2Str(date, "yyyy-MM-dd"));
                emailBean.setDatedate(date);
                emailBean.setDatetime(columns.get(i).get("time"));
                emailBean.setReceivedtime(columns.get(i).get("receivedtime"));
                emailBean.setTime(DateUtil.date2Str(date, "HH:mm"));

                emailBean.setContainAttach((columns.get(i).get("isattchment")).equals("1") ? true : false);
                if ((columns.get(i).get("isattchment")).equals("1")) {
                    if (!TextUtils.isEmpty(columns.get(i).get("attchment"))) {
                        Gson gson = new Gson();
                        List<EmailBean.AttachMent> attachMent = gson.fromJson(columns.get(i).get("attchment"), new TypeToken<List<EmailBean.AttachMent>>() {
                        }.getType());
                        emailBean.setAttachMent(attachMent);
                    } else {
                        emailBean.setAttachMent(new ArrayList<>());
                    }
                } else {
                    emailBean.setAttachMent(new ArrayList<>());
                }

                emailBean.setShowDate(columns.get(i).get("showdate").equals("1") ? true : false);
                emailBean.setFollow(columns.get(i).get("isfollow").equals("1") ? true : false);
                emailBean.setDelete(columns.get(i).get("isdelete").equals("1") ? true : false);

                emaillist.add(emailBean);
            }

        } else {
            emaillist = mailBeanList;
        }

        return emaillist;
    }

    //通过来源，收件类型拿到第一封非本地标记的EmailBean
    public List<EmailBean> getFirstMail(String source, String folder) {

        List<EmailBean> emaillist;

        // The string "1" limits the query to a single row.
        String limits = "1";

        // Skips rows that updateFolder marked "local", and rows whose signsource is null since
        // that comparison never matches; unlike getMail it does not exclude soft-deleted rows.
        List<Map<String, String>> columns = mailDao.listCache(
                "source= ? and folder= ? and signsource!= ? ",
                new String[]{source, folder,"local"}, limits);
        if (columns != null && !columns.isEmpty()) {

            int count = columns.size();

            emaillist = new ArrayList<>();
            for (int i = 0; i < count; i++) {

                EmailBean emailBean = new EmailBean();

                emailBean.setUid(columns.get(i).get("uid"));
                emailBean.setMessageid(columns.get(i).get("messageid"));
                emailBean.setContentID(columns.get(i).get("contentid"));

                emailBean.setSource(columns.get(i).get("source"));
                emailBean.setFolder(columns.get(i).get("folder"));
                emailBean.setTitle(columns.get(i).get("title"));

                emailBean.setFrom(columns.get(i).get("fromr"));
                emailBean.setTo(columns.get(i).get("tor"));
                emailBean.setBody(columns.get(i).get("body"));

                emailBean.setClearBody(columns.get(i).get("clearbody"));
                emailBean.setRead(columns.get(i).get("isread").equals("1") ? true : false);
                Date date = DateUtil.str2Date(columns.get(i).get("time"), "yyyy年MM月dd日 HH:mm");
                emailBean.setDate(DateUtil.date2Str(date, "yyyy-MM-dd"));
                emailBean.setDatedate(date);
                emailBean.setDatetime(columns.get(i).get("time"));
                emailBean.setReceivedtime(columns.get(i).get("receivedtime"));
                emailBean.setTime(DateUtil.date2Str(date, "HH:mm"));

                emailBean.setContainAttach((columns.get(i).get("isattchment")).equals("1") ? true : false);
                if ((columns.get(i).get("isattchment")).equals("1")) {
                    if (!TextUtils.isEmpty(columns.get(i).get("attchment"))) {
                        Gson gson = new Gson();
                        List<EmailBean.AttachMent> attachMent = gson.fromJson(columns.get(i).get("attchment"), new TypeToken<List<EmailBean.AttachMent>>() {
                        }.getType());
                        emailBean.setAttachMent(attachMent);
                    } else {
                        emailBean.setAttachMent(new ArrayList<>());
                    }
                } else {
                    emailBean.setAttachMent(new ArrayList<>());
                }

                emailBean.setShowDate(columns.get(i).get("showdate").equals("1") ? true : false);
                emailBean.setFollow(columns.get(i).get("isfollow").equals("1") ? true : false);
                emailBean.setDelete(columns.get(i).get("isdelete").equals("1") ? true : false);

                emaillist.add(emailBean);
            }

        } else {
            emaillist = mailBeanList;
        }

        return emaillist;
    }

    //通过来源，收件类型和uid查询，用于判断是否存在
    public int getFirstMailById(String source, String folder,String id) {

        String limits = "1";

        // Matches on uid within one source and folder, so the same uid in another folder counts as
        // absent.
        List<Map<String, String>> columns = mailDao.listCache(
                "source= ? and folder= ?  and uid = ? ",
                new String[]{source, folder,id}, limits);

        // The result is the row count, 0 or 1 under limit "1", so non-zero means the mail is
        // cached.
        return columns.size();
    }

    //将邮件的Read---------改为true--1
    public void updateIsRead(String id, String source, String folder) {
        ContentValues values = new ContentValues();
        values.put(SQLiteHelper.ISREAD, "1");
        // Each flag update addresses a mail by uid, source and folder together, so a call with a
        // different folder changes nothing.
        String where = "uid=? and source=? and folder=?";
        String[] whereValue = {id, source, folder};
        mailDao.updateCache(values, where, whereValue);
    }

    //将邮件的Read---------改为false--0
    public void updateIsNoRead(String id, String source, String folder) {
        ContentValues values = new ContentValues();
        values.put(SQLiteHelper.ISREAD, "0");
        String where = "uid=? and source=? and folder=?";
        String[] whereValue = {id, source, folder};
        mailDao.updateCache(values, where, whereValue);
    }

    //更新是否显示时间的状态
    public void updateShowDate(String id, String source, String folder,String status) {
        ContentValues values = new ContentValues();
        // status is written as given; the read methods treat only "1" as showing the date.
        values.put(SQLiteHelper.ISSHOWDATE, status);
        String where = "uid=? and source=? and folder=?";
        String[] whereValue = {id, source, folder};
        mailDao.updateCache(values, where, whereValue);
    }

    //更新follow的状态
    public void updateIsFollow(String id, String source, String folder,String sign) {
        ContentValues values = new ContentValues();
        // As with show-date, only "1" reads back as followed.
        values.put(SQLiteHelper.ISFOLLOW, sign);
        String where = "uid=? and source=? and folder=?";
        String[] whereValue = {id, source, folder};
        mailDao.updateCache(values, where, whereValue);
    }


    //删除邮件 ---将删除的邮件标记
    public void updateIsDelete(String id, String source, String folder) {
        ContentValues values = new ContentValues();
        // Soft delete: the row stays in the table but getMail and getAllMail stop returning it,
        // while getFirstMail and getFirstMailById still see it.
        values.put(SQLiteHelper.ISDELETE, "1");//1为已删除
        String where = "uid=? and source=? and folder=?";
        String[] whereValue = {id, source, folder};
        mailDao.updateCache(values, where, whereValue);
    }

    //修改邮件所在的文件夹
    public void updateMove(String id, String source, String folder) {
        ContentValues values = new ContentValues();
        values.put(SQLiteHelper.FOLDER, folder);
        // The folder argument here is the destination, not a filter; the update matches uid and
        // source only, so every row with that uid and source moves, whatever folder it was in.
        String where = "uid=? and source=?";
        String[] whereValue = {id, source};
        mailDao.updateCache(values, where, whereValue);
    }

    //将邮件移动到其他文件夹，并标记为本地修改
    public void updateFolder(String id, String source, String folder,String updateFolder) {
        ContentValues values = new ContentValues();
        values.put(SQLiteHelper.FOLDER, updateFolder);
        // Marking the row "local" makes getFirstMail skip it from now on.
        values.put(SQLiteHelper.SIGNSOURCE, "local");
        String where = "uid=? and source=? and folder=?";
        String[] whereValue = {id, source, folder};
        mailDao.updateCache(values, where, whereValue);
    }

    //彻底删除邮件
    public void deleteMail(String id, String source, String folder) {
        // Removes the row outright, unlike updateIsDelete which only flags it.
        String where = "uid=? and source=? and folder=?";
        String[] whereValue = {id, source, folder};
        mailDao.deleteCache(where, whereValue);
    }

    public void saveMail(List<EmailBean> mailList) {
        // Each mail is passed to addCache in list order; an empty list writes nothing.
        for (int index = 0; index < mailList.size(); index++) {
            EmailBean emailBean = mailList.get(index);

            mailDao.addCache(emailBean);

        }

    }

    public void addMail(EmailBean emailBean) {
        mailDao.addCache(emailBean);
    }

    /**
     * Clears the whole mail table through deleteMail() after a debug log line.
     */
    private void initDefaultChannel() {
        Log.d("deleteAll", "deleteAll");
        deleteMail();
    }

}
