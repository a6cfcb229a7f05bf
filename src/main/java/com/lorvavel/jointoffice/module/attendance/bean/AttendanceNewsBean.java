/*
 * Holds one attendance notice as eleven string fields covering who changed a record, when and
 * where, and the update's title, content and hint. The only constructor sets every value at once,
 * and the setters can change any of them afterwards. Because every field is a String, Java
 * serialization captures the whole state.
 */
package com.lorvavel.jointoffice.module.attendance.bean;

import java.io.Serializable;

public class AttendanceNewsBean implements Serializable{
    private String id;
    private String type;
    private String name;
    private String updateperson;
    private String updatetime;
    private String time;
    private String local;
    private String othercontent;
    private String updatetitle;
    private String updatecontent;
    private String updatecontenthint;

    /**
     * Every parameter is a String, so passing two arguments in the wrong order compiles without
     * error and only shows up as wrong data. With no no-argument constructor, every instance needs
     * all eleven values when it is created.
     */
    public AttendanceNewsBean(String id, String type, String name, String updateperson, String updatetime, String time,String local,String othercontent,String updatetitle, String updatecontent,String updatecontenthint) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.updateperson = updateperson;
        this.updatetime = updatetime;
        this.time = time;
        this.local = local;
        this.othercontent = othercontent;
        this.updatetitle = updatetitle;
        this.updatecontent = updatecontent;
        this.updatecontenthint = updatecontenthint;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdatetitle() {
        return updatetitle;
    }

    public void setUpdatetitle(String updatetitle) {
        this.updatetitle = updatetitle;
    }

    public String getUpdatecontent() {
        return updatecontent;
    }

    public void setUpdatecontent(String updatecontent) {
        this.updatecontent = updatecontent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdateperson() {
        return updateperson;
    }

    public void setUpdateperson(String updateperson) {
        this.updateperson = updateperson;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Null is accepted and returned as stored, because nothing here fills in defaults for missing
     * values.
     */
    public String getUpdatecontenthint() {
        return updatecontenthint;
    }

    public void setUpdatecontenthint(String updatecontenthint) {
        this.updatecontenthint = updatecontenthint;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getOthercontent() {
        return othercontent;
    }

    public void setOthercontent(String othercontent) {
        this.othercontent = othercontent;
    }
}
