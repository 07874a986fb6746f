/*
 * Serializable dynamic post record holding media, counts, author and audit fields, plus a price
 * split into platformPrice and markUp that getPrice combines.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class DynamicModel implements Serializable {

    public String id;
    public int type;
    public String userId;
    public String orderId;
    public String goodsId;
    public String forwardsNum;
    public String recentLikesName;
    public int authorityType;
    public String platformPrice;
    public String markUp;
    public int dynamicType;
    public String images;
    public String video;
    public int coverHigh;
    public int coverWidth;
    public String cover;
    public String title;
    public String content;
    public int videoTime;
    public int videoWidth;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public int delFlag;
    public int isFans;// -1的话是自己的动态 0是未关注 1是已关注 2是互相关注
    public int viewsNum;
    public String praiseNum;
    public String commentsNum;
    public String nickname;
    public int videoHigh;

    public String auditTime;
    public int auditStatus;

    /**
     * Parses both strings as BigDecimal and adds them exactly, keeping the decimal scale: "12.50"
     * plus "3.5" gives "16.00". Both fields must hold numeric text, because a null or non-numeric
     * value throws from the BigDecimal constructor.
     */
    public String getPrice() {
        BigDecimal price = new BigDecimal(platformPrice);
        BigDecimal markUpAmount = new BigDecimal(markUp);
        return price.add(markUpAmount).toString();
    }
}
