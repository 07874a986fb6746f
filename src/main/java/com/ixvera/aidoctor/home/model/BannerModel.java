/*
 * Serializable holder for one banner's name, background color, image, link type and target.
 */
package com.ixvera.aidoctor.home.model;

import java.io.Serializable;

public class BannerModel implements Serializable {

    public String name;
    public String bg_color;
    public String thumb;
    public String link_type;
    public String href;
}
