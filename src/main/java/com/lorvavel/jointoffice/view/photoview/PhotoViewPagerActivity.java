package com.lorvavel.jointoffice.view.photoview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看大图，左右滑动切换，单击关闭。
 * 参数：imageUrl 图片地址列表（ArrayList<String>），index 起始位置，
 * isShowAdd 为1时列表末尾是九宫格的"添加"占位（空字符串），不显示
 */
public class PhotoViewPagerActivity extends Activity {

    private ViewPager photo_view_pager;
    private TextView photo_view_pager_index;
    private List<String> imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,//设置全屏
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_view_pager);
        MyApplication.getInstance().addActivity(this);
        photo_view_pager = (ViewPager) findViewById(R.id.photo_view_pager);
        photo_view_pager_index = (TextView) findViewById(R.id.photo_view_pager_index);

        imageUrl = new ArrayList<>();
        Object urls = getIntent().getSerializableExtra("imageUrl");
        if (urls instanceof List) {
            for (Object url : (List<?>) urls) {
                imageUrl.add(url == null ? "" : url.toString());
            }
        }
        if (getIntent().getIntExtra("isShowAdd", 0) == 1 && imageUrl.size() > 0
                && "".equals(imageUrl.get(imageUrl.size() - 1))) {
            imageUrl.remove(imageUrl.size() - 1);
        }
        int index = getIntent().getIntExtra("index", 0);
        if (index < 0 || index >= imageUrl.size()) {
            index = 0;
        }

        photo_view_pager.setAdapter(new PhotoPagerAdapter());
        photo_view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        photo_view_pager.setCurrentItem(index);
        showIndex(index);
    }

    /** 显示"当前/总数" */
    private void showIndex(int position) {
        photo_view_pager_index.setText((imageUrl.isEmpty() ? 0 : position + 1) + "/" + imageUrl.size());
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrl.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnClickListener(v -> finish());
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(PhotoViewPagerActivity.this).load(imageUrl.get(position))
                    .error(R.mipmap.icon_picture_defult).into(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
