/*
 * Renders the contact-picker list: each row can show a letter header, an avatar, a title, a
 * content line and a checkbox. On each bind, a row's bean is marked checked when its id appears in
 * the shared selection list from ContactsMainActivity.getSelectData(). Each row tap posts a
 * SelectData.selectBean with "add" or "remove" over EventBus, so whoever owns the selection can
 * update it. The adapter keeps the caller's list by reference. selectRadio, set through
 * setSelectRadio and read when a tap happens, decides whether taps toggle or only add.
 */
package com.lorvavel.jointoffice.module.base.select.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectContactsBean;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.contacts.utils.CharacterParser;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 通讯录部门的Adapter
 */
public class SelectContactsAdapter extends BaseAdapter {
	private List<SelectContactsBean> list = null;
	private Context mContext;

	/**
	 * Click mode: 0 makes a row tap toggle between add and remove, and any other value makes every
	 * tap post "add" without touching the checkbox. It stays 0 until setSelectRadio is called.
	 */
	private int selectRadio;
	/**
	 * When true, the first row of each sort-letter group shows the letter header; when false, the
	 * header is always hidden.
	 */
	private boolean flag;

	public SelectContactsAdapter(Context mContext, List<SelectContactsBean> list,boolean flag) {
		this.mContext = mContext;
		this.list = list;
		this.flag = flag;
	}

	public void setSelectRadio(int selectRadio) {
		this.selectRadio = selectRadio;
	}

	public int getCount() {
		return list.size();
	}

	public SelectContactsBean getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Recycled rows come back with their ViewHolder in the tag, so each view property below must
	 * be set on every call, or a reused row would keep the previous item's state.
	 */
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder viewHolder;
		final SelectContactsBean selectContactsBean = list.get(position);
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.select_contacts_item, null);
			viewHolder.select_contacts_item_relative = (RelativeLayout) view.findViewById(R.id.select_contacts_item_relative);
			viewHolder.select_contacts_item_layout = (LinearLayout) view.findViewById(R.id.select_contacts_item_layout);
			viewHolder.select_contacts_item_catalog = (TextView) view.findViewById(R.id.select_contacts_item_catalog);
			viewHolder.select_contacts_item_checkbox = (CheckBox) view.findViewById(R.id.select_contacts_item_checkbox);
			viewHolder.select_contacts_headpic = (ImageView) view.findViewById(R.id.select_contacts_headpic);
			viewHolder.select_contacts_item_title = (TextView) view.findViewById(R.id.select_contacts_item_title);
			viewHolder.select_contacts_item_content = (TextView) view.findViewById(R.id.select_contacts_item_content);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		if (flag) {
			// A row opens a group when it is the first position whose uppercased first sort letter
			// equals its own first letter. With sort letters "A","A","B", position 1 finds section
			// 'A' at position 0 and hides its header, while position 2 is the first 'B' and shows
			// it.
			int section = getSectionForPosition(position);
			if (position == getPositionForSection(section)) {
				viewHolder.select_contacts_item_layout.setVisibility(View.VISIBLE);
				viewHolder.select_contacts_item_catalog.setText(selectContactsBean.getSortLetters());
			} else {
				viewHolder.select_contacts_item_layout.setVisibility(View.GONE);
			}
		} else {
			viewHolder.select_contacts_item_layout.setVisibility(View.GONE);
		}

		// A null or empty pic falls back to the group icon.
		if (!TextUtils.isEmpty(selectContactsBean.getPic())) {
			ImageCache.setSquareStringPersonView(selectContactsBean.getPic(), viewHolder.select_contacts_headpic,mContext);
		} else {
			viewHolder.select_contacts_headpic.setImageResource(R.mipmap.icon_group);
		}
		viewHolder.select_contacts_item_title.setText(selectContactsBean.getTitle());
		// Content made only of digits is treated as a count and gets the "人" suffix, so "12" shows
		// as "12人"; an empty string also matches and shows as "人".
		if (isNumeric(selectContactsBean.getContent()) == true) {
			viewHolder.select_contacts_item_content.setText(selectContactsBean.getContent() + "人");
		} else {
			viewHolder.select_contacts_item_content.setText(selectContactsBean.getContent());
		}

		//循环判断是否是已经被选中的人员
		for (SelectData.selectBean item : ContactsMainActivity.getSelectData().getSelectList()) {
			if (selectContactsBean.getId().equals(item.getId())) {
				selectContactsBean.setCheck(true);
				break;
			}
		}

		// The bean's flag, not the view, is the state that survives recycling, so the checkbox is
		// synced from it on every bind.
		viewHolder.select_contacts_item_checkbox.setChecked(selectContactsBean.isCheck());
		viewHolder.select_contacts_item_checkbox.setVisibility(View.VISIBLE);

		// The listener is replaced on every bind, so it captures the current position, bean and
		// holder rather than those of an earlier item that used this recycled view.
		viewHolder.select_contacts_item_relative.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The checkbox's current state decides the direction, and both the bean and the
				// view are updated before the event is posted.
				if (selectRadio == 0) {
					if (!viewHolder.select_contacts_item_checkbox.isChecked()) {
						selectContactsBean.setCheck(true);
						viewHolder.select_contacts_item_checkbox.setChecked(true);
						// Event fields come from the item at position; the mention text is "@"
						// plus the title plus a trailing space, so title "Li" gives "@Li ".
						SelectData.selectBean bean = new SelectData.selectBean("add", list.get(position).getId(), list.get(position).getPic(), list.get(position).getTitle(), list.get(position).getContent(), list.get(position).getType(), "@" + list.get(position).getTitle()+" ", list.get(position).getEmail());
						EventBus.getDefault().post(bean);
					} else {
						selectContactsBean.setCheck(false);
						viewHolder.select_contacts_item_checkbox.setChecked(false);
						SelectData.selectBean bean = new SelectData.selectBean("remove", list.get(position).getId(), list.get(position).getPic(), list.get(position).getTitle(), list.get(position).getContent(), list.get(position).getType(), "@" + list.get(position).getTitle()+" ", list.get(position).getEmail());
						EventBus.getDefault().post(bean);
					}
				} else {
					SelectData.selectBean bean = new SelectData.selectBean("add", list.get(position).getId(), list.get(position).getPic(), list.get(position).getTitle(), list.get(position).getContent(), list.get(position).getType(), "@" + list.get(position).getTitle()+" ", list.get(position).getEmail());
					EventBus.getDefault().post(bean);
				}
			}
		});
		return view;
	}

	final static class ViewHolder {
		LinearLayout select_contacts_item_layout;
		TextView select_contacts_item_catalog;
		RelativeLayout select_contacts_item_relative;
		CheckBox select_contacts_item_checkbox;
		ImageView select_contacts_headpic;
		TextView select_contacts_item_title;
		TextView select_contacts_item_content;
	}

	/**
	 * Returns the first char of the sort letters as its int code, so "B" gives 66; the sort
	 * letters must be non-empty, or charAt(0) throws.
	 */
	public int getSectionForPosition(int position) {
		//返回Item的首字母
		return list.get(position).getSortLetters().charAt(0);
	}

	/**
	 * Scans from the top for the first row whose uppercased first sort letter equals section and
	 * returns -1 when none match. It runs once per bound row, so binding cost grows with list
	 * size.
	 */
	public int getPositionForSection(int section) {
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Maps a string to the uppercased first letter of its CharacterParser.getSelling result. It
	 * returns "@" for that character and "#" for anything else, such as a leading digit.
	 */
	private String getAlpha(String str) {
		String sortStr = CharacterParser.getInstance().getSelling(str).substring(0, 1).toUpperCase();
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			if (sortStr.matches("@")) {
				return "@";
			}
			return "#";
		}
	}

	/**
	 * str must be non-null; matches() requires the whole string to be digits, and zero digits also
	 * count.
	 */
	public boolean isNumeric(String str) {
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if (!isNum.matches()) {
			return false;
		}
		return true;
	}
}
