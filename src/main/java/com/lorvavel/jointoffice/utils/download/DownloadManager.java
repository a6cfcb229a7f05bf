package com.lorvavel.jointoffice.utils.download;

import android.os.Handler;
import android.os.Looper;

import com.lorvavel.jointoffice.application.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载：按 url 管理下载任务，文件保存在 MyApplication.sdCardPath/download 下(按文件名，FileUtil 据此查找)，
 * 下载中写入同目录的 "文件名.tmp"，完成后改名。暂停保留临时文件，再次下载时用 Range 接着下载；取消删除临时文件。
 */
public class DownloadManager {

    private static final String TEMP_SUFFIX = ".tmp";

    private static DownloadManager instance;

    private final Map<String, Task> tasks = new HashMap<>();
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /** 登记一个下载任务(文件名 name)，同一 url 再次登记时换成新的监听 */
    public synchronized void add(String url, String name, DownloadListener listener) {
        Task task = tasks.get(url);
        if (task == null) {
            task = new Task(url, new File(downloadDir(), name));
            tasks.put(url, task);
        }
        task.listener = listener;
    }

    /** 开始或继续下载已登记的任务 */
    public synchronized void download(String url) {
        Task task = tasks.get(url);
        if (task == null || task.running) {
            return;
        }
        task.running = true;
        task.paused = false;
        task.cancelled = false;
        executor.execute(task);
    }

    /** 暂停：停止写入，保留临时文件 */
    public synchronized void pause(String url) {
        Task task = tasks.get(url);
        if (task != null && task.running) {
            task.paused = true;
        }
    }

    /** 取消：停止下载并删除临时文件 */
    public synchronized void cancel(String url) {
        Task task = tasks.get(url);
        if (task == null) {
            return;
        }
        if (task.running) {
            task.cancelled = true;
        } else {
            task.temp.delete();
            task.notifyCancel();
        }
    }

    public synchronized boolean isDownloading(String url) {
        Task task = tasks.get(url);
        return task != null && task.running;
    }

    /** 删除未完成下载留下的临时文件，并移除该任务 */
    public synchronized void deleteTempCacheFiles(String url) {
        Task task = tasks.get(url);
        if (task != null && !task.running) {
            task.temp.delete();
            tasks.remove(url);
        }
    }

    private static File downloadDir() {
        return new File(MyApplication.sdCardPath, "download");
    }

    private synchronized void finished(Task task) {
        task.running = false;
    }

    private class Task implements Runnable {
        final String url;
        final File target;
        final File temp;
        volatile DownloadListener listener;
        volatile boolean running;
        volatile boolean paused;
        volatile boolean cancelled;

        Task(String url, File target) {
            this.url = url;
            this.target = target;
            this.temp = new File(target.getPath() + TEMP_SUFFIX);
        }

        @Override
        public void run() {
            try {
                target.getParentFile().mkdirs();
                long done = temp.length();
                Request.Builder request = new Request.Builder().url(url);
                if (done > 0) {
                    request.header("Range", "bytes=" + done + "-");
                }
                try (Response response = client.newCall(request.build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // 服务器不支持 Range 时整个文件重新下载
                    boolean append = response.code() == HttpURLConnection.HTTP_PARTIAL;
                    if (!append) {
                        done = 0;
                    }
                    long length = response.body().contentLength();
                    long total = length < 0 ? -1 : done + length;
                    try (InputStream in = response.body().byteStream();
                         FileOutputStream out = new FileOutputStream(temp, append)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            if (paused || cancelled) {
                                break;
                            }
                            out.write(buffer, 0, n);
                            done += n;
                            final long progress = done;
                            post(() -> listener.onProgress(progress, total));
                        }
                    }
                }
                if (cancelled) {
                    temp.delete();
                    finished(this);
                    notifyCancel();
                } else if (paused) {
                    finished(this);
                    post(() -> listener.onPause());
                } else {
                    target.delete();
                    if (!temp.renameTo(target)) {
                        throw new IOException("cannot save " + target);
                    }
                    finished(this);
                    post(() -> listener.onFinished(target.getPath()));
                }
            } catch (IOException e) {
                e.printStackTrace();
                // 失败时与暂停相同：保留已下载部分，可再次下载
                finished(this);
                post(() -> listener.onPause());
            }
        }

        void notifyCancel() {
            post(() -> listener.onCancel());
        }

        private void post(Runnable callback) {
            if (listener != null) {
                mainHandler.post(callback);
            }
        }
    }
}
