/*
 * Holds one travel record entirely as strings: the traveller, begin and stop times, day count,
 * reason, budget and advance. Each value is stored and returned unchanged, with no parsing or
 * checks, so callers must agree on date and number formats.
 */
package com.lorvavel.jointoffice.module.work.bean;

import java.io.Serializable;

public class WorkTravelAllBean implements Serializable {
    /**
     * The fields are public as well as having getters and setters, so other code can read or
     * change them directly without going through the accessors.
     */
    public String travelPerson;
    public String beginTime;
    public String stopTime;
    /**
     * allDays is stored on its own; nothing here derives it from the begin and stop times or
     * checks that they agree.
     */
    public String allDays;
    public String reason;
    public String budget;
    public String advance;

    public String getTravelPerson() {
        return travelPerson;
    }

    public void setTravelPerson(String travelPerson) {
        this.travelPerson = travelPerson;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getAllDays() {
        return allDays;
    }

    public void setAllDays(String allDays) {
        this.allDays = allDays;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getAdvance() {
        return advance;
    }

    public void setAdvance(String advance) {
        this.advance = advance;
    }
}
