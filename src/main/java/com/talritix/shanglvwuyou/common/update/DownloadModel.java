/*
 * Plain progress event with two ints, type and progress, each with a getter and setter and 0 until
 * set, so a new instance reads as type 0.
 */
package com.talritix.shanglvwuyou.common.update;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 安装包下载进度事件：type 0 下载中（progress 为百分比），1 下载完成，2 下载失败。
 */
@NotProguard
public class DownloadModel {

    private int type;
    private int progress;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
