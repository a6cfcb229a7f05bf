package com.lorvavel.jointoffice.utils.download;

/**
 * 下载进度回调，全部在主线程调用
 */
public interface DownloadListener {

    /** 已下载字节数 progress，总字节数 total(未知时为 -1) */
    void onProgress(long progress, long total);

    /** 已暂停，临时文件保留，再次 download 时接着下载 */
    void onPause();

    /** 下载完成，filePath 为保存后的文件路径 */
    void onFinished(String filePath);

    /** 已取消，临时文件已删除 */
    void onCancel();
}
