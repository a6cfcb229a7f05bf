/*
 * Fills one list row for a file activity entry: the avatar, a formatted headline and the date,
 * then the entry's attachments split by file name into images and other files. Up to six images go
 * into a grid of one or two rows, with a "+N" badge for the rest; other files fill at most three
 * slots, two real files and a "more" slot. Tapping an image opens a photo pager at that position,
 * tapping one of the first two files opens its details, and the sixth image or the third file slot
 * opens the entry's detail screen. All view fields and working lists are shared by every row and
 * rebuilt at the start of each convert call.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.dynamic.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDynamicBean;
import com.lorvavel.jointoffice.module.skydrive.util.ShowFileType;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicDetailActivity;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.MediaFileUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class FileDynamicAdapter extends CommonAdapter<FileDynamicBean> {
    private LinearLayout file_dynamic_list_item_file_one;
    private LinearLayout file_dynamic_list_item_file_two;
    private LinearLayout file_dynamic_list_item_file_three;
    /**
     * The hosting activity, used for string resources, image loading and starting every screen a
     * tap opens.
     */
    private FileDynamicActivity mContext;
    private ImageView file_dynamic_list_item_pic;
    private TextView file_dynamic_list_item_name;
    private TextView file_dynamic_list_item_date;
    private LinearLayout file_dynamic_list_item_file;
    private ImageView file_dynamic_list_item_file_image_one;
    private TextView file_dynamic_list_item_file_name_one;
    private TextView file_dynamic_list_item_file_size_one;
    private ImageView file_dynamic_list_item_file_image_two;
    private TextView file_dynamic_list_item_file_name_two;
    private TextView file_dynamic_list_item_file_size_two;
    private ImageView file_dynamic_list_item_file_image_three;
    private TextView file_dynamic_list_item_file_name_three;
    private LinearLayout file_dynamic_list_item_image;
    private LinearLayout file_dynamic_list_item_one;
    private LinearLayout file_dynamic_list_item_two;
    private ImageView file_dynamic_list_item_image_one;
    private ImageView file_dynamic_list_item_image_two;
    private ImageView file_dynamic_list_item_image_three;
    private ImageView file_dynamic_list_item_image_four;
    private ImageView file_dynamic_list_item_image_five;
    private ImageView file_dynamic_list_item_image_six;
    /**
     * initView also assigns this on every convert through findViewById, like the other view
     * fields; the generated binder assigns it too if bind runs.
     */
    @BindView(R.id.file_dynamic_list_item_image_background)
    TextView file_dynamic_list_item_image_background;
    /**
     * Working state shared by all rows: initList empties it at the start of each convert, so it
     * only holds the row being bound; imageList and imageListBean stay parallel, URL i belonging
     * to entry i.
     */
    private ArrayList<String> imageList;
    /**
     * The six grid views in display order; position i is both the image index loaded into it and
     * the pager start index its tap sends.
     */
    private List<ImageView> imageViewList;
    private List<ImageView> fileImageViewList;
    /**
     * Three name views but only two size views, because the third file slot never shows a size.
     */
    private List<TextView> fileNameList;
    private List<TextView> fileSizeList;
    private List<FileDynamicBean.WenJianInfo> fileList;
    private List<FileDynamicBean.WenJianInfo> imageListBean;

    /**
     * The row layout goes to the base adapter; the working lists are created once here and reused
     * for every row.
     */
    public FileDynamicAdapter(FileDynamicActivity context, List<FileDynamicBean> list) {
        super(context, list, R.layout.file_dynamic_list_item);
        mContext = context;
        imageList = new ArrayList<>();
        imageViewList = new ArrayList<>();
        fileImageViewList = new ArrayList<>();
        fileNameList = new ArrayList<>();
        fileSizeList = new ArrayList<>();
        fileList = new ArrayList<>();
        imageListBean = new ArrayList<>();
    }

    @Override
    public void convert(ViewHolder holder, FileDynamicBean fileDynamicBean) {
        //initView
        initView(holder.getConvertView());
        // Must follow initView, since it copies the freshly found view fields into the lists; in
        // the reverse order the lists would hold the previous row's views, or nulls on the first
        // call.
        initList();
        // Every section is reset before filling because a row view can carry visibility left over
        // from another entry; image cells use INVISIBLE so an empty cell still keeps its place in
        // the grid.
        for (int i = 0; i < imageViewList.size(); i++) {
            imageViewList.get(i).setVisibility(View.INVISIBLE);
        }
        file_dynamic_list_item_file.setVisibility(View.GONE);
        file_dynamic_list_item_file_one.setVisibility(View.GONE);
        file_dynamic_list_item_file_two.setVisibility(View.GONE);
        file_dynamic_list_item_file_three.setVisibility(View.GONE);
        file_dynamic_list_item_image.setVisibility(View.GONE);
        file_dynamic_list_item_one.setVisibility(View.GONE);
        file_dynamic_list_item_two.setVisibility(View.GONE);
        file_dynamic_list_item_image_background.setVisibility(View.GONE);
        ImageCache.setSquareStringPersonView(fileDynamicBean.getPersonurl(), file_dynamic_list_item_pic, mContext);
        // The count is turned into a String by concatenation before it is passed to the format
        // string along with person and name.
        file_dynamic_list_item_name.setText(String.format(mContext.getString(R.string.file_dynamic_name), fileDynamicBean.getPerson(), fileDynamicBean.getName(), fileDynamicBean.getCount()+""));
        file_dynamic_list_item_date.setText(fileDynamicBean.getDate());
        final List<FileDynamicBean.WenJianInfo> list = fileDynamicBean.getList();
        // A null or empty attachment list leaves every section hidden and sets no listeners.
        if (list!=null&&list.size()>0){
            for (int i = 0; i < list.size();i++){
                // Images feed both imageList (URLs) and imageListBean (entries); the rest go to
                // fileList. The type flag is overwritten per entry, so it ends as the last entry's
                // kind, e.g. [a.jpg, b.doc] leaves it false.
                if (MediaFileUtil.isImageFileType(list.get(i).getFilename())){
                    fileDynamicBean.setFileDynamicType(true);
                    imageList.add(list.get(i).getUrl());
                    imageListBean.add(list.get(i));
                }else {
                    fileDynamicBean.setFileDynamicType(false);
                    fileList.add(list.get(i));
                }
            }
            if (imageList.size()>0){
                file_dynamic_list_item_image.setVisibility(View.VISIBLE);
                // More than three images need the second grid row: four images show rows one and
                // two, while three or fewer show row one only.
                if (imageList.size()>3){
                    file_dynamic_list_item_one.setVisibility(View.VISIBLE);
                    file_dynamic_list_item_two.setVisibility(View.VISIBLE);
                }else {
                    file_dynamic_list_item_one.setVisibility(View.VISIBLE);
                }
                // Capped at six, the number of grid views, so the seventh and later images are
                // never loaded.
                for (int i = 0; i < imageList.size()&&i<6;i++){
                    imageViewList.get(i).setVisibility(View.VISIBLE);
                    ShowFileType.setImageFile(imageListBean.get(i).getBlobType(),imageViewList.get(i),mContext,imageList.get(i));
                }
                // The badge counts the images left out of the grid: nine images show six cells and
                // "+3".
                if (imageList.size()>6){
                    file_dynamic_list_item_image_background.setVisibility(View.VISIBLE);
                    file_dynamic_list_item_image_background.setText("+" + String.valueOf(imageList.size()-6));
                }
                // the shared field is refilled for every row, so keep this row's images
                final List<FileDynamicBean.WenJianInfo> images = new ArrayList<>(imageListBean);
                // Each of the six views gets a pager listener with its own index, including cells
                // hidden for this entry; the sixth one is replaced right after the loop.
                for (int i = 0 ; i < imageViewList.size(); i++){
                    final int index = i;
                    imageViewList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rebuilds the shared URL list from this row's copy because imageList
                            // may hold another row's URLs by the time of the tap; the pager
                            // receives every image of the entry, not only the six shown, and
                            // starts at the tapped index.
                            imageList.clear();
                            for (int y = 0; y < images.size(); y++) {
                                imageList.add(images.get(y).getUrl());
                            }
                            Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                            intent.putExtra("imageUrl", imageList);
                            intent.putExtra("index", index);
                            mContext.startActivity(intent);
                        }
                    });
                }
                // Set after the loop, so it replaces the pager listener on the sixth cell: tapping
                // it opens the entry's detail screen with the whole bean and its type flag.
                file_dynamic_list_item_image_six.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,FileDynamicDetailActivity.class);
                        intent.putExtra("filedynamicdetailbean",fileDynamicBean);
                        intent.putExtra("filedynamicdetailtype",fileDynamicBean.isFileDynamicType());
                        mContext.startActivity(intent);                    }
                });
            }
            if (fileList.size()>0){
                file_dynamic_list_item_file.setVisibility(View.VISIBLE);
                // One slot per file up to three; three or more files show all three slots.
                if (fileList.size() ==1){
                    file_dynamic_list_item_file_one.setVisibility(View.VISIBLE);
                }else if (fileList.size()==2){
                    file_dynamic_list_item_file_one.setVisibility(View.VISIBLE);
                    file_dynamic_list_item_file_two.setVisibility(View.VISIBLE);
                }else {
                    file_dynamic_list_item_file_one.setVisibility(View.VISIBLE);
                    file_dynamic_list_item_file_two.setVisibility(View.VISIBLE);
                    file_dynamic_list_item_file_three.setVisibility(View.VISIBLE);
                }
                // Slots 0 and 1 show the real file's icon, its name through Utility.getLenName and
                // its length. Slot 2, when reached, shows a generic icon and the count of files
                // left out of slots 0 and 1: five files give 3, and exactly three files give 1
                // instead of the third file's name.
                for (int i = 0; i < fileList.size()&&i<=2; i++){
                    if (i != 2){
                        ShowFileType.setImageFile(fileList.get(i).getBlobType(), fileImageViewList.get(i),mContext,fileList.get(i).getUrl());
                        fileNameList.get(i).setText(Utility.getLenName(fileList.get(i).getFilename()));
                        fileSizeList.get(i).setText(fileList.get(i).getLength());
                    }else {
                        ImageCache.setSquareIntView(R.mipmap.file_format_other, fileImageViewList.get(i),mContext);
                        fileNameList.get(i).setText(String.format(mContext.getString(R.string.file_dynamic_more_file), String.valueOf(fileList.size() - 2)));
                    }
                }
                // the shared field is refilled for every row, so keep this row's files
                final List<FileDynamicBean.WenJianInfo> files = new ArrayList<>(fileList);
                file_dynamic_list_item_file_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads from this row's copy; slot one is only made visible when there is
                        // at least one file, so index 0 is in range.
                        FileDynamicBean.WenJianInfo wenJianInfo=files.get(0);
                        Intent intent = new Intent(mContext, FileDetailsActivity.class);
                        intent.putExtra("file_path", wenJianInfo.getUrl());
                        // The blob type is sent as a String extra.
                        intent.putExtra("file_type", String.valueOf(wenJianInfo.getBlobType()));
                        intent.putExtra("file_size", wenJianInfo.getLength());
                        intent.putExtra("file_name", wenJianInfo.getFilename());
                        mContext.startActivity(intent);

                    }
                });
                file_dynamic_list_item_file_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Slot two is only made visible with two or more files, which keeps index
                        // 1 in range.
                        FileDynamicBean.WenJianInfo wenJianInfo=files.get(1);
                        Intent intent = new Intent(mContext, FileDetailsActivity.class);
                        intent.putExtra("file_path", wenJianInfo.getUrl());
                        intent.putExtra("file_type", String.valueOf(wenJianInfo.getBlobType()));
                        intent.putExtra("file_size", wenJianInfo.getLength());
                        intent.putExtra("file_name", wenJianInfo.getFilename());
                        mContext.startActivity(intent);

                    }
                });
                file_dynamic_list_item_file_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The third slot opens no single file; like the sixth image cell, it hands
                        // the whole entry and its type flag to the detail screen.
                        Intent intent=new Intent(mContext,FileDynamicDetailActivity.class);
                        intent.putExtra("filedynamicdetailbean",fileDynamicBean);
                        intent.putExtra("filedynamicdetailtype",fileDynamicBean.isFileDynamicType());
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Empties all working lists, then refills the view lists in slot order from the fields
     * initView just set, so list position i is slot i. It has to run after initView and before any
     * list is read in convert.
     */
    private void initList() {
        imageList.clear();
        imageViewList.clear();
        fileImageViewList.clear();
        fileNameList.clear();
        fileSizeList.clear();
        fileList.clear();
        imageListBean.clear();
        imageViewList.add(file_dynamic_list_item_image_one);
        imageViewList.add(file_dynamic_list_item_image_two);
        imageViewList.add(file_dynamic_list_item_image_three);
        imageViewList.add(file_dynamic_list_item_image_four);
        imageViewList.add(file_dynamic_list_item_image_five);
        imageViewList.add(file_dynamic_list_item_image_six);
        fileImageViewList.add(file_dynamic_list_item_file_image_one);
        fileImageViewList.add(file_dynamic_list_item_file_image_two);
        fileImageViewList.add(file_dynamic_list_item_file_image_three);
        fileSizeList.add(file_dynamic_list_item_file_size_one);
        fileSizeList.add(file_dynamic_list_item_file_size_two);
        fileNameList.add(file_dynamic_list_item_file_name_one);
        fileNameList.add(file_dynamic_list_item_file_name_two);
        fileNameList.add(file_dynamic_list_item_file_name_three);
    }

    /**
     * Looks up each view by id in the given row and stores it in the shared fields, overwriting
     * the views of the row bound before; each cast assumes the layout declares that id with the
     * matching view type.
     */
    private void initView(View view) {
         file_dynamic_list_item_pic = (ImageView) view.findViewById(R.id.file_dynamic_list_item_pic);
         file_dynamic_list_item_name = (TextView) view.findViewById(R.id.file_dynamic_list_item_name);
         file_dynamic_list_item_date = (TextView) view.findViewById(R.id.file_dynamic_list_item_date);
         file_dynamic_list_item_file = (LinearLayout) view.findViewById(R.id.file_dynamic_list_item_file);
         file_dynamic_list_item_file_one = (LinearLayout) view.findViewById(R.id.file_dynamic_list_item_file_one);
         file_dynamic_list_item_file_image_one = (ImageView) view.findViewById(R.id.file_dynamic_list_item_file_image_one);
         file_dynamic_list_item_file_name_one = (TextView) view.findViewById(R.id.file_dynamic_list_item_file_name_one);
         file_dynamic_list_item_file_size_one = (TextView) view.findViewById(R.id.file_dynamic_list_item_file_size_one);
         file_dynamic_list_item_file_two = (LinearLayout) view.findViewById(R.id.file_dynamic_list_item_file_two);
         file_dynamic_list_item_file_image_two = (ImageView) view.findViewById(R.id.file_dynamic_list_item_file_image_two);
         file_dynamic_list_item_file_name_two = (TextView) view.findViewById(R.id.file_dynamic_list_item_file_name_two);
         file_dynamic_list_item_file_size_two = (TextView) view.findViewById(R.id.file_dynamic_list_item_file_size_two);
         file_dynamic_list_item_file_three = (LinearLayout) view.findViewById(R.id.file_dynamic_list_item_file_three);
         file_dynamic_list_item_file_image_three = (ImageView) view.findViewById(R.id.file_dynamic_list_item_file_image_three);
         file_dynamic_list_item_file_name_three = (TextView) view.findViewById(R.id.file_dynamic_list_item_file_name_three);
         file_dynamic_list_item_image = (LinearLayout) view.findViewById(R.id.file_dynamic_list_item_image);
         file_dynamic_list_item_one = (LinearLayout) view.findViewById(R.id.file_dynamic_list_item_one);
         file_dynamic_list_item_two = (LinearLayout) view.findViewById(R.id.file_dynamic_list_item_two);
         file_dynamic_list_item_image_one = (ImageView) view.findViewById(R.id.file_dynamic_list_item_image_one);
         file_dynamic_list_item_image_two = (ImageView) view.findViewById(R.id.file_dynamic_list_item_image_two);
         file_dynamic_list_item_image_three = (ImageView) view.findViewById(R.id.file_dynamic_list_item_image_three);
         file_dynamic_list_item_image_four = (ImageView) view.findViewById(R.id.file_dynamic_list_item_image_four);
         file_dynamic_list_item_image_five = (ImageView) view.findViewById(R.id.file_dynamic_list_item_image_five);
         file_dynamic_list_item_image_six = (ImageView) view.findViewById(R.id.file_dynamic_list_item_image_six);
         file_dynamic_list_item_image_background = (TextView) view.findViewById(R.id.file_dynamic_list_item_image_background);
    }
}
