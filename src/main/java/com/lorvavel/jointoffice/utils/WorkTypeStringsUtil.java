package com.lorvavel.jointoffice.utils;

import com.lorvavel.jointoffice.R;

public class WorkTypeStringsUtil {
    public static String[] titleStrings = {"事项一", "事项二", "事项三", "事项四", "事项五", "事项六", "事项七", "事项八", "事项九", "事项十",
            "事项十一", "事项十二", "事项十三", "事项十四", "事项十五", "事项十六", "事项十七", "事项十八", "事项十九", "事项二十"};
    /**
     * imageThreeInt and imageThreeStringText are parallel arrays: icon i goes with label i, so
     * both must keep the same length and order.
     */
    public static int[] imageThreeInt = {R.mipmap.icon_new_topic, R.mipmap.icon_new_voice, R.mipmap.icon_new_local_file, R.mipmap.icon_new_network_disk};
    public static String[] imageThreeStringText = {"话题", "语音", "本地文件", "网盘文件"};
    public static String[] workApprovalTypeSortText = {"普通审批", "加班申请", "出差申请", "差旅报销", "普通报销", "请假"};

    public static String[] titles = {"群通知", "考勤", "定时提醒", "工作简报", "日程通知", "工作提醒", "我的关注", "指令提醒", "日志提醒", "审批提醒", "任务提醒"};
}
