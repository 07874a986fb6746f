/*
 * Takes no arguments and returns nothing, so handlers rely on captured state.
 */
package com.ixvera.aidoctor.base.interfaces;

/**
 * 处理一个按钮的点击事件
 */
public interface IOneBtnClickCallBack {
    void callBack();
}
