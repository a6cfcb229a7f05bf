/*
 * Inflates the reply layout and binds its ListView through ButterKnife when the view is created.
 * It runs init and then initEvent, and releases the binding in onDestroyView.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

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

public class MyReplyFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.fragment_my_reply_listview)
    ListView fragment_my_reply_listview;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_reply, container, false);
        // Binding must come before init and initEvent so that they see the ListView.
        unbinder = ButterKnife.bind(this, view);
        init();
        initEvent();
        return view;
    }

    private void init(){

    }

    private void initEvent(){

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the ListView field is null again.
        unbinder.unbind();
    }
}
