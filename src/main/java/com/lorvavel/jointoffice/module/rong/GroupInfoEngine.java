/*
 * Looks up a group by id over REST and turns the reply into a Group for a registered listener. A
 * single instance keeps the last requested id, the last built Group and one listener. startEngine
 * builds a Retrofit client (lenient Gson, RxJava adapter) on a fresh OkHttp client, then
 * subscribes to createGroup. Its return value is whatever the group field holds once subscribing
 * returns. If the response has not yet arrived, that can be an earlier result or null, so callers
 * that need the new group should call setListener before startEngine.
 */
package com.lorvavel.jointoffice.module.rong;

import android.content.Context;
import android.net.Uri;

import com.lorvavel.jointoffice.module.core.model.HeaderInterceptors;
import com.lorvavel.jointoffice.module.core.model.RestInterceptors;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.GsonBuilder;

import io.rong.imlib.model.Group;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;

/**
 * 用于根据群ID获取群信息
 */
public class GroupInfoEngine {
    /**
     * Lazily created without synchronisation; the first caller's context is kept, and later
     * getInstance calls ignore their argument.
     */
    private static GroupInfoEngine instance;
    private GroupInfoListener mListener;
    /**
     * Static, and used only to report errors through ExceptionSave.
     */
    private static Context context;
    private String userId;
    private Group group;

    public static GroupInfoEngine getInstance(Context context){
        if (instance == null){
            instance = new GroupInfoEngine(context);
        }
        return instance;
    }

    private GroupInfoEngine(Context context){
        GroupInfoEngine.context = context;
    }

    public String getUserId() {
        return userId;
    }

    private void setUserId(String userId) {
        this.userId = userId;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * Each call builds a new Retrofit and OkHttp client. The id is stored even if the request
     * later fails.
     */
    public Group startEngine(String name){
        setUserId(name);
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .baseUrl("https://office.example/api/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(provideOkHttpClient())
                .build();
        MessageAPI messageAPI = retrofit.create(MessageAPI.class);
        requestService(messageAPI,name);
        return getGroup();
    }

    /**
     * Only one listener slot exists; setting a new one replaces the old one, and null disables
     * reporting.
     */
    public void setListener(GroupInfoListener listener){
        this.mListener = listener;
    }

    private OkHttpClient provideOkHttpClient() {
        // Application interceptors run in the order added, so the body logger sees each request
        // before HeaderInterceptors and RestInterceptors process it. Each timeout is 100 seconds.
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(new HeaderInterceptors())
                .addInterceptor(new RestInterceptors())
                .retryOnConnectionFailure(true)//错误重连
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .build();
    }

    private void requestService(MessageAPI messageAPI, String memberid) {
        try {
            RangeBean userInfoPara = new RangeBean();
            userInfoPara.setId(memberid);
            // The group id travels in RangeBean's id field. unsafeSubscribe skips RxJava's
            // safe-subscriber wrapper around these callbacks.
            messageAPI.createGroup(userInfoPara).compose(new SchedulerTransform<GroupBean>()).unsafeSubscribe(new Subscriber<GroupBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Any loading dialog is dismissed on failure as well as on success, so it
                    // never stays up after a reply.
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(context,e);
                }

                @Override
                public void onNext(GroupBean groupBean) {
                    DialogUIUtils.dismssTie();
                    // A null bean leaves group unchanged and does not call the listener.
                    if (groupBean != null){
                        try {
                            String picture = groupBean.getUrl();
                            // group is cached and reported; without a picture URL the portrait is
                            // null.
                            Uri portrait = StringUtil.isEmpty(picture) ? null : Uri.parse(picture);
                            // An empty URL yields a Group with a null portrait. For example, id
                            // "g1", name "Team" and url "" give Group("g1","Team",null).
                            group = new Group(groupBean.getId(),groupBean.getName(), portrait);
                            if (mListener != null){
                                mListener.onResult(group);
                            }
                        }catch (Exception e){
                            // A failure while building the Group is only printed; the listener is
                            // not called and group may still hold an earlier value.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }catch (Exception e){
            // This catches exceptions thrown while building or subscribing to the call, not
            // network errors, which arrive in onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(context,e);
        }
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface GroupInfoListener{
        void onResult(Group group);
    }
}
