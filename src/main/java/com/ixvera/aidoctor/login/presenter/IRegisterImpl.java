package com.ixvera.aidoctor.login.presenter;

/**
 * Implemented by RegisterPresenter. The fourth registerRequest argument is sent as invite_code.
 */
public interface IRegisterImpl {

    void registerRequest(String phone,String password,String code,String code1);

    void registerAgreementRequest();
}
