/*
 * Plain data holder with public mutable fields and no behavior.
 */
package com.ixvera.base.widget.selectorimage;

/**
 * One picked photo: its local file path and its size in KB.
 */
public class UpdatePhotoInfo {
    public String localPath;
    public long photoSize;
}
