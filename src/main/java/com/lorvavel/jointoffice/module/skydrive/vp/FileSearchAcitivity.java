/*
 * Search screen for drive files. The user types a name and taps the cancel text, which starts a
 * search through the presenter; an empty-state layout shows while there are no rows. The presenter
 * calls setListData with the server reply, and that method refills mList. mList was handed to the
 * adapter and is indexed by the row-click handler. Tapping a row opens type "3" entries in a photo
 * pager and every other type in FileDetailsActivity.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.skydrive.adapter.SkySearchAdapter;
import com.lorvavel.jointoffice.module.skydrive.bean.GetAllListBean;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(FileSearchAcitivityPresenter.class)
public class FileSearchAcitivity extends BeamBaseActivity<FileSearchAcitivityPresenter> {

    @BindView(R.id.file_search_toolbar)
    Toolbar toolbar;

    @BindView(R.id.file_search_input)
    EditText file_search_input;

    @BindView(R.id.file_search_cancel)
    TextView file_search_cancel;

    @BindView(R.id.file_search_linear_one)
    LinearLayout file_search_linear_one;

    @BindView(R.id.file_search_list_view)
    ListView file_search_list_view;

    private SkySearchAdapter skySearchAdapter;
    /**
     * Current results. It is created in init and passed to the adapter, cleared and refilled in
     * setListData, and read by row position in the click handler.
     */
    private List<GetAllListBean.AllList> mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_search);
        // Has to run after setContentView so the annotated fields resolve, and before init and
        // initEvent, which use those fields.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // init creates mList and the adapter, which the listeners set up in initEvent depend on.
        init();
        initEvent();
    }


    public void init(){
        mList =new ArrayList<>();
        skySearchAdapter=new SkySearchAdapter(this,mList);
        file_search_list_view.setAdapter(skySearchAdapter);

        // The empty view is attached to the list's parent so it is on screen; setEmptyView only
        // toggles its visibility against the adapter's count.
        View emptyView =View.inflate(this,R.layout.base_file_list_empty_view,null);
        ((ViewGroup)file_search_list_view.getParent()).addView(emptyView);
        file_search_list_view.setEmptyView(emptyView);
    }

    public void initEvent(){
        file_search_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        file_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input shows a toast and sends nothing. Otherwise the
                // trimmed text is sent as the name, starting from page 0 with a count of 10000, so
                // one call asks for up to 10000 matches.
                if(!TextUtils.isEmpty(file_search_input.getText().toString().trim())){
                    getPresenter().GetAllList(0,10000,file_search_input.getText().toString().trim());
                }else{
                    DialogUIUtils.showToast("请输入搜索内容");
                }
            }
        });

        file_search_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Row position i indexes mList directly, since the adapter was built over that
                    // list.
                    GetAllListBean.AllList allList = mList.get(i);
                    // Type "3" opens the photo pager with a one-element URL list at index 0. Any
                    // other type passes path, type, id, size and name to FileDetailsActivity. A
                    // null type throws here and lands in the catch below.
                    if(allList.getType().equals("3")){
                        ArrayList<String> imageList = new ArrayList<String>();
                        Intent intent = new Intent(FileSearchAcitivity.this, PhotoViewPagerActivity.class);
                        imageList.add(allList.getUrl());
                        intent.putExtra("imageUrl", imageList);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(FileSearchAcitivity.this, FileDetailsActivity.class);
                        intent.putExtra("file_path", allList.getUrl());
                        intent.putExtra("file_type", allList.getType());
                        intent.putExtra("file_id", allList.getWenJianId());
                        intent.putExtra("file_size", allList.getLength());
                        intent.putExtra("file_name", allList.getName());
                        startActivity(intent);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    DialogUIUtils.showToast("打开文件失败");
                }

            }
        });
    }

    /**
     * Called by the presenter with a non-null reply. A null content list is ignored. An empty list
     * only shows a toast, and the previous results stay on screen in both cases. Otherwise mList
     * is replaced with the new entries and the adapter is notified.
     */
    public void setListData(GetAllListBean getAllListBean){
        List<GetAllListBean.AllList> contentList = getAllListBean.getContentlist();
           if(contentList!= null){
               if(contentList.size()==0){
                  DialogUIUtils.showToast("文件未搜到,请重新确认");
               }else{
                   mList.clear();
                   mList.addAll(contentList);
                   skySearchAdapter.notifyDataSetChanged();
               }
           }

    }
}
