package com.lorvavel.jointoffice.module.work.bean;

/**
 * 任务执行人
 */
public class WorkExecutor {

    private String id;
    private String type;
    private String name;
    private String picture;
    private String executorCompleteRemarks;
    private String executorCompleteTime;

    public void setId(String id) {
        this.id = id;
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

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setExecutorCompleteRemarks(String executorCompleteRemarks) {
        this.executorCompleteRemarks = executorCompleteRemarks;
    }

    public void setExecutorCompleteTime(String executorCompleteTime) {
        this.executorCompleteTime = executorCompleteTime;
    }
}
