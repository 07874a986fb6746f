/*
 * Serializable system configuration holding image references for identity and license documents,
 * default texts, an official label and limit_video_duration, all as strings.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

public class SystemConfigBean implements Serializable {

    public String id_card_font_img;//身份证正面
    public String id_card_black_img;//身份证反面
    public String operation_letter_img;//经营许可证
    public String business_license_img;//营业执照
    public String source_default_word;//发现页背景文字
    public String index_default_word;//社区背景文字
    public String comment_default_word;//发动态限制字数
    public String official_word;//官方标识文字
    public String  limit_video_duration;
}
