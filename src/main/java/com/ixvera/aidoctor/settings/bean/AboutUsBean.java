/*
 * Response type whose data field holds an AboutData with a logo string and a content string.
 * AboutData has getters only and is Serializable.
 */
package com.ixvera.aidoctor.settings.bean;

import com.ixvera.network.bean.BaseResponse;

import java.io.Serializable;

public class AboutUsBean extends BaseResponse {

    public AboutData data;

    public static class AboutData implements Serializable {
        private String logo;
        private String content;

        public String getLogo() {
            return logo;
        }

        public String getContent() {
            return content;
        }
    }
}
