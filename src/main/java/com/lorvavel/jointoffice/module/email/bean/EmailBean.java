package com.lorvavel.jointoffice.module.email.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 一封邮件：列表、详情、发送界面和本地缓存(mail 表)共用
 * datetime 为 "yyyy年MM月dd日 HH:mm"，date 为 "yyyy-MM-dd"，time 为 "HH:mm"，folder 为文件夹编号(0 收件箱 1 草稿箱 2 已发送 3 已删除 4 垃圾箱)
 */
public class EmailBean implements Serializable {

    public String uid;
    public String messageid;
    public String contentID;
    public String title;
    public String from;
    public String to;
    public String body;
    public String clearBody;
    public String datetime;
    public String receivedtime;
    public String date;
    public String time;
    public Date datedate;
    public String signsource;
    public String source;
    public String folder;
    public boolean read;
    public boolean containAttach;
    public boolean showDate;
    public boolean follow;
    public boolean delete;
    public List<AttachMent> attachMent = new ArrayList<>();

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getClearBody() {
        return clearBody;
    }

    public void setClearBody(String clearBody) {
        this.clearBody = clearBody;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getReceivedtime() {
        return receivedtime;
    }

    public void setReceivedtime(String receivedtime) {
        this.receivedtime = receivedtime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Date getDatedate() {
        return datedate;
    }

    public void setDatedate(Date datedate) {
        this.datedate = datedate;
    }

    public String getSignsource() {
        return signsource;
    }

    public void setSignsource(String signsource) {
        this.signsource = signsource;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isContainAttach() {
        return containAttach;
    }

    public void setContainAttach(boolean containAttach) {
        this.containAttach = containAttach;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public List<AttachMent> getAttachMent() {
        return attachMent;
    }

    public void setAttachMent(List<AttachMent> attachMent) {
        this.attachMent = attachMent;
    }

    /**
     * 附件：id 为附件在邮件中的序号(下载时按它查找)，type 为 "attch"(附件) 或 "embed"(正文内嵌图片，
     * name 为已保存的本地路径，embedname 为 Content-ID)
     */
    public static class AttachMent implements Serializable {
        private String id;
        private String name;
        private String type;
        private String size;
        private String embedname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getEmbedname() {
            return embedname;
        }

        public void setEmbedname(String embedname) {
            this.embedname = embedname;
        }
    }
}
