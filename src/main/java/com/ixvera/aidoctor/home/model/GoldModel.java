/*
 * Three integer amounts, gold_price, get_gold and gold, each defaulting to 0.
 */
package com.ixvera.aidoctor.home.model;

public class GoldModel {

    public int gold_price;
    public int get_gold;
    public int gold;
}
