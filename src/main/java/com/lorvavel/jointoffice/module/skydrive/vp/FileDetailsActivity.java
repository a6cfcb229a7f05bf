/*
 * Shows one file described by Intent string extras. When fileType is "4" the file plays in the
 * video player; otherwise a copy already on the device is handed to an external app, and a remote
 * file is loaded into a WebView through an online viewer. onCreate binds views, reads the extras,
 * then initData chooses the display mode and the download button's state before initEvent wires
 * the buttons. The download button either opens the device copy or starts a DownloadManager
 * download keyed by fileUrl; its finish callback posts to a Handler that reports the file to the
 * presenter and switches the button to open. fileExists, isLocalFile and fileUrl are shared by
 * initData, the click handlers and that Handler, and finish cancels and cleans up any download for
 * fileUrl.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.email.vp.EmailSendActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.FileBlobUploadPara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileBrowseBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.FileSizeUtil;
import com.lorvavel.jointoffice.utils.FileUtil;
import com.lorvavel.jointoffice.utils.OtherOpenFile;
import com.lorvavel.jointoffice.utils.download.DownloadListener;
import com.lorvavel.jointoffice.utils.download.DownloadManager;
import com.lorvavel.jointoffice.view.ijkplayer.JZMediaIjkplayer;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 名称:文件详情
 */
@RequiresPresenter(FileDetailsActivityPresent.class)
public class FileDetailsActivity extends BeamBaseActivity<FileDetailsActivityPresent> implements CacheListener {

    /**
     * 分享窗口
     */
    View file_share_bottom_window;

    /**
     * 微信
     */
    LinearLayout file_share_wei_xin_btn;

    /**
     * QQ
     */
    LinearLayout file_share_qq_btn;

    /**
     * 浏览器
     */
    LinearLayout file_share_browser_btn;

    /**
     * 复制链接
     */
    LinearLayout file_share_copy_link_btn;

    /**
     * 取消
     */
    TextView file_share_cancel_btn;

    /**
     * 文件打开底部弹出框
     */
    View file_open_bottom_window;

    /**
     * 微信
     */
    LinearLayout file_open_wei_xin_btn;

    /**
     * qq
     */
    LinearLayout file_open_qq_btn;

    /**
     * 浏览器
     */
    LinearLayout file_open_browser_btn;

    /**
     * 取消
     */
    TextView file_open_cancel_btn;

    /**
     * 记住打开方式
     */

    CheckBox file_open_bottom_check_box;

    /**
     * 分享弹出框
     */

    private PopupWindow sharePopWindow;

    /**
     * 打开方式弹出框
     */
    private PopupWindow openPopWindow;

    /**
     * DownloadManager singleton, fetched in onCreate; every call on it is keyed by the current
     * fileUrl.
     */
    private DownloadManager instance;

    /**
     * 文件链接
     */
    private String fileUrl = "";

    /**
     * 文件大小
     */
    private String fileSize = "";

    /**
     * 文件id
     */
    private String fileId = "";

    /**
     * 文件类型
     */
    private String fileType = "";

    /**
     * 文件名称
     */
    private String fileName = "";


    /**
     * 文件是否存在
     */
    private boolean fileExists;

    /**
     * 文件是否是本地文件
     */
    private boolean isLocalFile;

    /**
     * Set only when fileType is "4"; it turns fileUrl into the cached proxy URL that the video
     * player plays.
     */
    private HttpProxyCacheServer mProxy;

    /**
     * Stays empty unless the file is remote and fileType is "4"; while empty, the player is given
     * fileUrl directly.
     */
    private String fileCacheUrl = "";

    /**
     * intent的key
     */
    public final static String FILE_PATH = "file_path";
    /**
     * All keys are read with getStringExtra, so an absent extra replaces the field's "" default
     * with null.
     */
    public final static String FILE_TYPE = "file_type";
    public final static String FILE_NAME = "file_name";
    public final static String FILE_SIZE = "file_size";
    public final static String FILE_ID = "file_id";

    @BindView(R.id.file_details_toolbar)
    Toolbar toolbar;

    /**
     * 下载按钮
     */
    @BindView(R.id.file_details_download_btn)
    LinearLayout file_details_download_btn;

    /**
     * 下载图标
     */
    @BindView(R.id.file_details_download_image)
    ImageView file_details_download_image;

    /**
     * 下载text
     */
    @BindView(R.id.file_details_download_text)
    TextView file_details_download_text;

    /**
     * 传递
     */
    @BindView(R.id.file_details_send_btn)
    LinearLayout file_details_send_btn;

    /**
     * 分享
     */
    @BindView(R.id.file_details_share_btn)
    LinearLayout file_details_share_btn;

    /**
     * 发邮件
     */

    @BindView(R.id.file_details_send_email_btn)
    LinearLayout file_details_send_email_btn;

    /**
     * 主布局
     */
    @BindView(R.id.file_details_main_layout)
    CoordinatorLayout file_details_main_layout;

    /**
     * webview
     */
    @BindView(R.id.file_details_web_view)
    WebView file_details_web_view;

    @BindView(R.id.video_player)
    JZVideoPlayerStandard jzVideoPlayerStandard;

    @BindView(R.id.play_relative_layout)
    RelativeLayout play_relative_layout;

    /**
     * Visible while no download is running; it is swapped with file_details_download_ling when a
     * download starts and back when it finishes.
     */
    @BindView(R.id.file_details_download_linear)
    LinearLayout file_details_download_linear;

    @BindView(R.id.file_details_download_ling)
    LinearLayout file_details_download_ling;

    /**
     * Its click handler treats the text of file_details_download_state_tv as the pause state.
     */
    @BindView(R.id.file_details_download_pause)
    LinearLayout file_details_download_pause;

    @BindView(R.id.file_details_download_tv)
    TextView file_details_download_tv;

    /**
     * Shows downloaded/total, starting at "0B/" followed by the fileSize extra.
     */
    @BindView(R.id.file_details_download_size_tv)
    TextView file_details_download_size_tv;

    @BindView(R.id.file_details_download_state_iv)
    ImageView file_details_download_state_iv;

    @BindView(R.id.file_details_download_state_tv)
    TextView file_details_download_state_tv;

    @BindView(R.id.file_detail_layout_bottom)
    RelativeLayout file_detail_layout_bottom;

    /**
     * The order matters. The layout is inflated before binding so the ids exist, instance is set
     * before initData because initData may call finish(), whose override reads instance, and the
     * extras are read before initData uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isSetSystemBarColor = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_details);
        // Static call on JZVideoPlayer, so the media interface is chosen before the bound player
        // view is set up in initData.
        JZVideoPlayer.setMediaInterface(new JZMediaIjkplayer());
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //加入返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        instance = DownloadManager.getInstance();
        getIntentData();
        initData();
        initEvent();
    }

    /**
     * 获取intent的数据
     */
    private void getIntentData() {
        fileUrl = getIntent().getStringExtra(FILE_PATH);
        fileSize = getIntent().getStringExtra(FILE_SIZE);
        fileId = getIntent().getStringExtra(FILE_ID);
        fileType = getIntent().getStringExtra(FILE_TYPE);
        fileName = getIntent().getStringExtra(FILE_NAME);
    }

    /**
     * 初始化Data
     */
    private void initData() {

        // The two popup content views are inflated once here without a parent and reused by every
        // PopupWindow the send and share buttons create.
        file_share_bottom_window = View.inflate(this, R.layout.file_share_bottom_window, null);

        file_share_wei_xin_btn = (LinearLayout) file_share_bottom_window.findViewById(R.id.file_share_wei_xin_btn);
        file_share_qq_btn = (LinearLayout) file_share_bottom_window.findViewById(R.id.file_share_qq_btn);
        file_share_browser_btn = (LinearLayout) file_share_bottom_window.findViewById(R.id.file_share_browser_btn);
        file_share_copy_link_btn = (LinearLayout) file_share_bottom_window.findViewById(R.id.file_share_copy_link_btn);
        file_share_cancel_btn = (TextView) file_share_bottom_window.findViewById(R.id.file_share_cancel_btn);

        file_open_bottom_window = View.inflate(this, R.layout.file_open_bottom_window, null);
        file_open_wei_xin_btn = (LinearLayout) file_open_bottom_window.findViewById(R.id.file_open_wei_xin_btn);
        file_open_qq_btn = (LinearLayout) file_open_bottom_window.findViewById(R.id.file_open_qq_btn);
        file_open_browser_btn = (LinearLayout) file_open_bottom_window.findViewById(R.id.file_open_browser_btn);
        file_open_bottom_check_box = (CheckBox) file_open_bottom_window.findViewById(R.id.file_open_bottom_check_box);
        file_open_cancel_btn = (TextView) file_open_bottom_window.findViewById(R.id.file_open_cancel_btn);

        // With no URL the page cannot show anything, so it toasts and finishes; returning here
        // also skips the view-count report at the end.
        if (StringUtil.isEmpty(fileUrl)) {
            DialogUIUtils.showToast(R.string.email_detail_no_data);
            finish();
            return;
        }

        // Registration uses the same condition as the unregister in onDestroy, so the two stay
        // paired.
        if (fileType.equals("4")) {
            mProxy = MyApplication.getProxy(this, fileName);
            mProxy.registerCacheListener(this, fileUrl);
        }

        if (!StringUtil.isEmpty(fileSize)) {
            // Example: a fileSize extra of "2.5MB" gives "0B/2.5MB" until the first progress
            // callback overwrites it.
            file_details_download_size_tv.setText("0B/" + fileSize);
        }

        // An exception anywhere in this block only prints a stack trace; fileExists keeps whatever
        // the last check set, and display still proceeds below.
        try {
            // A downloaded copy found by name wins. Its path then replaces fileUrl, so the open
            // action, the email extra and the cleanup in finish all see the device path.
            fileExists = FileUtil.isExists(fileName);
            if (fileExists) {
                file_details_download_image.setImageResource(R.mipmap.icon_skydrive_open_app);
                file_details_download_text.setText(R.string.file_details_open);
                String detailFilePath = FileUtil.getDetailFilePath(this.fileName);
                if (!StringUtil.isEmpty(detailFilePath)) {
                    fileUrl = detailFilePath;
                }
            } else {
                // Any URL without "http:" or "https:" is taken as a device path, for example
                // "/sdcard/a.pdf". isLocalFile is set only here, and it later makes the open
                // button use fileUrl as the path.
                if (!fileUrl.contains("http:") && !fileUrl.contains("https:")) {
                    //是否是本地文件
                    isLocalFile = true;
                    fileExists = FileUtil.isExists(fileUrl, "");
                    if (fileExists) {
                        file_details_download_image.setImageResource(R.mipmap.icon_skydrive_open_app);
                        file_details_download_text.setText(R.string.file_details_open);
                    }
                } else {
                    if (fileType.equals("4")) {
                        // Only a remote video gets a proxy URL; a local or already downloaded one
                        // plays from its path.
                        fileCacheUrl = mProxy.getProxyUrl(fileUrl);
                    }
                    // The download label is the R.string.file_details_download format filled with
                    // the fileSize text.
                    file_details_download_text.setText(String.format(getString(R.string.file_details_download), fileSize));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The checks run in a fixed order: fileType "4" always uses the player even when a copy
        // exists, then a device file opens externally, and only the remaining case loads the
        // viewer page.
        if (fileType.equals("4")) {
            play_relative_layout.setVisibility(View.VISIBLE);
            file_details_web_view.setVisibility(View.GONE);
            // The proxy URL is preferred when present, so playback goes through the cache server
            // instead of straight to fileUrl.
            if (fileCacheUrl != null && !"".equals(fileCacheUrl)) {
                jzVideoPlayerStandard.setUp(fileCacheUrl, 0, fileName);
            } else {
                jzVideoPlayerStandard.setUp(fileUrl, 0, fileName);
            }
        } else if (fileExists) {
            // A file on the device opens in an app on the device, as the open button does; the
            // online viewer can fetch only a remote URL.
            try {
                OtherOpenFile.openFiles(fileUrl, this, false);
            } catch (Exception e) {
                e.printStackTrace();
                DialogUIUtils.showToast("打开文件失败");
            }
        } else {
            //加载网址
            loadUrl();
        }

        //统计文件浏览次数
        if (!StringUtil.isEmpty(fileId)) {
            // Reported once per creation of the page, and only when an id was passed, since the
            // visit is keyed by id.
            FileBrowseBean fileBrowseBean = new FileBrowseBean(fileId, fileSize);
            getPresenter().visit(fileBrowseBean);
        }

    }

    /**
     * 加载url
     */
    private void loadUrl() {
        String url = null;
        try {
            url = URLEncoder.encode(fileUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The client and settings are applied before loadUrl so that they cover the first page
        // load and its error callback.
        file_details_web_view.setWebViewClient(new webViewClient());
        file_details_web_view.getSettings().setJavaScriptEnabled(true);
        file_details_web_view.getSettings().setDomStorageEnabled(true);
        file_details_web_view.getSettings().setSupportMultipleWindows(true);
        file_details_web_view.getSettings().setLoadWithOverviewMode(true);
        file_details_web_view.getSettings().setUseWideViewPort(true);
        file_details_web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                String content = "File not found";
                // A page title containing "File not found" means the viewer could not fetch the
                // file, so its page is replaced by a local placeholder built with html().
                if (title.contains(content)) {
                    file_details_web_view.loadDataWithBaseURL(null,
                            html(" <table width=\"100%\" height=\"100%\" >\n        <tr>\n            <td>\n                <p style=\"text-align:center;\">下载查看</p>\n\n            </td>\n        </tr>\n    </table>"),
                            "text/html", "charset=UTF-8", null);
                }
            }
        });
        // Every non-video file that is not on the device is shown through the online document
        // viewer with the encoded URL as src.
        file_details_web_view.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + url);
    }


    @Override
    public void onBackPressed() {
        // When the player reports that it consumed the back press, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every video is released on pause, so playback does not continue in the background and
        // must be started again after returning.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void finish() {
        // Runs on every finish, including the early one from initData. It cancels a running
        // download for fileUrl and deletes its temporary files; the null checks cover an instance
        // or URL that was never set.
        super.finish();
        if (instance != null && fileUrl != null) {
            if (instance.isDownloading(fileUrl)) {
                instance.cancel(fileUrl);
            }
            instance.deleteTempCacheFiles(fileUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (fileType.equals("4")) {
            MyApplication.getProxy(this, fileName).unregisterCacheListener(this);
        }
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // The state label's text is the only pause flag. Tapping while it reads the pause text
        // pauses and relabels; otherwise it relabels and resumes. Each manager call is skipped
        // when the manager's state already matches.
        file_details_download_pause.setOnClickListener(v -> {
            if (file_details_download_state_tv.getText().toString().equals("暂停")) {
                file_details_download_state_iv.setImageResource(R.mipmap.icon_play);
                file_details_download_state_tv.setText("继续");
                if (instance.isDownloading(fileUrl)) {
                    instance.pause(fileUrl);
                }
            } else {
                file_details_download_state_iv.setImageResource(R.mipmap.icon_pause);
                file_details_download_state_tv.setText("暂停");
                if (!instance.isDownloading(fileUrl)) {
                    instance.download(fileUrl);
                }
            }
        });

        // One button, two modes chosen by fileExists: open the file on the device, or start a
        // download. The Handler flips fileExists to true after a download, so the next tap opens
        // the file.
        file_details_download_btn.setOnClickListener(v -> {
            if (fileExists) {
                //去打开文件
                String detailFilePath;
                try {
                    // A downloaded copy is looked up by file name, while a device file opened from
                    // a path uses fileUrl as is.
                    if (!isLocalFile) {
                        detailFilePath = FileUtil.getDetailFilePath(fileName);
                    } else {
                        detailFilePath = fileUrl;
                    }
                    // A name without a dot gives no type to pick an app, so the user is told the
                    // saved path instead.
                    if (fileName.contains(".")) {
                        OtherOpenFile.openFiles(detailFilePath, this, false);
                    } else {
                        DialogUIUtils.showToast("没有找到应用打开该类型的文件,请在" + detailFilePath + "路径下查看");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUIUtils.showToast("打开文件失败");
                }


            } else {
                //去下载文件
                file_details_download_ling.setVisibility(View.VISIBLE);
                file_details_download_linear.setVisibility(View.GONE);
                // The listener is registered with add before download starts, so the first
                // progress callback already has somewhere to go.
                instance.add(fileUrl, fileName, new DownloadListener() {
                    @Override
                    public void onProgress(long progress, long total) {
                        // Downloaded bytes are formatted by FileSizeUtil, while the total is the
                        // raw fileSize text from the intent.
                        file_details_download_size_tv.setText(FileSizeUtil.formatFileSize(progress) + "/" + fileSize);
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished(String filePath) {
                        if (!StringUtil.isEmpty(filePath)) {
                            DialogUIUtils.showToast("文件已保存至：" + filePath);
                        }
                        // Restores the idle row. The button's icon, text and fileExists are
                        // updated by the Handler message sent next.
                        file_details_download_linear.setVisibility(View.VISIBLE);
                        file_details_download_ling.setVisibility(View.GONE);
                        MyDownloadHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                instance.download(fileUrl);
            }
        });

        // Each tap builds a new PopupWindow over the same inflated content view. The window is
        // dimmed to alpha 0.4 while it shows, and the dismiss listener puts it back to 1.
        file_details_send_btn.setOnClickListener(v -> {
            //添加弹出窗口的阴影
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.4f;
            getWindow().setAttributes(params);
            openPopWindow = new PopupWindow(file_open_bottom_window, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background drawable together with outside-touchable lets a touch outside the popup
            // dismiss it, which also runs the alpha restore.
            openPopWindow.setBackgroundDrawable(new BitmapDrawable());
            openPopWindow.setOutsideTouchable(true);
            openPopWindow.setContentView(file_open_bottom_window);
            openPopWindow.showAtLocation(file_details_main_layout, Gravity.BOTTOM, 0, 0);
            openPopWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                params1.alpha = 1f;
                getWindow().setAttributes(params1);
            });
        });


        // Same dimming and dismiss handling as the send button, but over the share content view.
        file_details_share_btn.setOnClickListener(v -> {
            //添加弹出窗口的阴影
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.4f;
            getWindow().setAttributes(params);
            sharePopWindow = new PopupWindow(file_share_bottom_window, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            sharePopWindow.setBackgroundDrawable(new BitmapDrawable());
            sharePopWindow.setOutsideTouchable(true);
            sharePopWindow.setContentView(file_share_bottom_window);
            sharePopWindow.showAtLocation(file_details_main_layout, Gravity.BOTTOM, 0, 0);
            sharePopWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                params1.alpha = 1f;
                getWindow().setAttributes(params1);
            });
        });

        file_details_send_email_btn.setOnClickListener(v -> {
            Intent intentEmail = new Intent(FileDetailsActivity.this, EmailSendActivity.class);
            // fileUrl may already be the device path that initData substituted, rather than the
            // original link.
            intentEmail.putExtra("file", fileUrl);
            intentEmail.putExtra("emailsendname", fileName);
            intentEmail.putExtra("emailsenduid", fileId);
            startActivity(intentEmail);
        });

        // These buttons live inside the share popup, so sharePopWindow has been set by the time
        // any of them can be tapped.
        file_share_wei_xin_btn.setOnClickListener(v -> sharePopWindow.dismiss());

        file_share_qq_btn.setOnClickListener(v -> sharePopWindow.dismiss());

        file_share_browser_btn.setOnClickListener(v -> sharePopWindow.dismiss());

        file_share_copy_link_btn.setOnClickListener(v -> sharePopWindow.dismiss());

        file_share_cancel_btn.setOnClickListener(v -> sharePopWindow.dismiss());

        // Likewise, the open-popup buttons are only reachable after the send button has created
        // openPopWindow.
        file_open_wei_xin_btn.setOnClickListener(v -> openPopWindow.dismiss());

        file_open_qq_btn.setOnClickListener(v -> openPopWindow.dismiss());

        file_open_browser_btn.setOnClickListener(v -> openPopWindow.dismiss());

        file_open_cancel_btn.setOnClickListener(v -> openPopWindow.dismiss());

        // Shows a toast that matches the new checked state.
        file_open_bottom_check_box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                DialogUIUtils.showToast("记住");
            } else {
                DialogUIUtils.showToast("不记住");
            }
        });
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

    }

    /**
     * Of the three overrides, only the error callback changes behaviour; the page callbacks just
     * call through.
     */
    private class webViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A failed load replaces the page with a local placeholder, using the same html()
            // wrapper as the not-found case.
            file_details_web_view.loadDataWithBaseURL(null,
                    html(" <table width=\"100%\" height=\"100%\" >\n        <tr>\n            <td>\n                <p style=\"text-align:center;\">请检查网络</p>\n\n            </td>\n        </tr>\n    </table>"),
                    "text/html", "charset=UTF-8", null);
        }
    }

    /**
     * 将内容包装成完整的html页面
     *
     * @param ht 页面body内容
     * @return html页面
     */
    private String html(String ht) {

        // Wraps the fragment in a full page with a UTF-8 meta tag, a fixed viewport and inline
        // styles, so the fragment renders on its own with no base URL.
        String data = "<!DOCTYPE html>\n" + "<html>\n" + "<head>\n"
                + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>\n"
                + "    <title></title>\n"
                + "\t<meta charset=\"utf-8\" />" +
                "    <meta name=\"format-detection\" content=\"telephone=no\" />\n" +
                "    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">" +
                "<meta name=\"applicable-device\" content=\"pc,mobile\">" +
                "<script src=\"http://ajax.aspnetcdn.com/ajax/jQuery/jquery-2.0.3.min.js\"></script>" +
                "<style>\n" +
                "        img {\n" +
                "            width:100%;\n" +
                "        }\n" +
                "        #title{\n" +
                "            text-align:center;\n" +
                "            font-size: 22px;\n" +
                "            line-height: 34px;\n" +
                "            font-weight: normal;\n" +
                "        }\n" +
                "        #time{\n" +
                "            text-align:center;\n" +
                "            display: block;\n" +
                "            margin-bottom: 10px;\n" +
                "            color: #9b9b9b;\n" +
                "            font-size:12px;\n" +
                "            line-height: 24px;\n" +
                "        }\n" +
                "        #body{\n" +
                "            font: 14px/1.14 PingFangSC-Regular,STXihei,Verdana,Calibri,Helvetica,Arial,sans-serif;\n" +
                "            width: 100%;\n" +
                "            color: #414141;\n" +
                "            line-height: 23px;\n" +
                "            margin-bottom: 10px;\n" +
                "            position: relative;\n" +
                "        }\n" +
                "    </style></head>" + "<body>" + ht + "</body></html>";

        return data;
    }

    /**
     * Receives message 0 from the download's onFinished. It reports the downloaded file to the
     * presenter as a single-entry list, switches the button to open, and sets fileExists so later
     * taps open the copy found by file name.
     */
    private Handler MyDownloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    List<FileBlobUploadPara> list = new ArrayList<>();
                    list.add(new FileBlobUploadPara(fileName, fileUrl, fileType, fileSize));
                    getPresenter().downloadBlob(list);
                    file_details_download_image.setImageResource(R.mipmap.icon_skydrive_open_app);
                    file_details_download_text.setText(R.string.file_details_open);
                    fileExists = true;
                    break;
                }
            }
        }
    };

}
