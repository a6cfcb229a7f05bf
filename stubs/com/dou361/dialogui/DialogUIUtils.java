// Stand-in for com.dou361.dialogui.DialogUIUtils (dou361 DialogUI, not served by any registry here).
// Written from the app's calls only: toasts, the loading dialog (showTie/dismssTie), alerts, sheets,
// single-choice lists and custom-view dialogs, all as real Android Toasts and Dialogs. Sheet items
// are TextViews in the dialog; a click on one dismisses the sheet and calls onItemClick.
package com.dou361.dialogui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.List;

public class DialogUIUtils {

    private static final String OK = "确定";
    private static final String CANCEL = "取消";
    private static final String LOADING = "加载中...";

    private static Context appContext;
    /** The loading dialog of showTie, closed by dismssTie. */
    private static Dialog tie;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showToast(String text) {
        runOnMain(() -> {
            if (appContext != null) {
                Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(int resId) {
        runOnMain(() -> {
            if (appContext != null) {
                Toast.makeText(appContext, resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showTie(Context context) {
        showTie(context, LOADING);
    }

    /** Shows the loading dialog with the message, replacing one that is still open. */
    public static void showTie(Context context, String msg) {
        runOnMain(() -> {
            closeTie();
            Context window = activityOf(context);
            if (window instanceof Activity && ((Activity) window).isFinishing()) {
                return;
            }
            tie = loadingDialog(window, msg, true, false, false, true);
            tie.show();
        });
    }

    public static void dismssTie() {
        runOnMain(DialogUIUtils::closeTie);
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static BuildBean showLoading(Context context, CharSequence msg, boolean isVertical, boolean cancelable,
                                        boolean outsideTouchable, boolean isWhiteBg) {
        return new BuildBean(null, null, b -> loadingDialog(activityOf(context), msg, isVertical, cancelable,
                outsideTouchable, isWhiteBg));
    }

    public static BuildBean showMdAlert(Activity activity, CharSequence title, CharSequence msg, DialogUIListener listener) {
        return new BuildBean(OK, CANCEL, b -> alert(activity, title, msg, b.text1, b.text2, true, listener));
    }

    public static BuildBean showAlert(Activity activity, CharSequence title, CharSequence msg, CharSequence hint1,
                                      CharSequence hint2, CharSequence firstTxt, CharSequence secondTxt,
                                      boolean isVertical, boolean cancelable, boolean outsideTouchable,
                                      DialogUIListener listener) {
        return new BuildBean(str(firstTxt), str(secondTxt), b -> {
            AlertDialog dialog = alert(activity, title, msg, b.text1, b.text2, cancelable, listener);
            dialog.setCanceledOnTouchOutside(outsideTouchable);
            return dialog;
        });
    }

    public static BuildBean showSingleChoose(Activity activity, CharSequence title, int defaultChosen,
                                             CharSequence[] words, DialogUIItemListener listener) {
        return new BuildBean(null, null, b -> new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(words, defaultChosen, (d, which) -> {
                    d.dismiss();
                    listener.onItemClick(words[which], which);
                })
                .create());
    }

    /** A list of items, with a bottom button (bottomTxt, such as 取消) unless bottomTxt is empty. */
    public static BuildBean showSheet(Context context, List<TieBean> datas, CharSequence bottomTxt, int gravity,
                                      boolean cancelable, boolean outsideTouchable, DialogUIItemListener listener) {
        return new BuildBean(null, null, b -> {
            Context c = activityOf(context);
            Dialog dialog = plainDialog(c, cancelable, outsideTouchable);
            LinearLayout items = new LinearLayout(c);
            items.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < datas.size(); i++) {
                final int position = i;
                final String text = datas.get(i).title;
                items.addView(row(c, text, v -> {
                    dialog.dismiss();
                    listener.onItemClick(text, position);
                }));
            }
            ScrollView scroll = new ScrollView(c);
            scroll.addView(items);
            LinearLayout root = new LinearLayout(c);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            if (!TextUtils.isEmpty(bottomTxt)) {
                root.addView(row(c, bottomTxt, v -> {
                    dialog.dismiss();
                    listener.onBottomBtnClick();
                }));
            }
            dialog.setContentView(root);
            place(dialog, gravity, gravity == Gravity.BOTTOM);
            return dialog;
        });
    }

    public static BuildBean showCustomAlert(Context context, View contentView) {
        return showCustomAlert(context, contentView, Gravity.CENTER, true, true);
    }

    public static BuildBean showCustomAlert(Context context, View contentView, int gravity) {
        return showCustomAlert(context, contentView, gravity, true, true);
    }

    public static BuildBean showCustomAlert(Context context, View contentView, int gravity, boolean cancelable,
                                            boolean outsideTouchable) {
        return new BuildBean(null, null, b -> customDialog(activityOf(context), contentView, gravity, false,
                cancelable, outsideTouchable));
    }

    public static BuildBean showCustomBottomAlert(Context context, View contentView) {
        return new BuildBean(null, null, b -> customDialog(activityOf(context), contentView, Gravity.BOTTOM, true,
                true, true));
    }

    private static AlertDialog alert(Context c, CharSequence title, CharSequence msg, String positive,
                                     String negative, boolean cancelable, DialogUIListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c).setMessage(msg).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, (d, w) -> listener.onPositive());
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, (d, w) -> listener.onNegative());
        }
        return builder.create();
    }

    private static Dialog customDialog(Context c, View contentView, int gravity, boolean fullWidth,
                                       boolean cancelable, boolean outsideTouchable) {
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        Dialog dialog = plainDialog(c, cancelable, outsideTouchable);
        dialog.setContentView(contentView);
        place(dialog, gravity, fullWidth);
        return dialog;
    }

    private static Dialog loadingDialog(Context c, CharSequence msg, boolean isVertical, boolean cancelable,
                                        boolean outsideTouchable, boolean isWhiteBg) {
        Dialog dialog = plainDialog(c, cancelable, outsideTouchable);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        int pad = dp(c, 16);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(isWhiteBg ? Color.WHITE : Color.DKGRAY);
        root.addView(new ProgressBar(c));
        TextView text = new TextView(c);
        text.setText(msg);
        text.setTextColor(isWhiteBg ? Color.DKGRAY : Color.WHITE);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        root.addView(text);
        dialog.setContentView(root);
        return dialog;
    }

    private static Dialog plainDialog(Context c, boolean cancelable, boolean outsideTouchable) {
        Dialog dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        return dialog;
    }

    private static TextView row(Context c, CharSequence text, View.OnClickListener onClick) {
        TextView row = new TextView(c);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.DKGRAY);
        row.setMinHeight(dp(c, 48));
        row.setOnClickListener(onClick);
        return row;
    }

    private static void place(Dialog dialog, int gravity, boolean fullWidth) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(gravity);
        if (fullWidth) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private static void closeTie() {
        if (tie != null) {
            try {
                dismiss(tie);
            } catch (IllegalArgumentException | IllegalStateException e) {
                // its activity's window is already gone, and the dialog with it
            }
            tie = null;
        }
    }

    /** A dialog needs an activity's window: the activity behind a wrapped context, if any. */
    private static Context activityOf(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return context;
    }

    private static String str(CharSequence s) {
        return s == null ? null : s.toString();
    }

    private static int dp(Context c, int dp) {
        return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
