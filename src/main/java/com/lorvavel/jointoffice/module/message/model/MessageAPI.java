/*
 * Declares the message module's HTTP endpoints as a Retrofit interface. Each method is a POST to a
 * path relative to the Retrofit base URL. Its argument becomes the request body, and the response
 * is mapped to the return type and handed back through an RxJava Observable. The methods share no
 * state and need no call order. An instance comes from MessageAPIModule_ProvideServiceAPIFactory,
 * which asks MessageAPIModule to build it around an OkHttpClient.
 */
package com.lorvavel.jointoffice.module.message.model;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsDialogSearchMessageBean;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsDialogSearchMessagePara;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.message.beam.CreateGroupMessageBean;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.message.beam.MessageApproveBean;
import com.lorvavel.jointoffice.module.message.beam.MessageAtDepartmentBean;
import com.lorvavel.jointoffice.module.message.beam.MessageClearChatLogPara;
import com.lorvavel.jointoffice.module.message.beam.MessageClearChatLogResult;
import com.lorvavel.jointoffice.module.message.beam.MessageFabulousBean;
import com.lorvavel.jointoffice.module.message.beam.MessageNotifyResult;
import com.lorvavel.jointoffice.module.message.beam.MessageReplayBean;
import com.lorvavel.jointoffice.module.message.beam.MessageTaskBean;
import com.lorvavel.jointoffice.module.message.beam.MessageTaskBeanPara;
import com.lorvavel.jointoffice.module.message.beam.RangeInfoBean;
import com.lorvavel.jointoffice.module.message.beam.UpdateGroupPara;
import com.lorvavel.jointoffice.module.rong.ChatGroupBean;
import com.lorvavel.jointoffice.module.rong.ChatPersonInfo;
import com.lorvavel.jointoffice.module.rong.GroupBean;
import com.lorvavel.jointoffice.module.rong.NewInfo;
import com.lorvavel.jointoffice.module.rong.NewInfoListPara;
import com.lorvavel.jointoffice.module.rong.NewsInfoList;
import com.lorvavel.jointoffice.module.rong.NewsRemind;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.work.bean.ListDetailPara;
import com.lorvavel.jointoffice.module.work.bean.WorkDianZanPara;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MessageAPI {

    /**
     * The RangeBean is serialized by the converter set on the Retrofit instance. With the RxJava
     * adapter, the request is only sent once the returned Observable is subscribed, and each new
     * subscription sends it again.
     */
    @POST("News/GetNewsPersonInfo")
    Observable<ChatGroupBean> getNewsPersonInfo(@Body RangeBean rangeBean);

    @POST("Contacts/GetMemberinfo")
    Observable<ChatPersonInfo> getMemberInfo(@Body RangeBean rangeBean);


    /**
     * The NewInfo body carries the query, and the result comes back wrapped in PageUtil, so
     * callers read the list of GroupBean from that paging wrapper.
     */
    @POST("News/GetNewsList")
    Observable<PageUtil<GroupBean>> getNewsList(@Body NewInfo body);


    @POST("News/GetNewsRemindNumList")
    Observable<PageUtil<NewsRemind>> getNewsRemindNumList();


    /**
     * Gets the paged message entries for the query in NewInfoListPara.
     */
    @POST("News/GetNewsInfoList")
    Observable<PageUtil<NewsInfoList>> getNewsInfoList(@Body NewInfoListPara body);

    /**
     * Returns its own result type rather than BaseReturnMessage, so callers read the outcome from
     * MessageClearChatLogResult.
     */
    @POST("News/CleanConversation")
    Observable<MessageClearChatLogResult> clearChatLog(@Body MessageClearChatLogPara body);


    /**
     * 评论
     */
    @POST("Work/PingLun")
    Observable<BaseReturnMessage> pingLun(@Body RequestBody requestBody);

    /**
     * 获取工作评论列表
     */
    @POST("Work/GetWorkReplyList")
    Observable<MessageReplayBean> getReplayList(@Body WorkListPagePara messageReplayPostPara);

    /**
     * 执行
     */
    @POST("Work/Exe")
    Observable<BaseReturnMessage> workExe(@Body RequestBody requestBody);

    /**
     * 我发布的任务列表
     */
    @POST("News/GetIPublishTaskList")
    Observable<MessageTaskBean> getIPublishTaskList(@Body MessageTaskBeanPara messageTaskBean);

    /**
     * 我执行的任务列表
     */
    @POST("News/GetIDoTaskList")
    Observable<MessageTaskBean> getIDoTaskList(@Body MessageTaskBeanPara messageTaskBean);


    /**
     * 点赞人的列表
     */
    @POST("News/GetMyZanList")
    Observable<MessageFabulousBean> getMyZanList();

    /**
     * Posts a WorkDianZanPara to the Contacts path, even though the other methods here use the
     * News and Work paths.
     */
    @POST("Contacts/SetAgree")
    Observable<BaseReturnMessage> setAgree(@Body WorkDianZanPara body);

    /**
     * 发送群通知
     */
    @POST("News/SendGroupNotice")
    Observable<MessageNotifyResult> addNotify(@Body RequestBody body);

    /**
     * 获取范围信息列表
     */
    @POST("Work/GetRangeInfo")
    Observable<PageUtil<RangeInfoBean>> getRangeInfo(@Body ListStatePara stateParam);


    /**
     * 审批列表
     */
    @POST("News/GetApprovalRemindList")
    Observable<MessageApproveBean> getApprovalRemindList(@Body ListDetailPara listDetailPara);

    /**
     * @部门：提到我所在部门的工作
     */
    @POST("News/GetATDepartmentWorkList")
    Observable<PageUtil<MessageAtDepartmentBean>> getAtDepartmentWork();


    /**
     * 续行
     */
    @POST("Work/ContinueExe")
    Observable<BaseReturnMessage> workContinueExe(@Body RequestBody requestBody);


    /**
     * 批阅
     */
    @POST("Work/Approval")
    Observable<BaseReturnMessage> workApproval(@Body RequestBody requestBody);

    /**
     * 修改群组名称
     */
    @POST("News/UpdateGroupName")
    Observable<BaseReturnMessage> updateGroupName(@Body RangeBean body);


    /**
     * Retrofit sends a raw RequestBody as-is without the converter, so the caller must build the
     * content and its media type.
     */
    @POST("News/UpdateGroupPicture")
    Observable<BaseReturnMessage> updateGroupPicture(@Body RequestBody requestBody);


    /**
     * Overloaded by parameter type: a CreateGroupMessageBean argument selects this POST to
     * News/CreateGroup.
     */
    @POST("News/CreateGroup")
    Observable<BaseReturnMessage> createGroup(@Body CreateGroupMessageBean body);

    @POST("News/UpdateGroup")
    Observable<BaseReturnMessage> updateGroup(@Body UpdateGroupPara updateGroupPara);

    /**
     * A RangeBean argument selects this overload, which posts to News/GetNewsInfo and returns a
     * GroupBean instead of a BaseReturnMessage.
     */
    @POST("News/GetNewsInfo")
    Observable<GroupBean> createGroup(@Body RangeBean body);

    @POST("News/DeleteNewsList")
    Observable<BaseReturnMessage> deleteConversation(@Body RangeBean rangeBean);

    /**
     * Takes a prebuilt RequestBody, so the body's format is set by the caller and not by the
     * converter.
     */
    @POST("News/SaveConversation")
    Observable<BaseReturnMessage> saveConversation(@Body RequestBody requestBody);

    /**
     * Uses the same RangeBean body type as deleteConversation and updateGroupName.
     */
    @POST("News/DissolutionGroup")
    Observable<BaseReturnMessage> dissolutionGroup(@Body RangeBean rangeBean);
    /**
     * 查詢
     */
    @POST("News/SearchNewsInfoList")
    Observable<PageUtil<ContactsDialogSearchMessageBean>> searchNewsInfoList(@Body ContactsDialogSearchMessagePara ContactsDialogSearchMessagePra);
}
