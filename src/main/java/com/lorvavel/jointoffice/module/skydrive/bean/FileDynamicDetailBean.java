/*
 * Serializable holder for a list of FileDynamicBean.WenJianInfo items in the field PartNos; the
 * setter keeps the given list reference and the getter hands back that same reference.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

import java.io.Serializable;
import java.util.List;

public class FileDynamicDetailBean implements Serializable{
    private List<FileDynamicBean.WenJianInfo> PartNos;
    public List<FileDynamicBean.WenJianInfo> getPartNos() {
        return PartNos;
    }

    public void setPartNos(List<FileDynamicBean.WenJianInfo> partNos) {
        PartNos = partNos;
    }
}
