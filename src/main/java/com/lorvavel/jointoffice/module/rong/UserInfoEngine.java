/*
 * Looks up a member's profile by member id over REST and turns it into a UserInfo for a registered
 * listener. A single instance keeps the last requested id, the last built UserInfo and one
 * listener. startEngine builds a Retrofit client (lenient Gson, RxJava adapter) on a new OkHttp
 * client and subscribes to getMemberInfo. Its return value is whatever userInfo holds once
 * subscribing returns. That can be an earlier profile or null if the response is still pending, so
 * callers needing the fresh result should register a listener first.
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

import io.rong.imlib.model.UserInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;

public class UserInfoEngine {
    /**
     * Created lazily without synchronisation; the context from the first call is retained and
     * later arguments are ignored.
     */
    private static UserInfoEngine instance;
    private UserInfoListener mListener;
    /**
     * Static, and used only to pass errors to ExceptionSave.
     */
    private static Context context;
    private String userId;
    private UserInfo userInfo;

    public static UserInfoEngine getInstance(Context context){
        if (instance == null){
            instance = new UserInfoEngine(context);
        }
        return instance;
    }

    private UserInfoEngine(Context context){
        UserInfoEngine.context = context;
    }

    public String getUserId() {
        return userId;
    }

    private void setUserId(String userId) {
        this.userId = userId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Builds a fresh Retrofit and OkHttp client per call and records the id before the request
     * starts, whether or not it succeeds.
     */
    public UserInfo startEngine(String name){
        setUserId(name);
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .baseUrl("https://office.example/api/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(provideOkHttpClient())
                .build();
        MessageAPI messageAPI = retrofit.create(MessageAPI.class);
        requestService(messageAPI,name);
        return getUserInfo();
    }

    /**
     * A single slot: a later call replaces the previous listener, and null stops results being
     * reported.
     */
    public void setListener(UserInfoListener listener){
        this.mListener = listener;
    }

    /**
     * Interceptors run in insertion order, so full bodies are logged before HeaderInterceptors and
     * RestInterceptors act. Connect, read and write timeouts are each 100 seconds.
     */
    public OkHttpClient provideOkHttpClient() {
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
            userInfoPara.setMemberid(memberid);
            // The member id is sent in RangeBean's memberid field, unlike the group lookup, which
            // uses id.
            messageAPI.getMemberInfo(userInfoPara).compose(new SchedulerTransform<ChatPersonInfo>()).unsafeSubscribe(new Subscriber<ChatPersonInfo>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The loading dialog is dismissed on both outcomes before the error is saved.
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(context,e);
                }

                @Override
                public void onNext(ChatPersonInfo chatPersonInfo) {
                    DialogUIUtils.dismssTie();
                    // A null profile leaves userInfo as it was and the listener is not notified.
                    if (chatPersonInfo != null){
                        try {
                            String picture = chatPersonInfo.getPicture();
                            // A profile without a picture URL is cached and reported with no
                            // portrait.
                            Uri portrait = StringUtil.isEmpty(picture) ? null : Uri.parse(picture);
                            // A blank picture gives a null portrait. For example, memberid "m7",
                            // name "Li" and picture "" produce UserInfo("m7","Li",null).
                            userInfo = new UserInfo(chatPersonInfo.getMemberid(),chatPersonInfo.getName(), portrait);
                            if (mListener != null){
                                mListener.onResult(userInfo);
                            }
                        }catch (Exception e){
                            // Construction errors are only printed; no listener call follows and
                            // userInfo keeps its previous value.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }catch (Exception e){
            // Reached only when building the request or subscribing throws synchronously; request
            // failures are handled in onError instead.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(context,e);
        }
    }

    /**
     * Package-private, so implementations must live in this package.
     */
    interface UserInfoListener{
        void onResult(UserInfo userInfo);
    }
}
