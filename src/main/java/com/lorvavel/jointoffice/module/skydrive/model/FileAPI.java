/*
 * Declares the sky drive HTTP endpoints as a Retrofit service interface whose calls return RxJava
 * Observables, so no request is made until one is subscribed. Relative paths resolve against the
 * base URL of the Retrofit instance that creates the interface, and @Body arguments are serialized
 * by that instance's converter. Every call is a POST except the streaming download, which takes
 * its URL at call time. Several list endpoints return their results wrapped in PageUtil.
 */
package com.lorvavel.jointoffice.module.skydrive.model;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.skydrive.bean.FileAttributeCountBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileAttributeCountPara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileBlobUploadPara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileBrowseBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeletePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeleteResult;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDepartmentBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDynamicBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDynamicPara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileLatelyBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileMovePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileMoveResult;
import com.lorvavel.jointoffice.module.skydrive.bean.FileNewBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileNewPara;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerPara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileRenamePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileRenameResult;
import com.lorvavel.jointoffice.module.skydrive.bean.FileUploadResult;
import com.lorvavel.jointoffice.module.skydrive.bean.FileVisiResult;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamPara;
import com.lorvavel.jointoffice.module.skydrive.bean.GetAllListBean;
import com.lorvavel.jointoffice.module.skydrive.bean.GetAllListPara;
import com.lorvavel.jointoffice.module.skydrive.bean.SkyDriveMainPageBean;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface FileAPI {

    /**
     * 流式下载指定地址的文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 上传文件
     */
    @POST("BlobCunChu/ShangChuanBlob")
    Observable<FileUploadResult> uploadFile(@Body RequestBody params);

    /**
     * 获得信息类实体
     */
    @POST("WangPan/WoDeWangPan")
    Observable<SkyDriveMainPageBean> getSkyDriveMain();

    /**
     * Sends the parameter object as the request body and parses the reply into
     * FileAttributeCountBean.
     */
    @POST("WangPan/ChaKanGongXiangQuanXian")
    Observable<FileAttributeCountBean> attributeCount(@Body FileAttributeCountPara para);


    /**
     * Posts with no body, and the reply is parsed into a PageUtil of FileLatelyBean.
     */
    @POST("WangPan/GetZuiJinWenJianList")
    Observable<PageUtil<FileLatelyBean>> getLatelyFile();

    /**
     * getMyFile and getShareFile take the same parameter and result types but hit different paths.
     * A screen can therefore switch its list source by choosing the method alone.
     */
    @POST("BlobCunChu/WangPanList")
    Observable<PageUtil<FilesMyOrShareOrTeamBean>> getMyFile(@Body FilesMyOrShareOrTeamPara filesMyOrShareOrTeamPara);

    @POST("WangPan/GetGongXiangWenJianList")
    Observable<PageUtil<FilesMyOrShareOrTeamBean>> getShareFile(@Body FilesMyOrShareOrTeamPara filesMyOrShareOrTeamPara);

    @POST("WangPan/GetAllList")
    Observable<GetAllListBean> GetAllList(@Body GetAllListPara getAllListPara);

    @POST("BlobCunChu/RenameWenJianJia")
    Observable<FileRenameResult> rename(@Body FileRenamePara fileRenamePara);

    /**
     * myMove, shareMove and teamMove all post a FileMovePara to the same path and return the same
     * type. The server can only tell them apart by the body contents.
     */
    @POST("BlobCunChu/MoveWenJian")
    Observable<FileMoveResult> myMove(@Body FileMovePara fileMovePara);

    @POST("BlobCunChu/MoveWenJian")
    Observable<FileMoveResult> shareMove(@Body FileMovePara fileMovePara);

    @POST("BlobCunChu/MoveWenJian")
    Observable<FileMoveResult> teamMove(@Body FileMovePara fileMovePara);

    /**
     * The same FilePowerPara type both queries the permission list here and submits changes in
     * updateJurisdiction.
     */
    @POST("WangPan/GongXiangQuanXianRenYuan")
    Observable<PageUtil<FilePowerBean>> getJurisdiction(@Body FilePowerPara filePowerPara);

    @POST("WangPan/UpdateGongXiangQuanXian")
    Observable<BaseReturnMessage> updateJurisdiction(@Body FilePowerPara filePowerPara);

    @POST("WangPan/GetBuMenList")
    Observable<PageUtil<FileDepartmentBean>> getDepartment();

    /**
     * Unlike downloadFile, this posts a list of FileBlobUploadPara items and returns only a
     * BaseReturnMessage, not file bytes.
     */
    @POST("WangPan/DownloadBlob")
    Observable<BaseReturnMessage> downloadBlob(@Body List<FileBlobUploadPara> fileBlobUploadPara);

    /**
     * Takes a list so several items can be deleted in one request. An empty list is still sent as
     * a request.
     */
    @POST("BlobCunChu/DeleteBlob")
    Observable<FileDeleteResult> deleteFile(@Body List<FileDeletePara> fileDeletePara);

    @POST("BlobCunChu/XinJianWenJianJia")
    Observable<FileNewBean> newFolder(@Body FileNewPara fileNewPara);

    @POST("WangPan/GetWenJianDongTaiList")
    Observable<PageUtil<FileDynamicBean>> getDynamic(@Body FileDynamicPara fileDynamicPara);

    /**
     * Reports a file visit by posting a FileBrowseBean and parses the reply into FileVisiResult.
     */
    @POST("WangPan/FangWenWenJian")
    Observable<FileVisiResult> visit(@Body FileBrowseBean fileBrowseBean);

}
