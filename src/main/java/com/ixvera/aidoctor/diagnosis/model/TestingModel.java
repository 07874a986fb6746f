package com.ixvera.aidoctor.diagnosis.model;

import java.io.Serializable;

/**
 * A Serializable record of five public strings, all null until assigned; shop_price is kept as
 * text, not as a number.
 */
public class TestingModel implements Serializable {
    public String aid;
    public String title;
    public String introduce;
    public String shop_price;
    public String warm_prompt;
}
