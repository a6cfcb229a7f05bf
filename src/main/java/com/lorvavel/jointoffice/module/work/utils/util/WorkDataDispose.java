/*
 * Turns executor lists into one display string. Names are joined by '、', and when there are more
 * than three, only the first three are shown, followed by a '等N人' count. executorList copies each
 * entry's fields into new WorkExecutor objects, then reuses executorString for the formatting.
 */
package com.lorvavel.jointoffice.module.work.utils.util;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.WorkExecutor;

import java.util.ArrayList;
import java.util.List;

public class WorkDataDispose {

    /**
     * A null list yields an empty string. Names go through string concatenation, so a null name
     * appears as "null".
     */
    public static String executorString(List<WorkExecutor> executors) {
        String executorString = "";
        if (executors != null) {
            if (executors.size()>3) {
                //大于3个先显示名字 在人数
                for (int j = 0; j < 3; j++) {
                    executorString = executorString + executors.get(j).getName() + "、";
                }
                if (!executorString.equals("")) {
                    // Drops the trailing '、' the loop leaves after the third name.
                    executorString = executorString.substring(0, executorString.length() - 1);
                }
                // Five executors A, B, C, D, E give "A、B、C等5人".
                executorString = executorString + "等" + executors.size() + "人";
            } else {
                for (int j = 0; j < executors.size(); j++) {
                    executorString = executorString + executors.get(j).getName() + "、";
                }
                if (!executorString.equals("")) {
                    // An empty list skips the trim and stays empty; two executors A and B give
                    // "A、B".
                    executorString = executorString.substring(0, executorString.length() - 1);
                }
            }
        }
        return executorString;
    }

    public static String executorList(List<ListAllBaseBean.Executor> executor) {
        List<WorkExecutor> executors = new ArrayList<>();
        if (executor != null) {
            for (int i = 0; i < executor.size(); i++) {
                WorkExecutor workExecutor = new WorkExecutor();
                workExecutor.setId(executor.get(i).getId());
                workExecutor.setType(executor.get(i).getType());
                workExecutor.setExecutorCompleteRemarks(executor.get(i).getExecutorCompleteRemarks());
                workExecutor.setExecutorCompleteTime(executor.get(i).getExecutorCompleteTime());
                workExecutor.setPicture(executor.get(i).getPicture());
                workExecutor.setName(executor.get(i).getName());
                executors.add(workExecutor);
            }
        }
        // A null input leaves the copy list empty, so the result is an empty string.
        return executorString(executors);
    }

}
