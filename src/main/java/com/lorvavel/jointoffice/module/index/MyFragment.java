/*
 * Shows the signed-in user's own page: a head picture, name and position, plus clickable entries
 * that open other screens or show a toast. Through BaseFragment hooks, initView wires the click
 * listeners on the bound views and loadData reads the stored member id and requests user info
 * through the injected LoginAPI. loginAPI is null until onCreate injects it, so getUserInfo relies
 * on running after onCreate. The head picture comes from preferences on each onResume, while name
 * and position come from the network reply, and the request's subscription is cancelled in
 * onDestroy.
 */
package com.lorvavel.jointoffice.module.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDataActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsPersonalMessageActivity;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.login.beam.UserInfoPara;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.module.my.vp.MyCollectionActivity;
import com.lorvavel.jointoffice.module.my.vp.MyDownloadActivity;
import com.lorvavel.jointoffice.module.my.vp.MySetActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.SkyDriveMainPageActivity;
import com.lorvavel.jointoffice.module.work.vp.MyScheduleActivity;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.BaseFragment;
import com.dou361.dialogui.DialogUIUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class MyFragment extends BaseFragment {
    /**
     * The view fields are package-private so MyFragment$$ViewBinder can assign them and null them
     * on unbind; they hold null outside that window.
     */
    @BindView(R.id.my_main_page_head_pic)
    ImageView my_main_page_head_pic;
    @BindView(R.id.my_main_page_name)
    TextView my_main_page_name;
    @BindView(R.id.my_main_page_position)
    TextView my_main_page_position;
    @BindView(R.id.my_main_page_data)
    RelativeLayout my_main_page_data;
    @BindView(R.id.my_main_page_lianxiren)
    LinearLayout my_main_page_lianxiren;
    @BindView(R.id.my_main_page_richeng)
    LinearLayout my_main_page_richeng;
    @BindView(R.id.my_main_page_wangpan)
    LinearLayout my_main_page_wangpan;
    @BindView(R.id.my_main_page_qianbao)
    LinearLayout my_main_page_qianbao;
    @BindView(R.id.my_main_page_work)
    RelativeLayout my_main_page_work;
    @BindView(R.id.my_main_page_collect)
    RelativeLayout my_main_page_collect;
    @BindView(R.id.my_main_page_draft)
    RelativeLayout my_main_page_draft;
    @BindView(R.id.my_main_page_draft_num)
    TextView my_main_page_draft_num;
    @BindView(R.id.my_main_page_download)
    RelativeLayout my_main_page_download;
    @BindView(R.id.my_main_page_help)
    RelativeLayout my_main_page_help;
    @BindView(R.id.my_main_page_set)
    RelativeLayout my_main_page_set;

    /**
     * Saved in onAttach and used in onResume for the preference lookup; other code here uses
     * getContext() or mContext instead.
     */
    private Context context;

    /**
     * Holds the latest user-info request so onDestroy can cancel it; stays null if getUserInfo
     * never ran.
     */
    private Subscription userInfoSubscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Filled by the Dagger component in onCreate through MyFragment_MembersInjector; null before
     * that.
     */
    @Inject
    LoginAPI loginAPI;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component with its default modules and sets loginAPI, which getUserInfo
        // needs.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view) {
        initEvent();
    }

    @Override
    public void loadData() {
        init();
    }

    private void init() {
        // The member id stored at login is passed straight to getUserInfo without any check here.
        String memberid = SharedPreferencesUtil.getInstance(getContext()).getUserMemberid();
        getUserInfo(memberid);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so whatever picture is stored under pictureHead at that moment is
        // drawn as a circle, even if it changed while another screen was open.
        ImageCache.setCircleTransStringView(
                SharedPreferencesUtil.getInstance(context).getString("pictureHead"),
                my_main_page_head_pic, getContext());
    }

    private void initEvent() {

        my_main_page_data.setOnClickListener(v -> {
            // Opens the data screen for the current user's own member id, in edit mode.
            Intent intent = new Intent(getActivity(), ContactsDataActivity.class);
            intent.putExtra("contactsdataactivitymemberid", SharedPreferencesUtil.getInstance(getContext()).getUserMemberid());
            intent.putExtra("contactsdataactivitytype", "edit");
            startActivity(intent);
        });
        //联系人
        my_main_page_lianxiren.setOnClickListener(v -> mContext.setCurrentView(3));
        //日程
        my_main_page_richeng.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MyScheduleActivity.class);
            startActivity(intent);
        });
        //网盘
        my_main_page_wangpan.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SkyDriveMainPageActivity.class);
            startActivity(intent);
        });
        //钱包
        my_main_page_qianbao.setOnClickListener(v -> DialogUIUtils.showToast("正在完善..."));
        // The name and job name passed on come from the user info stored in preferences, not from
        // the reply that getUserInfo shows on this page.
        my_main_page_work.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ContactsPersonalMessageActivity.class);
            intent.putExtra("touxiang", SharedPreferencesUtil.getInstance(getContext()).getString("pictureHead"));
            intent.putExtra("mingzi", SharedPreferencesUtil.getInstance(getContext()).getUserInfo().getName());
            intent.putExtra("isShowDeal", 1);
            intent.putExtra("zhiwei", SharedPreferencesUtil.getInstance(getContext()).getUserInfo().getJobName());
            startActivity(intent);
        });
        //我的收藏
        my_main_page_collect.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MyCollectionActivity.class);
            startActivity(intent);
        });
        //草稿箱
        my_main_page_draft.setOnClickListener(v -> DialogUIUtils.showToast("正在完善..."));
        //本地下载
        my_main_page_download.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MyDownloadActivity.class);
            startActivity(intent);
        });
        //帮助反馈
        my_main_page_help.setOnClickListener(v -> DialogUIUtils.showToast("正在完善..."));
        //设置
        my_main_page_set.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MySetActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the callbacks from setting text on views after the fragment is
        // destroyed; the null check covers a fragment destroyed before any request was made.
        if (userInfoSubscription != null) {
            userInfoSubscription.unsubscribe();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取个人信息
     *
     * @param memberid 用户的 memberid
     */
    public void getUserInfo(String memberid) {
        // The try only covers building and subscribing to the request; failures inside the stream
        // arrive in onError instead.
        try {
            // The loading dialog shown here is dismissed on every path below: completion, error, a
            // received value, or an exception thrown while subscribing.
            DialogUIUtils.showTie(mContext);
            UserInfoPara userInfoPara = new UserInfoPara(memberid);
            // SchedulerTransform sets the threads for the request and its callbacks;
            // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so an exception thrown inside
            // these callbacks is not rerouted to onError.
            userInfoSubscription = loginAPI.userInfo(userInfoPara)
                    .compose(new SchedulerTransform<>())//线程调度
                    .unsafeSubscribe(new Subscriber<UserInfoBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getContext(), e);
                        }

                        @Override
                        public void onNext(UserInfoBean userInfo) {
                            // Dismissing on the value as well as on completion closes the dialog
                            // as soon as data arrives; a null reply leaves name and position text
                            // as it was.
                            DialogUIUtils.dismssTie();
                            if (userInfo != null) {
                                my_main_page_name.setText(userInfo.getName());
                                my_main_page_position.setText(userInfo.getJobName());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getContext(), e);
        }
    }
}
