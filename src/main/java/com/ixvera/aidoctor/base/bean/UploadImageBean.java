/*
 * Serializable uploaded-file record; in UploadImageGridAdapter, an empty path marks the add-image
 * slot.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

/**
 * describe:上传的文件 默认类型
 */


public class UploadImageBean implements Serializable {


    /**
     * fileId : 48
     * path : public/uploadFile/2020\5\29\3187c3fe198bac95b7110cd7b169a57c.png
     */

    public String fileId;
    public String path;
    public String file;
}
