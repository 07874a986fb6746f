package com.ixvera.aidoctor.login.presenter;

/**
 * Implemented by RegisterPresenter. inviteCode is sent as invite_code.
 */
public interface IRegisterImpl {

    void registerRequest(String phone,String password,String code,String inviteCode);

    void registerAgreementRequest();
}
