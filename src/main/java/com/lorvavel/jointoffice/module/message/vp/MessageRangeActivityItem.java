/*
 * Row holder for a list of chosen people and departments, inflated from the
 * message_range_main_item layout. setData shows an entry's picture, name and content. It shows a
 * section title above the first row and above any row whose type differs from the row before it.
 * That comparison indexes selectData's list by adapter position, so the list must be in the same
 * order as the rows.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageRangeActivityItem extends BaseViewHolder<SelectData.selectBean> {

    @BindView(R.id.message_range_main_item_position)
	TextView message_range_main_item_position;
    @BindView(R.id.message_range_main_item_name)
    TextView message_range_main_item_name;
	@BindView(R.id.message_range_main_item_pic)
	ImageView message_range_main_item_pic;
	@BindView(R.id.message_range_main_item_title)
	TextView message_range_main_item_title;
	@BindView(R.id.message_range_main_item_layout)
	LinearLayout message_range_main_item_layout;

	private SelectData selectData;
	private MessageRangeActivity messageRangeActivity;

	public MessageRangeActivityItem(ViewGroup parent, SelectData selectData, MessageRangeActivity messageRangeActivity) {
        super(parent, R.layout.message_range_main_item);
        // Must come after super, which inflates itemView; the view fields are null until then.
        ButterKnife.bind(this,itemView);
		this.selectData = selectData;
		this.messageRangeActivity = messageRangeActivity;
	}

    public void setData(SelectData.selectBean item) {
        try {
            // Holders are reused, so the header is hidden first; without this, a recycled row
            // would keep a header that no longer belongs to it.
            message_range_main_item_layout.setVisibility(View.GONE);

            // Example: with types [1, 1, 2], row 0 gets a colleague header, row 1 none, and row 2
            // a department header because its type differs from row 1's. A null type on the
            // previous entry throws, and the exception is caught below.
            if (getPosition() == 0) {
                message_range_main_item_layout.setVisibility(View.VISIBLE);
                // "1" selects the colleague title; any other value, null included, selects the
                // department title.
                if("1".equals(item.getType()))
                    message_range_main_item_title.setText(messageRangeActivity.getString(R.string.message_range_colleague));
                else
                    message_range_main_item_title.setText(messageRangeActivity.getString(R.string.message_range_department));
            } else if (!selectData.getSelectList().get(getPosition() - 1).getType().equals(item.getType())) {
                // Reached when the previous entry's type differs, so this row opens a new group.
                message_range_main_item_layout.setVisibility(View.VISIBLE);
				if("1".equals(item.getType()))
					message_range_main_item_title.setText(messageRangeActivity.getString(R.string.message_range_colleague));
				else
					message_range_main_item_title.setText(messageRangeActivity.getString(R.string.message_range_department));
            }

            ImageCache.setRightAngleImage(item.getPic(), message_range_main_item_pic, messageRangeActivity);
            message_range_main_item_name.setText(item.getName());
            message_range_main_item_position.setText(item.getContent());

        } catch (Exception e) {
            // The exception is stored through ExceptionSave, so a bad entry leaves this row partly
            // filled rather than stopping the list.
            ExceptionSave.ExceptionSetData(getContext(), e);
        }
    }
}
