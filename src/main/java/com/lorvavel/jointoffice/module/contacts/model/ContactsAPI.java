/*
 * Declares the Retrofit service the app uses for the server's contacts, work-log and password
 * endpoints, with one method per HTTP POST. Each path is relative and is resolved against the base
 * URL of the Retrofit instance that creates this interface, which
 * ContactsAPIModule.provideServiceAPI returns from an OkHttpClient. Parameter beans are serialized
 * into the request body by the Retrofit converter, while raw okhttp3 RequestBody arguments are
 * sent unchanged. Every reply is decoded into the declared result type and delivered through an
 * RxJava 1 Observable.
 */
package com.lorvavel.jointoffice.module.contacts.model;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsStarPara;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsStarResult;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsUserInfoPara;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsUserInfoResult;
import com.lorvavel.jointoffice.module.contacts.bean.DepartmentBean;
import com.lorvavel.jointoffice.module.contacts.bean.ExportBean;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalBean;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalPara;
import com.lorvavel.jointoffice.module.contacts.bean.PassWordBean;
import com.lorvavel.jointoffice.module.contacts.bean.WorkAttachmentResult;
import com.lorvavel.jointoffice.module.contacts.bean.WorkDepartmentBean;
import com.lorvavel.jointoffice.module.contacts.bean.WorkPictureResult;
import com.lorvavel.jointoffice.module.contacts.bean.WorkRecordingResult;
import com.lorvavel.jointoffice.module.contacts.bean.WorkSearchBean;
import com.lorvavel.jointoffice.module.contacts.bean.WorkSearchPara;
import com.lorvavel.jointoffice.module.contacts.bean.WorkSearchTypeBean;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.message.beam.MessageReplayBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileUploadResult;
import com.lorvavel.jointoffice.module.work.bean.PersonIListInfo;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ContactsAPI {

    //通讯录列表
    @POST("Contacts/GetLianXiRenList")
    Observable<PageUtil<UserInfoBean>> contactsList();

    //通讯Excel
    @POST("Contacts/GetLianXiRenList")
    Observable<ExportBean> contactsListExport();

    //组织架构
    @POST("Contacts/GetLianXiRenListByBuMen")
    Observable<OrganizationalBean> organizationList(@Body OrganizationalPara userPara);

    //部门列表
    @POST("Contacts/GetBuMenList")
    Observable<PageUtil<OrganizationalBean.BuMenListBean>> departmentList();

    //设置标星
    @POST("Contacts/SetStar")
    Observable<ContactsStarResult> setStar(@Body ContactsStarPara contactsStarPara);

    //设置取消标星
    @POST("Contacts/NoSetStar")
    Observable<ContactsStarResult> noStar(@Body ContactsStarPara contactsStarPara);

    /**
     * Posts to the same path as departmentList but decodes the reply as a DepartmentBean instead
     * of a page of OrganizationalBean.BuMenListBean, so both result classes must match that one
     * response shape. contactsList and contactsListExport likewise share one path, and there too
     * the choice of method only picks the decoding type.
     */
    @POST("Contacts/GetBuMenList")
    Observable<DepartmentBean> getDepartList();

    //按姓名查询联系人
    @POST("Contacts/GetLianXiRenListByName")
    Observable<OrganizationalBean> getLianXiRenListByName(@Body WorkListPagePara workListPagePara);

    //创建工作日志
    @POST("Work/CreateWorkTask")
    Observable<BaseReturnMessage> createWorkTask(@Body RequestBody workTaskBody);

    //日志点评
    @POST("Work/DianPing")
    Observable<BaseReturnMessage> dianPing(@Body RequestBody personRizhiDianpingBody);

    /**
     * 根据ID查找联系人信息
     */
    @POST("Work/GetDept_PersonDynamic_infoList")
    Observable<WorkDepartmentBean> getPersonDynamicInfo(@Body WorkListPagePara workListPagePara);

    /**
     * 工作日志获取回复
     */
    @POST("Work/GetWorkReplyList")
    Observable<MessageReplayBean> getWorkReplyList(@Body WorkListPagePara workListPagePara);

    /**
     * 所有我的待办列表
     */
    @POST("Work/GetDaiShenPiList")
    Observable<PersonIListInfo> getPendingApproveList(@Body WorkListPagePara workListPagePara);

    /**
     * 所有抄送待点评的评论
     */
    @POST("Work/GetDaiDianPingDeRiZhiList")
    Observable<PersonIListInfo> getPendingComment(@Body WorkListPagePara workListPagePara);

    /**
     * 所有指派的待办列表
     */
    @POST("Work/GetDaiZhiXingDeRenWuList")
    Observable<PersonIListInfo> getPendingTask(@Body WorkListPagePara workListPagePara);

    //高级搜索
    @POST("Work/GetHighSearchList")
    Observable<WorkSearchBean> getHighSearchList(@Body WorkSearchPara workSearchPara);

    //搜索
    @POST("Work/GetSearchList")
    Observable<WorkSearchBean> getSearchList(@Body WorkSearchPara workSearchPara);

    /**
     * Takes no argument, so the request body is empty; the reply is decoded as WorkSearchTypeBean,
     * separate from the WorkSearchBean that getSearchList and getHighSearchList return.
     */
    @POST("Work/GetHighSearchTypeList")
    Observable<WorkSearchTypeBean> getHighSearchTypeList();

    //获取工作附件
    @POST("Work/GetWorkDoc_AnnexList")
    Observable<WorkAttachmentResult> getWorkDocAnnexList(@Body WorkListPagePara workListPagePara);

    //获取工作图片
    @POST("Work/GetWorkDoc_PictureList")
    Observable<WorkPictureResult> getWorkPictureList(@Body WorkListPagePara workListPagePara);

    //获取工作日志语音
    @POST("Work/GetWorkDoc_VoiceList")
    Observable<WorkRecordingResult> getWorkVoiceList(@Body WorkListPagePara workListPagePara);

    /**
     * Takes a prebuilt RequestBody, so the caller sets the content type and encoding itself, for
     * example a multipart body, and Retrofit adds no conversion. The update methods below all send
     * ContactsUserInfoPara and decode ContactsUserInfoResult, so the same bean type is sent each
     * time and only the path tells the server which field to change.
     */
    @POST("Contacts/UpdateInfoUrl")
    Observable<FileUploadResult> updateHead(@Body RequestBody updateHeadInfo);

    //修改微信
    @POST("Contacts/UpdateWeChat")
    Observable<ContactsUserInfoResult> updateWeChat(@Body ContactsUserInfoPara userPara);

    //修改性别
    @POST("Contacts/UpdateGender")
    Observable<ContactsUserInfoResult> updateGender(@Body ContactsUserInfoPara userPara);

    //修改工作职位
    @POST("Contacts/UpdateJobName")
    Observable<ContactsUserInfoResult> updateJob(@Body ContactsUserInfoPara userPara);

    //修改汇报对象
    @POST("Contacts/UpdateHuiBaoDuiXiang")
    Observable<ContactsUserInfoResult> updateObjec(@Body ContactsUserInfoPara userPara);

    //修改电话
    @POST("Contacts/UpdatePhone")
    Observable<ContactsUserInfoResult> updatePhone(@Body ContactsUserInfoPara userPara);

    //修改邮件
    @POST("Contacts/UpdateMail")
    Observable<ContactsUserInfoResult> updateMail(@Body ContactsUserInfoPara userPara);

    //修改qq
    @POST("Contacts/UpdateQQ")
    Observable<ContactsUserInfoResult> updateQQ(@Body ContactsUserInfoPara userPara);

    //修改工作内容
    @POST("Contacts/UpdateGongZuoJieShao")
    Observable<ContactsUserInfoResult> updateWorkContent(@Body ContactsUserInfoPara userPara);

    //修改密码
    @POST("Verification/UpdatePassword")
    Observable<ContactsUserInfoResult> updatePassword(@Body PassWordBean passWordBean);
}
