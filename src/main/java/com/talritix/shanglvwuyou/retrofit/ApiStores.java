/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method maps to one
 * relative path resolved against API_SERVER_URL and returns an RxJava 1 Observable; the Observable
 * runs the call when subscribed and emits the Gson-parsed response model. Requests take three
 * shapes: form posts built from Field or FieldMap, GET queries built from Query, and JSON bodies
 * sent with Body and explicit JSON headers. AppClient builds the Retrofit that turns this
 * interface into working calls, adding the Token and UserName headers, the timeouts and the
 * converters that make these return types possible.
 */
package com.talritix.shanglvwuyou.retrofit;

import com.talritix.shanglvwuyou.mvp.model.AddJourneyModel;
import com.talritix.shanglvwuyou.mvp.model.AirModel;
import com.talritix.shanglvwuyou.main.model.response.CheckPhoneNumModel;
import com.talritix.shanglvwuyou.main.model.response.CheckSMSModel;
import com.talritix.shanglvwuyou.mvp.model.CreateOrderModel;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.mvp.model.GetCommanyPersonModel;
import com.talritix.shanglvwuyou.mvp.model.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;
import com.talritix.shanglvwuyou.mvp.model.GetTravelApprovalDetailModel;
import com.talritix.shanglvwuyou.mvp.model.GetTravelJourneyModel;
import com.talritix.shanglvwuyou.mvp.model.IsAgreenTravelJourneyModel;
import com.talritix.shanglvwuyou.mvp.model.LoginModel;
import com.talritix.shanglvwuyou.main.model.response.ModifyPlaneTicketOrderStatusModel;
import com.talritix.shanglvwuyou.mvp.model.ModifyPwdModel;
import com.talritix.shanglvwuyou.main.model.response.ResetPwdModel;
import com.talritix.shanglvwuyou.main.model.response.SendSMSModel;
import com.talritix.shanglvwuyou.mvp.model.SpaceModel;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit requires the base URL to end with a slash, and relative paths such as Account/Login are
 * appended after it; a path starting with a slash would replace the base path instead. The two
 * getTravelJourney overloads hit the same TMCApproval/LoadTmcApply endpoint, one with six named
 * String fields and one with a caller-built map. Because every form field is a String, paging
 * values such as PageIndex and PageSize must be converted to text before the call. The trailing
 * slash in checkCode's path stays in the request URL, before the query string.
 */
public interface ApiStores {

    //服务器接口地址
    public static final String API_SERVER_URL = "https://api.travel-booking.example/api/";


    /**
     * 获取短信接口
     * <p>
     * RequestParams：
     * phoneNumber：手机号
     * sp：服务提供者
     */
    @FormUrlEncoded
    @POST("unite/sendSms.do")
    Observable<LoginModel> loadData(
            @Field("phoneNumber") String phoneNum,
            @Field("sp") String sp
    );



    /**
     * 账号登录接口
     * <p>
     * RequestParams：
     * LoginName：手机号
     * LoginPWD：登录密码
     */
    @FormUrlEncoded
    @POST("Account/Login")
    Observable<LoginModel> login(
            @Field("LoginName") String phoneNum,
            @Field("LoginPWD") String phoneSMS
    );


    /**
     * resetPwd 重置密码
     * <p>
     * RequestParams：
     * LoginName：手机号
     * LoginPWD：登录密码
     */
    @FormUrlEncoded
    @POST("Account/ResetPassword")
    Observable<ResetPwdModel> resetPwd(
            @Field("LoginName") String phoneNum,
            @Field("LoginPWD") String LoginPWD
    );


    /**
     * 获取短信接口
     * <p>
     * RequestParams：
     * recieveNum：手机号
     * type：类型
     */
    @FormUrlEncoded
    @POST("SMS/SendVerifyCode")
    Observable<SendSMSModel> sendSMS(
            @Field("recieveNum") String receiveNum,
            @Field("type") String type
    );




    /**
     * 检测验证码接口
     * <p>
     * RequestParams：
     * recieveNum：手机号
     * code：验证码
     */
    @GET("SMS/CheckVerifyCode/")
    Observable<CheckSMSModel> checkCode(
            @Query("recieveNum") String receiveNum,
            @Query("code") String code
    );




    /**
     * 检测手机接口
     * <p>
     * RequestParams：
     * loginName：手机号
     */
    @GET("Account/CheckLoginName")
    Observable<CheckPhoneNumModel> checkPhoneNumber(
            @Query("loginName") String loginName
    );



    /**
     * 修改密码接口
     * <p>
     * RequestParams：
     * LoginName：手机号
     * LoginPWD：登录密码
     * OriginPWD：原登录密码
     */
    @FormUrlEncoded
    @POST("Account/ResetPasswordWithCheck")
    Observable<ModifyPwdModel> modifyPwd(
            @Field("LoginName") String phoneNum,
            @Field("LoginPWD") String loginPwd,
            @Field("OriginPWD") String originPwd
    );


    /**
     * 获取差旅列表接口
     * <p>
     * RequestParams：
     * RolesID：角色ID
     * ApplyCompanyID：公司ID
     * ApplyPersonID：人员ID （KeyID）
     * Suffix：登录账号
     * PageIndex：获取数据的下标
     * PageSize：获取条数
     */
    @FormUrlEncoded
    @POST("TMCApproval/LoadTmcApply")
    Observable<GetTravelJourneyModel> getTravelJourney(
            @Field("RolesID") String rolesID,
            @Field("ApplyCompanyID") String companyID,
            @Field("ApplyPersonID") String personID,
            @Field("Suffix") String suffix,
            @Field("PageIndex") String pageIndex,
            @Field("PageSize") String pageSize
    );

    /**
     * 获取差旅列表接口
     * <p>
     * RequestParams：Map集合
     */
    @FormUrlEncoded
    @POST("TMCApproval/LoadTmcApply")
    Observable<GetTravelJourneyModel> getTravelJourney(
            @FieldMap Map<String, String> map
    );


    /**
     * 获取差旅申请单详情接口
     * <p>
     * RequestParams：
     * KeyID：差旅ID
     */
    @GET("TMCApproval/LoadTmcApplyDetail")
    Observable<GetTravelApprovalDetailModel> getTravelApprovalDetail(
            @Query("KeyID") String KeyID
    );

    /**
     * 获取机票订单列表接口
     * <p>
     * RequestParams：Map集合
     */
    @FormUrlEncoded
    @POST("AirOrder/GetOrderList")
    Observable<GetApprovalTicketModel> getTravelTicketOrder(
            @FieldMap Map<String, String> map
    );


    /**
     * 是否同意差旅申请接口
     * <p>
     * RequestParams：Map集合
     */
    @FormUrlEncoded
    @POST("TMCApproval/ApprovalTmc")
    Observable<IsAgreenTravelJourneyModel> approvalJourney(
            @FieldMap Map<String, String> map
    );


    /**
     * 搜索航空信息接口
     * <p>
     * RequestParams：JSON请求体
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("AV/AV")
    Observable<AirModel> airQuery(
            @Body RequestBody body
    );

    /**
     * 获取所有舱位接口
     * <p>
     * RequestParams：
     * UserKeyID：用户ID
     * FlightNo：航班号
     * Squence：序列号
     * cabinType：舱位类型
     */
    @FormUrlEncoded
    @POST("AV/GetCabins")
    Observable<SpaceModel> getAllSpace(
            @Field("UserKeyID") String userKeyID,
            @Field("FlightNo") String FlightNo,
            @Field("Squence") String Squence,
            @Field("cabinType") String cabinType
    );


    /**
     * 根据企业ID获取人员列表接口
     * <p>
     * RequestParams：
     * companyID：企业ID
     */
    @GET("Account/GetUsersInfoByCompanyID")
    Observable<GetCommanyPersonModel> getCommanyPerson(
            @Query("companyID") String companyID
    );



    /**
     * 获取默认的订单信息接口
     * <p>
     * RequestParams：
     * userKeyID：用户ID
     * airCode：航班号
     * companyKeyID：企业ID
     */
    @GET("AirOrder/GetAirDefaultInfo")
    Observable<GetDefaultOrderInfoModel> getDefaultOrderInfo(
            @Query("userKeyID") String userKeyID,
            @Query("airCode") String airCode,
            @Query("companyKeyID") String companyKeyID
    );


    /**
     * 创建订单接口
     * <p>
     * RequestParams：JSON请求体
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("AirOrder/CreateOrder")
    Observable<CreateOrderModel> createOrder(
            @Body RequestBody body
    );


    /**
     * 修改订单状态接口
     * <p>
     * RequestParams：Map集合
     */
    @FormUrlEncoded
    @POST("AirOrder/UpdateAirOrderStatus")
    Observable<ModifyPlaneTicketOrderStatusModel> modifyPlaneTicketOrderStatus(
            @FieldMap Map<String, String> map
    );

    /**
     * 添加差旅申请接口
     * <p>
     * RequestParams：Map集合
     *
     * @param map
     * @return
     */

    /**
     * 获取订单详情接口
     * <p>
     * RequestParams：
     * orderId：订单ID
     */
    @GET("AirOrder/GetOrderDetail")
    Observable<GetOrderDetailModel> getOrderDetail(
            @Query("orderId") String orderId
    );

    /**
     * Posts a caller-built map as form fields. Retrofit sends each key unchanged and URL-encodes
     * the values, so the keys must match the server's field names exactly. Retrofit throws when
     * the call is made if the map, any key or any value is null.
     */
    @FormUrlEncoded
    @POST("TMCApproval/AddTMCApplyTb")
    Observable<AddJourneyModel> addJourney(@FieldMap Map<String, String> map);

}
