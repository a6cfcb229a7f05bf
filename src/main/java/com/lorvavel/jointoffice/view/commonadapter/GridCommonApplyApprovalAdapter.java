/*
 * Shows the chosen approvers as square cells, each a quarter of the activity's static screen
 * width. The last list entry is always drawn as an add tile, whatever it holds, so the caller must
 * keep a placeholder at the end. Deleting and adding are handed back to the activity through
 * reflushApproval(position) and selectApproval().
 */
package com.lorvavel.jointoffice.view.commonadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyTwoActivity;

import java.util.List;

public class GridCommonApplyApprovalAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<SelectData.selectBean> mList;
	private WorkCommonApplyTwoActivity context;

	public GridCommonApplyApprovalAdapter(WorkCommonApplyTwoActivity context,
										  List<SelectData.selectBean> list) {
		inflater = LayoutInflater.from(context);
		this.mList = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public SelectData.selectBean getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Rows are inflated once and then reused through the tag, so each visible state below is
		// set again on every bind.
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.grid_approval_item_delete, null);
			viewHolder = new ViewHolder();
			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.id_approval_img_src);
			viewHolder.delete = (ImageView) convertView
					.findViewById(R.id.id_approval_img_delete);
			viewHolder.arrow_right = (ImageView) convertView
					.findViewById(R.id.arrow_right);
			viewHolder.tv = (TextView) convertView
					.findViewById(R.id.id_approval_tv);
			viewHolder.relativeLayout = (RelativeLayout) convertView
					.findViewById(R.id.id_img_content_linear);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// If the container has no layout params (a view inflated without a parent has none),
		// match-parent LinearLayout params are given here so the size below can be written into
		// them.
		if (viewHolder.relativeLayout.getLayoutParams() == null) {
			viewHolder.relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}

		android.view.ViewGroup.LayoutParams lp = viewHolder.relativeLayout
				.getLayoutParams();
		// Example: a screen width of 1080 gives 270 by 270 cells.
		lp.height = WorkCommonApplyTwoActivity.mScreenWidth / 4;
		lp.width = WorkCommonApplyTwoActivity.mScreenWidth / 4;
		viewHolder.relativeLayout.setLayoutParams(lp);

		// Listeners are reassigned on every bind because a reused view would otherwise keep the
		// position of its previous row.
		viewHolder.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.reflushApproval(position);
			}
		});
		viewHolder.icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.selectApproval();
			}
		});

		// The add tile hides the delete badge, the name and the arrow, and keeps the
		// selectApproval click.
		if (position == mList.size() - 1) {
			viewHolder.delete.setVisibility(View.GONE);
			viewHolder.tv.setVisibility(View.GONE);
			viewHolder.arrow_right.setVisibility(View.GONE);
			Glide.with(context).load(R.mipmap.icon_add).into(viewHolder.icon);
		} else {
			viewHolder.tv.setVisibility(View.VISIBLE);
			viewHolder.tv.setText(mList.get(position).getName());
			viewHolder.delete.setVisibility(View.VISIBLE);
			viewHolder.arrow_right.setVisibility(View.VISIBLE);
			// Filled cells drop the icon click set above, so only the add tile opens the approver
			// selection.
			viewHolder.icon.setOnClickListener(null);
			Glide.with(context).load(mList.get(position).getPic()).into(viewHolder.icon);
		}
		return convertView;
	}

	class ViewHolder {
		ImageView icon;
		ImageView arrow_right;
		ImageView delete;
		TextView tv;
		RelativeLayout relativeLayout;
	}
}
