/*
 * Serializable record of one entry's properties: name, length, url, date, blobtype, the ints type
 * and qxtype, wenJianJiaId, person, display, renyuanname and qunzuname. Two booleans, checkShow
 * and checkFlag, sit beside these and both start false. Every field is a plain private value
 * behind a getter and setter, with no validation or derived values.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape; adding or removing
 * a field changes it and makes previously serialized instances unreadable.
 */
public class FilesMyOrShareOrTeamBean implements Serializable{


    private String name;
    /**
     * Kept as text, so comparing lengths numerically needs parsing first.
     */
    private String length;
    private String url;
    private String date;
    private String blobtype;
    /**
     * type and qxtype are ints and read 0 when never set, so 0 cannot be told apart from missing.
     */
    private int type;
    private String wenJianJiaId;
    private String person;
    private int qxtype;
    private String display;
    private String renyuanname;
    private String qunzuname;

    private boolean checkShow;
    /**
     * Neither boolean is transient, so both are written out when the object is serialized; each
     * instance tracks its own flags.
     */
    private boolean checkFlag = false;

    public boolean isCheckShow() {
        return checkShow;
    }

    public void setCheckShow(boolean checkShow) {
        this.checkShow = checkShow;
    }

    public boolean isCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBlobtype() {
        return blobtype;
    }

    public void setBlobtype(String blobtype) {
        this.blobtype = blobtype;
    }

    public String getWenJianJiaId() {
        return wenJianJiaId;
    }

    public void setWenJianJiaId(String wenJianJiaId) {
        this.wenJianJiaId = wenJianJiaId;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public int getQxtype() {
        return qxtype;
    }

    public void setQxtype(int qxtype) {
        this.qxtype = qxtype;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRenyuanname() {
        return renyuanname;
    }

    public void setRenyuanname(String renyuanname) {
        this.renyuanname = renyuanname;
    }

    public String getQunzuname() {
        return qunzuname;
    }

    public void setQunzuname(String qunzuname) {
        this.qunzuname = qunzuname;
    }
}
