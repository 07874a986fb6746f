/*
 * Holds the file string of an uploaded file; it is Serializable so it can travel in a Bundle or an
 * Intent extra.
 */
package com.ixvera.aidoctor.base.utils.ossutils.bean;

import java.io.Serializable;

/**
 * 上传后的文件
 */
public class ImageBean implements Serializable {
    public String file;

    public String getFile() {
        return file;
    }
}
