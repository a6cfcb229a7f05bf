package com.lorvavel.jointoffice.view.ijkplayer;

import cn.jzvd.JZMediaSystem;

/**
 * 网盘视频播放用的播放内核：由饺子播放器自带的 JZMediaSystem 完成（android.media.MediaPlayer），
 * 准备、播放、暂停、跳转、进度与出错都交给它
 */
public class JZMediaIjkplayer extends JZMediaSystem {
}
