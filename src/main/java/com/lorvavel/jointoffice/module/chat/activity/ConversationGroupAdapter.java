/*
 * Binds each ChatGroupBean.PersonInfo of a group chat to a square image cell in a six-per-row
 * layout. The screen width is read once in the constructor. convert sizes every cell from it and
 * picks the image: the picture values "add" and "remove" stand for the add-member and
 * delete-member action icons, and any other value is loaded as a person's picture through
 * ImageCache.
 */
package com.lorvavel.jointoffice.module.chat.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.rong.ChatGroupBean;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.DensityTool;
import com.lorvavel.jointoffice.utils.ScreenUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.ArrayList;

public class ConversationGroupAdapter extends CommonAdapter<ChatGroupBean.PersonInfo> {
    private int width;
    public ConversationGroupAdapter(Context mContext, ArrayList<ChatGroupBean.PersonInfo> list) {
        super(mContext, list, R.layout.conversation_group_item);
        // Index 0 of the returned size is the width; convert reuses this value for every cell.
        width = ScreenUtil.getScreenSize(mContext)[0];
    }

    @Override
    public void convert(ViewHolder holder, ChatGroupBean.PersonInfo personInfo) {
        View view = holder.getConvertView();
        String name = personInfo.getPicture();
        ImageView imageView = (ImageView) view.findViewById(R.id.contacts_dialog_message_iv);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Six cells share the width left after a 70dp margin, for example (1080 - 210) / 6 = 145
        // px when 70dp is 210px; integer division drops any remainder.
        layoutParams.width = (width - DensityTool.dp2px(mContext, 70)) / 6;
        // Height equals width so each cell is square.
        layoutParams.height = layoutParams.width;
        imageView.setLayoutParams(layoutParams);
        // The picture string doubles as a marker: the literals "add" and "remove" mark the action
        // cells rather than real members.
        if(name.equals("add")||name.equals("remove")){//添加成员
            if(name.equals("add")) {
                ImageCache.setSquareIntView(R.mipmap.icon_add_member, imageView,mContext);
            }else if(name.equals("remove")) {//删除成员
                ImageCache.setSquareIntView(R.mipmap.icon_del_member, imageView,mContext);
            }

        }else{
            // Any other value is treated as a member's picture reference.
            ImageCache.setSquareStringPersonView(name,imageView, mContext);
        }
    }

}
