/*
 * Response wrapper whose data field holds the uploaded image's ImageBean.
 */
package com.ixvera.aidoctor.base.utils.ossutils.bean;

import java.io.Serializable;

public class ImageUploadData implements Serializable {

    public ImageBean data;

}
