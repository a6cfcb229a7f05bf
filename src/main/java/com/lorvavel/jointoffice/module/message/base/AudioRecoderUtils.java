package com.lorvavel.jointoffice.module.message.base;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * 录音工具：records the microphone into an AMR file of the app's cache (record/), reports the level
 * (dB) and the elapsed time every 100 ms while recording, and the length and file once stopped.
 */
public class AudioRecoderUtils {

    public interface OnAudioStatusUpdateListener {
        /** db: the sound level, time: ms since the start */
        void onUpdate(double db, long time);

        /** time: the length in ms, filePath: the recording */
        void onStop(long time, String filePath);

        void onError();
    }

    private static final int SPACE = 100;
    private static final int MAX_LENGTH = 1000 * 60 * 10;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateMicStatusTimer = this::updateMicStatus;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    private MediaRecorder mMediaRecorder;
    private String filePath;
    private long startTime;

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    public void startRecord(Context context) {
        release();
        File dir = new File(context.getCacheDir(), "record");
        dir.mkdirs();
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        mMediaRecorder = new MediaRecorder();
        try {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.setMaxDuration(MAX_LENGTH);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            startTime = SystemClock.elapsedRealtime();
            updateMicStatus();
        } catch (IllegalStateException | IOException e) {
            release();
            new File(filePath).delete();
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onError();
            }
        }
    }

    /** Ends the recording and hands its length and file to onStop. */
    public void stopRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        long time = SystemClock.elapsedRealtime() - startTime;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() has no data to write
            new File(filePath).delete();
        }
        release();
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(time, filePath);
        }
    }

    /** Ends the recording and drops its file. */
    public void cancelRecord() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // nothing recorded yet
            }
            release();
        }
        if (filePath != null) {
            new File(filePath).delete();
        }
    }

    private void release() {
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private void updateMicStatus() {
        if (mMediaRecorder != null) {
            double ratio = mMediaRecorder.getMaxAmplitude();
            double db = ratio > 1 ? 20 * Math.log10(ratio) : 0;
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onUpdate(db, SystemClock.elapsedRealtime() - startTime);
            }
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
        }
    }
}
