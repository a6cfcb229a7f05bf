/*
 * Declares the two POST calls of the label service as a Retrofit interface whose results arrive as
 * RxJava Observables: one fetches the label list and one uploads the edited list.
 */
package com.lorvavel.jointoffice.view.labelhttp;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface LabelAPI {
    /**
     * 获取标签
     */
    @POST("Work/GetWorkListTagDES")
    Observable<LabelWorkListBean> getWorkList();
    /**
     * 保存标签
     */
    @POST("Work/WorkListTagDES")
    Observable<BaseReturnMessage> saveWorkList(@Body LabelSavePara savePara);

}
