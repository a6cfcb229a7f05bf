/*
 * Shows a banner at the top of the screen in its own overlay window, slides it in, and removes it
 * after a timeout, a swipe or a tap. Each show call builds a fresh view tree, adds it to the
 * WindowManager, animates it down from 700 px above, and posts a delayed CLOSE message. That
 * message, a qualifying swipe in onTouch, or a click that reaches the listener each lead to
 * animDismiss, which slides the view back up and then removes the window. The view fields point at
 * the most recently built banner, so initHeaderToastView must run before any of the setters.
 */
package com.lorvavel.jointoffice.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;

public class HeaderToast
        implements View.OnTouchListener {

    /**
     * 关闭滑动Toast
     */
    private static final int CLOSE = 0;

    /**
     * 动画时长
     */
    private static final int ANIM_DURATION = 600;

    /**
     * 显示时长
     */
    private static final int SHOW_DURATION = 5000;

    private final Context mContext;
    private View mHeaderToastView;

    private ImageView iv_header_toast;
    private TextView tv_header_toast;
    private TextView ti_header_toast;
    private TextView tm_header_toast;
    private OnActionClickListener onActionClickListener;
    private LinearLayout linearLayoutView;
    /**
     * The wrapper that is added to and removed from the window manager; mHeaderToastView inside it
     * is what the slide animations move.
     */
    private LinearLayout linearLayout;

    private WindowManager wm;

    public HeaderToast(Context context, OnActionClickListener onActionClickListener) {
        // The application context outlives any activity, and it is used both to get the
        // WindowManager and to inflate the layout.
        mContext = context.getApplicationContext();
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * 展示
     *
     * @param toast 消息内容
     */
    public void show(String toast) {
        showHeaderToast(toast);
    }

    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that constructs the
     * HeaderToast, so the delayed CLOSE runs animDismiss on that thread.
     */
    public Handler mHeaderToastHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CLOSE:
                    animDismiss();
                    break;
                default:
                    Log.e("HeaderToast", "no selection matches");
                    break;
            }
        }
    };

    /**
     * Synchronized on this instance, so two show calls on one object don't interleave view
     * building and filling. The views must exist before setText. The 5000 ms timer starts together
     * with the 600 ms slide-in.
     */
    private synchronized void showHeaderToast(String toast) {
        initHeaderToastView();
        setText(toast);
        setHeaderViewInAnim();
        mHeaderToastHandler.sendEmptyMessageDelayed(CLOSE, SHOW_DURATION);
    }

    public void showWithCustomIcon(int icon, String toast, String title, String time) {
        showHeaderToastWithCustomIcon(icon, toast, title, time);
    }

    private synchronized void showHeaderToastWithCustomIcon(int icon, String toast, String title, String time) {
        initHeaderToastView();
        setIcon(icon);
        setText(toast);
        setTextTitle(title);
        setTextTime(time);
        setHeaderViewInAnim();
        mHeaderToastHandler.sendEmptyMessageDelayed(CLOSE, SHOW_DURATION);
    }

    private void setHeaderViewInAnim() {
        // From -700 to 0, the view starts 700 px above its laid-out position and reaches its
        // resting place after ANIM_DURATION; animDismiss runs the same range in reverse.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mHeaderToastView, "translationY", -700, 0);
        animator.setDuration(ANIM_DURATION);
        animator.start();
    }

    private void setText(String toast) {
        tv_header_toast.setText(toast);
    }

    private void setTextTitle(String toast) {
        ti_header_toast.setText(toast);
    }

    private void setTextTime(String toast) {
        tm_header_toast.setText(toast);
    }

    private void setIcon(int icon) {
        // The resource is set as the background, not as the image source.
        iv_header_toast.setBackgroundResource(icon);
    }

    private void initHeaderToastView() {
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(llParams);

        mHeaderToastView = View.inflate(mContext, R.layout.customer_notitfication_layout_toast,
                null);
        iv_header_toast = mHeaderToastView.findViewById(R.id.icon);
        tv_header_toast = mHeaderToastView.findViewById(R.id.txtContext);
        ti_header_toast = mHeaderToastView.findViewById(R.id.txtTitle);
        tm_header_toast = mHeaderToastView.findViewById(R.id.txtTime);
        linearLayoutView = mHeaderToastView.findViewById(R.id.toast_layout_root);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        // FLAG_NOT_FOCUSABLE keeps key input with the window below, and FLAG_KEEP_SCREEN_ON holds
        // the screen on while the banner is attached.
        wmParams.flags= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                |WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // 调整悬浮窗显示的停靠位置为顶部居中
        wmParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        // 以屏幕左上角为原点，设置x、y初始值，相对于gravity
        wmParams.x = 0;
        wmParams.y = 0;
        // TRANSLUCENT lets transparent parts of the layout show what lies underneath.
        wmParams.format = PixelFormat.TRANSLUCENT;
        // The window type is picked by API level. O and later must use TYPE_APPLICATION_OVERLAY,
        // which needs the overlay permission. M to N_MR1 uses TYPE_PHONE, KitKat to Lollipop
        // TYPE_TOAST, and older releases TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        linearLayout.addView(mHeaderToastView);
        // The listener is called first, then the banner slides away. With a null listener a tap
        // neither notifies nor dismisses, so the banner stays until the timer or a swipe.
        linearLayoutView.setOnClickListener(v -> {
            if (onActionClickListener != null) {
                onActionClickListener.onActionClick(v);
                animDismiss();
            }
        });
        // A swipe up or left dismisses it; a tap still reaches the click listener (onTouch).
        linearLayoutView.setOnTouchListener(this);
        // Attaching the wrapper is what makes its getParent() non-null, which the guards in
        // animDismiss and dismiss check.
        wm.addView(linearLayout, wmParams);

    }

    private void animDismiss() {
        // The parent stays non-null during the 600 ms slide-out, so a timer firing after a swipe
        // can start a second animation. Both end in dismiss, whose own guard keeps removeView from
        // running twice.
        if (linearLayout != null && linearLayout.getParent() != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mHeaderToastView, "translationY", 0, -700);
            animator.setDuration(ANIM_DURATION);
            // The listener is added after start(), which does no harm here because only
            // onAnimationEnd does any work.
            animator.start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    private void dismiss() {
        if (linearLayout != null && linearLayout.getParent() != null) {
            // removeView throws if the view is not attached, which is why the parent check comes
            // first.
            wm.removeView(linearLayout);
        }
    }


    /**
     * Raw screen coordinates of the last ACTION_DOWN, which later events are compared with to tell
     * a swipe from a tap.
     */
    private float downX;

    private float downY;

    /**
     * Set when the first qualifying move starts the dismiss, so further moves in the same gesture
     * don't start it again. It is reset on each ACTION_DOWN.
     */
    private boolean swiped;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                swiped = false;
                break;

            case MotionEvent.ACTION_MOVE:
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                // Only leftward or upward travel counts. Down at x=300 and a move to x=255 gives
                // 45 ≥ 40, which dismisses. A move right to x=400 gives -100, which doesn't.
                // Upward, y going from 500 to 489 gives 11 ≥ 10.
                if (!swiped && (downX - currentX >= 40F || downY - currentY >= 10F)) {
                    swiped = true;
                    animDismiss();
                }
                break;

            case MotionEvent.ACTION_UP:
                // A touch that ends within 40 px across and 10 px up or down of where it began is
                // a tap: it opens the item. Longer drags, in any direction, open nothing.
                if (Math.abs(downX - event.getRawX()) < 40F && Math.abs(downY - event.getRawY()) < 10F) {
                    v.performClick();
                }
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the view's own click handling never sees the
        // gesture; performClick on ACTION_UP is the only path to the click listener.
        return true;
    }


    /**
     * Called on a tap on the banner, with the tapped root layout passed as the view.
     */
    public interface OnActionClickListener {
        void onActionClick(View view);
    }
}
