/*
 * Runs the login flow and manages its stored state. A caller builds the body with getLoginRequest
 * and passes it to login, which routes the reply to one of four view outcomes. Tokens are saved
 * with saveData, then getUser fetches the profile, and saveUserData stores it and sets the login
 * flag. clearData resets the tokens and the flag. sendLoginMessage requests the SMS code used by
 * the SMS login type, and getAcc builds the privacy notice text.
 */
package com.talritix.shanglvwuyou.main.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.Md5;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.main.model.response.GetUserResponse;
import com.talritix.shanglvwuyou.main.model.response.LoginModel;
import com.talritix.shanglvwuyou.main.view.LoginView;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 登录：账号密码(1000)/短信验证码(1001)登录，获取用户信息，发送登录短信；登录态的保存与清除。
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * The success code checked by every request in this class; any other code reaches the view as
     * a failure.
     */
    private static final int CODE_SUCCESS = 1;

    public LoginPresenter(LoginView loginView) {
        attachView(loginView);
    }

    /**
     * 登录请求体。密码以 MD5 发送（与修改密码等接口一致），短信登录时为短信验证码；图片验证码行显示时带上 imgCode(输入的验证码)
     * 与 verifyId(图片id)。
     */
    public RequestBody getLoginRequest(String account, int loginType, String pwd, String imgCode,
                                       String verifyCode, boolean needImgCode) throws Exception {
        // Errors while building the JSON are not caught here; they propagate through throws
        // Exception, unlike sendLoginMessage, which catches them itself.
        JSONObject json = new JSONObject();
        json.put("account", account);
        json.put("loginType", loginType);
        // 短信登录时 password 为短信验证码
        json.put("password", loginType == 1000 ? Md5.getMD5(pwd) : pwd);
        // When needImgCode is false, both keys are left out entirely rather than sent empty.
        if (needImgCode) {
            json.put("imgCode", imgCode);
            json.put("verifyId", verifyCode);
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    public void login(RequestBody body) {
        mvpView.loginLoading();
        addSubscription(apiLoginBeta.login(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<LoginModel>>() {
            @Override
            public void onSuccess(BaseResponseModel<LoginModel> model) {
                // The order of these checks matters. A bad code or missing data fails first, with
                // the server code. After that, a default password takes priority over company
                // membership: code 1 with isDefaultPwd true and isHasCompany false goes to
                // loginChangeDefaultPwd, never to loginFailNotIn.
                if (model.getCode() != CODE_SUCCESS || model.getData() == null) {
                    mvpView.loginFail(model.getCode(), model.getMessage());
                } else if (model.getData().isDefaultPwd()) {
                    mvpView.loginChangeDefaultPwd();
                } else if (!model.getData().isHasCompany()) {
                    mvpView.loginFailNotIn(model.getData());
                } else {
                    mvpView.loginSuccess(model.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.loginFail(code, msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

    public void getUser() {
        addSubscription(apiLoginBeta.getUser(), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<GetUserResponse>>() {
            @Override
            public void onSuccess(BaseResponseModel<GetUserResponse> model) {
                // Success needs code 1 and non-null data. Only the profile itself, not the
                // wrapper, goes to the view.
                if (model.getCode() == CODE_SUCCESS && model.getData() != null) {
                    mvpView.getUserSuccess(model.getData());
                } else {
                    mvpView.getUserFail(model.getCode(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getUserFail(code, msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

    /**
     * 发送登录短信，需先填对图片验证码。
     */
    public void sendLoginMessage(String phone, String imgCode, String verifyCode) {
        // The loading hook runs before the body is built, so it fires even if building the body
        // fails.
        mvpView.sendLoginMessage();
        JSONObject json = new JSONObject();
        // A JSONException is only printed, and the request still goes out with whatever keys were
        // put before the error.
        try {
            json.put("phone", phone);
            json.put("imgCode", imgCode);
            json.put("verifyId", verifyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscription(apiLoginBeta.sendLoginMessage(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())),
                new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
                    @Override
                    public void onSuccess(BaseResponseModel model) {
                        if (model.getCode() == CODE_SUCCESS) {
                            mvpView.sendLoginMessageSuccess();
                        } else {
                            mvpView.sendLoginMessageFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.sendLoginMessageFail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));
    }

    /**
     * 登录页底部的隐私政策声明，《隐私政策》可点击查看。
     */
    public CharSequence getAcc(final Context context) {
        // The prefix and the link are built separately so that only the bracketed title carries
        // the clickable span, which covers the policy string from 0 to its length.
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意");
        SpannableString policy = new SpannableString("《隐私政策》");
        policy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra(CommonWebViewActivity.PARAM_TITLE, "隐私政策");
                // The help page id is appended to the H5 base URL as a hash route, so the web view
                // opens that page directly.
                intent.putExtra(CommonWebViewActivity.PARAM_WEB_URL, HttpConfig.API_H5_NEW + "#/Center/HelpDetail?id=11");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super runs first to apply the default link style, and the colour and underline
                // settings after it override that style.
                super.updateDrawState(ds);
                ds.setColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
                ds.setUnderlineText(false);
            }
        }, 0, policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(policy);
        return builder;
    }

    /**
     * 保存登录令牌（登录成功后、获取用户信息前）。
     */
    public static void saveData(Context context, LoginModel model) {
        // The access token is written under two stored keys and also set on the in-memory
        // AppConfig, so code that reads either source sees the new value.
        SharedUtil.putString(context, "asserToken", model.getAccessToken());
        SharedUtil.putString(context, "Token", model.getAccessToken()); // the H5 order pages pass it on
        SharedUtil.putString(context, SharedUtil.KEY_REFRESHTOKEN, model.getRefreshToken());
        AppConfig.getInstance().setAsserToken(model.getAccessToken());
        AppConfig.getInstance().setRefreshToken(model.getRefreshToken());
    }

    /**
     * 保存当前用户与所在企业，并记为已登录（下次启动直接进入首页）。
     */
    public static void saveUserData(Context context, GetUserResponse user) {
        SharedUtil.putString(context, SharedUtil.KEY_ID, user.getKeyID());
        SharedUtil.putString(context, "userName", user.getUserName());
        SharedUtil.putString(context, "Phone", user.getPhone());
        SharedUtil.putString(context, "Account", user.getPhone()); // booking screens read the account as the contact phone
        SharedUtil.putString(context, "userEmail", user.getEmail());
        SharedUtil.putString(context, SharedUtil.KEY_COMPANY_ID, user.getCompanyID());
        SharedUtil.putString(context, SharedUtil.KEY_APPLY_COMPANY_NAME, user.getCompanyName());
        SharedUtil.putString(context, "DepartmentID", user.getDepartmentID());
        // The department id and name are each stored under two keys, one literal and one
        // SharedUtil constant, so readers of either key get the same value.
        SharedUtil.putString(context, SharedUtil.KEY_DEPARTMENT_ID, user.getDepartmentID());
        SharedUtil.putString(context, "ApplyDeptName", user.getDepartmentName());
        SharedUtil.putString(context, SharedUtil.KEY_DEPARTMENT_NAME, user.getDepartmentName());
        SharedUtil.putString(context, "RolesID", user.getRolesID());
        SharedUtil.putString(context, SharedUtil.KEY_PARTNERCODE, user.getPartnerCode());
        // Only the integer 1 maps to true; 0, 2 or any other value stores false.
        SharedUtil.putBoolean(context, SharedUtil.KEY_IS_EXECUTIVE, user.getIsExecutive() == 1);
        SharedUtil.putBoolean(context, "isLogin", true);
        AppConfig.getInstance().setCompanyId(user.getCompanyID());
    }

    /**
     * 清除登录态（重新登录前、退出登录时）。账号保留，便于下次填入。
     */
    public static void clearData(Context context) {
        // Only the login flag, the three stored tokens, the AppConfig tokens and the company-order
        // flag are reset. Everything else saved by saveUserData stays in storage.
        SharedUtil.putBoolean(context, "isLogin", false);
        SharedUtil.putString(context, "asserToken", "");
        SharedUtil.putString(context, "Token", "");
        SharedUtil.putString(context, SharedUtil.KEY_REFRESHTOKEN, "");
        AppConfig.getInstance().setAsserToken("");
        AppConfig.getInstance().setRefreshToken("");
        AppConfig.getInstance().setHas_companyorder(false);
    }
}
