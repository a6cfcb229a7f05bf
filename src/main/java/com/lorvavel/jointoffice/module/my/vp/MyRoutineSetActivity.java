/*
 * Shows a settings screen with a text-size row and a clear-cache row. The text-size row only shows
 * a toast; the clear-cache row shows the cache size and can empty the cache. onCreate sets the
 * layout, binds the views, registers with MyApplication and sets up the toolbar, then calls init
 * and initEvent. init shows the summed size of the internal and external cache folders in
 * cache_size. A confirm dialog deletes both folders, measures them again and rewrites the same
 * label.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.utils.DataCleanManager;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(MyRoutineSetActivityPresent.class)
public class MyRoutineSetActivity extends BeamBaseActivity<MyRoutineSetActivityPresent> {


    @BindView(R.id.my_routine_set_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_routine_set_text_size)
    RelativeLayout my_routine_set_text_size;
    @BindView(R.id.my_routine_set_clear_cache)
    RelativeLayout my_routine_set_clear_cache;
    @BindView(R.id.cache_size)
    TextView cache_size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_routine_set);
        // Binding must follow setContentView because the views are looked up in the layout just
        // set, and every bound field is null until this line runs.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        // toolbar is set only by the bind above, so this call depends on that order.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and hidden title are applied only
        // when an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Both calls use bound views, so they run last.
        init();
        initEvent();
    }

    private void init() {
        try {
            // Any exception while sizing is caught and printed, and cache_size then keeps the text
            // from its layout.
            long cacheSize = DataCleanManager.getFolderSize(getCacheDir());
            long storageCache = DataCleanManager.getFolderSize(getExternalCacheDir());
            // The two folders are shown as one figure: for example, 1000 bytes internal plus 2000
            // external is formatted from 3000.
            String cacheSize_ = DataCleanManager.getFormatSize(cacheSize + storageCache);
            cache_size.setText(cacheSize_);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        my_routine_set_text_size.setOnClickListener(v -> DialogUIUtils.showToast("正在完善..."));
        my_routine_set_clear_cache.setOnClickListener(v -> {
            // The dialog reuses the popupwindow_cancel_order layout and replaces its
            // dialog_content text with the clear_cache string.
            View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_cancel_order, null);
            final Dialog dialog = new Dialog(this, R.style.Dialog);
            dialog.setContentView(view);
            dialog.show();
            Window window = dialog.getWindow();
            TextView dialog_content = (TextView) window.findViewById(R.id.dialog_content);
            dialog_content.setText(getString(R.string.clear_cache));
            TextView sure = (TextView) window.findViewById(R.id.sure);
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getExternalCacheDir returns null when shared storage is unavailable, so the
                    // external folder is deleted only when it exists, while the internal cache
                    // folder is always deleted.
                    if (MyRoutineSetActivity.this.getExternalCacheDir() != null) {
                        DataCleanManager.deleteFolderFile(MyRoutineSetActivity.this.getExternalCacheDir().getAbsolutePath(), true);
                    }
                    DataCleanManager.deleteFolderFile(MyRoutineSetActivity.this.getCacheDir().getPath(), true);
                    // Both start at 0 so the label below always gets a value, even if measuring
                    // throws; a throw after the first measure leaves only that folder's figure,
                    // and no toast is shown.
                    long cacheSize = 0;
                    long storageCache = 0;
                    try {
                        cacheSize = DataCleanManager.getFolderSize(MyRoutineSetActivity.this.getCacheDir());
                        storageCache = DataCleanManager.getFolderSize(MyRoutineSetActivity.this.getExternalCacheDir());
                        // A zero total after deleting counts as success and shows qingchu; any
                        // bytes left over show qingchu_shibai.
                        if (cacheSize + storageCache == 0) {
                            DialogUIUtils.showToast(R.string.qingchu);
                        } else {
                            DialogUIUtils.showToast(R.string.qingchu_shibai);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String cacheSize_ = DataCleanManager.getFormatSize(cacheSize + storageCache);
                    cache_size.setText(cacheSize_);
                    // The dialog closes only after the label has been refreshed.
                    dialog.cancel();
                }
            });
            // The cancel button only closes the dialog, so nothing is deleted.
            TextView cancel = (TextView) window.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });
        });
    }


}
