/*
 * Feeds a pinned-section list with two row kinds drawn from one list of WorkLogMoneyBean: type 0
 * rows are section titles and type 1 rows are money entries with an amount, a money type and a
 * remark. In write mode, edits flow back into that same list through per-row watchers that read
 * the row position from the amount EditText's tag. Each amount change re-sums every amount and
 * pushes the total to the activity through setMoney. The money-type picker only works after
 * setMoneyTypeList supplies a non-null list, and title rows other than the first offer a delete
 * that calls activity.removeData.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyBean;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyTypeBean;
import com.lorvavel.jointoffice.module.work.vp.WorkLogMoneyActivity;
import com.lorvavel.jointoffice.view.PinnedSectionListView;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.ArrayList;
import java.util.List;

public class WorkLogMoneyAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

  /**
   * Holds title and body rows together. getItemViewType reads each bean's getType, so every bean
   * must report 0 or 1 to match getViewTypeCount.
   */
  private List<WorkLogMoneyBean> list;
  private WorkLogMoneyActivity activity;
  private List<WorkLogMoneyTypeBean> workLogMoneyTypeBeanList;
  /**
   * When true, rows get delete buttons, type picking and text watchers. When false, fields are
   * shown but made non-focusable.
   */
  private boolean isWrite;

  public WorkLogMoneyAdapter(WorkLogMoneyActivity activity, List<WorkLogMoneyBean> list, boolean isWrite) {
    this.activity = activity;
    this.list = list;
    this.isWrite = isWrite;
  }

  /**
   * Supplies the options for the type sheet. Only rows bound by getView after this call pick it
   * up; while it is null, getView clears the type click listener instead.
   */
  public void setMoneyTypeList(List<WorkLogMoneyTypeBean> workLogMoneyTypeBeanList) {
    this.workLogMoneyTypeBeanList = workLogMoneyTypeBeanList;
  }

  @Override
  public int getCount() {
    return this.list.size();
  }

  @Override
  public WorkLogMoneyBean getItem(int i) {
    return this.list.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(final int position, View contentView, ViewGroup viewGroup) {

    ViewHolderTitle holder = null;
    ViewHolderBody holderBody = null;
    int type = getItemViewType(position);
    if (contentView == null) {
      switch (type) {
        case 0:
          holder = new ViewHolderTitle();
          contentView = LayoutInflater.from(activity).inflate(R.layout.work_log_project_item, null);
          holder.project_type = (TextView) contentView.findViewById(R.id.project_type);
          holder.delete_project = (TextView) contentView.findViewById(R.id.delete_project);
          contentView.setTag(holder);
          break;
        case 1:
          holderBody = new ViewHolderBody();
          contentView = LayoutInflater.from(activity).inflate(R.layout.work_log_money_item, null);
          holderBody.date_clear_money_type = (TextView) contentView.findViewById(R.id.date_clear_money_type);
          holderBody.date_clear_money = (EditText) contentView.findViewById(R.id.date_clear_money);
          holderBody.date_clear_money_remark = (EditText) contentView.findViewById(R.id.date_clear_money_remark);
          // Both watchers are given the amount EditText because its tag carries the current row
          // position, which the remark watcher also reads.
          holderBody.moneyMatter = new MyMoneyMatter(holderBody.date_clear_money);
          holderBody.remarkMatter = new RemarkTextWatchListener(holderBody.date_clear_money);
          contentView.setTag(holderBody);
          break;
      }
    } else {
      switch (type) {
        case 0:
          holder = (ViewHolderTitle) contentView.getTag();
          break;
        case 1:
          holderBody = (ViewHolderBody) contentView.getTag();
          break;
      }
    }
    switch (type) {
      case 0:
        if (isWrite) {
          // The first title row is never deletable. Later titles show the delete button.
          if (position == 0) {
            holder.delete_project.setVisibility(View.INVISIBLE);
          } else {
            holder.delete_project.setVisibility(View.VISIBLE);
          }
          holder.project_type.setText(list.get(position).getTitle());
          // The listener captures this call's position. Rebinding the view replaces it, so a
          // recycled title deletes its current row.
          holder.delete_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              activity.removeData(position);
            }
          });
        } else {
          holder.project_type.setText(list.get(position).getTitle());
          holder.delete_project.setVisibility(View.INVISIBLE);
        }
        break;
      case 1:
        // The tag must be set before the setText calls below. On a recycled view the watcher is
        // still attached, so setText fires it. For example, when a view moves from row 3 to row 7,
        // the watcher then writes row 7's own amount back into row 7 instead of overwriting row 3.
        // An amount of 12.5 is shown as "12.5".
        holderBody.date_clear_money.setTag(position);
        final Integer index = (Integer) holderBody.date_clear_money.getTag();
        if (index != null) {
          holderBody.date_clear_money.setText(list.get(index).getMoney() + "");
          holderBody.date_clear_money_type.setText(list.get(index).getMoneyType());
          holderBody.date_clear_money_remark.setText(list.get(index).getRemark());
        }
        if (isWrite) {
          if (workLogMoneyTypeBeanList != null) {
            holderBody.date_clear_money_type.setOnClickListener(new MyTypeListener(holderBody.date_clear_money, holderBody.date_clear_money_type));
          } else {
            holderBody.date_clear_money_type.setOnClickListener(null);
          }
          // The watcher is removed and then added again so that exactly one instance stays
          // attached. Adding the same watcher on every bind would make it fire once per earlier
          // bind.
          holderBody.date_clear_money.clearFocus();
          MyMoneyMatter myMoneyMatter = holderBody.moneyMatter;
          holderBody.date_clear_money.removeTextChangedListener(myMoneyMatter);
          holderBody.date_clear_money.addTextChangedListener(myMoneyMatter);
          holderBody.date_clear_money_remark.clearFocus();
          RemarkTextWatchListener remarkTextWatchListener = holderBody.remarkMatter;
          holderBody.date_clear_money_remark.removeTextChangedListener(remarkTextWatchListener);
          holderBody.date_clear_money_remark.addTextChangedListener(remarkTextWatchListener);
        } else {
          // Read-only rows keep their text but cannot take focus or input.
          holderBody.date_clear_money.setFocusable(false);
          holderBody.date_clear_money_remark.setFocusable(false);
        }
        break;
    }
    return contentView;
  }

  /**
   * Sums the amount of every row, title rows included, and skips nulls. For example, amounts 10.0,
   * null and 2.5 give 12.5, which is passed to activity.setMoney.
   */
  private void refreshTime() {
    double money = 0;
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).getMoney() != null)
        money += list.get(i).getMoney();
    }
    activity.setMoney(money);
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    return list.get(position).getType();
  }

  /**
   * Only type 0, the title rows, stays pinned at the top while scrolling. Any other type returns
   * false.
   */
  @Override
  public boolean isItemViewTypePinned(int viewType) {
    boolean pin = false;
    switch (viewType) {
      case 0:
        pin = true;
        break;
      case 1:
        pin = false;
        break;
    }
    return pin;
  }

  /**
   * Caches the two views of a title row.
   */
  static final class ViewHolderTitle {
    TextView project_type;
    TextView delete_project;
  }

  /**
   * Caches the three fields of a body row and the two watchers created for that view.
   */
  static final class ViewHolderBody {
    TextView date_clear_money_type;
    EditText date_clear_money;
    EditText date_clear_money_remark;
    MyMoneyMatter moneyMatter;
    RemarkTextWatchListener remarkMatter;
  }

  /**
   * On every change, parses the money field into the row at its tag, stores 0.00 for empty text,
   * then recomputes the total. Text that Double.parseDouble rejects is also stored as 0.00.
   */
  private class MyMoneyMatter implements TextWatcher {
    private EditText editText;

    private MyMoneyMatter(EditText editText) {
      this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The position is the tag set by the latest getView bind, so typing always updates the row
      // currently shown in this view.
      Integer position = (Integer) editText.getTag();
      if (s != null) {
        WorkLogMoneyBean workLogMoneyBean = list.get(position);
        if (workLogMoneyBean != null) {
          if (!s.toString().equals("")) {
            try {
              workLogMoneyBean.setMoney(Double.parseDouble(s.toString()));
            } catch (NumberFormatException e) {
              workLogMoneyBean.setMoney(0.00);
            }
          } else
            workLogMoneyBean.setMoney(0.00);
          // Writes the same bean back at its own index.
          list.set(position, workLogMoneyBean);
        }
      }
      // Runs on every keystroke, so typing "1" and then "12" reports totals with 1 and then 12 for
      // this row.
      refreshTime();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  }

  /**
   * Builds a sheet from each type bean's getType. When the user picks an item, its text becomes
   * both the row's moneyType and the label shown.
   */
  private class MyTypeListener implements View.OnClickListener {
    private EditText editText;
    private TextView toolTv;

    private MyTypeListener(EditText editText, TextView toolTv) {
      this.editText = editText;
      this.toolTv = toolTv;
    }

    @Override
    public void onClick(View v) {
      List<TieBean> strings = new ArrayList<>();
      for (WorkLogMoneyTypeBean workLogMoneyTypeBean : workLogMoneyTypeBeanList) {
        strings.add(new TieBean(workLogMoneyTypeBean.getType()));
      }
      DialogUIUtils.showSheet(activity, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
        @Override
        public void onItemClick(CharSequence text, int position) {
          // The row is read from the tag at pick time, not at click time, so the choice goes to
          // whatever row the view shows when the item is chosen.
          Integer index = (Integer) editText.getTag();
          WorkLogMoneyBean bean = list.get(index);
          bean.setMoneyType(text.toString());
          list.set(index, bean);
          toolTv.setText(text.toString());
        }

        @Override
        public void onBottomBtnClick() {
        }
      }).show();
    }
  }

  /**
   * Copies the remark text into the row at the amount field's tag. Unlike the amount watcher, it
   * does not recompute the total.
   */
  private class RemarkTextWatchListener implements TextWatcher {

    private EditText editText;

    private RemarkTextWatchListener(EditText editText) {
      this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      Integer position = (Integer) editText.getTag();
      if (s != null) {
        WorkLogMoneyBean workLogMoneyBean = list.get(position);
        if (workLogMoneyBean != null) {
          if (!s.toString().equals("")) {
            workLogMoneyBean.setRemark(s.toString());
          } else
            workLogMoneyBean.setRemark("");
          // Empty text stores "" and any other text is stored as typed.
          list.set(position, workLogMoneyBean);
        }
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  }
}
