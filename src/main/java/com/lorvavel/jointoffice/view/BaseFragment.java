package com.lorvavel.jointoffice.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavel.jointoffice.module.index.MainActivity;

import butterknife.ButterKnife;

/**
 * 主页各标签页的基类：加载布局、绑定控件，然后 initView、loadData
 */
public abstract class BaseFragment extends Fragment {
    protected MainActivity mContext;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void loadData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        loadData();
        return view;
    }
}
