/*
 * Request body for LabelAPI.saveWorkList that carries the label list as a single JSON string in
 * workListTagDES.
 */
package com.lorvavel.jointoffice.view.labelhttp;

public class LabelSavePara {
    //标签列表的JSON字符串
    private String workListTagDES;

    public LabelSavePara(String workListDes) {
        workListTagDES = workListDes;
    }
}
