/*
 * Second step of a travel approval request: the user writes a message and picks approvers,
 * pictures, a voice clip, a location, files, @ mentions and a visible range, then sends it all as
 * one multipart form. Each picker is another activity started with startActivityForResult.
 * onActivityResult routes each result by request code to a handler method that updates a field and
 * its label. getData reads that shared state, builds the form and hands it to the presenter's
 * createWorkApproval. The approver list always ends in a blank bean, and the picture list ends in
 * "" once a pick has been made.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.base.AddVoiceActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.utils.KeywordUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.commonadapter.GridTravelApprovalAdapter;
import com.lorvavel.jointoffice.view.commonadapter.GridTravelDeleteApprovalTwoAdapter;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The presenter class named here is what getPresenter() returns in getData.
 */
@RequiresPresenter(WorkTravelApprovalTwoActivityPresenter.class)
public class WorkTravelApprovalTwoActivity extends BeamBaseActivity<WorkTravelApprovalTwoActivityPresenter> implements View.OnClickListener {
	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult. Each value
	 * must stay distinct, because the match is a plain chain of equality tests.
	 */
	public static final int REQUEST_CODE_CHOOSE_SHENPI = 180;
	public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;
	public static final int REQUEST_CODE_CHOOSE_AT = 210;
	/**
	 * Both the place row and the location button use this code, so both results land in
	 * getMyLocation.
	 */
	public static final int REQUEST_CODE_CHOOSE_MAP = 190;
	public static final int REQUEST_CODE_CHOOSE_PERSON = 220;
	public static final int REQUEST_CODE_CHOOSE_VOICE = 230;
	/**
	 * onActivityResult routes this code to orderFile.
	 */
	public static final int REQUEST_CODE_CHOOSE_FILE = 240;

	/**
	 * These fields are filled by ButterKnife.bind in onCreate; init and initEvent run after it and
	 * use them.
	 */
	@BindView(R.id.work_travel_approval_two_toolbar)
	Toolbar toolbar;
	@BindView(R.id.work_travel_approval_two_cancel)
	TextView cancel;
	@BindView(R.id.work_travel_approval_two_send)
	TextView send;
	@BindView(R.id.show_image_gridView)
	CustomGridView gridView;
	@BindView(R.id.work_travel_approval_two_gridview)
	CustomGridView	work_travel_approval_two_gridview;    //审批人
	@BindView(R.id.work_travel_approval_two_input)
	EditText input;
	@BindView(R.id.work_travel_approval_two_chuchai_click)
	LinearLayout	work_travel_approval_two_chuchai_click;    //出差行程布局
	@BindView(R.id.work_travel_approval_two_chuchai)
	TextView	work_travel_approval_two_chuchai;    //出差行程信息
	@BindView(R.id.work_travel_approval_two_chuchai_delete)
	ImageView	work_travel_approval_two_chuchai_delete;    //删除出差行程信息
	@BindView(R.id.work_travel_approval_two_record_click)
	LinearLayout	work_travel_approval_two_record_click;    //语音单击
	@BindView(R.id.work_travel_approval_two_record_delete)
	ImageView	work_travel_approval_two_record_delete;    //语音删除单击
	@BindView(R.id.work_travel_approval_two_record_time)
	TextView	work_travel_approval_two_record_time;    //语音时长
	@BindView(R.id.work_travel_approval_two_place_click)
	LinearLayout	work_travel_approval_two_place_click;    //地址单击
	@BindView(R.id.work_travel_approval_two_place_delete)
	ImageView	work_travel_approval_two_place_delete;    //删除地址操作
	@BindView(R.id.work_travel_approval_two_place)
	TextView	work_travel_approval_two_place;    //定位地址
	@BindView(R.id.work_travel_approval_two_file_click)
	LinearLayout	work_travel_approval_two_file_click;    //文件查看单击
	@BindView(R.id.work_travel_approval_two_file_delete)
	ImageView	work_travel_approval_two_file_delete;    //文件删除单击
	@BindView(R.id.work_travel_approval_two_file)
	TextView	work_travel_approval_two_file;    //文件数量
	@BindView(R.id.work_travel_approval_two_express_btn)
	LinearLayout	work_travel_approval_two_express_btn;    //选择表情
	@BindView(R.id.work_travel_approval_two_picture_btn)
	LinearLayout	work_travel_approval_two_picture_btn;    //选择图片
	@BindView(R.id.work_travel_approval_two_voice_btn)
	LinearLayout	work_travel_approval_two_voice_btn;    //选择语音
	@BindView(R.id.work_travel_approval_two_at_btn)
	LinearLayout	work_travel_approval_two_at_btn;    //选择@
	@BindView(R.id.work_travel_approval_two_location_btn)
	LinearLayout	work_travel_approval_two_location_btn;    //选择位置
	@BindView(R.id.work_travel_approval_two_more_btn)
	LinearLayout	work_travel_approval_two_more_btn;    //选择更多
	@BindView(R.id.work_travel_approval_two_range_btn)
	LinearLayout	work_travel_approval_two_range_btn;    //选择可见范围
	@BindView(R.id.work_travel_approval_two_range)
	TextView	work_travel_approval_two_range;    //选择可见范围

	private GridTravelApprovalAdapter gridTravelApprovalAdapter;

	/**
	 * Picture grid adapter over mList; init also hands it this activity through
	 * setWorkTravelApprovalTwoActivity.
	 */
	private GridTravelDeleteApprovalTwoAdapter gridTravelDeleteApprovalTwoAdapter;
	/**
	 * Static, and overwritten by each instance's init. requestPicturePara divides the width by 3
	 * for the picker's thumbnail size, so a width of 1080 gives 360.
	 */
	public static int mScreenHeight;
	public static int mScreenWidth;
	/**
	 * Paths from the last picture pick followed by one "" entry; the list is empty until the first
	 * pick. getData and reflush rely on that trailing entry being last.
	 */
	private List<String> mList;    //图片数据

	private SelectData rangeSelectData;        //范围
	private SelectData atSelectData;        //@人员
	private SelectData	shenpiSelectData;        //审批人

	/**
	 * Holds the approvers in pick order plus one blank bean at the end, so a size of 1 means no
	 * approver has been chosen and getData refuses to send.
	 */
	private List<SelectData.selectBean> selectBeanList;        //获取审批人列表

	/**
	 * An empty string means no recording; getData adds the audio part only when this is non-empty.
	 */
	private String	voicePath = "";    //语音路径

	private String	voiceLong = "";    //语音时长

	/**
	 * Absolute paths of the picked files; getData uploads each one as its own annex part.
	 */
	private List<String>	fileSelectData = new ArrayList<>();        //选中文件夹路径

	private int travelNum;        //行程数

	private int budget;        //行程预算

	/**
	 * Reset to 0 together with longitude when the place is deleted; getData sends both in the map
	 * part as "latitude,longitude".
	 */
	private double	latitude;        //纬度

	private double	longitude;        //经度

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must run before ButterKnife.bind. bind must run before
		// setSupportActionBar and init, since both use the bound toolbar, text views and grids.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.work_travel_approval_two);
		ButterKnife.bind(this);
		// The permission request answers asynchronously; the screen is built without waiting for
		// it.
		getRequestPermissions();
		MyApplication.getInstance().addActivity(this);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if(actionBar != null){
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
		}
		init();
		initEvent();
	}

	private void init(){
		// Missing extras default to 0, which gives the summary "0个行程，预算0元".
		travelNum = getIntent().getIntExtra("travelNum", 0);
		budget = getIntent().getIntExtra("budget", 0);
		work_travel_approval_two_chuchai.setText(travelNum + "个行程，预算"+budget+"元");
		Display display = getWindowManager().getDefaultDisplay();
		mScreenHeight = display.getHeight();
		mScreenWidth = display.getWidth();
		mList = new ArrayList<>();
		rangeSelectData = new SelectData();
		rangeSelectData.setSelectList(new ArrayList<>());
		atSelectData = new SelectData();
		atSelectData.setSelectList(new ArrayList<>());
		shenpiSelectData = new SelectData();
		shenpiSelectData.setSelectList(new ArrayList<>());
		//创建一个默认的bean加载GridView使用
		selectBeanList = new ArrayList<>();
		SelectData.selectBean selectBean = new SelectData.selectBean();
		// selectBeanList always ends with this blank bean; orderExecutor and getData re-add it,
		// so the grid can keep a trailing slot.
		selectBeanList.add(selectBean);
		// The approver grid is built over selectBeanList, with its single blank bean already in
		// place.
		gridTravelApprovalAdapter = new GridTravelApprovalAdapter(this, selectBeanList);
		gridTravelDeleteApprovalTwoAdapter = new GridTravelDeleteApprovalTwoAdapter(this, mList);
		gridTravelDeleteApprovalTwoAdapter.setWorkTravelApprovalTwoActivity(this);
		gridView.setAdapter(gridTravelDeleteApprovalTwoAdapter);
		work_travel_approval_two_gridview.setAdapter(gridTravelApprovalAdapter);
	}

	private void initEvent(){
		// Views that have no case in onClick, such as the express button, the record row and the
		// file row, still get this listener, but clicks on them do nothing.
		cancel.setOnClickListener(this);
		send.setOnClickListener(this);
		work_travel_approval_two_record_click.setOnClickListener(this);
		work_travel_approval_two_record_delete.setOnClickListener(this);
		work_travel_approval_two_place_click.setOnClickListener(this);
		work_travel_approval_two_place_delete.setOnClickListener(this);
		work_travel_approval_two_file_click.setOnClickListener(this);
		work_travel_approval_two_file_delete.setOnClickListener(this);
		work_travel_approval_two_place_delete.setOnClickListener(this);
		work_travel_approval_two_express_btn.setOnClickListener(this);
		work_travel_approval_two_chuchai_delete.setOnClickListener(this);
		work_travel_approval_two_picture_btn.setOnClickListener(this);
		work_travel_approval_two_voice_btn.setOnClickListener(this);
		work_travel_approval_two_at_btn.setOnClickListener(this);
		work_travel_approval_two_location_btn.setOnClickListener(this);
		work_travel_approval_two_more_btn.setOnClickListener(this);
		work_travel_approval_two_range_btn.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		// Dispatches on the view id; ids not listed fall through and nothing happens.
		switch (v.getId()) {
			case R.id.work_travel_approval_two_cancel:
				finish();
				break;
			// getData validates the input first and may only show a toast.
			case R.id.work_travel_approval_two_send:        //创建发送请求
				getData();
				break;
			case R.id.work_travel_approval_two_chuchai_delete:        //删除出差行程
				work_travel_approval_two_chuchai.setText("");
				// Only hides the row; travelNum and budget keep their values.
				work_travel_approval_two_chuchai_click.setVisibility(View.GONE);
				break;
			case R.id.work_travel_approval_two_place_click:        //查看地址并编辑
				// Reopens the map with the stored coordinates. The result comes back under
				// REQUEST_CODE_CHOOSE_MAP to getMyLocation, which overwrites them.
				Intent placeIntent = new Intent(WorkTravelApprovalTwoActivity.this, MapLocationActivity.class);
				placeIntent.putExtra("Map_Latitude", latitude);
				placeIntent.putExtra("Map_longitude", longitude);
				startActivityForResult(placeIntent, REQUEST_CODE_CHOOSE_MAP);
				break;
			case R.id.work_travel_approval_two_place_delete:    //删除地址信息
				work_travel_approval_two_place.setText("");
				// Zeroed coordinates are still sent: getData then posts map as "0.0,0.0".
				latitude = 0;
				longitude = 0;
				work_travel_approval_two_place_click.setVisibility(View.GONE);
				break;
			case R.id.work_travel_approval_two_record_delete:    //删除语音
				work_travel_approval_two_record_time.setText("");
				// Clearing the path is what stops getData from attaching the audio part.
				voicePath = "";
				voiceLong = "";
				work_travel_approval_two_record_click.setVisibility(View.GONE);
				break;
			case R.id.work_travel_approval_two_file_delete:    //删除当前的文件路径
				work_travel_approval_two_file.setText("");
				// With the list emptied, getData adds no annex parts.
				fileSelectData.clear();
				work_travel_approval_two_file_click.setVisibility(View.GONE);
				break;
			case R.id.work_travel_approval_two_picture_btn:    //选择图片
				selectPicture();
				break;
			case R.id.work_travel_approval_two_voice_btn:    //选择语音
				Intent voiceIntent = new Intent(WorkTravelApprovalTwoActivity.this, AddVoiceActivity.class);
				startActivityForResult(voiceIntent, REQUEST_CODE_CHOOSE_VOICE);
				break;
			case R.id.work_travel_approval_two_at_btn:    //选择@
				Intent selectIntent = new Intent(this, ContactsMainActivity.class);
				// The current @ selection is passed under contactsmainactivitybean, and the reply
				// replaces atSelectData in orderAt.
				selectIntent.putExtra("contactsmainactivitybean", atSelectData);
				startActivityForResult(selectIntent, REQUEST_CODE_CHOOSE_AT);
				break;
			case R.id.work_travel_approval_two_location_btn:    //选择位置
				Intent mapIntent = new Intent(WorkTravelApprovalTwoActivity.this, MapLocationActivity.class);
				// Unlike the place row, this path passes a marker extra and fixed values rather
				// than the stored coordinates.
				mapIntent.putExtra("MapLocationActivity", "MapLocationActivity");
				mapIntent.putExtra("Map_Latitude", 0);
				mapIntent.putExtra("Map_longitude", 1);
				startActivityForResult(mapIntent, REQUEST_CODE_CHOOSE_MAP);
				break;
			case R.id.work_travel_approval_two_more_btn:    //选择其他
				break;
			case R.id.work_travel_approval_two_range_btn:    //选择可见范围
				// With nothing chosen yet, the contacts picker opens for a result that orderPerson
				// handles. Otherwise MessageRangeActivity opens with plain startActivity, so no
				// result from it reaches onActivityResult and rangeSelectData is not replaced
				// here.
				if (rangeSelectData.getSelectList().size() == 0) {
					Intent rangeIntent = new Intent(this, ContactsMainActivity.class);
					rangeIntent.putExtra("contactsmainactivitybean", rangeSelectData);
					startActivityForResult(rangeIntent, REQUEST_CODE_CHOOSE_PERSON);
				} else {
					Intent rangeIntent = new Intent(this, MessageRangeActivity.class);
					rangeIntent.putExtra("messagerangeactivitybean", rangeSelectData);
					startActivity(rangeIntent);
				}
				break;
		}
	}


	/**
	 * 创建工作流成功
	 * @param baseReturnMessage
	 */
	public void requestSuccess(BaseReturnMessage baseReturnMessage){
		// Shows the server's message text as a toast; the screen stays open.
		DialogUIUtils.showToast(baseReturnMessage.getMessage());
	}

	/**
	 * 发送消息
	 */
	public void getData(){
		// Checks run in order. Empty text shows the field's hint as the toast. Then an approver
		// list holding only its blank bean (size 1) blocks sending.
		if (TextUtils.isEmpty(input.getText())) {
			DialogUIUtils.showToast(input.getHint().toString());
		} else if(selectBeanList.size() <= 1){
			DialogUIUtils.showToast("请选择审批人");
		} else {
			// The FORM type makes the body multipart/form-data, so files and text fields travel in
			// one request.
			MultipartBody.Builder build = new MultipartBody.Builder();
			build.setType(MultipartBody.FORM);

			// Files go first, one annex part each, with names file0, file1 and so on by index.
			for (int i = 0; i < fileSelectData.size(); i++) {
				RequestBody requestFile =
						RequestBody.create(MediaType.parse("application/octet-stream"), new File(fileSelectData.get(i)));
				build.addFormDataPart("annex", "file" + i, requestFile);
			}
			//发送的图片
			int imagesize = mList.size() - 1;
			// Drops the trailing "" before upload and restores it afterwards. For example, 3
			// pictures give mList size 4 and imagesize 3, so index 3 is removed, 3 image parts are
			// added and "" is put back. An empty list (imagesize -1) or one holding only ""
			// (imagesize 0) sends no image part.
			if (imagesize > 0) {
				mList.remove(imagesize);
				for (int x = 0; x < mList.size(); x++) {
					build.addFormDataPart("image", "jpg", RequestBody.create(MediaType.parse("image/*"), new File(mList.get(x))));
				}
				mList.add("");
			}
			//发送的语音
			if (voicePath != null && !"".equals(voicePath)) {
				// The part is added only for a non-empty path, and its file name is fixed as wav.
				build.addFormDataPart("audio", "wav", RequestBody.create(MediaType.parse("audio/*"), new File(voicePath)));
			}
			//发送的@人员
			List<RangeBean> rangeBeanList = new ArrayList<>();
			// _person carries the @ picks as a JSON array of id/type objects, or an empty string
			// when the selection list is empty.
			if (atSelectData != null) {
				List<SelectData.selectBean> list = atSelectData.getSelectList();
				if (list != null) {
					for (int i = 0; i < list.size(); i++) {
						RangeBean rangeBean = new RangeBean();
						rangeBean.setId(list.get(i).getId());
						rangeBean.setType(list.get(i).getType());
						rangeBeanList.add(rangeBean);
					}
					if (rangeBeanList.size() == 0) {
						build.addFormDataPart("_person", "");
					} else {
						Gson gson = new Gson();
						build.addFormDataPart("_person", gson.toJson(rangeBeanList));
					}
				}
			}
			// rangeBeanList is reused for each JSON part, so it is cleared before the next section
			// fills it.
			rangeBeanList.clear();
			//发送的审批人员
			if (selectBeanList != null) {
				// The trailing blank bean is left out and put back afterwards; with only that bean
				// present (size 1) no approvalPerson part is added at all.
				int approvalnum = selectBeanList.size() - 1;
				// Example: two approvers plus the blank give size 3, so approvalnum is 2. Index 2
				// is removed, both approvers go into the JSON, and a new blank bean is appended.
				if (approvalnum != 0) {
					selectBeanList.remove(approvalnum);
					for (int x = 0; x < selectBeanList.size(); x++) {
						RangeBean rangeBean = new RangeBean();
						rangeBean.setId(selectBeanList.get(x).getId());
						rangeBean.setType(selectBeanList.get(x).getType());
						rangeBeanList.add(rangeBean);
					}
					selectBeanList.add(new SelectData.selectBean());
					if (rangeBeanList.size() == 0) {
						build.addFormDataPart("approvalPerson", "");
					} else {
						Gson gson = new Gson();
						build.addFormDataPart("approvalPerson", gson.toJson(rangeBeanList));
					}
				}
			}
			rangeBeanList.clear();
			// range is the visible-range selection from orderPerson, sent the same way: a JSON
			// array, or an empty string when nothing is chosen.
			List<SelectData.selectBean> list = rangeSelectData.getSelectList();
			if (list != null) {
				for (int i2 = 0; i2 < list.size(); i2++) {
					RangeBean rangeBean = new RangeBean();
					rangeBean.setId(list.get(i2).getId());
					rangeBean.setType(list.get(i2).getType());
					rangeBeanList.add(rangeBean);
				}
				if (rangeBeanList.size() == 0) {
					build.addFormDataPart("range", "");
				} else {
					Gson gson = new Gson();
					build.addFormDataPart("range", gson.toJson(rangeBeanList));
				}
			}
			//需要发送的消息内容
			build.addFormDataPart("type","0");        //工作流发送类型
			build.addFormDataPart("body", input.getText().toString());
			build.addFormDataPart("overTime", "");
			build.addFormDataPart("leave", "");
			build.addFormDataPart("travel", "");
			build.addFormDataPart("travelAll", "");
			build.addFormDataPart("travelReb", "");
			build.addFormDataPart("workDuration","");
			build.addFormDataPart("reb","");
			build.addFormDataPart("phoneModel","");
			build.addFormDataPart("wangPanJson","");
			// voiceLength is the string stored by orderVoice, or "" when there is no recording.
			build.addFormDataPart("voiceLength", voiceLong);
			build.addFormDataPart("isDraft","1");
			build.addFormDataPart("address", work_travel_approval_two_place.getText().toString());
			// Concatenating the doubles gives text such as "31.2,121.5", or "0.0,0.0" when no
			// location is set.
			build.addFormDataPart("map",latitude+","+longitude);
			RequestBody requestBody = build.build();
			// The form goes to the presenter; nothing on this screen is reset after sending.
			getPresenter().createWorkApproval(requestBody);
		}
	}

	/**
	 * @param position 刷新删除图片列表
	 */
	public void reflush(int position){
		// Removes one picture by position, and hides the add tile once only the trailing ""
		// remains (size 1). For example, 2 pictures plus the blank lose one and leave size 2, so
		// the tile stays; removing the other leaves size 1 and hides it.
		if (mList != null) {
			mList.remove(position);
		}
		if (mList.size() == 1) {
			gridTravelDeleteApprovalTwoAdapter.isShowAdd(false);
		}
		gridTravelDeleteApprovalTwoAdapter.notifyDataSetChanged();

	}

	/**
	 * @param position 刷新审批人删除列表
	 */
	public void reflushApproval(int position){
		// Removes by position. getData's size check counts the trailing blank, so removing every
		// approver brings the list back to size 1 and sending is blocked again.
		if (selectBeanList != null) {
			selectBeanList.remove(position);
		}
		gridTravelApprovalAdapter.notifyDataSetChanged();
	}

	/**
	 * 选择审批人
	 */
	public void selectApproval(){
		// The result comes back under REQUEST_CODE_CHOOSE_SHENPI to orderExecutor, which appends
		// to the approver list.
		Intent executorIntent = new Intent(this, ContactsMainActivity.class);
		executorIntent.putExtra("contactsmainactivitytype", 2);
		startActivityForResult(executorIntent, REQUEST_CODE_CHOOSE_SHENPI);
	}

	/**
	 * 从相册选择图片
	 */
	public void selectPicture(){
		// The picker opens unless mList has exactly 10 entries. For example, 9 pictures plus the
		// blank stop it, while 0, 5 or 11 entries open it.
		int selectsize = mList.size() - 10;
		if (selectsize != 0) {
			requestPicturePara();
		}
	}

	/**
	 * 获取手机读写相机权限
	 */
	private void getRequestPermissions(){
		//判断手机android版本里面是否大于6.0
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){ //在app进行用户视觉交互之前同步没有权限的先进行申请权限
			// Asks for storage read, storage write and camera together, and only on API 23 and up.
			// A refusal just shows a toast; it does not stop the picker from being opened.
			RxPermissions rxPermissions = new RxPermissions(this);
			rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.CAMERA).subscribe(granted -> {
				if (!granted) {
					DialogUIUtils.showToast("请在设置中获取相机和图库权限，否则将无法获取图片！");
				}
			});
		}
	}

	//从相册选择图片
	private void requestPicturePara(){
		// Lets the user choose up to 10 items of any MIME type, with order numbers shown.
		// Thumbnails are sized to a third of the screen width recorded in init.
		Matisse.from(this)
				.choose(MimeType.allOf())
				.countable(true)
				.maxSelectable(10)
				.gridExpectedSize(mScreenWidth / 3)
				.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
				.thumbnailScale(0.8f)
				.imageEngine(new GlideEngine())
				.forResult(REQUEST_CODE_CHOOSE_PICTURE);
	}


	/**
	 * @param data 选择的图片
	 */
	private void orderImage(Intent data){
		// A new pick replaces all earlier pictures rather than adding to them. An empty result
		// leaves mList and the grid untouched.
		List<Uri> uriList = Matisse.obtainResult(data);
		if (uriList.size() != 0) {
			mList.clear();
			for (Uri uri : uriList) {
				String path = Utility.getRealFilePath(this, uri);
				mList.add(path);
			}
			// Restores the trailing "" entry that getData and reflush count on, and turns the add
			// tile back on.
			mList.add("");
			gridTravelDeleteApprovalTwoAdapter.isShowAdd(true);
			gridTravelDeleteApprovalTwoAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * @param data 选择的语音
	 */
	private void orderVoice(Intent data){
		// These values feed the audio part and the voiceLength field in getData.
		voicePath = data.getStringExtra("path");
		voiceLong = data.getStringExtra("time");
		work_travel_approval_two_record_click.setVisibility(View.VISIBLE);
		work_travel_approval_two_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
	}

	/**
	 * @param data 选择可见范围
	 */
	private void orderPerson(Intent data){
		rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
		if (rangeSelectData != null) {
			// Chooses the label from the two counts. Both above zero use the
			// colleague-and-department string. For example, 3 colleagues and 0 departments use the
			// colleague-only string with "3". When both are zero, or the data is null, the default
			// range text is shown.
			if (rangeSelectData.getColleague() > 0 && rangeSelectData.getDepartment() > 0) {
				work_travel_approval_two_range.setText(String.format(getString(R.string.message_notify_list_add_colleague_department), rangeSelectData.getColleague() + "",
						rangeSelectData.getDepartment() + ""));
			} else if (rangeSelectData.getColleague() > 0) {
				work_travel_approval_two_range.setText(String.format(getString(R.string.message_notify_list_add_colleague), rangeSelectData.getColleague() + ""));
			} else if (rangeSelectData.getDepartment() > 0) {
				work_travel_approval_two_range.setText(String.format(getString(R.string.message_notify_list_add_department), rangeSelectData.getDepartment() + ""));
			} else {
				work_travel_approval_two_range.setText(R.string.message_notify_list_add_range);
			}
		} else {
			work_travel_approval_two_range.setText(R.string.message_notify_list_add_range);
		}
	}

	/**
	 * @param data 选择文件
	 */
	private void orderFile(Intent data){
		ArrayList<File> selectList;
		selectList = (ArrayList<File>) data.getSerializableExtra("paths");
		// Only a non-empty pick replaces fileSelectData. The label shows the count; for example, 2
		// files format the count string with "2".
		if (selectList.size() > 0) {
			fileSelectData.clear();
			long s = 0;
			for (File file : selectList) {
				fileSelectData.add(file.getAbsolutePath());
				// try-with-resources closes each stream. A file that cannot be opened stays in
				// fileSelectData, and only its size is skipped.
				try (FileInputStream fis = new FileInputStream(file)) {
					int fileLen = fis.available();
					s += fileLen;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			work_travel_approval_two_file_click.setVisibility(View.VISIBLE);
			work_travel_approval_two_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(selectList.size())));
		}
	}

	/**
	 * @param data 选择@
	 */
	private void orderAt(Intent data){
		atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
		if (atSelectData != null) {
			for (SelectData.selectBean bean : atSelectData.getSelectList()) {
				// Each picked name is appended to the current text, so picking the same person
				// twice appends the name twice.
				input.setText(input.getText() + bean.getAtname());

			}
			//匹配查找相关数据
			SpannableString spannableString = KeywordUtil.matcherSearchTitle(R.color.picker_color, input.getText().toString(), atSelectData.getSelectList(),
					true);
			// The whole text is replaced by the span built from the picks. LinkMovementMethod lets
			// any clickable spans in it respond, and the cursor goes back to the end.
			input.setText(spannableString);
			//设置高亮显示
			input.setMovementMethod(LinkMovementMethod.getInstance());
			input.setSelection(input.getText().length());
		}
	}

	private void getMyLocation(Intent data){
		String newLocal = data.getStringExtra("MyLocal");
		// Missing coordinates default to 0.0, and the row is shown whether or not an address
		// string came back.
		latitude = data.getDoubleExtra("latitude", 0.0);
		longitude = data.getDoubleExtra("longitude", 0.0);
			work_travel_approval_two_place_click.setVisibility(View.VISIBLE);
			work_travel_approval_two_place.setText(newLocal);
	}

	/**
	 * 选择审批人
	 * @param data
	 */
	private void orderExecutor(Intent data){
		shenpiSelectData = (SelectData) data.getExtras().getSerializable("selectData");
		if (shenpiSelectData != null) {
			List<SelectData.selectBean> selectBeen = shenpiSelectData.getSelectList();
			// An empty or missing pick leaves the list unchanged. Otherwise the blank is removed,
			// the picks are appended after the existing approvers with no duplicate check, and a
			// fresh blank goes at the end. For example, 1 approver plus the blank, picking 2 more,
			// gives 3 approvers plus the blank.
			if (selectBeen != null && selectBeen.size() != 0) {
				if (selectBeanList.size() > 0) {
					selectBeanList.remove(selectBeanList.size() - 1);
				}
				for (int i = 0; i < selectBeen.size(); i++) {
					selectBeanList.add(selectBeen.get(i));
				}
				SelectData.selectBean selectBean = new SelectData.selectBean();
				selectBeanList.add(selectBean);
			}
		} else {
			DialogUIUtils.showToast("出现未知错误，请重新尝试!");
		}
		// Redraws the grid even when nothing changed or the selection was null.
		gridTravelApprovalAdapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		// A null result, such as a cancelled pick, skips every handler; a range pick also resets
		// the range label.
		if (data == null) {
			if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
				work_travel_approval_two_range.setText(R.string.message_notify_list_add_range);
			}
			return;
		}
		// A non-null result with a non-OK code shows the generic error toast.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE_CHOOSE_PICTURE) {
				orderImage(data);
			} else if (requestCode == REQUEST_CODE_CHOOSE_VOICE) {
				orderVoice(data);
			} else if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
				orderPerson(data);
			} else if (requestCode == REQUEST_CODE_CHOOSE_FILE) {
				orderFile(data);
			} else if (requestCode == REQUEST_CODE_CHOOSE_AT) {
				orderAt(data);
			} else if (requestCode == REQUEST_CODE_CHOOSE_MAP) {
				getMyLocation(data);
			} else if (requestCode == REQUEST_CODE_CHOOSE_SHENPI) {
				orderExecutor(data);        //接收审批人信息
			}
		} else {
			DialogUIUtils.showToast("出现未知错误，请重新尝试!");
		}
	}
}
