/*
 * Declares the Retrofit service for the personal area. Each method sends a POST to the path shown,
 * relative to the client's base URL, with any @Body argument as the request body. It returns an rx
 * Observable of the parsed response, and instances come from MyAPIModule.provideServiceAPI.
 */
package com.lorvavel.jointoffice.module.my.model;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.my.bean.LoginOutPara;
import com.lorvavel.jointoffice.module.my.bean.MyCollectionBean;
import com.lorvavel.jointoffice.module.my.bean.MyDownloadBeanList;
import com.lorvavel.jointoffice.module.my.bean.MyDownloadPara;
import com.lorvavel.jointoffice.module.my.bean.NoCollectionInPara;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * With Retrofit's RxJava adapter, a request goes out only when the returned Observable is
 * subscribed. deleteDownloadBlobList sends its whole list in one request, and getMyCollection
 * sends no body.
 */
public interface MyAPI {
    /**
     * 安全退出
     *
     * @param loginOutPara
     */
    @POST("Verification/SengModel")
    Observable<BaseReturnMessage> loginOut(@Body LoginOutPara loginOutPara);

    /**
     * 获取文件下载列表
     */
    @POST("WangPan/GetDownloadBlobList")
    Observable<MyDownloadBeanList> getDownloadBlobList(@Body WorkListPagePara para);

    /**
     * 批量删除下载文件列表
     */
    @POST("WangPan/DeleteDownloadBlobList")
    Observable<BaseReturnMessage> deleteDownloadBlobList(@Body List<MyDownloadPara> para);

    /**
     * 获取我的收藏列表
     */
    @POST("News/GetCollectionList")
    Observable<PageUtil<MyCollectionBean>> getMyCollection();

    /**
     * 取消收藏
     */
    @POST("News/NoCollection")
    Observable<BaseReturnMessage> cancelCollection(@Body NoCollectionInPara para);
}
