package com.lorvavel.jointoffice.utils.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lorvavel.jointoffice.R;

/**
 * 图片加载（Glide）
 * Square：方形；Circle：圆形；RightCircle：圆角；RightAngle：直角
 */
public class ImageCache {

    private static final int DEFAULT_IMAGE = R.mipmap.icon_picture_defult;
    private static final int DEFAULT_PERSON = R.mipmap.icon_avatar_one;

    private static <T> DrawableTypeRequest<T> load(Context context, T model) {
        DrawableTypeRequest<T> request = Glide.with(context).load(model);
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        return request;
    }

    /** 方形网络图片 */
    public static void setSquareStringView(String url, ImageView imageView, Context context) {
        load(context, url).centerCrop().placeholder(DEFAULT_IMAGE).error(DEFAULT_IMAGE).into(imageView);
    }

    /** 方形网络图片，地址为空时显示默认图 */
    public static void setSquareStringDefaultView(String url, ImageView imageView, Context context) {
        if (url == null || url.length() == 0) {
            setSquareIntView(DEFAULT_IMAGE, imageView, context);
            return;
        }
        setSquareStringView(url, imageView, context);
    }

    /** 方形头像 */
    public static void setSquareStringPersonView(String url, ImageView imageView, Context context) {
        load(context, url).centerCrop().placeholder(DEFAULT_PERSON).error(DEFAULT_PERSON).into(imageView);
    }

    /** 方形本地图片 */
    public static void setSquareIntView(int resId, ImageView imageView, Context context) {
        load(context, resId).centerCrop().into(imageView);
    }

    /** 圆形头像 */
    public static void setCircleTransStringView(String url, ImageView imageView, Context context) {
        load(context, url).transform(new CircleTransform(context)).placeholder(DEFAULT_PERSON)
                .error(DEFAULT_PERSON).into(imageView);
    }

    /** 圆形本地图片 */
    public static void setCircleIntView(int resId, ImageView imageView, Context context) {
        load(context, resId).transform(new CircleTransform(context)).into(imageView);
    }

    /** 圆角网络图片 */
    public static void setRightCircleImage(String url, ImageView imageView, Context context) {
        load(context, url).transform(new CenterCrop(context), new RoundTransform(context))
                .placeholder(DEFAULT_PERSON).error(DEFAULT_PERSON).into(imageView);
    }

    /** 圆角本地图片 */
    public static void setRightCircleImageInt(int resId, ImageView imageView, Context context) {
        load(context, resId).transform(new CenterCrop(context), new RoundTransform(context)).into(imageView);
    }

    /** 直角网络图片 */
    public static void setRightAngleImage(String url, ImageView imageView, Context context) {
        load(context, url).fitCenter().placeholder(DEFAULT_IMAGE).error(DEFAULT_IMAGE).into(imageView);
    }

    /** 居中裁成圆形 */
    static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            return getClass().getName();
        }
    }

    /** 圆角 */
    static class RoundTransform extends BitmapTransformation {
        private final float radius;

        RoundTransform(Context context) {
            super(context);
            radius = 6 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            return getClass().getName() + radius;
        }
    }
}
