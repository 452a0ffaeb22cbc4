/*
 * Wraps the order that member/buy returns, filled by Gson through the fields. orderString carries
 * the Alipay order string. appid, partnerid, prepayid, noncestr, timestamp, packageX and sign
 * carry the parameters of a WeChat Pay request. There are getters only.
 */
package com.valvono.ai.bean;

import com.google.gson.annotations.SerializedName;

/**
 * member/buy: the order to pay, for Alipay (orderString) or WeChat Pay (the rest)
 */
public class OrderInofBean {
    private OrderInfoBean orderInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public static class OrderInfoBean {
        private String orderString;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * The JSON key is "package", which is a Java keyword, so the field takes another name and
         * this annotation maps the key onto it.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getOrderString() {
            return orderString;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
