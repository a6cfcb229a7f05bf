/*
 * Holds three text values, guanli, chakan and shangchuan, each read and written through its own
 * getter and setter with no checks; a new instance leaves all three null.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FileAttributeCountBean {
    /**
     * All three are kept as Strings, so nothing here parses, converts or compares them.
     */
    private String guanli;
    private String chakan;
    private String shangchuan;

    public String getGuanli() {
        return guanli;
    }

    public void setGuanli(String guanli) {
        this.guanli = guanli;
    }

    public String getChakan() {
        return chakan;
    }

    public void setChakan(String chakan) {
        this.chakan = chakan;
    }

    public String getShangchuan() {
        return shangchuan;
    }

    public void setShangchuan(String shangchuan) {
        this.shangchuan = shangchuan;
    }
}
