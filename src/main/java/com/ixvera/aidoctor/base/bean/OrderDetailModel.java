/*
 * Serializable order detail with identifiers, money amounts held as strings, receiver address
 * fields, int status codes, timestamps, and a nested list of goods lines. Money fields such as
 * platformPrice, markUp, shippingMoney and payMoney stay textual, so any arithmetic needs parsing
 * first, as DynamicModel.getPrice does with BigDecimal.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailModel implements Serializable {

    public String id;
    public String createTime;
    public String updateTime;
    public String createBy;
    public String updateBy;
    public int delFlag;
    public String buyerId;
    public String designerUserId;
    public int orderType;
    public String orderNo;
    public String outTradeNo;
    public String platformPrice;
    public String goodsMoney;
    public String markUp;
    public String shippingMoney;
    public String payMoney;
    public String receiverProvinceName;
    public String receiverCityName;
    public String receiverDistrictName;
    public int orderStatus;
    public int payStatus;
    public int paymentType;
    public String buyerMessage;
    public String payTime;
    public String consignTime;
    public String sellerMemo;
    public String finishTime;
    public String shippingNumber;
    /**
     * endTime is the only time field typed long; the other times are strings.
     */
    public long endTime;
    public String userName;
    public String receiverAddress;
    public String receiverCity;
    public String receiverDistrict;
    public String receiverMobile;
    public String receiverName;
    public String receiverProvince;
    public int receiverSex;
    public String cancaleReason;
    public String affirmTime;
    public String shippingCompanyCode;
    /**
     * Left null unless assigned; each entry describes one goods line of this order.
     */
    public List<GoodsDetailsVOListDTO> goodsDetailsVOList;


    /**
     * One goods line of an order: goods and sku ids and names, a picture, and unit price, total
     * price and shipping as strings, with the quantity num as an int.
     */
    public static class GoodsDetailsVOListDTO implements Serializable {
        /**
         * id : 0
         * orderId : 0
         * cover : 0
         * content : null
         * goodsId : 0
         * skuId : 0
         * goodsName : 0
         * skuName : 0
         * goodsPicture : 0
         * goodsContent : null
         * price : 0.00
         * totalPrice : 0.00
         * shippingMoney : 0.00
         * num : 0
         * createTime : 0
         */

        public String id;
        public String orderId;
        public String cover;
        public String content;
        public String goodsId;
        public String skuId;
        public String goodsName;
        public String skuName;
        public String goodsPicture;
        public String goodsContent;
        public String price;
        public String totalPrice;
        public String shippingMoney;
        public int num;
        public String createTime;
    }
}
