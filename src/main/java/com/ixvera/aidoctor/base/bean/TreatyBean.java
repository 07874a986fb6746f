/*
 * A name and content pair; being Serializable lets it travel as an Intent or Bundle extra.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

/**
 * 协议内容
 */
public class TreatyBean implements Serializable {
    public String name;
    public String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
