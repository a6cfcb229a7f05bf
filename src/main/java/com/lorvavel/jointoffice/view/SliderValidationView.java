/*
 * A slide-to-verify control: the user drags a handle image from the left end toward the right, and
 * a release past a marker image swaps in a success layout and reports true to a listener. init
 * inflates both layouts, adds only the unsolved one and makes this view the handle's touch
 * listener. onLayout stretches the single child over the whole view and records the handle's rest
 * edges and the marker's right edge, which onTouch uses to clamp drags and to judge the release.
 * startAnimationT eases the handle to its final spot. setSliderValidationInterface must be called
 * before a successful release, since the listener is called directly.
 */
package com.lorvavel.jointoffice.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.lorvavel.jointoffice.R;

public class SliderValidationView extends ViewGroup implements View.OnTouchListener {
    /**
     * inflate holds the handle, marker and right slot; inflateOk is added only after a successful
     * release.
     */
    private View inflate, inflateOk;
    private ImageView imageViewLeft, imageViewRight, imageTag;
    /**
     * startDownX is the press position within the handle; lastMoveX is only written to the log.
     */
    private int startDownX = 0, lastMoveX = 0;
    /**
     * Rest edges of the handle and the success threshold, all refreshed on each layout pass.
     */
    private int viewLeft = 0, viewRight = 0, imageTagRight;
    public SliderValidationInterface sliderValidationInterface;

    public SliderValidationView(Context context) {

        super(context);
        init(context);
    }

    public SliderValidationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SliderValidationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Only the left image listens for touches, so drags start on the handle alone.
     */
    public void init(Context context) {
        inflateOk = View.inflate(context, R.layout.view_can_touch_view_ok_layout, null);
        inflate = View.inflate(context, R.layout.view_can_touch_view_layout, null);
        imageViewLeft = (ImageView) inflate.findViewById(R.id.image_left);
        imageViewRight = (ImageView) inflate.findViewById(R.id.image_right);
        imageTag = (ImageView) inflate.findViewById(R.id.image_tag);
        imageViewLeft.setOnTouchListener(this);

        addView(inflate);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View v1 = getChildAt(0);
        // Child 0 fills the view; after success that child is inflateOk.
        v1.layout(0, 0, r - l, b - t);


        //按钮可以识别的左右位置


        viewLeft = imageViewLeft.getLeft();
        viewRight = imageViewLeft.getRight();
        imageTagRight = imageTag.getRight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Pixel sizes used when the parent offers AT_MOST: wrap_content on both sides gives 300 x
        // 48, on width only gives 300 x the offered height.
        int WRAP_WIDTH = 300;
        int WRAP_HEIGHT = 48;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(WRAP_WIDTH, WRAP_HEIGHT);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(WRAP_WIDTH, height);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(width, WRAP_HEIGHT);
        } else {
            setMeasuredDimension(width, height);
        }
    }

    public void setSliderValidationInterface(SliderValidationInterface sliderValidationInterface) {
        this.sliderValidationInterface = sliderValidationInterface;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The listener sits on the handle, so x is measured relative to the handle itself.
                startDownX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                //通过比较原始点击位置判断移动方向
                int x = (int) (event.getX() - startDownX);
                // Because x is relative to a view that moves with each layout, the difference from
                // startDownX is the shift since the last move; pressing at 20 and moving to 35
                // shifts both edges 15 px right and keeps the width.
                int left = v.getLeft() + x;
                int right = v.getRight() + x;
                // Dragging left of the rest position snaps the handle back to its recorded edges.
                if (left < viewLeft) {
                    left = viewLeft;
                    right = viewRight;
                }
                //判断最右边的位置
                if (right > imageViewRight.getRight()) {
                    // Past the right slot the handle is pinned exactly over the right image.
                    right = imageViewRight.getRight();
                    left = imageViewRight.getLeft();
                }
                //布局刷新
                v.layout(left, v.getTop(), right, v.getBottom());
                lastMoveX = (int) event.getX();
                break;
            case MotionEvent.ACTION_UP:
                Log.e("ACTION_UP", "lastMoveX==" + lastMoveX);
                Log.e("ACTION_UP", "imageViewRight.getLeft()==" + imageViewRight.getLeft());
                Log.e("ACTION_UP", "v.getLeft()==" + v.getLeft());
                Log.e("ACTION_UP", "imageTagRight==" + imageTagRight);
                // Success needs the handle's left edge at or past the marker's right edge: with
                // imageTagRight 200, a left of 210 passes and 190 snaps back.
                if (v.getLeft() >= imageTagRight) {
                    //验证 此处是验证可以滑动的按钮是否移动到有效位置
                    startAnimationT(v, imageViewRight.getLeft());
                    // The animation is started before this layout call so its offset is taken from
                    // the old position; the handle is then placed at the target and drawn sliding
                    // into it.
                    v.layout(imageViewRight.getLeft(), v.getTop(), imageViewRight.getRight(), v.getBottom());
                    // After the swap the handle is no longer in the view, so no further drags
                    // reach this code.
                    removeView(inflate);
                    addView(inflateOk);
                    sliderValidationInterface.validation(true);
                } else {
                    startAnimationT(v, viewLeft);
                    v.layout(viewLeft, v.getTop(), viewRight, v.getBottom());
                }
                break;
        }
        // Consuming every event keeps MOVE and UP coming to this listener.
        return true;
    }


    /**
     * x轴位移动画
     *
     * @param v 要移动的视图
     * @param x 目标位置
     */
    public void startAnimationT(View v, int x) {
        // The view is drawn offset by its old left minus the target and slides to zero offset over
        // 500 ms, speeding up: from left 150 to target 10 it starts 140 px right of the target.
        TranslateAnimation translateAnimation = new TranslateAnimation(v.getLeft() - x, 0, 0, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        v.startAnimation(translateAnimation);
    }

    /**
     * Callback for the result; this class only ever passes true.
     */
    public interface SliderValidationInterface {
        void validation(boolean isValidation);
    }
}
