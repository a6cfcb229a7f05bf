package com.lorvavel.jointoffice.module.work.utils;

import com.lorvavel.jointoffice.module.work.utils.bean.SimpleTitleTip;
import com.lorvavel.jointoffice.module.work.utils.bean.Tip;

import java.util.ArrayList;

/**
 * 工作页标签编辑的初始数据：已显示的工作类型和可添加的工作类型（id 为工作类型）
 */
public class TipDataModel {

    public static ArrayList<Tip> getDragTips() {
        ArrayList<Tip> tips = new ArrayList<>();
        tips.add(new SimpleTitleTip(0, "全部"));
        tips.add(new SimpleTitleTip(2, "日志"));
        tips.add(new SimpleTitleTip(4, "日程"));
        tips.add(new SimpleTitleTip(5, "指令"));
        tips.add(new SimpleTitleTip(1, "审批"));
        tips.add(new SimpleTitleTip(3, "任务"));
        return tips;
    }

    public static ArrayList<Tip> getAddTips() {
        ArrayList<Tip> tips = new ArrayList<>();
        tips.add(new SimpleTitleTip(6, "公告"));
        tips.add(new SimpleTitleTip(7, "分享"));
        return tips;
    }
}
