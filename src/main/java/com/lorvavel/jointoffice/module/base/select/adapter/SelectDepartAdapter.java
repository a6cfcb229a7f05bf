/*
 * Renders department rows for a selection screen, each with a checkbox, a title, a member count
 * with "人" and an optional arrow. On each bind, the bean's check flag is recomputed from the
 * shared selection list in ContactsMainActivity.getSelectData(). Checkbox taps post
 * SelectData.selectBean "add" or "remove" events over EventBus. Taps on the open area call back
 * into the owning SelectDepartmentOrganizeActivity with the department's title and id, so it can
 * drill down.
 */
package com.lorvavel.jointoffice.module.base.select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.SelectDepartmentOrganizeActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectContactsBean;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 通讯录部门的Adapter
 */
public class SelectDepartAdapter extends BaseAdapter {

	private Context context;
	private List<SelectContactsBean> list;
	/**
	 * Controls whether the drill-down arrow is visible; the default true is always overwritten by
	 * the constructor argument.
	 */
	private boolean flag = true;
	/**
	 * Receives drill-down taps and must be non-null before any open-area tap.
	 */
	private SelectDepartmentOrganizeActivity selectDepartmentOrganizeActivity;

	public SelectDepartAdapter(Context context, List<SelectContactsBean> list, boolean flag,SelectDepartmentOrganizeActivity selectDepartmentOrganizeActivity) {
		this.context = context;
		this.list = list;
		this.flag = flag;
		this.selectDepartmentOrganizeActivity = selectDepartmentOrganizeActivity;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Recycled rows come back with their ViewHolder in the tag, so each view property and listener
	 * below is reset on every call.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.select_department_organize_item, null);
			holder.select_department_organize_item_checkbox = (CheckBox) convertView.findViewById(R.id.select_department_organize_item_checkbox);
			holder.select_department_organize_item_open = (LinearLayout) convertView.findViewById(R.id.select_department_organize_item_open);
			holder.select_department_organize_headpic = (ImageView) convertView.findViewById(R.id.select_department_organize_headpic);
			holder.select_department_organize_item_title = (TextView) convertView.findViewById(R.id.select_department_organize_item_title);
			holder.select_department_organize_item_content = (TextView) convertView.findViewById(R.id.select_department_organize_item_content);
			holder.select_department_organize_item_arrow = (ImageView) convertView.findViewById(R.id.select_department_organize_item_arrow);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.select_department_organize_item_checkbox.setVisibility(View.GONE);

		// Marks the bean checked when its id is in the shared selection list. Otherwise it is
		// reset to false.
		list.get(position).setCheck(false);
		for (SelectData.selectBean item : ContactsMainActivity.getSelectData().getSelectList()) {
			if (list.get(position).getId().equals(item.getId())) {
				list.get(position).setCheck(true);
				break;
			}
		}

		// State is shown with setSelected, not setChecked, and the tap handler reads isSelected,
		// so the selected flag is the one kept in line with the bean.
		holder.select_department_organize_item_checkbox.setSelected(list.get(position).isCheck());
		holder.select_department_organize_item_checkbox.setVisibility(View.VISIBLE);

		// The handler is replaced on every bind, so it captures the current position and holder.
		// It does not change the bean's check flag; the next bind recomputes that flag from the
		// selection list.
		holder.select_department_organize_item_checkbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!holder.select_department_organize_item_checkbox.isSelected()) {
					holder.select_department_organize_item_checkbox.setSelected(true);
					// Action, id, pic, title, content, type, a mention of "@" plus title plus a
					// space, and email make up the event, as in the contacts adapter.
					SelectData.selectBean bean = new SelectData.selectBean("add", list.get(position).getId(), list.get(position).getPic(), list.get(position).getTitle(), list.get(position).getContent(), list.get(position).getType(), "@" + list.get(position).getTitle()+" ", list.get(position).getEmail());
					EventBus.getDefault().post(bean);
				} else {
					holder.select_department_organize_item_checkbox.setSelected(false);
					SelectData.selectBean bean = new SelectData.selectBean("remove", list.get(position).getId(), list.get(position).getPic(), list.get(position).getTitle(), list.get(position).getContent(), list.get(position).getType(), "@" + list.get(position).getTitle()+" ", list.get(position).getEmail());
					EventBus.getDefault().post(bean);
				}
			}
		});
		holder.select_department_organize_item_open.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes this row's title and id so the activity can open that department.
				selectDepartmentOrganizeActivity.department(list.get(position).getTitle(), list.get(position).getId());
			}
		});
		if (flag) {
			holder.select_department_organize_item_arrow.setVisibility(View.VISIBLE);
		} else {
			holder.select_department_organize_item_arrow.setVisibility(View.GONE);
		}
		holder.select_department_organize_item_title.setText(list.get(position).getTitle());
		// The suffix is added with no digit check, so "8" shows as "8人" and any other content also
		// gets "人".
		holder.select_department_organize_item_content.setText(list.get(position).getContent() + "人");
		return convertView;
	}

	static class ViewHolder {
		private ImageView select_department_organize_headpic;
		private TextView select_department_organize_item_title;
		private TextView select_department_organize_item_content;
		private CheckBox select_department_organize_item_checkbox;
		private ImageView select_department_organize_item_arrow;
		private LinearLayout select_department_organize_item_open;
	}
}
