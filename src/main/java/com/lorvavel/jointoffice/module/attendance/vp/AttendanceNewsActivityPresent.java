/*
 * Presenter for the attendance notice list screen. On creation it fills messageAPI through a
 * Dagger component, creates a BehaviorSubject and starts a refresh. A refresh builds a fixed list
 * of two AttendanceNewsBean entries in code and wraps it in a ListBean. It pushes that into the
 * subject, reads one value back on the threads chosen by SchedulerTransform, unwraps the list and
 * hands it to the list base class's refresh subscriber. Any exception thrown along the way is
 * passed to ExceptionSave together with the view.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.attendance.bean.AttendanceNewsBean;
import com.lorvavel.jointoffice.module.attendance.model.AttendanceAPI;
import com.lorvavel.jointoffice.module.attendance.model.DaggerAttendanceAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.demo.ListBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.expansion.list.BeamListActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * 获取考勤新闻列表的逻辑
 */
public class AttendanceNewsActivityPresent
        extends BeamListActivityPresenter<AttendanceNewsActivity, AttendanceNewsBean> {

    private static final String TAG = "AttendanceNewsActivityPresent";
    /**
     * Holds the latest ListBean for the next subscriber. It is only created in onCreate, so
     * onRefresh depends on onCreate having run first.
     */
    private BehaviorSubject<ListBean<AttendanceNewsBean>> subject;


    //获取解析适配对象
    @Inject
    AttendanceAPI messageAPI;


    /**
     * 生命周期onCreate
     *
     * @param savedState: Bundle saveState
     */
    @Override
    protected void onCreate(@NonNull AttendanceNewsActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection runs before the first onRefresh, so any member it sets is already in place
        // when that refresh starts.
        DaggerAttendanceAPIModuleComponent.builder().build().inject(this);
        subject = BehaviorSubject.create();
        //刷新内容
        onRefresh();
    }


    //刷新内容
    @Override
    public void onRefresh() {
        try {


            //测试数据
            ListBean<AttendanceNewsBean> newsListBean = new ListBean<>();
            List<AttendanceNewsBean> newsList = new ArrayList<>();
            AttendanceNewsBean newsBean = new AttendanceNewsBean(
                    "1",
                    "new",
                    "哈哈",
                    "123",
                    "修改时间明细",
                    "2017-07-08 12:00:00",
                    "发点",
                    "WIFI",
                    "新增考勤规则",
                    "新增名称",
                    "你被新增了考勤规则，请准时打卡");
            newsList.add(newsBean);

            AttendanceNewsBean newsBean1 = new AttendanceNewsBean(
                    "1",
                    "update",
                    "哈哈",
                    "123",
                    "修改时间明细",
                    "2017-07-08 12:00:00",
                    "发点",
                    "WIFI",
                    "考勤规则变更",
                    "工作时间调整",
                    "管理员**调整了工作时间，注意准时打卡");
            newsList.add(newsBean1);




            // The list goes into the wrapper so that the same unwrapping step used in the map
            // below applies to it.
            newsListBean.setListlist(newsList);
            // Emitted before subscribing; the subscriber below takes only this latest value.
            subject.onNext(newsListBean);
            // take(1) completes the stream after the one buffered value, so each refresh delivers
            // a single list to the refresh subscriber. Without it, this subscription would stay
            // open and also receive the list pushed by every later refresh.
            subject.take(1).compose(new SchedulerTransform<ListBean<AttendanceNewsBean>>())
                    .map(new Func1<ListBean<AttendanceNewsBean>, List<AttendanceNewsBean>>() {
                        @Override
                        public List<AttendanceNewsBean> call(ListBean<AttendanceNewsBean> o) {
                            // Only the inner list is passed on, because the refresh subscriber is
                            // typed for List<AttendanceNewsBean> and not for the ListBean wrapper.
                            return o.getListlist();
                        }
                    }).unsafeSubscribe(getRefreshSubscriber());

        } catch (Exception e) {
            // Catches exceptions thrown synchronously while the beans are built or the chain is
            // subscribed, and reports them with the view as context.
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
