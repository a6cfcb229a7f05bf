package com.lorvavel.jointoffice.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lorvavel.jointoffice.R;

/**
 * 手写签名板：在白色画板上手写，确定后把签名图片（Bitmap）交给回调
 */
public class WritePadDialog extends Dialog {

    public interface DialogListener {
        void refreshActivity(Object bitmap);
    }

    private final DialogListener dialogListener;
    private PaintView mView;

    public WritePadDialog(Context context, DialogListener dialogListener) {
        super(context);
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.write_pad);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        FrameLayout tablet_view = (FrameLayout) findViewById(R.id.tablet_view);
        mView = new PaintView(getContext());
        tablet_view.addView(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        findViewById(R.id.write_pad_ok).setOnClickListener(v -> {
            if (mView.hasSign()) {
                dialogListener.refreshActivity(mView.getCacheBitmap());
            }
            dismiss();
        });
        findViewById(R.id.write_pad_clear).setOnClickListener(v -> mView.clear());
        findViewById(R.id.write_pad_cancel).setOnClickListener(v -> cancel());
    }

    /** 画板 */
    static class PaintView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private Bitmap cacheBitmap;
        private Canvas cacheCanvas;
        private float lastX, lastY;
        private boolean signed = false;

        PaintView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(Color.BLACK);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            if (w > 0 && h > 0) {
                cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                cacheCanvas = new Canvas(cacheBitmap);
                cacheCanvas.drawColor(Color.WHITE);
                signed = false;
            }
        }

        Bitmap getCacheBitmap() {
            return cacheBitmap;
        }

        boolean hasSign() {
            return signed && cacheBitmap != null;
        }

        void clear() {
            if (cacheCanvas != null) {
                cacheCanvas.drawColor(Color.WHITE);
                path.reset();
                signed = false;
                invalidate();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (cacheBitmap != null) {
                canvas.drawBitmap(cacheBitmap, 0, 0, null);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    signed = true;
                    break;
                case MotionEvent.ACTION_UP:
                    path.lineTo(x, y);
                    if (cacheCanvas != null) {
                        cacheCanvas.drawPath(path, paint);
                    }
                    path.reset();
                    break;
                default:
                    break;
            }
            lastX = x;
            lastY = y;
            invalidate();
            return true;
        }
    }
}
