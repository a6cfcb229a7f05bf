/*
 * Backs the editable image grid of WorkTravelApplyActivity, where each entry is an image path and
 * an empty string marks the add tile. putDataAllList replaces the paths and appends that "" entry,
 * so the add tile sits last. Tapping the add tile asks the activity to pick pictures and feeds the
 * picked paths and media items back in. Deleting a tile removes both its path and the matching
 * MediaItem from the selection list, which the adapter holds by reference and edits in place.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyActivity;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;

public class GridApprovalImageDeleteAdapter extends BaseAdapter {
    private List<String> mList = new ArrayList<>();
    /**
     * The caller's own list object; the adapter removes from it, clears it and refills it in
     * place, so the caller sees every change.
     */
    private List<MediaItem> mMediaSelectedList;

    private LayoutInflater inflater;
    private WorkTravelApplyActivity applyActivity;

    /**
     * A reusable buffer for the viewer's URL list; it is cleared and refilled on each tap.
     */
    private ArrayList<String> imageUrl = new ArrayList<>();


    public GridApprovalImageDeleteAdapter(WorkTravelApplyActivity applyActivity, List<MediaItem> mMediaSelected) {
        inflater = LayoutInflater.from(applyActivity);
        this.applyActivity = applyActivity;
        mMediaSelectedList = mMediaSelected;
    }

    public void setDataList(List<String> list){
        // Replaces the list reference without notifying, so the caller must refresh the grid
        // itself.
        this.mList =list;
    }

    public void putDataList(String  imageItem){
        mList.add(  imageItem);
      notifyDataSetChanged();
    }

    public void putDataAllList(List<String> imageItems){
        mList.clear();

        mList.addAll(imageItems);

         // Appending "" restores the add tile and, through putDataList, triggers
         // notifyDataSetChanged; for example, three picked paths become four entries with the add
         // tile last.
         putDataList("");
    }



    public List<String> getDataList(){
        // Returns a fresh empty list instead of null, so callers can iterate the result without a
        // null check.
        return mList != null?mList: new ArrayList<String>();
    }

    public int getCount() {
        return mList.size();
    }

    public Object getItem(int item) {
        return mList.get(item);
    }

    public long getItemId(int id) {
        return id;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if(convertView == null)
        {
            convertView = inflater.inflate(R.layout.grid_item_delete, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView)convertView.findViewById(R.id.id_img_src);
            viewHolder.delete = (ImageView)convertView.findViewById(R.id.id_img_delete);
            viewHolder.frameLayout = (FrameLayout)convertView.findViewById(R.id.id_img_content);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // Looks for the first selected MediaItem whose getPathOrigin equals this tile's path. Both
        // entries are removed only when a match is found, and the grid is refreshed either way.
        viewHolder.delete.setOnClickListener((v) -> {
            if(mList != null) {
                int mediaItemPosition = -1;
                // 查找与当前图片路径对应的已选媒体项
                for (int i = 0; i < mMediaSelectedList.size(); i++) {
                    String pathOrigin = mMediaSelectedList.get(i).getPathOrigin(applyActivity.getApplicationContext());
                    if (mList.get(position).equals(pathOrigin)) {
                        mediaItemPosition = i;
                        break;
                    }
                }
                if (mediaItemPosition!=-1) {
                    mMediaSelectedList.remove(mediaItemPosition);
                    mList.remove(position);
                }
                notifyDataSetChanged();
            }
        });

        ViewGroup.LayoutParams para = viewHolder.frameLayout.getLayoutParams();
        // Tile side is a quarter of the activity's screen width minus 20px; for example,
        // (1080-20)/4 = 265px.
        para.width = (applyActivity.mScreenWidth-20) /4;
        para.height = para.width;
        viewHolder.frameLayout.setLayoutParams(para);

        // An empty path marks the add tile, so it shows the add icon and hides the delete button.
        if (!mList.get(position).equals("")){
            ImageCache.setSquareStringView(mList.get(position),viewHolder.icon,applyActivity);
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.icon.setOnClickListener(view -> {
                Intent intent = new Intent(applyActivity, PhotoViewPagerActivity.class);
                imageUrl.clear();
                imageUrl.addAll(mList);
                // Drops the last entry, which is the add tile, so the viewer gets only real images
                // while the tapped index stays valid.
                imageUrl.remove(imageUrl.size()-1);
                intent.putExtra("imageUrl",imageUrl);
                intent.putExtra("index",position);
                applyActivity.startActivity(intent);
            });
        }else{
            viewHolder.icon.setOnClickListener(v -> {
                // Only a "" entry in the last position acts as the add button.
                if (position == mList.size() - 1) {
                    // getCount()-1 is the number of real images while the add tile is last; for
                    // example, 3 images plus the add tile gives 4 - 1 = 3.
                    applyActivity.selectPicture(getCount()-1,(images,list) -> {
                        // An empty or null pick leaves the current paths and the add tile
                        // untouched.
                        if (images!=null && images.size() > 0) {
                            putDataAllList(images);
                        }
                        if(list!=null){
                            // The selection is replaced in place rather than reassigned, so the
                            // list object shared with the caller keeps the picker's result.
                            mMediaSelectedList.clear();
                            mMediaSelectedList.addAll(list);
                        }
                    },mMediaSelectedList);
                }
            });
            viewHolder.delete.setVisibility(View.GONE);
            ImageCache.setSquareIntView(R.mipmap.icon_add_pic, viewHolder.icon,applyActivity);
        }
        return convertView;
    }
    class ViewHolder{
        ImageView icon;
        ImageView delete;
        FrameLayout frameLayout;
    }

}
