/*
 * Plays one audio file named in the launching intent on a full-screen screen with no title bar,
 * with a seconds counter and a progress bar beside it. onCreate calls initView to build the views
 * and the MediaPlayer, then initData to read the "totalTime" and "filePath" extras, prepare and
 * start playback, and post the first tick. The handler adds one to the counter each second by
 * re-posting message 1 until the count reaches totalTime. The activity finishes when playback
 * completes, when the layout is touched, when the path is empty or when prepare throws, and
 * onDestroy stops the ticks and releases the player.
 */
package com.lorvavel.jointoffice.view;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.dou361.dialogui.DialogUIUtils;

import java.io.IOException;

public class PlayVoiceActivity extends Activity implements MediaPlayer.OnCompletionListener {

    private LinearLayout linear_layout_voice;
    private TextView tv_voice_time, tv_voice_total_time;
    private ProgressBar progressBar;
    /**
     * Length in seconds given by the caller; it is both the progress bar maximum and the tick
     * limit, and stays 0 if the extra is absent.
     */
    private int totalTime = 0;
    /**
     * Starts at 1, so "01" shows as soon as the screen opens, before the first tick.
     */
    private int currentProgress = 1;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick schedules the next one, so messages form a chain one second apart; with
            // totalTime 3 the count goes 1, 2, 3 and the tick at 3 s finds 3 < 3 false and ends
            // the chain.
            if (msg.what == 1) {
                if (currentProgress < totalTime) {
                    currentProgress += 1;
                    progressBar.setProgress(currentProgress);
                    // Single digits are padded to two characters: 5 shows as "05", while 12 shows
                    // unchanged.
                    if (currentProgress < 10) {
                        tv_voice_time.setText("0" + currentProgress);
                    } else {
                        tv_voice_time.setText(String.valueOf(currentProgress));
                    }
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    // Clears any pending tick so the chain stops here.
                    handler.removeMessages(1);

                }
            }
        }
    };
    private MediaPlayer mMediaPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,//设置全屏
              WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_voice);
        MyApplication.getInstance().addActivity(this);
        initView();
        initData();
    }

    private void initView() {
        mMediaPlayer = new MediaPlayer();
        // Returning false makes MediaPlayer also call the completion listener, so an error ends in
        // onCompletion and closes the screen.
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // 发生错误重置mediaplayer
                mMediaPlayer.reset();
                handler.removeMessages(1);
                return false;
            }
        });
        mMediaPlayer.reset();//重置为初始状态
        linear_layout_voice = (LinearLayout) findViewById(R.id.linear_layout_voice);
        tv_voice_total_time = (TextView) findViewById(R.id.tv_voice_total_time);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tv_voice_time = (TextView) findViewById(R.id.tv_voice_time);
        // A touch down anywhere on the layout closes the screen; returning false leaves the event
        // unconsumed.
        linear_layout_voice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        finish();
                        break;
                }
                return false;
            }
        });
    }

    private void initData() {
        try {
            totalTime = getIntent().getIntExtra("totalTime", 0);
            tv_voice_total_time.setText(totalTime + "秒");
            if (currentProgress < 10) {
                tv_voice_time.setText("0" + currentProgress);
            } else {
                tv_voice_time.setText(String.valueOf(currentProgress));
            }
            String filePath = getIntent().getStringExtra("filePath");
            // A null or empty path shows a toast and finishes before the player is given a source.
            if (TextUtils.isEmpty(filePath)) {
                DialogUIUtils.showToast("错误的音频无法播放");
                finish();
                return;
            }
            // The bar's maximum equals the seconds, so each tick moves it one unit.
            progressBar.setMax(totalTime);
            progressBar.setProgress(currentProgress);
            // The stream type and the completion listener are set before the source is prepared.
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 监听播放是否完成
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setDataSource(filePath);
            // prepare() is synchronous on the main thread. An IOException is logged and closes
            // the screen.
            mMediaPlayer.prepare();
            mMediaPlayer.start();// 播放
            // The counter is driven by this timer alone and is never read back from the player's
            // position.
            handler.sendEmptyMessageDelayed(1, 1000);
        } catch (IOException e) {
            e.printStackTrace();
            DialogUIUtils.showToast("错误的音频无法播放");
            finish();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Pending ticks are removed before finishing so none reaches a closing screen.
        handler.removeMessages(1);
        finish();
    }

    /**
     * 释放mediaplayer资源
     */
    public void release() {
        // The field is set to null after release, so a second call does nothing.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ticks are removed before the player is released.
        handler.removeMessages(1);
        release();
    }
}
