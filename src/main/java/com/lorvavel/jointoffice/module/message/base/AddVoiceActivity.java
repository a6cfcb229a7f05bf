/*
 * Hold-to-talk voice recorder screen that hands a recording back to the activity that started it.
 * onCreate binds the views and then asks for the microphone permission. Only after it is granted,
 * or on systems before Android 6.0, does init build the recorder and popup and initEvent attach
 * the touch handler. That order matters because the handler uses what init creates. Touch events
 * use the button's tag as shared state: "1" while recording, "2" when the finger has dragged away
 * so release cancels, and "3" when idle.
 */
package com.lorvavel.jointoffice.module.message.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.utils.Utils;
import com.lorvavel.jointoffice.view.PopupWindowFactory;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBaseActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

public class AddVoiceActivity extends BeamBaseActivity {

    /**
     * Extra keys for the result Intent: the recorded file path, and the length as a decimal
     * string.
     */
    public static final String ADDVOICEACTIVITYPATH = "path";
    public static final String ADDVOICEACTIVITYTIME = "time";
    @BindView(R.id.add_voice_toolbar)
    Toolbar toolbar;
    @BindView(R.id.add_voice_btn)
    TextView add_voice_btn;
    @BindView(R.id.add_voice_cancel)
    LinearLayout add_voice_cancel;

    private AudioRecoderUtils mAudioRecoderUtils;
    private PopupWindowFactory mVoicePop;
    private TextView mPopVoiceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_voice);
        // Binding must follow setContentView so the ids resolve, and must precede
        // setSupportActionBar, which needs toolbar filled in.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(false);
            mActionBar.setDisplayShowTitleEnabled(false);
        }
        getRequestPermissions();
    }

    private void getRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                if (granted) {
                    init();
                    initEvent();
                } else {
                    // When the permission is refused, no touch listener is ever attached, so a tap
                    // only repeats the warning toast.
                    add_voice_btn.setOnClickListener(view -> DialogUIUtils.showToast("请在设置中打开录音权限，否则将无法使用录音功能！"));
                    DialogUIUtils.showToast("请在设置中打开录音权限，否则将无法使用录音功能！");
                }
            });
        } else {
            init();
            initEvent();
        }
    }

    private void init() {
        mAudioRecoderUtils = new AudioRecoderUtils();

        View view = View.inflate(this, R.layout.conversation_layout_microphone, null);
        mVoicePop = new PopupWindowFactory(this, view);

        final ImageView mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        final TextView mTextView = (TextView) view.findViewById(R.id.tv_recording_time);
        mPopVoiceText = (TextView) view.findViewById(R.id.tv_recording_text);

        // 录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                // Maps loudness onto the icon's drawable level: db 0 gives 3000, db 50 gives 6000
                // and db 100 gives 9000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(Utils.long2String(time));
            }

            @Override
            public void onStop(long time, String filePath) {
                mTextView.setText(Utils.long2String(0));
                // 时间太短时不处理
                if (time / 1000 < 1) {
                    DialogUIUtils.showToast(R.string.conversation_voice_fault);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(ADDVOICEACTIVITYPATH, filePath);
                intent.putExtra(ADDVOICEACTIVITYTIME, String.valueOf(time / 1000));
                // RESULT_OK plus the two extras is how the caller receives the file; finish then
                // returns control to it.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError() {
                DialogUIUtils.showToast("录音失败");
                // Only the label is reset here; the popup and the button tag are left as they
                // were.
                add_voice_btn.setText("按住说话");
            }
        });

    }

    private void initEvent() {
        // 按住说话
        add_voice_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A press starts recording and sets tag "1", so a release without dragging
                        // away stops and keeps the take.
                        mVoicePop.showAtLocation(v, Gravity.CENTER, 0, 0);

                        add_voice_btn.setText("松开结束");
                        mPopVoiceText.setText("手指上滑，取消发送");
                        add_voice_btn.setTag("1");
                        mAudioRecoderUtils.startRecord(AddVoiceActivity.this);
                        break;
                    case MotionEvent.ACTION_UP:
                        mVoicePop.dismiss();

                        // Tag "2" means the last move ended outside the allowed area, so the take
                        // is discarded with cancelRecord instead of stopped.
                        if (add_voice_btn.getTag().equals("2")) {
                            mAudioRecoderUtils.cancelRecord();
                        } else {
                            mAudioRecoderUtils.stopRecord();
                        }
                        add_voice_btn.setText("按住说话");
                        add_voice_btn.setTag("3");
                        break;
                    // The gesture was taken away by the system, so the recording is discarded
                    // regardless of the tag.
                    case MotionEvent.ACTION_CANCEL:
                        mVoicePop.dismiss();
                        mAudioRecoderUtils.cancelRecord();
                        add_voice_btn.setText("按住说话");
                        add_voice_btn.setTag("3");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Each move re-checks the position, so dragging back inside restores tag
                        // "1" and the take is kept on release.
                        if (wantToCancle(x, y)) {
                            add_voice_btn.setText("松开结束");
                            mPopVoiceText.setText("松开手指，取消发送");
                            add_voice_btn.setTag("2");
                        } else {
                            add_voice_btn.setText("松开结束");
                            mPopVoiceText.setText("手指上滑，取消发送");
                            add_voice_btn.setTag("1");
                        }
                        break;
                }

                // Returning true keeps the button receiving the rest of the gesture after
                // ACTION_DOWN.
                return true;
            }
        });
        // 结束页面
        add_voice_cancel.setOnClickListener(view -> finish());
    }

    /**
     * x may range from 0 to the width, and y gets 50 pixels of slack above and below: with height
     * 100, y = -40 stays inside, while y = -60 or y = 151 counts as cancel.
     */
    private boolean wantToCancle(int x, int y) {
        // 判断手指是否移动到了view的外面
        return x < 0 || x > add_voice_btn.getWidth() ||
                y < -50 || y > add_voice_btn.getHeight() + 50;
    }

    /**
     * Dismisses the popup, resets the label and tag to idle, and hides the button so no new
     * recording can start.
     */
    public void setCancelVoice() {
        mVoicePop.dismiss();
        add_voice_btn.setText("按住说话");
        add_voice_btn.setTag("3");
        add_voice_btn.setVisibility(View.GONE);
    }
}
