/*
 * Handles push-service callbacks, and only incoming transparent message data does any work.
 * onReceiveMessageData first asks getAppState where this app's package sits among running tasks.
 * If the app is running, it parses the JSON payload and posts a WorkMessageNotificationEvent on
 * the default EventBus, built from four '@'-joined fields. If the app is absent, it launches
 * MainActivity and drops the payload. All other callbacks have empty bodies, so those events are
 * ignored.
 */
package com.lorvavel.jointoffice.module.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GTIntentService extends com.igexin.sdk.GTIntentService {
    /**
     * Empty bodies here and in the later callbacks mean process id, client id, online state,
     * command results and notification arrival or clicks are all ignored.
     */
    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    /**
     * Returns 1 if the first of at most 20 running tasks has a top activity from pkgName, 2 if any
     * listed task's top activity does, and 3 otherwise, including when the list is empty.
     */
    public int getAppState(Context context, String pkgName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
        // 判断程序是否在栈顶
        if (!list.isEmpty() && list.get(0).topActivity.getPackageName().equals(pkgName)) {
            return 1;
        } else {
            //判断程序是否在栈里
            for (ActivityManager.RunningTaskInfo info : list) {
                // Index 0 was already checked above, so a match found here is always a task other
                // than the first.
                if (info.topActivity.getPackageName().equals(pkgName)) {
                    return 2;
                }
            }
            return 3;//栈里找不到，返回3
        }

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The state is computed with the application context and a fixed package name, not with
        // the context passed in.
        int state = getAppState(MyApplication.getInstance().getApplicationContext(), "com.lorvavel.jointoffice"); //判断并获得程序运行状态
        if (state == 1 || state == 2) {
            byte[] payload = msg.getPayload();
            if (payload != null) {
                // The bytes are decoded with the platform default charset.
                String data = new String(payload);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws JSONException if any of the four keys is missing, including
                    // the capitalised "Params", so nothing is posted.
                    String title = jsonObject.getString("title");
                    String content = jsonObject.getString("content");
                    String params = jsonObject.getString("Params");
                    String isNotification = jsonObject.getString("isNotification");
                    // Events are posted only when a non-empty member id is stored; otherwise the
                    // parsed message is dropped.
                    if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(context).getUserMemberid())){
                        // The last field is "true" only when isNotification is exactly "false" and
                        // the app is on top. For example, state 1 with "false" gives "t@c@p@true",
                        // while state 2 with "false", or any other value, gives "t@c@p@false".
                        if (!TextUtils.isEmpty(isNotification) && isNotification.equals("false") && state == 1){
                            EventBus.getDefault().post(new MEventIndex.WorkMessageNotificationEvent(title + "@" + content + "@" + params + "@" + "true"));
                        }else {
                            EventBus.getDefault().post(new MEventIndex.WorkMessageNotificationEvent(title + "@" + content + "@" + params + "@" + "false"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (state == 3) {
            //跳转到主界面
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK is needed because the context is a service rather than an activity;
            // CLEAR_TOP clears activities above an existing MainActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    @Override
    public void onReceiveClientId(Context context, String s) {

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
