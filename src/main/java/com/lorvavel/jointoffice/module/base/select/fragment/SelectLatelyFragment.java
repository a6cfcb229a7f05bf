/*
 * Shows a fragment whose layout holds one list, bound to select_lately_list when the view is
 * created and released when the view is destroyed. init and initEvent run after binding but have
 * empty bodies, and no adapter is set, so the list shows no rows.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvavel.jointoffice.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class SelectLatelyFragment extends Fragment {

    @BindView(R.id.select_lately_list)
    ListView select_lately_list;
    private Unbinder unbinder;

    public SelectLatelyFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_lately, container, false);
        // Binding comes before init and initEvent so that the list field is set when they run; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        init();

        initEvent();
        return view;
    }

    private void init() {

    }

    private void initEvent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
