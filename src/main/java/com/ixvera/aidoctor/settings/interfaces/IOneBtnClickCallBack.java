/*
 * Argument-free callback, invoked through its one method, callBack.
 */
package com.ixvera.aidoctor.settings.interfaces;

public interface IOneBtnClickCallBack {

    void callBack();

}
