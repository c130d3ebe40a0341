/*
 * Image entry that can point to a local file, a remote path or both, with a checked flag.
 * getRealPath picks which path to use.
 */
package com.CalleNix.NewCentury.ui.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * Serializable, so an instance can be put into an Intent extra or a Bundle.
 */
public class ImageBean implements Serializable {

    private String remotePath;
    private String localPath;
    private Boolean checked = false;

    public Boolean getChecked() {
        return checked;
    }

    public String getLocalPath() {
        return localPath;
    }


    /**
     * 获取真实路径，优先级：localPath > remotePath
     */
    public String getRealPath(){
        if(!StringUtils.isEmpty(getLocalPath())){
            return getLocalPath();
        }
        if(!StringUtils.isEmpty(getRemotePath())){
            return getRemotePath();
        }
        return "";
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Sets only the remote path, so getRealPath returns it until a local path is set.
     */
    public ImageBean(String remotePath) {
        this.remotePath = remotePath;
    }

    public ImageBean() {
    }

}
