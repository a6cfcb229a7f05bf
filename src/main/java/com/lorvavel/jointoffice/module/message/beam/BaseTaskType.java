/*
 * Task record that adds focus, collection and delete flags, each held as a String, plus a numeric
 * task type, to the fields it gets from WorkDialogSetBean.
 */
package com.lorvavel.jointoffice.module.message.beam;

import com.lorvavel.jointoffice.module.work.bean.WorkDialogSetBean;

/**
 * 任务实体类
 */
public class BaseTaskType extends WorkDialogSetBean {

    public String isFocus;       // 是否关注
    public String isCollection;  // 是否收藏
    public String isDelete;      // 是否删除
    private int taskType;        // 任务类型

    public int getTaskType() {
        return taskType;
    }

    // 大于5的类型值减2后保存
    public void setTaskType(int taskType) {
        // Values above 5 shift down by two, so 7 is stored as 5 and 6 as 4. Values of 5 and below,
        // including zero and negatives, are kept as given, so 6 and 4 both read back as 4.
        if (taskType > 5){
            this.taskType = taskType - 2;
        }else {
            this.taskType = taskType;
        }
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

}
