/*
 * Shows a grid of WorkMoreBean items passed in through its arguments and forwards each item click
 * to the hosting context. newInstance stores the list in the arguments bundle. onAttach keeps the
 * context and casts it to WorkMoreGridItemClickListener, so a host that does not implement the
 * interface causes a ClassCastException. onCreateView inflates the layout, binds gridView with
 * ButterKnife and builds the adapter from the arguments.
 */
package com.lorvavel.jointoffice.module.work.expression.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.bean.WorkMoreBean;
import com.lorvavel.jointoffice.module.work.expression.adapter.WorkMoreAdapter;
import com.lorvavel.jointoffice.view.CustomGridView;

import java.util.ArrayList;

/**
 * 更多功能区域
 */
public class ChatMoreFragment extends Fragment {
    /**
     * Kept across view recreation, so the layout is inflated, bound and given an adapter only once
     * per fragment instance.
     */
    private View rootView;
    private Context mContext;
    @BindView(R.id.work_more_grid_view_layout)
    CustomGridView gridView;
    public WorkMoreGridItemClickListener workMoreGridItemClickListener;
    public final static String CHAT_MORE_FRAGMENT_DATA = "chat_more_fragment_data";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        workMoreGridItemClickListener = (WorkMoreGridItemClickListener) context;
    }

    public static ChatMoreFragment newInstance(ArrayList<WorkMoreBean> index){
        ChatMoreFragment fragment = new ChatMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(CHAT_MORE_FRAGMENT_DATA,index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.work_more_show_layout, container, false);
            ButterKnife.bind(this, rootView);
            initWidget();
        }
        return rootView;
    }

    private void initWidget() {
        ArrayList<WorkMoreBean> mList = new ArrayList<>();
        // Without arguments, for example when the fragment is created without newInstance, the
        // grid gets an empty list.
        if (getArguments() != null){
            mList = getArguments().getParcelableArrayList(CHAT_MORE_FRAGMENT_DATA);
        }
        WorkMoreAdapter workMoreAdapter = new WorkMoreAdapter(mContext,mList);
        gridView.setAdapter(workMoreAdapter);
        // The method reference captures the listener that onAttach stored before onCreateView ran.
        // Reassigning workMoreGridItemClickListener later does not change the grid's listener.
        gridView.setOnItemClickListener(workMoreGridItemClickListener::onItemClick);
    }

    /**
     * The host context must implement this interface, because onAttach casts the context to it.
     */
    public interface WorkMoreGridItemClickListener{
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
