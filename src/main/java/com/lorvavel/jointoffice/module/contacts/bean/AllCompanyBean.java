/*
 * Pairs a company name with its people count, both kept as strings, so the count is never parsed
 * or checked here; the no-argument constructor leaves both fields null until the setters run.
 */
package com.lorvavel.jointoffice.module.contacts.bean;

public class AllCompanyBean {

    private String companyName;
    private String peopleNumber;

    public AllCompanyBean(){

    }

    public AllCompanyBean(String companyName, String peopleNumber) {
        this.companyName = companyName;
        this.peopleNumber = peopleNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(String peopleNumber) {
        this.peopleNumber = peopleNumber;
    }
}
