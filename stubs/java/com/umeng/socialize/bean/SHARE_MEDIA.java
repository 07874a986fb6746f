// Stands in for UMeng share's SHARE_MEDIA platforms.
package com.umeng.socialize.bean;

/**
 * Only two platforms here; the real enum lists many more.
 */
public enum SHARE_MEDIA {
    QQ,
    WEIXIN
}
