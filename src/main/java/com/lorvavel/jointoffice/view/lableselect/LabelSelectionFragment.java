package com.lorvavel.jointoffice.view.lableselect;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.FlowLayout;

import java.util.ArrayList;

/**
 * 编辑工作页的标签：始终显示的标签不能移除；点"编辑"后，点已选的标签移到未选，点未选的标签加到已选末尾，
 * 点"完成"把三组标签交给OnEditFinishListener；编辑中按返回键（cancelEdit）放弃本次修改
 */
public class LabelSelectionFragment extends Fragment {

    private ArrayList<Label> selectedLabels = new ArrayList<>();
    private ArrayList<Label> unselectedLabels = new ArrayList<>();
    private ArrayList<Label> alwaysSelectedLabels = new ArrayList<>();
    /** 编辑前的状态，取消编辑时恢复 */
    private ArrayList<Label> savedSelected;
    private ArrayList<Label> savedUnselected;
    private boolean isEditing = false;

    private OnEditFinishListener onEditFinishListener;
    private TextView label_edit;
    private FlowLayout label_selected_flow;
    private FlowLayout label_unselected_flow;

    public static LabelSelectionFragment newInstance(ArrayList<Label> selectedLabels, ArrayList<Label> unselectedLabels,
                                                     ArrayList<Label> alwaysSelectedLabels) {
        LabelSelectionFragment fragment = new LabelSelectionFragment();
        fragment.setLists(alwaysSelectedLabels, selectedLabels, unselectedLabels);
        return fragment;
    }

    /** 设置（或刷新）三组标签 */
    public void setDataList(ArrayList<Label> alwaysSelectedLabels, ArrayList<Label> selectedLabels, ArrayList<Label> unselectedLabels) {
        setLists(alwaysSelectedLabels, selectedLabels, unselectedLabels);
        isEditing = false;
        refresh();
    }

    private void setLists(ArrayList<Label> always, ArrayList<Label> selected, ArrayList<Label> unselected) {
        alwaysSelectedLabels = always == null ? new ArrayList<>() : new ArrayList<>(always);
        selectedLabels = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        unselectedLabels = unselected == null ? new ArrayList<>() : new ArrayList<>(unselected);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnEditFinishListener) {
            onEditFinishListener = (OnEditFinishListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_label_selection, container, false);
        label_edit = (TextView) view.findViewById(R.id.label_edit);
        label_selected_flow = (FlowLayout) view.findViewById(R.id.label_selected_flow);
        label_unselected_flow = (FlowLayout) view.findViewById(R.id.label_unselected_flow);
        label_edit.setOnClickListener(v -> {
            if (isEditing) {
                finishEdit();
            } else {
                startEdit();
            }
        });
        refresh();
        return view;
    }

    private void startEdit() {
        savedSelected = new ArrayList<>(selectedLabels);
        savedUnselected = new ArrayList<>(unselectedLabels);
        isEditing = true;
        refresh();
    }

    private void finishEdit() {
        isEditing = false;
        refresh();
        if (onEditFinishListener != null) {
            onEditFinishListener.onEditFinish(new ArrayList<>(selectedLabels), new ArrayList<>(unselectedLabels),
                    new ArrayList<>(alwaysSelectedLabels));
        }
    }

    /**
     * 取消编辑
     *
     * @return 正在编辑时恢复编辑前的标签并返回true，否则返回false
     */
    public boolean cancelEdit() {
        if (!isEditing) {
            return false;
        }
        selectedLabels = savedSelected;
        unselectedLabels = savedUnselected;
        for (Label label : selectedLabels) {
            label.setState(1);
        }
        for (Label label : unselectedLabels) {
            label.setState(2);
        }
        isEditing = false;
        refresh();
        return true;
    }

    private void refresh() {
        if (label_edit == null) {
            return;
        }
        label_edit.setText(isEditing ? R.string.views_label_finish : R.string.views_label_edit);
        label_selected_flow.removeAllViews();
        for (Label label : alwaysSelectedLabels) {
            label_selected_flow.addView(labelView(label, false));
        }
        for (Label label : selectedLabels) {
            TextView view = labelView(label, true);
            view.setOnClickListener(v -> {
                if (isEditing) {
                    selectedLabels.remove(label);
                    label.setState(2);
                    unselectedLabels.add(label);
                    refresh();
                }
            });
            label_selected_flow.addView(view);
        }
        label_unselected_flow.removeAllViews();
        for (Label label : unselectedLabels) {
            TextView view = labelView(label, true);
            view.setOnClickListener(v -> {
                if (isEditing) {
                    unselectedLabels.remove(label);
                    label.setState(1);
                    selectedLabels.add(label);
                    refresh();
                }
            });
            label_unselected_flow.addView(view);
        }
    }

    private TextView labelView(Label label, boolean enabled) {
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.fragment_label_selection_item,
                label_selected_flow, false);
        view.setText(label.getName());
        view.setEnabled(enabled);
        return view;
    }
}
