/*
 * Models a reply whose data list holds entries that each expose only a thumb string; neither class
 * has setters.
 */
package com.ixvera.aidoctor.bean;

import java.util.List;

/**
 * The splash advert reply: the whole body, whose data lists the images.
 */
public class BannerBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }
}
