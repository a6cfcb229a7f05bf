package com.syvadex.imageshowpickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片九宫格：按每行oneLineShowNum张显示图片，图片数少于maxNum时最后一格是"添加"；
 * showDel时每张图右上角有删除按钮。配置好后调用show()显示
 */
public class ImageShowPickerView extends FrameLayout {

    private final List<ImageShowPickerBean> dataList = new ArrayList<>();
    private ImageLoaderInterface imageLoaderInterface;
    private ImageShowPickerListener pickerListener;
    private int mPicSize;
    private int oneLineShowNum = 4;
    private int maxNum = 9;
    private boolean showDel = true;
    private boolean showAnim = false;
    private CustomGridView gridView;
    private PickerAdapter adapter;

    public ImageShowPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPicSize = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    public void setImageLoaderInterface(ImageLoaderInterface imageLoaderInterface) {
        this.imageLoaderInterface = imageLoaderInterface;
    }

    public void setPickerListener(ImageShowPickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    /** 每张图片的边长（像素） */
    public void setmPicSize(int mPicSize) {
        this.mPicSize = mPicSize;
    }

    public void setOneLineShowNum(int oneLineShowNum) {
        this.oneLineShowNum = oneLineShowNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }

    /** 替换全部图片 */
    public <T extends ImageShowPickerBean> void setNewData(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        refresh();
    }

    public void addData(ImageShowPickerBean bean) {
        if (bean != null) {
            dataList.add(bean);
            refresh();
        }
    }

    public <T extends ImageShowPickerBean> void addData(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
            refresh();
        }
    }

    public List<ImageShowPickerBean> getDataList() {
        return dataList;
    }

    /** 按当前设置显示九宫格 */
    public void show() {
        removeAllViews();
        gridView = new CustomGridView(getContext());
        gridView.setNumColumns(oneLineShowNum);
        gridView.setStretchMode(CustomGridView.STRETCH_COLUMN_WIDTH);
        if (showAnim) {
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(300);
            gridView.setLayoutAnimation(new LayoutAnimationController(animation, 0.1f));
        }
        adapter = new PickerAdapter();
        gridView.setAdapter(adapter);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private int remainNum() {
        return Math.max(0, maxNum - dataList.size());
    }

    private class PickerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size() + (remainNum() > 0 ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position < dataList.size() ? dataList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            FrameLayout tile = new FrameLayout(context);
            tile.setLayoutParams(new ViewGroup.LayoutParams(mPicSize, mPicSize));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.addView(image, new LayoutParams(mPicSize, mPicSize));
            if (position >= dataList.size()) {
                image.setImageResource(R.mipmap.icon_add_pic);
                image.setOnClickListener(v -> {
                    if (pickerListener != null) {
                        pickerListener.addOnClickListener(remainNum());
                    }
                });
                return tile;
            }
            ImageShowPickerBean bean = dataList.get(position);
            if (imageLoaderInterface != null) {
                imageLoaderInterface.displayImage(context, bean.getImageShowPickerUrl(), image);
            }
            image.setOnClickListener(v -> {
                if (pickerListener != null) {
                    pickerListener.picOnClickListener(dataList, position, remainNum());
                }
            });
            if (showDel) {
                ImageView delete = new ImageView(context);
                int delRes = bean.getImageShowPickerDelRes();
                delete.setImageResource(delRes != 0 ? delRes : android.R.drawable.ic_delete);
                int size = mPicSize / 4;
                tile.addView(delete, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
                delete.setOnClickListener(v -> {
                    dataList.remove(position);
                    refresh();
                    if (pickerListener != null) {
                        pickerListener.delOnClickListener(position, remainNum());
                    }
                });
            }
            return tile;
        }
    }
}
