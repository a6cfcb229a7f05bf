/*
 * Drives a work search screen with two modes: a plain keyword search, and an advanced search set
 * in a popup by category, status and date range. onCreate binds the views, then initView inflates
 * the popup, initData builds the list, adapter and pull-to-refresh handling, initEvent wires the
 * buttons, and getData asks the presenter for categories. The presenter answers through
 * highSearchTypeListRequestSuccess and getHighSearchLisRequestSuccess, which append rows to mList
 * behind the adapter. REQUEST_TYPE, currentPage and the limit map are shared by the buttons and
 * the refresh callbacks, so paging repeats whichever search ran last. EventBus delete and replace
 * events edit single rows in place.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.utils.Week;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.contacts.bean.WorkSearchBean;
import com.lorvavel.jointoffice.module.contacts.bean.WorkSearchPara;
import com.lorvavel.jointoffice.module.contacts.bean.WorkSearchTypeBean;
import com.lorvavel.jointoffice.module.message.beam.BaseTaskType;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllAdapter;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListItemBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.view.FlowLayout;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresPresenter(WorkSearchActivityPresent.class)
public class WorkSearchActivity extends BeamBaseActivity<WorkSearchActivityPresent> implements WorkTabFragmentPresenter.OnItemPositionDataClickListener  {

    @BindView(R.id.contacts_search_toolbar)
    Toolbar toolbar;

    @BindView(R.id.contacts_search_input)
    EditText contacts_search_input;

    @BindView(R.id.contacts_search_btn)
    ImageButton contacts_search_btn;

    @BindView(R.id.contacts_search)
    TextView contacts_search;

    @BindView(R.id.contacts_search_search_btn)
    RelativeLayout contacts_search_search_btn;

    @BindView(R.id.contacts_search_fold_pic)
    ImageView contacts_search_fold_pic;

    @BindView(R.id.listView)
    PullToRefreshListView mListView;//下拉刷新组件

    View contacts_search_popup_window;//高级搜索弹窗View
    FlowLayout contacts_search_flowlayout_fenlei;//分类标签

    FlowLayout contacts_search_flowlayout_zhuangtai;//状态标签

    LinearLayout contacts_search_start_time_btn;

    TextView contacts_search_start_time;

    LinearLayout contacts_search_end_time_btn;

    TextView contacts_search_end_time;

    TextView contacts_search_reset_btn;

    TextView contacts_search_sure_btn;

    private PopupWindow searchPopWindow;//搜索窗口

    /**
     * Advanced search parameters, keyed "assign" for the chosen category's typeNum and "state" for
     * the chosen status's stateNum. An empty state is sent when no status was clicked.
     */
    private HashMap<String, String> limit = new HashMap<>();

    /**
     * Keyed by the category's index in the server list, not by its typeNum. MySelectTypeListener
     * converts a typeNum back to this index.
     */
    private  Map<Integer,WorkSearchTypeBean.WorkTypeBean> workTypeBeanMap;//记录高级搜索分类的数据

    private  Map<Integer,List<WorkSearchTypeBean.HighSearchTypeState>> highSearchTypeStates;//记录分类下的所有状态

    int REQUEST_TYPE = 1;//记录当前下拉或上啦到底是搜索还是高级搜索，默认是搜索 1是搜索 2是高级搜索

    /**
     * -1 means no replacement is pending. WorkMessageReplaceEvent sets it before the detail
     * request, and getListItemData reads it.
     */
    private int typeDataPosition = -1;//记录需要替换数据的item位置

    /**
     * Backs workAllAdapter directly, so every add, remove or clear here must be followed by
     * notifyDataSetChanged for the list to update.
     */
    List<BaseTaskType> mList;

    private WorkAllAdapter workAllAdapter;
    /**
     * The page number sent with the next request. It is reset to 0 for a fresh search and raised
     * by one only when a non-empty page arrives.
     */
    int currentPage;

    int  totalPage;

    private WorkTabFragmentPresenter workTabFragmentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_search);
        // Binding must happen before setSupportActionBar and initData, because both use the bound
        // toolbar and list view.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Registered here and unregistered in onDestroy, so the delete and replace subscribers
        // only fire while the screen exists.
        EventBus.getDefault().register(this);

        workTabFragmentPresenter = new WorkTabFragmentPresenter();//使用Present里面的方法

        initView();
        initData();
        initEvent();
        // Runs last, because the category result fills the popup's flow layouts created in
        // initView and the maps created in initData.
        getData();//获取分类填充标签


    }

    private void getData() {


        getPresenter().getHighSearchTypeList();

    }

    /**
     * Stores each non-null category and its state list under the category's list index. It then
     * rebuilds the category tags and selects the first one, which also fills the status tags.
     */
    public void highSearchTypeListRequestSuccess(WorkSearchTypeBean workSearchTypeBean){//成功填充分类标签


        List<WorkSearchTypeBean.WorkTypeBean> contentlist = workSearchTypeBean.getContentlist();//拿到分类标签


        if (contentlist!=null) {

            for (int i = 0; i < contentlist.size(); i++) {//转移数据到Map中
                WorkSearchTypeBean.WorkTypeBean workTypeBean = contentlist.get(i);
                if (workTypeBean!=null) {
                    workTypeBeanMap.put(i, workTypeBean);

                    List<WorkSearchTypeBean.HighSearchTypeState> highSearchTypeState = workTypeBean.getHighSearchTypeState();
                    if (highSearchTypeState!=null){
                        highSearchTypeStates.put(i,highSearchTypeState);
                    }
                }
            }




            // The status tags are cleared here, but the performClick on the first category refills
            // them with that category's states before the check below.
            contacts_search_flowlayout_fenlei.removeAllViews();
            contacts_search_flowlayout_zhuangtai.removeAllViews();

            for(int x=0;x<contentlist.size();x++) {
                if (!workTypeBeanMap.containsKey(x)) continue;

                CheckBox checkBox = (CheckBox) View.inflate(this,R.layout.flowlayout_item,null);
                checkBox.setText(workTypeBeanMap.get(x).getTypeName());

                checkBox.setOnClickListener(new MySelectTypeListener(workTypeBeanMap.get(x)));
                contacts_search_flowlayout_fenlei.addView(checkBox);

            }


            // Clicking runs MySelectTypeListener, so the first category's states are laid out and
            // "assign" and "state" are written as a side effect.
            if (contacts_search_flowlayout_fenlei.getChildCount()>0) contacts_search_flowlayout_fenlei.getChildAt(0).performClick();//默认选中第一个标签

            if (contacts_search_flowlayout_zhuangtai.getChildCount()>0) contacts_search_flowlayout_zhuangtai.getChildAt(0).performClick();//默认选中第一个标签


            // These writes come after the simulated clicks and override what they stored. After
            // loading, the parameters are always assign "0" and an empty state.
            limit.put("assign", "0");//给网络请求提供高级搜索网络请求的参数
            limit.put("state", "");//给网络请求提供高级搜索网络请求的参数
        }
    }

    /**
     * Closes the refresh indicator first, whatever the result. An empty page only shows a toast
     * and leaves currentPage unchanged, so the next pull-up asks for the same page again.
     */
    public void getHighSearchLisRequestSuccess(WorkSearchBean workSearchBean){//成功拿到高级搜索的数据

        mListView.onRefreshComplete();

        List<ListAllBaseBean> contentlist = workSearchBean.getContentlist();
        if (contentlist!=null){
            if (contentlist.size() == 0) {
                DialogUIUtils.showToast("暂无搜索结果");
            } else {

                // Example: the first request is sent with page 0; after it succeeds, currentPage
                // is 1, which is the page the next pull-up requests.
                currentPage++;
                totalPage = workSearchBean.getAllPages();

                partingModule(contentlist);
            }

            // Runs for empty pages as well, so rows cleared before the request disappear from the
            // screen even when nothing new arrives.
            workAllAdapter.notifyDataSetChanged();
        }

    }

    public void requestFiled(){
        mListView.onRefreshComplete();
    }

    /**
     * Rows with an empty typeNum are dropped. All other rows are appended in server order with
     * their view type set.
     */
    public void partingModule( List<ListAllBaseBean> contentlist){//按类型加入列表数据
        for (int i = 0;i<contentlist.size();i++){//数据加进总数据
            String typeNum = contentlist.get(i).getTypeNum();
            if (!typeNum.equals("")){
                ListAllBaseBean listAllBaseBean = contentlist.get(i);
                // Example: typeNum "3" becomes task type 2, the value the adapter uses to pick the
                // row layout.
                int i1 = Integer.parseInt(typeNum)-1;
                listAllBaseBean.setTaskType(i1);//类型减1后作为列表项类型
                mList.add(listAllBaseBean);
            }
        }


    }

    /**
     * Creates the maps and the list before the adapter that shares mList, then configures
     * pull-to-refresh in both directions.
     */
    private void initData() {

        workTypeBeanMap = new HashMap<>();

        highSearchTypeStates = new HashMap<>();

        mList = new ArrayList<>();

        workAllAdapter = new WorkAllAdapter(this,mList,workTabFragmentPresenter);

        mListView.setAdapter(workAllAdapter);

        mListView.setScrollingWhileRefreshingEnabled(true);// 允许加载时仍可滚动

        // 允许下拉刷新和上拉加载
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 上拉加载的提示文字
        ILoadingLayout proxy = mListView.getLoadingLayoutProxy(false, true);
        proxy.setPullLabel("加载更多...");// 上拉时标签
        proxy.setRefreshingLabel("正在载入...");// 正在刷新标签
        proxy.setReleaseLabel("放开以加载...");// 释放刷新标签


        // Shown by the list whenever the adapter has no rows, for example after a search with no
        // results.
        View view = View.inflate(this, R.layout.base_work_list_empty_view, null);//刷新空数据页面
        mListView.setEmptyView(view);// 设置数据为空时显示的View

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {


            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//初始当前页

                // After a one-second delay the indicator is closed, the page is reset to 0 and the
                // rows are cleared. Then the last used search mode is requested again from the
                // first page.
                mListView.postDelayed(() -> {

                    mListView.onRefreshComplete();
                    currentPage = 0;
                    mList.clear();
                    if (REQUEST_TYPE==2){
                        searchYesSure();//高级搜索
                    }else{
                        searchNoSure();//普通搜索
                    }

                }, 1000);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {//已是最后一页则提示，否则加载下一页

                // Example: with totalPage 3, pages 0, 1 and 2 load and currentPage reaches 3, so
                // the next pull-up only closes the indicator after one second and shows the
                // last-page toast.
                if(currentPage >= totalPage){
                    mListView.postDelayed(() -> {
                        mListView.onRefreshComplete();
                        DialogUIUtils.showToast("已是最后一页");
                    }, 1000);
                }else{
                    // No reset here, so the request asks for currentPage and the success handler
                    // appends to the existing rows.
                    if (REQUEST_TYPE==2){
                        searchYesSure();//高级搜索
                    }else{
                        searchNoSure();//普通搜索
                    }
                }
            }
        });
    }

    /**
     * Callback for a single item's detail. It picks the detail object that matches the type string
     * and puts it at typeDataPosition in place of the old row. Any exception is caught and
     * printed, leaving the list unchanged.
     */
    @Override
    public void getListItemData(WorkListItemBean workListItemBean,int typeM) {//详情数据返回后替换列表中的对应项
        try{

            String type = workListItemBean.getType();

            if (type!=null) {



                ListAllBaseBean workListItemBean1reseIve = null;//初始化这个实体

                // Only types 1 to 5, 8 and 9 have a detail getter. Any other type leaves the value
                // null, and nothing is replaced.
                switch (type) {          //判断item类型渲染
                    case "1"://待审批

                        workListItemBean1reseIve = workListItemBean.getDaiShenPi();//待便捷审批的详情;

                        break;
                    case "2"://待点评的日志

                        workListItemBean1reseIve = workListItemBean.getDaiDianPingDeRiZhi();//待点评的日志

                        break;
                    case "3"://待执行的任务

                        workListItemBean1reseIve = workListItemBean.getDaiZhiXingDeRenWu();//待执行的任务

                        break;
                    case "4"://日程

                        workListItemBean1reseIve = workListItemBean.getRiChengDetail();//日程

                        break;
                    case "5"://指令

                        workListItemBean1reseIve = workListItemBean.getZhiLingDetail();//指令

                        break;
                    case "8"://公告

                        workListItemBean1reseIve = workListItemBean.getGongGaoDetail();//公告

                        break;
                    case "9"://分享

                        workListItemBean1reseIve = workListItemBean.getFenXiangDetail();//分享

                        break;


                }

                if (workListItemBean1reseIve != null) {

                    // Example: type "4" with typeDataPosition 2 removes row 2, gives the new bean
                    // task type 3 and inserts it at index 2, so the row keeps its place in the
                    // list.
                    if (typeDataPosition != -1) {

                        mList.remove(typeDataPosition);//移除本来数据
                        int i1 = Integer.parseInt(type);
                        int itemViewType = i1-1;//减去1可以复原成本来的类型，根据这个类型渲染界面
                        workListItemBean1reseIve.setTaskType(itemViewType);//保存类型到基类

                        mList.add(typeDataPosition, workListItemBean1reseIve);//替换成新的数据

                        workAllAdapter.notifyDataSetChanged();
                    }


                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Runs on the main thread, so changing mList and notifying the adapter here is done on the UI
     * thread. An id not found in the list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event){

        int i = refreshDeleteList(event.id);//找到要删除数据的位置
        if (i!=-1) {
            mList.remove(i);

            workAllAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Remembers the row's position and asks the presenter for that item's detail. getListItemData,
     * this class's implementation of the presenter's listener interface, then swaps the row at
     * that position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageReplaceEvent(MEventIndex.WorkMessageReplaceEvent event){//重新请求该条数据的详情
        int i = refreshDeleteList(event.id);//找到要替换数据的位置
        if (i!=-1) {
            typeDataPosition = i;

            // Types above 5 are raised by two before sending. Example: type 6 is sent as "8",
            // while type 3 stays "3".
            ListStatePara listStatePara = new ListStatePara(String.valueOf(event.type > 5 ? event.type+2 : event.type), String.valueOf(event.id));

            workTabFragmentPresenter.getItemForIdDetails(listStatePara,this, this,event.type);
        }

    }

    /**
     * A linear scan that returns the index of the first row whose id equals the given one, or -1
     * when the list is empty or has no match.
     */
    private  int refreshDeleteList(String id) {//返回ListAllBaseBean中ID值跟这个ID值一样的position

        int pos = -1;

        if (mList!=null&&mList.size()>0){

            for (int i =0;i<mList.size();i++){
                ListAllBaseBean listAllBaseBean = (ListAllBaseBean) mList.get(i);
                String id1 = listAllBaseBean.getId();
                if (id1.equals(id)){
                    pos = i;
                    break;
                }
            }
        }


        return pos;

    }

    @Override
    public void onDestroy() {//销毁eventbus

        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * The popup layout is inflated once and kept. Its flow layouts and buttons are looked up here,
     * so listeners and category tags can be attached before the popup is ever shown.
     */
    private void initView() {

        contacts_search_popup_window = LayoutInflater.from(this).inflate(R.layout.contacts_search_popup_window, null);

        contacts_search_flowlayout_fenlei = contacts_search_popup_window.findViewById(R.id.contacts_search_flowlayout_fenlei);

        contacts_search_flowlayout_zhuangtai = contacts_search_popup_window.findViewById(R.id.contacts_search_flowlayout_zhuangtai);

        contacts_search_start_time_btn = contacts_search_popup_window.findViewById(R.id.contacts_search_start_time_btn);

        contacts_search_start_time = contacts_search_popup_window.findViewById(R.id.contacts_search_start_time);

        contacts_search_end_time_btn = contacts_search_popup_window.findViewById(R.id.contacts_search_end_time_btn);

        contacts_search_end_time = contacts_search_popup_window.findViewById(R.id.contacts_search_end_time);

        contacts_search_reset_btn = contacts_search_popup_window.findViewById(R.id.contacts_search_reset_btn);

        contacts_search_sure_btn = contacts_search_popup_window.findViewById(R.id.contacts_search_sure_btn);

    }

    private void initEvent() {

        // Works as a toggle: a popup that is showing is dismissed; otherwise a new PopupWindow is
        // built around the same inflated content and dropped below the button.
        contacts_search_search_btn.setOnClickListener(v -> {

            if (searchPopWindow != null&&searchPopWindow.isShowing()) {
                searchPopWindow.dismiss();
            }else {

                searchPopWindow = new PopupWindow(contacts_search_popup_window, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,true);
                searchPopWindow.setBackgroundDrawable(new BitmapDrawable());
                searchPopWindow.setOutsideTouchable(false);
                //指定布局
                searchPopWindow.setContentView(contacts_search_popup_window);
                //显示PopupWindow
                searchPopWindow.showAsDropDown(contacts_search_search_btn);

            }



        });

        // The picker shows only year, month and day, starting at today. The chosen date is written
        // as text, and that text is what searchYesSure later sends.
        contacts_search_start_time_btn.setOnClickListener(v -> {

            TimePickerView pvData = new TimePickerView.Builder(this, (date, v1) -> {

                        contacts_search_start_time.setText(DateUtil.getDay(date.getTime()));
                contacts_search_start_time.setTextColor(getResources().getColor(R.color.word_one));
            })
                    .setType(new boolean[]{true,true,true,false,false,false})
                    .setLabel("年","月","日","","","")
                    .isDialog(true)
                    .setSubmitColor(getResources().getColor(R.color.mainColor))
                    .setCancelColor(getResources().getColor(R.color.mainColor))
                    .build();

            pvData.setDate(Calendar.getInstance());

            pvData.show();
        });

        contacts_search_end_time_btn.setOnClickListener(v -> {

            String startTime = contacts_search_start_time.getText().toString();

            // An end date can only be picked once a start date is set, meaning the start text is
            // neither empty nor the literal start label.
            if (!StringUtil.isEmpty(startTime)&&!startTime.equals("开始时间")){

                TimePickerView pvData = new TimePickerView.Builder(this, (date, v1) -> {

                    String s = DateUtil.getDay(date.getTime());

                    // The end date is shown only when Week.compareDate2 accepts it against the
                    // start text. Otherwise the field keeps its old text and a toast is shown.
                    if (Week.compareDate2(s, startTime)) {
                        contacts_search_end_time.setText(s);
                        contacts_search_end_time.setTextColor(getResources().getColor(R.color.word_one));
                    } else {

                        DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_date));

                    }
                })
                        .setType(new boolean[]{true,true,true,false,false,false})
                        .setLabel("年","月","日","","","")
                        .isDialog(true)
                        .setSubmitColor(getResources().getColor(R.color.mainColor))
                        .setCancelColor(getResources().getColor(R.color.mainColor))
                        .build();

                pvData.setDate(Calendar.getInstance());

                pvData.show();
            }else{
                DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_start_date_null));
            }
        });

        // Puts back the label texts that checkDataIsWrite treats as "not chosen", unchecks every
        // tag and then checks the first one in each row. The parameters return to assign "0" and
        // an empty state.
        contacts_search_reset_btn.setOnClickListener(v -> {

            contacts_search_start_time.setText(MyApplication.getInstance().getString(R.string.contacts_search_text_thirtytwo));
            contacts_search_end_time.setText(MyApplication.getInstance().getString(R.string.contacts_search_text_thirtythree));

            refreshCheckBox("",contacts_search_flowlayout_fenlei);

            refreshCheckBox("",contacts_search_flowlayout_zhuangtai);//重置

            ((CheckBox)contacts_search_flowlayout_fenlei.getChildAt(0)).setChecked(true);
            ((CheckBox)contacts_search_flowlayout_zhuangtai.getChildAt(0)).setChecked(true);

            limit.put("assign", "0");
            limit.put("state", "");

        });

        // The popup is closed even when validation fails. A valid date range switches to advanced
        // mode and starts over from page 0 with an empty list.
        contacts_search_sure_btn.setOnClickListener(v -> {

            searchPopWindow.dismiss();

            if (checkDataIsWrite()){
                REQUEST_TYPE = 2;
                currentPage = 0;
                mList.clear();
                searchYesSure();
            }

        });

        contacts_search.setOnClickListener(v -> {


            // Spaces are removed before the empty check, so input made only of spaces shows the
            // toast and no request is sent.
            if (!contacts_search_input.getText().toString().replace(" ","").equals("")){

                REQUEST_TYPE = 1;
                currentPage = 0;
                mList.clear();
                searchNoSure();

            }else{


                DialogUIUtils.showToast("请输入要搜索的工作内容");


            }




        });

    }

    /**
     * Builds an advanced request from the limit map, the two date texts as displayed, the current
     * page and a page size of 10.
     */
    final void searchYesSure(){

        String startTime = contacts_search_start_time.getText().toString();
        String endTime = contacts_search_end_time.getText().toString();

        WorkSearchPara workSearchPara = new WorkSearchPara(limit.get("assign"),limit.get("state"),startTime,endTime,currentPage,10);

        getPresenter().getHighSearchList(workSearchPara);


    }

    /**
     * The keyword is sent exactly as typed, with its spaces, even though the check before it
     * ignores spaces. The page size is again 10.
     */
    final void searchNoSure(){

        WorkSearchPara workSearchPara = new WorkSearchPara(contacts_search_input.getText().toString(),currentPage,10);

        getPresenter().getSearchList(workSearchPara);

    }

    /**
     * Only compares the texts with the reset labels, so any other text counts as a chosen date.
     */
    private boolean checkDataIsWrite(){
        boolean b=false;
        String startTime = contacts_search_start_time.getText().toString();
        String endTime = contacts_search_end_time.getText().toString();
        if(startTime.equals(getString(R.string.contacts_search_text_thirtytwo))){
            DialogUIUtils.showToast("请选择开始时间");
        }else if(endTime.equals(getString(R.string.contacts_search_text_thirtythree))){
            DialogUIUtils.showToast("请选择结束时间");
        }else{
            b=true;
        }


        return b;
    }

    /**
     * One listener per category tag. It rebuilds the status tags for that category, checks the
     * first one, and records the category's typeNum as "assign" with an empty state.
     */
    class MySelectTypeListener implements View.OnClickListener{

        private WorkSearchTypeBean.WorkTypeBean workTypeBean;
        private MySelectTypeListener(WorkSearchTypeBean.WorkTypeBean workTypeBean){
            this.workTypeBean = workTypeBean;
        }

        @Override
        public void onClick(View v) {

            final String type = workTypeBean.getTypeName();
            final String typeNum=workTypeBean.getTypeNum();//type
            int i = Integer.parseInt(typeNum);
            // The typeNum is turned into an index into highSearchTypeStates. Example: typeNum "0"
            // gives key 0, "1" gives key 1, "3" gives key 2, and "8" gives resetType 6 and then
            // key 5.
            int i1 = resetType(i);
            contacts_search_flowlayout_zhuangtai.removeAllViews();

            List<WorkSearchTypeBean.HighSearchTypeState>  highSearchTypeState;
            if (typeNum.equals("0")||typeNum.equals("1")){
                highSearchTypeState = highSearchTypeStates.get(i1);
            }else{
                highSearchTypeState = highSearchTypeStates.get(i1-1);
            }

            // A category with no stored states leaves the status row empty. The first state tag is
            // only checked visually, because its stateNum is written to "state" only when it is
            // clicked.
            for (int i2 = 0; highSearchTypeState != null && i2 < highSearchTypeState.size(); i2++) {
                WorkSearchTypeBean.HighSearchTypeState highSearchTypeState1 = highSearchTypeState.get(i2);
                CheckBox checkBox = (CheckBox) View.inflate(WorkSearchActivity.this,R.layout.flowlayout_item,null);
                String typeName = highSearchTypeState1.getStateName();
                checkBox.setText(typeName);
                checkBox.setOnClickListener(view ->{
                    // Each status tag writes its own stateNum and then unchecks every status tag
                    // whose text differs, so the status row acts as single choice.
                    limit.put("state", highSearchTypeState1.getStateNum());
                    refreshCheckBox(typeName,contacts_search_flowlayout_zhuangtai);//单选
                });
                if(i2==0) checkBox.setChecked(true);
                contacts_search_flowlayout_zhuangtai.addView(checkBox);

            }

            // Selecting a category drops any earlier status choice, so the state stays empty until
            // a status tag is clicked.
            limit.put("state", "");
            limit.put("assign",""+typeNum);
            refreshCheckBox(type,contacts_search_flowlayout_fenlei);//单选

        }
    }



    /**
     * Values up to 5 pass through unchanged and larger ones drop by two. Example: 8 becomes 6, and
     * 6 becomes 4.
     */
    private int resetType(int flag){
        int type = flag;
        if(type>5)

            type-=2;

        return type;
    }

    /**
     * Makes a flow layout act as single choice by checking only the tags whose text equals name.
     * An empty name unchecks every tag, which the reset button relies on.
     */
    private void refreshCheckBox(String name,FlowLayout view){
        for(int y=0;y<view.getChildCount();y++){
            CheckBox radio = (CheckBox)view.getChildAt(y);
            if(name.equals(radio.getText()))
                radio.setChecked(true);
            else
                radio.setChecked(false);
        }
    }

}
