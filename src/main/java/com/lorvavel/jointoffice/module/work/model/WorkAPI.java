package com.lorvavel.jointoffice.module.work.model;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.message.beam.AllMessageListBean;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.message.beam.MessageApproveBean;
import com.lorvavel.jointoffice.module.message.beam.MessageLogBean;
import com.lorvavel.jointoffice.module.message.beam.MessageOrderBean;
import com.lorvavel.jointoffice.module.message.beam.MessageScheduleBean;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.work.bean.FocusCollectionDeleteStateBean;
import com.lorvavel.jointoffice.module.work.bean.FocusCollectionDeleteStatePara;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.ListDetailPara;
import com.lorvavel.jointoffice.module.work.bean.ListZanBean;
import com.lorvavel.jointoffice.module.work.bean.PersonIListInfo;
import com.lorvavel.jointoffice.module.work.bean.PersonMessagePara;
import com.lorvavel.jointoffice.module.work.bean.WorkAllListBean;
import com.lorvavel.jointoffice.module.work.bean.WorkDianZanPara;
import com.lorvavel.jointoffice.module.work.bean.WorkListItemBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.module.work.bean.WorkListReplyBean;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyTypeBean;
import com.lorvavel.jointoffice.module.work.bean.WorkMyScheduleBean;
import com.lorvavel.jointoffice.module.work.bean.WorkMySchedulePara;
import com.lorvavel.jointoffice.module.work.bean.WorkTabFlagBean;
import com.lorvavel.jointoffice.module.work.bean.WorkUpdateApprovalPara;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 工作  请求接口
 */
public interface WorkAPI {

    /**
     * 查询关注、收藏、删除状态
     * @param focusCollectionDeleteStatePara
     * @return
     */
    @POST("Work/GetFocusCollectionDeleteState")
    Observable<FocusCollectionDeleteStateBean> focusCollectionDeleteState(@Body FocusCollectionDeleteStatePara focusCollectionDeleteStatePara);

    /**
     * 获得标记
     * @return
     */
    @POST("Work/GetWorkList")
    Observable<WorkTabFlagBean> getFlag();
    /**
     * 查询工作的详情
     * @param ListStatePara
     * @return
     */
    @POST("Work/GetAllDetails")
    Observable<WorkListItemBean> getItemForIdDetails(@Body ListStatePara ListStatePara);

    /**
     * 查询工作列表
     * @param WorkListPagePara
     * @return
     */
    @POST("Work/WorkListAll")
    Observable<WorkAllListBean> getAllWorkList(@Body WorkListPagePara WorkListPagePara);

    /**
     * 获取日志类型
     * @return
     */
    @POST("Work/GetQianDaoType")
    Observable<PageUtil<WorkLogMoneyTypeBean>> getWorkLogMoneyType();
    /**
     * 创建一个日志
     */
    @POST("Work/CreateWorkLog")
    Observable<BaseReturnMessage> createWorkLog(@Body RequestBody plans);
    /**
     * 创建一个审批
     */
    @POST("Work/CreateWorkApproval")
    Observable<BaseReturnMessage> createWorkApproval(@Body RequestBody plans);
    /**
     * 创建一个分享
     */
    @POST("Work/CreateWorkShare")
    Observable<BaseReturnMessage> createWorkShare(@Body RequestBody plans);

    /**
     * 创建一个公告
     */
    @POST("Work/CreateWorkAnnouncement")
    Observable<BaseReturnMessage> createWorkAnnouncement(@Body RequestBody body);
    /**
     * 创建一个日程
     */
    @POST("Work/CreateWorkProgram")
    Observable<BaseReturnMessage> greateWorkProgram(@Body RequestBody planBody);

    /**
     * 创建一个任务
     */
    @POST("Work/CreateWorkOrder")
    Observable<BaseReturnMessage> createWorkOrder(@Body RequestBody planBody);

    /**
     * 工作取消任务
     */
    @POST("Work/NoExe")
    Observable<BaseReturnMessage> workCommonCancel(@Body RangeBean rangeBean);

    /**
     * 消息取消任务
     */
    @POST("News/Cancel")
    Observable<BaseReturnMessage> workSpecialCancel(@Body RangeBean rangeBean);


    /**
     * 删除工作
     */
    @POST("News/Delete")
    Observable<BaseReturnMessage> workDelete(@Body RangeBean rangeBean);

    /**
     * 点赞
     */
    @POST("Contacts/SetAgree")
    Observable<BaseReturnMessage> setAgree(@Body WorkDianZanPara workDianZanPara);
    /**
     * 取消点赞
     */
    @POST("Contacts/NoSetComment")
    Observable<BaseReturnMessage> noSetComment(@Body RangeBean id);


    /**
     * 审批退回
     */
    @POST("Work/EscApproval")
    Observable<BaseReturnMessage> workApprovalCancel(@Body RangeBean id);

    /**
     * 关注
     */
    @POST("News/Focus")
    Observable<BaseReturnMessage> workFocus(@Body RangeBean id);
    /**
     * 取消关注
     */
    @POST("News/NoFocus")
    Observable<BaseReturnMessage> workNoFocus(@Body RangeBean id);


    /**
     * 收藏
     */
    @POST("News/Collection")
    Observable<BaseReturnMessage> workCollection(@Body RangeBean id);
    /**
     * 取消收藏
     */
    @POST("News/NoCollection")
    Observable<BaseReturnMessage> workNoCollection(@Body RangeBean id);


    /**
     * 获取公告详情
     */
    @POST("Work/GetGongGaoDetail")
    Observable<ListAllBaseBean> getNoticeDetail(@Body ListDetailPara listDetailPara);
    /**
     * 获取日程详情
     */
    @POST("Work/GetRiChengDetail")
    Observable<ListAllBaseBean> getRiChengDetail(@Body ListDetailPara listDetailPara);
    /**
     * 获取审批详情
     */
    @POST("Work/GetShenPiDetail")
    Observable<ListAllBaseBean> getShenPiDetail(@Body ListDetailPara listDetailPara);
    /**
     * 获取日志详情
     */
    @POST("Work/GetRiZhiDetail")
    Observable<ListAllBaseBean> getRiZhiDetail(@Body ListDetailPara listDetailPara);
    /**
     * 获取指令详情
     */
    @POST("Work/GetZhiLingDetail")
    Observable<ListAllBaseBean> getZhiLingDetail(@Body ListDetailPara listDetailPara);
    /**
     * 获取分享详情
     */
    @POST("Work/GetFenXiangDetail")
    Observable<ListAllBaseBean> getShareDetail(@Body ListDetailPara listDetailPara);
    /**
     * 获取任务详情
     */
    @POST("Work/GetRenWuDetail")
    Observable<ListAllBaseBean> getRenWuDetail(@Body ListDetailPara listDetailPara);

    /**
     * 获取评论列表
     */
    @POST("Contacts/GetPingLunList")
    Observable<WorkListReplyBean> getReplyList(@Body ListDetailPara listDetailPara);

    /**
     * 获取赞人员列表
     */
    @POST("Contacts/GetZanRenYuanList")
    Observable<ListZanBean> getZanGrid(@Body ListDetailPara listDetailPara);


    /**
     * 获取审批提醒
     */
    @POST("News/GetApprovalRemindList")
    Observable<MessageApproveBean> getShenPiTiXing(@Body WorkListPagePara WorkListPagePara);
    /**
     * 获取Program提醒
     */
    @POST("News/GetProgramNoticeList")
    Observable<MessageScheduleBean> getRiChengTiXing(@Body ListStatePara ListStatePara);
    /**
     * 获取@我
     */
    @POST("News/GetATMyWorkList")
    Observable<AllMessageListBean> getAtMyWork();

    /**
     * 获取指令提醒
     */
    @POST("News/GetOrderRemindList")
    Observable<MessageOrderBean> getZhiLingTiXing(@Body ListStatePara ListStatePara);
    /**
     * 获取日志提醒
     */
    @POST("News/GetLogRemindList")
    Observable<MessageLogBean>  getRiZhiTiXing(@Body WorkListPagePara WorkListPagePara);
    /**
     * 获取我关注的
     */
    @POST("News/GetMyFocusList")
    Observable<AllMessageListBean> getWoGuanZhu(@Body WorkListPagePara WorkListPagePara);

    /**
     * 重新选择审批人
     */
    @POST("Work/AgainChooseApprovalPerson")
    Observable<BaseReturnMessage> againChooseApprovalPerson(@Body WorkUpdateApprovalPara WorkUpdateApprovalPara);
    /**
     * 获取日程列表
     */
    @POST("News/GetProgramList")
    Observable<WorkMyScheduleBean> getProgramList(@Body WorkMySchedulePara workMySchedulePara);

    /**
     * 获取个人消息  动态信息列表
     */
    @POST("Work/GetPersonDynamic_infoList")
    Observable<PersonIListInfo> getPersonMessage(@Body PersonMessagePara personMessagePara);

}
