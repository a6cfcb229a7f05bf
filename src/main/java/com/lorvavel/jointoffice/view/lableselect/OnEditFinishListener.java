package com.lorvavel.jointoffice.view.lableselect;

import java.util.ArrayList;

/**
 * 标签编辑完成，由承载LabelSelectionFragment的Activity实现
 */
public interface OnEditFinishListener {

    void onEditFinish(ArrayList<Label> selectedLabels, ArrayList<Label> unselectedLabels, ArrayList<Label> alwaysSelectedLabels);
}
