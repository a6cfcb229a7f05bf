/*
 * Runs the app's main screen: a pager of five fragments driven by a bottom tab bar, where each tab
 * tap or page change first resets all five tab icons and text colours and then highlights one. On
 * creation it needs a cached user token (otherwise it returns to login), connects the Rong IM
 * session, and registers for push, EventBus events and a force-exit broadcast. It then asks for
 * overlay and storage permissions before asking the presenter for the app version. A newer version
 * code opens an update dialog, which may confirm again off wifi and request write permission
 * before a background download starts. Push events arrive through EventBus as an @-separated
 * string and open the matching detail screen. Pressing back twice within two seconds kills the
 * process, and onDestroy undoes the registrations made in onCreate.
 */
package com.lorvavel.jointoffice.module.index;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.login.vp.LoginActivity;
import com.lorvavel.jointoffice.module.push.PushReceiverBean;
import com.lorvavel.jointoffice.module.rong.RongCloudEvent;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkScheduleDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivity;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.ExitAppUtils;
import com.lorvavel.jointoffice.utils.HeaderToastUtils;
import com.lorvavel.jointoffice.utils.PushUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.network.NetWorkUtils;
import com.lorvavel.jointoffice.utils.updateapk.AppUpgradeManager;
import com.lorvavel.jointoffice.utils.updateapk.Version;
import com.lorvavel.jointoffice.view.NoScrollViewPager;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.rong.imkit.RongIM;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Beam binds MainActivityPresenter to this activity through the annotation, and getPresenter()
 * reaches it, as in getRequestPermissions.
 */
@RequiresPresenter(MainActivityPresenter.class)
public class MainActivity extends BeamBaseActivity<MainActivityPresenter> implements View.OnClickListener {

    /**
     * Tag carried by a MainStringExitApp event; when it matches, MainStringExitApp calls
     * ExitAppUtils.exitApp directly.
     */
    public static final String MAIN_ACTIVITY_EXCEPTION_EXIT_APP = "joint_office_main_activity_exception_exit_app";
    public static final String CHILD_FRAGMENT_REFRESH_HEAD_IMAGE_TAG = "joint_office_child_fragment_refresh_head_image_tag";
    /**
     * Tag carried by a MainStringExitApp event; when it matches, MainStringExitApp sends the
     * force-exit broadcast instead of exiting directly, so every receiver of that action reacts.
     */
    public static final String MAIN_ACTIVITY_CHECK_TAG = "joint_office_main_activity_check_tag";
    private ImageButton mImgMessage;
    private ImageButton mImgTask;
    private ImageButton mImgWork;
    private ImageButton mImgContacts;
    private ImageButton mImgMy;
    private LinearLayout mTabMessage;
    private LinearLayout mTabTask;
    private LinearLayout mTabWork;
    private LinearLayout mTabContacts;
    private LinearLayout mTabMy;
    private TextView fragment_bottom_message_text;
    private TextView fragment_bottom_task_text;
    private TextView fragment_bottom_work_text;
    private TextView fragment_bottom_contacts_text;
    private TextView fragment_bottom_my_text;
    private NoScrollViewPager mViewPager;
    /**
     * Page order is fixed by initDate: 0 message, 1 task, 2 work, 3 contacts, 4 my. The tab
     * indices in onClick and selectTab, and the MessageFragment cast in WorkMessageAddEvent, all
     * rely on this order.
     */
    private List<Fragment> mFragments;
    /**
     * Static, so the flag belongs to the class rather than to one activity instance. True means
     * back was pressed once and a second press within the delay will exit.
     */
    private static boolean isExit = false;
    /**
     * Posts the delayed message that clears isExit two seconds after the first back press.
     */
    private final MyHandler mHandler = new MyHandler(this);

    /**
     * Holds the last version found to be newer in getAppVersion. It is kept because updateApk may
     * run later, from the permission callback, after showDialog's argument has gone out of scope.
     */
    private Version version;

    /** 登录状态异常（如在别处登录）时的退出广播：退出到登录页 */
    private final BroadcastReceiver forceExitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ExitAppUtils.exitApp(MainActivity.this, false);
        }
    };
    /**
     * Request code that lets onRequestPermissionsResult tell the storage request made in
     * checkUpdate apart from others.
     */
    private int MY_PERMISSIONS_REQUEST_READ_STORAGE = 100;

    /**
     * Static and holding only a weak reference, so a pending delayed message does not keep a
     * destroyed activity reachable.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MainActivity> mActivity;

        private MyHandler(MainActivity mActivity) {
            this.mActivity = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the activity has already been collected, the flag is left as it is.
            MainActivity activity = mActivity.get();
            if (activity != null) {
                isExit = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main);
        // Adds this activity to the application's activity list, which onKeyDown later clears
        // before killing the process.
        MyApplication.getInstance().addActivity(this);
        EventBus.getDefault().register(this);//eventBus注册
        // Listens for the broadcast that MainStringExitApp sends when it gets the check tag.
        registerReceiver(forceExitReceiver, new IntentFilter("com.example.broadcast.FORCE_EXIT"));

        PushUtil.registerGeTuiPush(MainActivity.this);//个推注册

        // init may call finish() when there is no token, but finish only schedules the close, so
        // the rest of onCreate still runs and builds the views.
        init();
        initViews();
        initEvents();
        // initViews must run before initEvents and initDate because both use the view fields it
        // fills; initDate must run before setCurrentItem because the pager needs its adapter
        // first.
        initDate();
        mViewPager.setCurrentItem(0);
        // The pager is already on page 0, so setCurrentItem(0) does not fire onPageSelected; the
        // first tab is highlighted here by hand instead.
        mImgMessage.setBackgroundResource(R.mipmap.icon_message_one);
        fragment_bottom_message_text.setTextColor(getResources().getColor(R.color.word_six));
        getRequestPermissions();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Asks for the overlay permission first (shown as a dialog), then for read storage, and only
     * after that starts the presenter's version check.
     */
    private void getRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The empty branch means nothing happens when overlay drawing is already allowed.
            if (Settings.canDrawOverlays(this)) {
                //有悬浮窗权限
            } else {
                showOverFlagDialog();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //先判断有没有权限 ,没有就在这里进行权限的申请
            RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
            // The granted flag is ignored: the version check runs whether or not read storage was
            // granted. Below API 23 it runs at once.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        // 获取版本更新状态和url通知
                        getPresenter().getAppVersion();
                    });
        } else {
            // 获取版本更新状态和url通知
            getPresenter().getAppVersion();
        }
    }

    /**
     * Moving the pager fires onPageSelected, which also updates the tab highlight.
     */
    public void setCurrentView(int position) {
        mViewPager.setCurrentItem(position);
    }

    /**
     * With no cached token it shows a toast, opens the login screen and closes this activity;
     * otherwise it starts the Rong IM connection with that token.
     */
    public void init() {
        //通过token进行融云链接
        String cacheToken = SharedPreferencesUtil.getInstance(this).getUserToken();
        if (TextUtils.isEmpty(cacheToken)) {
            DialogUIUtils.showToast(R.string.login_no_fault);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            RongCloudEvent.getInstance().setConnectEvent(cacheToken);
        }
    }

    private void initDate() {
        MessageFragment messageFragment = new MessageFragment();
        TaskFragment taskFragment = new TaskFragment();
        WorkFragment workFragment = new WorkFragment();
        ContactsFragment contactsFragment = new ContactsFragment();
        MyFragment myFragment = new MyFragment();
        // Filled by index order, so the adapter's getItem(position) returns the same fragment
        // instance each time for that tab.
        mFragments = new ArrayList<>();
        mFragments.add(messageFragment);
        mFragments.add(taskFragment);
        mFragments.add(workFragment);
        mFragments.add(contactsFragment);
        mFragments.add(myFragment);

        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mViewPager.setAdapter(mAdapter);
        // With five pages, a limit of 4 keeps every other page alive from any position (from page
        // 0, pages 1 to 4 all stay), so no fragment is torn down when switching tabs.
        mViewPager.setOffscreenPageLimit(4);//缓存4页面
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page is already current, so this call returns without firing onPageSelected
                // again, and there is no loop with selectTab, which also sets the item.
                mViewPager.setCurrentItem(position);
                // Reset must come before selectTab, because selectTab only highlights the chosen
                // tab and never clears the others.
                resetImages();
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initEvents() {
        mTabMessage.setOnClickListener(this);
        mTabTask.setOnClickListener(this);
        mTabWork.setOnClickListener(this);
        mTabContacts.setOnClickListener(this);
        mTabMy.setOnClickListener(this);
    }

    private void initViews() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.id_viewpager);
        mTabMessage = (LinearLayout) findViewById(R.id.fragment_bottom_message);
        mTabTask = (LinearLayout) findViewById(R.id.fragment_bottom_task);
        mTabWork = (LinearLayout) findViewById(R.id.fragment_bottom_work);
        mTabContacts = (LinearLayout) findViewById(R.id.fragment_bottom_contacts);
        mTabMy = (LinearLayout) findViewById(R.id.fragment_bottom_my);

        mImgMessage = (ImageButton) findViewById(R.id.fragment_bottom_message_img);
        mImgTask = (ImageButton) findViewById(R.id.fragment_bottom_task_img);
        mImgWork = (ImageButton) findViewById(R.id.fragment_bottom_work_img);
        mImgContacts = (ImageButton) findViewById(R.id.fragment_bottom_contacts_img);
        mImgMy = (ImageButton) findViewById(R.id.fragment_bottom_my_img);

        //字体颜色修改
        fragment_bottom_message_text = (TextView) findViewById(R.id.fragment_bottom_message_text);
        fragment_bottom_task_text = (TextView) findViewById(R.id.fragment_bottom_task_text);
        fragment_bottom_work_text = (TextView) findViewById(R.id.fragment_bottom_work_text);
        fragment_bottom_contacts_text = (TextView) findViewById(R.id.fragment_bottom_contacts_text);
        fragment_bottom_my_text = (TextView) findViewById(R.id.fragment_bottom_my_text);
    }

    /**
     * All five tab layouts share this listener; each branch maps a layout id to its page index,
     * matching the mFragments order.
     */
    @Override
    public void onClick(View v) {
        resetImages();//先重置图片
        switch (v.getId()) {
            case R.id.fragment_bottom_message://消息
                selectTab(0);
                break;
            case R.id.fragment_bottom_task://任务
                selectTab(1);
                break;
            case R.id.fragment_bottom_work://办公
                selectTab(2);
                break;
            case R.id.fragment_bottom_contacts://通讯录
                selectTab(3);
                break;
            case R.id.fragment_bottom_my://我的
                selectTab(4);
                break;
        }
    }

    /**
     * @des 监听个推传过来的消息推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageAddEvent(MEventIndex.WorkMessageNotificationEvent event) {
        // An empty content string is ignored. Otherwise the message badge is refreshed first,
        // which depends on page 0 being the MessageFragment.
        if (!TextUtils.isEmpty(event.content)) {
            //每获取到一条信息则更新消息角标
            ((MessageFragment) mFragments.get(0)).requestRemindService();

            //获取当前时间拼接
            String[] split = event.content.split("@");//0 内容  1标题  2对象  3是否是通知栏信息

            // Builds a label such as "下午2:05" for 14:05 (12:30 is "下午12:30").
            long timeLong = System.currentTimeMillis();
            //获取当前时间
            Calendar mCalendar = Calendar.getInstance();
            // The label uses the current device time, not a time carried in the message.
            mCalendar.setTimeInMillis(timeLong);
            // In a 12-hour label h:mm alone cannot tell morning from afternoon, so the AM_PM field
            // picks the prefix.
            int apm = mCalendar.get(Calendar.AM_PM);//判断是上午下午的标识
            String date;
            if (apm == Calendar.AM) {
                date = "上午" + DateUtil.date2Str(mCalendar.getTime(), "h:mm");
            } else {
                date = "下午" + DateUtil.date2Str(mCalendar.getTime(), "h:mm");
            }

            //接收到数据,判断是弹框还是头部提示
            PushReceiverBean pushReceiverBean = new Gson().fromJson(split[2], PushReceiverBean.class);
            // Index 3 must be the literal "true" for a header toast whose click opens the detail
            // screen; any other value opens the detail screen straight away. The split must give
            // at least four parts, and index 2 must be JSON for PushReceiverBean.
            if (split[3].equals("true")) {
                HeaderToastUtils.showWithCustomIcon(this, R.drawable.p_logo_client, split[1], split[0], date,
                        view -> isShowDialog(pushReceiverBean));
            } else {
                isShowDialog(pushReceiverBean);
            }
        }
    }

    /**
     * 判断是那个页面的数据并弹框
     *
     * @param pushReceiverBean
     */
    public void isShowDialog(PushReceiverBean pushReceiverBean) {
        //获取推送的数据进行判断
        //工作日志
        //审批
        //任务
        //日程
        //领导指令
        switch (pushReceiverBean.getType()) {
            //日程
            case "4":
                // Type codes map to detail screens: 1 approval, 2 log, 3 task, 4 schedule, 5
                // order. Each screen gets the bean id under its own extra key, and a type matching
                // no case opens nothing.
                Intent i4 = new Intent(this, WorkScheduleDetailActivity.class);
                i4.putExtra("ri_cheng_id", pushReceiverBean.getId());
                startActivity(i4);
                break;
            //领导指令
            case "5":
                Intent i5 = new Intent(this, WorkOrderDetailActivity.class);
                i5.putExtra("zhi_ling_id", pushReceiverBean.getId());
                startActivity(i5);
                break;
            //工作日志
            case "2":
                Intent i2 = new Intent(this, WorkLogDetailActivity.class);
                i2.putExtra("ri_zhi_id", pushReceiverBean.getId());
                startActivity(i2);
                break;
            //审批
            case "1":
                Intent i1 = new Intent(this, WorkApprovalDetailActivity.class);
                i1.putExtra("approval_id", pushReceiverBean.getId());
                startActivity(i1);
                break;
            //任务
            case "3":
                Intent i3 = new Intent(this, WorkTaskDetailActivity.class);
                i3.putExtra("ren_wu_id", pushReceiverBean.getId());
                startActivity(i3);
                break;
        }
    }

    /**
     * Highlights one tab with its selected icon and the word_six colour, then moves the pager.
     * Callers reset all tabs first with resetImages. A position outside 0 to 4 highlights nothing,
     * but it is still passed to the pager.
     */
    private void selectTab(int position) {
        switch (position) {
            case 0:
                mImgMessage.setBackgroundResource(R.mipmap.icon_message_one);
                fragment_bottom_message_text.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case 1:
                mImgTask.setBackgroundResource(R.mipmap.icon_work_one);
                fragment_bottom_task_text.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case 2:
                mImgWork.setBackgroundResource(R.mipmap.icon_apply_one);
                fragment_bottom_work_text.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case 3:
                mImgContacts.setBackgroundResource(R.mipmap.icon_contacts_one);
                fragment_bottom_contacts_text.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case 4:
                mImgMy.setBackgroundResource(R.mipmap.icon_mine_one);
                fragment_bottom_my_text.setTextColor(getResources().getColor(R.color.word_six));
                break;
        }
        // When the position is already current, this does not fire onPageSelected, so the page
        // listener and this method do not call each other in a loop.
        mViewPager.setCurrentItem(position);
    }

    /**
     * Puts all five tabs back to their plain icon and the word_one colour. This is the unselected
     * state that selectTab assumes.
     */
    private void resetImages() {
        mImgMessage.setBackgroundResource(R.mipmap.icon_message);
        mImgTask.setBackgroundResource(R.mipmap.icon_work);
        mImgWork.setBackgroundResource(R.mipmap.icon_apply);
        mImgContacts.setBackgroundResource(R.mipmap.icon_contacts);
        mImgMy.setBackgroundResource(R.mipmap.icon_mine);
        fragment_bottom_message_text.setTextColor(getResources().getColor(R.color.word_one));
        fragment_bottom_task_text.setTextColor(getResources().getColor(R.color.word_one));
        fragment_bottom_work_text.setTextColor(getResources().getColor(R.color.word_one));
        fragment_bottom_contacts_text.setTextColor(getResources().getColor(R.color.word_one));
        fragment_bottom_my_text.setTextColor(getResources().getColor(R.color.word_one));
    }

    /**
     * 切换页面异常执行的方法
     *
     * @param mainStringExitApp
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainStringExitApp(MEventIndex.MainStringExitApp mainStringExitApp) {
        // A null event or empty tag is ignored. A tag matching neither constant also does nothing.
        if (mainStringExitApp != null && !StringUtil.isEmpty(mainStringExitApp.exitStringTag)) {
            if (mainStringExitApp.exitStringTag.equals(MAIN_ACTIVITY_EXCEPTION_EXIT_APP)) {
                //切换系统出现异常退出应用程序
                ExitAppUtils.exitApp(MainActivity.this, false);
            } else if (mainStringExitApp.exitStringTag.equals(MAIN_ACTIVITY_CHECK_TAG)) {
                //退出程序,作为在最上级处理登陆异常变动,其它页面接受退出程序
                Intent broadcast = new Intent("com.example.broadcast.FORCE_EXIT");
                sendBroadcast(broadcast);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stays false for the back key, so the key is reported as not handled by this method.
        // Other keys return whatever the superclass returns.
        boolean i = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // First press: set the flag, show a hint and schedule MyHandler to clear the flag
            // after 2000 ms. A second press before that exits.
            if (!isExit) {
                isExit = true;
                DialogUIUtils.showToast(R.string.again_loginout);
                mHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                // The application's activity list is closed and cleared before this activity
                // finishes. Killing the process then ends everything still running.
                MyApplication.getInstance().exitActivity();
                MyApplication.getInstance().cleanActivity();
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } else {
            i = super.onKeyDown(keyCode, event);
        }
        return i;
    }

    /**
     * Below API 23 it downloads straight away. From API 23, a missing write permission sends the
     * request with code 100, and the download then resumes in onRequestPermissionsResult.
     */
    private void checkUpdate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_READ_STORAGE);
            } else {
                updateApk(version);
            }
        } else {
            updateApk(version);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_STORAGE) {
            // Only the first result is read, since checkUpdate asks for a single permission. On
            // denial a long toast points the user to the app settings and no download starts.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateApk(version);
            } else {
                Toast.makeText(this,
                        "当前应用有新版本更新，但没有本地存储权限，请在设置中打开应用权限，否则将无法完成更新",
                        Toast.LENGTH_LONG).show();
            }
        } else {
            // Request codes other than 100 go to the superclass so other permission results are
            // still delivered.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Receives version information. An empty or null code is ignored and the version field is left
     * unchanged.
     */
    public void getAppVersion(Version version) {
        if (version.getCode() != null && !version.getCode().equals("")) {
            // Stored before the comparison, so the field holds this version even when it turns out
            // not to be newer.
            this.version = version;
            try {
                PackageManager pm = getPackageManager();
                PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
                int versionCode = pi.versionCode;
                // The server code is parsed as an integer and compared with the installed
                // versionCode, for example 12 against 11 opens the dialog, while 11 against 11
                // does nothing.
                if (Integer.valueOf(version.getCode()) > versionCode) {
                    showDialog(version);
                }
            } catch (Exception e) {
                // Also catches a code that is not a number, since Integer.valueOf throws
                // NumberFormatException; the failure is only logged and no dialog opens.
                Log.e("VersionInfo", "Exception", e);
            }
        }
    }

    /**
     * Reuses the confirm layout. Confirm opens this package's overlay settings page with request
     * code 103; cancel only closes the dialog.
     */
    private void showOverFlagDialog() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.popupwindow_cancel_order, null);
        final Dialog dialog1 = new Dialog(this, R.style.Dialog);
        dialog1.setContentView(view1);
        // The back key and outside touches cannot close it, so the user must pick one of the two
        // buttons.
        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
        Window dialogWindow = dialog1.getWindow();
        if (dialogWindow != null) {
            TextView dialog_content = (TextView) dialogWindow.findViewById(R.id.dialog_content);
            dialog_content.setText("应用内消息通知需要获取悬浮框权限，是否立即打开？(拒绝可能会丢失重要的消息通知，建议打开)");
            //获取控件
            TextView sure = (TextView) dialogWindow.findViewById(R.id.sure);
            TextView cancel = (TextView) dialogWindow.findViewById(R.id.cancel);

            sure.setOnClickListener(v -> {
                dialog1.cancel();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 103);
            });
            cancel.setOnClickListener(v -> {
                dialog1.cancel();
            });
        }

    }

    /**
     * Shows the update prompt. Both it and the off-wifi prompt cannot be dismissed by back or by
     * an outside touch.
     */
    @SuppressLint("InflateParams")
    private void showDialog(Version version) {
        View view1 = LayoutInflater.from(this).inflate(R.layout.popupwindow_cancel_order, null);
        final Dialog dialog1 = new Dialog(this, R.style.Dialog);
        dialog1.setContentView(view1);
        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
        Window dialogWindow = dialog1.getWindow();
        if (dialogWindow != null) {
            TextView dialog_content = (TextView) dialogWindow.findViewById(R.id.dialog_content);
            dialog_content.setText("检测到新的版本，是否下载安装？");
            //获取控件
            TextView sure = (TextView) dialogWindow.findViewById(R.id.sure);
            TextView cancel = (TextView) dialogWindow.findViewById(R.id.cancel);
            // For a forced update the cancel button is hidden, and since the dialog cannot be
            // cancelled any other way, confirming is the only way out.
            if (version.isQZUpdate()) {
                cancel.setVisibility(View.GONE);
            }
            sure.setOnClickListener(v -> {
                dialog1.cancel();
                // On wifi it downloads directly. Any other network first shows a second
                // confirmation dialog before downloading.
                if (NetWorkUtils.getAPNType(MainActivity.this) == NetWorkUtils.WIFI) {
                    // On wifi the download goes straight to the permission check in checkUpdate.
                    checkUpdate();
                } else {
                    @SuppressLint("InflateParams")
                    View view2 = LayoutInflater.from(this).inflate(R.layout.popupwindow_cancel_order, null);
                    // Any other network type, including no network, gets this second confirmation;
                    // only its confirm button continues to checkUpdate.
                    final Dialog dialog2 = new Dialog(this, R.style.Dialog);
                    dialog2.setContentView(view2);
                    dialog2.setCancelable(false);
                    dialog2.setCanceledOnTouchOutside(false);
                    dialog2.show();
                    Window dialogWindow2 = dialog2.getWindow();
                    if (dialogWindow2 != null) {
                        TextView dialog_content2 = (TextView) dialogWindow2.findViewById(R.id.dialog_content);
                        dialog_content2.setText("处于非Wifi环境，是否继续下载？");
                        //获取控件
                        TextView sure2 = (TextView) dialogWindow2.findViewById(R.id.sure);
                        sure2.setOnClickListener(v2 -> {
                            dialog2.cancel();
                            checkUpdate();
                        });
                        TextView cancel2 = (TextView) dialogWindow2.findViewById(R.id.cancel);
                        cancel2.setOnClickListener(v2 -> {
                            dialog2.cancel();
                        });
                    }
                }
            });
            cancel.setOnClickListener(v -> {
                dialog1.cancel();
            });
        }
    }

    /**
     * Shows a toast, then hands the version to AppUpgradeManager, which starts the download.
     */
    private void updateApk(Version version) {
        DialogUIUtils.showToast("正在后台下载...");
        AppUpgradeManager.getInstance(this, version).startDown();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown mirrors onCreate: the Rong IM connection started in init is closed here.
        RongIM.getInstance().disconnect();
        EventBus.getDefault().unregister(this);//活动被销毁，解绑EventBus
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(forceExitReceiver);
    }
}
