/*
 * Shows the assistant tab: onCreateView inflates contacts_assistant without attaching it to the
 * container, binds views with ButterKnife, then calls init and initEvent in that order. The
 * Unbinder returned by binding is kept so onDestroyView can release it.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvavel.jointoffice.R;

/**
 * @文件名:AssistantFragment
 * @包名:com.lorvavel.jointoffice.module.contacts.fragment
 * @描述:助手
 */
public class AssistantFragment extends Fragment{

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contacts_assistant, container,false);
        // The Unbinder is stored because onDestroyView calls unbind on it; binding must happen
        // before init and initEvent so those methods can reach the views.
        unbinder = ButterKnife.bind(this,view);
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
        // Releases the view references taken in onCreateView, so the fragment holds none of the
        // old view tree once its view is gone.
        unbinder.unbind();
    }
}
