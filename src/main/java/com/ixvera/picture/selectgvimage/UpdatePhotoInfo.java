/*
 * Plain holder; CustomSelectImageView fills localPath and loads it through Glide.
 */
package com.ixvera.picture.selectgvimage;

/**
 * One image of CustomSelectImageView: a local file path or a server URL.
 */
public class UpdatePhotoInfo {
    public String localPath;
}
