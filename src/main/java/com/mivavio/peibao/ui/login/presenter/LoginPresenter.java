/*
 * Lazily created presenter shared by the login screens. Each method builds a request object from
 * its arguments and passes it to BasePresenter.sendRequest together with the class the response
 * data should have. It then forwards the outcome to the viewer it was given. On success, getData
 * is cast to that same class. Errors reach the viewer either as the whole BaseResponse through
 * onError (or onThreeLandingFail) or as only the message string through a method-specific fail
 * callback. The presenter holds no state apart from the instance itself.
 */
package com.mivavio.peibao.ui.login.presenter;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.base.BasePresenter;
import com.mivavio.peibao.ui.login.bean.AgreementBean;
import com.mivavio.peibao.ui.login.bean.UserBean;
import com.mivavio.peibao.ui.login.request.GetCodeRequest;
import com.mivavio.peibao.ui.login.request.LoginRequest;
import com.mivavio.peibao.ui.login.request.MemberInfoPerfectRequest;
import com.mivavio.peibao.ui.login.request.RegisterRequest;
import com.mivavio.peibao.ui.login.request.ResetPswRequest;
import com.mivavio.peibao.ui.login.request.ThreeLandingBindPhoneRequest;
import com.mivavio.peibao.ui.login.request.ThreeLandingRequest;
import com.mivavio.peibao.ui.login.request.UserAgreementRequest;
import com.mivavio.peibao.ui.login.viewer.IGetCodeViewer;
import com.mivavio.peibao.ui.login.viewer.ILoginViewer;
import com.mivavio.peibao.ui.login.viewer.IMemberInfoPerfectViewer;
import com.mivavio.peibao.ui.login.viewer.IRegisterViewer;
import com.mivavio.peibao.ui.login.viewer.IResetPswViewer;
import com.mivavio.peibao.ui.login.viewer.IThreeLandingBindPhoneViewer;
import com.mivavio.peibao.ui.login.viewer.IThreeLandingViewer;
import com.mivavio.peibao.ui.login.viewer.IUserAgreementViewer;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.BaseResponse;
import com.diandong.requestlib.OnRequestListener;

public class LoginPresenter extends BasePresenter {


    private static LoginPresenter instance;

    /**
     * Created on the first call and reused after that, so every screen shares one presenter.
     */
    public static LoginPresenter getInstance() {
        if (instance == null) {
            instance = new LoginPresenter();
        }
        return instance;
    }

    /**
     * 获取验证码
     */
    public void onGetCode(String phone, IGetCodeViewer viewer) {
        // The String.class passed here must match the cast in the success callback, or that cast
        // fails.
        GetCodeRequest request = new GetCodeRequest(phone);
        sendRequest(request, String.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onGetCodeSuccess((String) baseResponse.getData());
            }

            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }
        });
    }

    /**
     * 注册
     */
    public void goToRegister(String phone, String code, String password, String local, IRegisterViewer viewer) {
        RegisterRequest request = new RegisterRequest(phone, code, password, local);
        sendRequest(request, UserBean.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onRegisterSuccess((UserBean) baseResponse.getData());
            }

            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                // Only the server message is passed on, not the full response.
                viewer.onRegisterFail(baseResponse.getMsg());
            }
        });
    }

    /**
     * 完善会员信息
     */
    public void onMemberInfoPerfect(String user_face, String real_name, String birthday, String sex, IMemberInfoPerfectViewer viewer) {
        // The uid is read from PbApplication at call time. The success callback hands the viewer
        // no data, even though the response is parsed as String.
        MemberInfoPerfectRequest request = new MemberInfoPerfectRequest(PbApplication.getInstance().getUid(), user_face, real_name, birthday, sex);
        sendRequest(request, String.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onMemberInfoPerfectSuccess();
            }

            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }
        });
    }

    /**
     * 登录
     */
    public void onLogin(String phone, String code, String password, String type, String local, ILoginViewer viewer) {
        LoginRequest request = new LoginRequest(phone, code, password, type, local);
        sendRequest(request, UserBean.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onLoginSuccess((UserBean) baseResponse.getData());
            }

            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                // A failure with login type "2" goes to onCodeLoginFail with just the message.
                // Every other type goes to the generic onError with the full response.
                if (type.equals("2")) {
                    viewer.onCodeLoginFail(baseResponse.getMsg());
                } else {
                    viewer.onError(baseResponse);
                }
            }
        });
    }

    /**
     * 重置密码
     */
    public void onResetPsw(String phone, String code, String password, int code_type, IResetPswViewer viewer) {
        // Unlike the other arguments, code_type is an int and is passed through unchanged.
        ResetPswRequest request = new ResetPswRequest(phone, code, password, code_type);
        sendRequest(request, String.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onResetPswSuccess();
            }

            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onResetPswFail(baseResponse.getMsg());
            }
        });
    }

    /**
     * 用户协议/隐私协议
     */
    public void onGetUserAgreement(int type, IUserAgreementViewer viewer) {
        // The int type is forwarded as given to pick which agreement the server returns.
        UserAgreementRequest request = new UserAgreementRequest(type);
        sendRequest(request, AgreementBean.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onGetUserAgreementSuccess((AgreementBean) baseResponse.getData());
            }

            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }
        });
    }

    /**
     * 三方登录
     */
    public void onThreeLanding(String openid, int type, String local, IThreeLandingViewer viewer) {
        ThreeLandingRequest request = new ThreeLandingRequest(openid, type, local);
        sendRequest(request, UserBean.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onThreeLandingSuccess((UserBean) baseResponse.getData());
            }

            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                // Unlike the other fail callbacks, this one receives the whole response rather
                // than only its message.
                viewer.onThreeLandingFail(baseResponse);
            }
        });
    }

    /**
     * 三方登录绑定手机号
     */
    public void onThreeLandingBindPhone(String phone, String code, String name, String avatar, String openid,
                                        int type, String local, IThreeLandingBindPhoneViewer viewer) {
        // The arguments go into the request in the same order as this method's parameters, so both
        // signatures must stay aligned.
        ThreeLandingBindPhoneRequest request = new ThreeLandingBindPhoneRequest(phone, code, name, avatar, openid, type, local);
        sendRequest(request, UserBean.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onThreeLandingBindPhoneSuccess((UserBean) baseResponse.getData());
            }

            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }
        });
    }
}
