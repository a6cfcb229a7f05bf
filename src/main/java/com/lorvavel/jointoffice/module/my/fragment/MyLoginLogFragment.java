/*
 * Shows the login record screen, whose layout holds one list view. onCreateView inflates the
 * layout, binds the field and then calls init and initEvent. onDestroyView releases the binding.
 */
package com.lorvavel.jointoffice.module.my.fragment;

import android.os.Bundle;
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
 * 登录记录
 */
public class MyLoginLogFragment extends Fragment {
    @BindView(R.id.fragment_my_login_log_listview)
    ListView fragment_my_login_log_listview;
    //解绑
    private Unbinder unbinder;

    public MyLoginLogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the host attaches the returned view; container only
        // provides layout parameters.
        View view = inflater.inflate(R.layout.fragment_my_login_log, container, false);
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
        // Releases the list view field after the view is destroyed. This requires that
        // onCreateView ran and set unbinder.
        unbinder.unbind();
    }
}
