/*
 * Declares the app's Retrofit service. Each abstract method maps one HTTP endpoint, named by the
 * string in its @GET or @POST annotation, to an rx.Observable of a response model, while the
 * string constants supply base addresses taken from HttpConfig. Retrofit resolves every path
 * against the base URL of whichever Retrofit instance creates the interface, so one method can be
 * bound to different hosts. Data travels as query parameters, form fields, a raw RequestBody, or a
 * Map serialised by the configured converter. Each Observable is cold: nothing is sent until it is
 * subscribed, and each subscription sends a new request.
 */
package com.talritix.shanglvwuyou.common.retrofit;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.common.model.BaseModel;
import com.talritix.basiclib.database.model.AirCityModel;
import com.talritix.basiclib.database.model.AirCompanyListModel;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.basiclib.database.model.ZipCodeModle;
import com.talritix.basiclib.model.IsBusilinesShowModel;
import com.talritix.shanglvwuyou.assurance.model.response.AssCreateOkModel;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeCompanyModel;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeDetailModel;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeInfoModel;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeModel;
import com.talritix.shanglvwuyou.assurance.model.response.AssValidateAddress;
import com.talritix.shanglvwuyou.assurance.model.response.InsuranceDetailModel;
import com.talritix.shanglvwuyou.assurance.model.response.OrSingleInsuranceProductResponse;
import com.talritix.shanglvwuyou.assurance.model.response.PdfUrlModel;
import com.talritix.shanglvwuyou.car.model.response.CancelOrderResultModel;
import com.talritix.shanglvwuyou.car.model.response.CancelReason;
import com.talritix.shanglvwuyou.car.model.response.CarCityListModel;
import com.talritix.shanglvwuyou.car.model.response.CarOrderDetailModel;
import com.talritix.shanglvwuyou.car.model.response.CarOrderListModel;
import com.talritix.shanglvwuyou.car.model.response.CarPriceModel;
import com.talritix.shanglvwuyou.car.model.response.CreateOrderSucModel;
import com.talritix.shanglvwuyou.car.model.response.DDWebInitResult;
import com.talritix.shanglvwuyou.car.model.response.ResponseAppointment;
import com.talritix.shanglvwuyou.car.model.response.UnfilledOrdersModel;
import com.talritix.shanglvwuyou.common.approval.model.response.AddReOrderResponseModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.model.response.CheckCabinPriceResponseModel;
import com.talritix.shanglvwuyou.common.approval.model.response.ResponseTravelPayTypeNew;
import com.talritix.shanglvwuyou.common.approval.model.response.StandardReasonresponse;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCommitCostModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostDataModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseJudgeCostModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.DepartmentListDataModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.NewWorkerReviewModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.StaffCommitSucModel;
import com.talritix.shanglvwuyou.common.pay.model.response.PayDataModel;
import com.talritix.shanglvwuyou.common.pay.model.response.ResponseOpenCostJavaModel;
import com.talritix.shanglvwuyou.common.pay.model.response.ResponseOrderPay;
import com.talritix.shanglvwuyou.common.retrofit.XTokenInterceptor.XTokenResponseModel;
import com.talritix.shanglvwuyou.hotel.model.HotelOrderListModel;
import com.talritix.shanglvwuyou.hotel.model.response.BrandSpeicalsModel;
import com.talritix.shanglvwuyou.hotel.model.response.CreateHotelOrderModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelCancelResponseModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailBasicModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelFilterDataModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelListModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelOrderDetailModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelSearchTypeRespModel;
import com.talritix.shanglvwuyou.hotel.model.response.ServiceFeeResponse;
import com.talritix.shanglvwuyou.itnhotel.model.response.CancelItnHotelResponse;
import com.talritix.shanglvwuyou.itnhotel.model.response.CompanyAndSourceResponse;
import com.talritix.shanglvwuyou.itnhotel.model.response.CreateItnHotelOrderModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelDetailModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelListModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelOrderDetailModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelOrderListModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelPhotoListModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelRoomListModel;
import com.talritix.shanglvwuyou.main.model.response.CheckPhoneNumModel;
import com.talritix.shanglvwuyou.main.model.response.CheckSMSModel;
import com.talritix.shanglvwuyou.main.model.response.CompanyAccountModel;
import com.talritix.shanglvwuyou.main.model.response.CompanyConfigurationModel;
import com.talritix.shanglvwuyou.main.model.response.CompanyListModel;
import com.talritix.shanglvwuyou.main.model.response.CreateMulTripOrderModel;
import com.talritix.shanglvwuyou.main.model.response.CreateOrderModel;
import com.talritix.shanglvwuyou.main.model.response.CreateTrainOrderModel;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.main.model.response.GetTravelApprovalDetailModel;
import com.talritix.shanglvwuyou.main.model.response.GetUserResponse;
import com.talritix.shanglvwuyou.main.model.response.IsBigCustomerModel;
import com.talritix.shanglvwuyou.main.model.response.NoticeDetailModel;
import com.talritix.shanglvwuyou.main.model.response.ReplaceCompanyModel;
import com.talritix.shanglvwuyou.main.model.response.ResetPwdModel;
import com.talritix.shanglvwuyou.main.model.response.ResponseCompanyRegisterModel;
import com.talritix.shanglvwuyou.main.model.response.ResponseOpenModel;
import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionDetailModel;
import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionList;
import com.talritix.shanglvwuyou.main.model.response.ResultModel;
import com.talritix.shanglvwuyou.main.model.response.TelModel;
import com.talritix.shanglvwuyou.main.model.response.TravelApproval;
import com.talritix.shanglvwuyou.main.model.response.TravelModel;
import com.talritix.shanglvwuyou.main.model.response.UserInfoModel;
import com.talritix.shanglvwuyou.others.journey.model.CheckEnterpriseSourceResponse;
import com.talritix.shanglvwuyou.others.journey.model.RelationOrdersModel;
import com.talritix.shanglvwuyou.others.mine.model.AppMenuModel;
import com.talritix.shanglvwuyou.others.mine.model.DistributionCompanyResponseModel;
import com.talritix.shanglvwuyou.others.mine.model.DistributionResponseModel;
import com.talritix.shanglvwuyou.others.mine.model.LogOutResponseModel;
import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.others.mine.model.PersonContactDetailModel;
import com.talritix.shanglvwuyou.others.mine.model.PersonContactListModel;
import com.talritix.shanglvwuyou.others.mine.model.PersonInformationModel;
import com.talritix.shanglvwuyou.others.mine.model.ResponseMyInfoModel;
import com.talritix.shanglvwuyou.others.mine.model.ResponseVerifyCodeModel;
import com.talritix.shanglvwuyou.others.mine.model.TicketAddModel;
import com.talritix.shanglvwuyou.others.tourism.model.CustomerActionResp;
import com.talritix.shanglvwuyou.others.tourism.model.TravelDetailModel;
import com.talritix.shanglvwuyou.others.tourism.model.TravelMainModel;
import com.talritix.shanglvwuyou.others.tourism.model.TravelPlanReturnModel;
import com.talritix.shanglvwuyou.plane.adapter.BookModel;
import com.talritix.shanglvwuyou.plane.model.response.AirBasicInfoModel;
import com.talritix.shanglvwuyou.plane.model.response.AirDynamicModel;
import com.talritix.shanglvwuyou.plane.model.response.AirModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewVerifyResponseModel;
import com.talritix.shanglvwuyou.plane.model.response.AirVerifyModel;
import com.talritix.shanglvwuyou.plane.model.response.ApplyChangeVerifyResultModel;
import com.talritix.shanglvwuyou.plane.model.response.BackOrderInfoModel;
import com.talritix.shanglvwuyou.plane.model.response.ChangeRuleResultBean;
import com.talritix.shanglvwuyou.plane.model.response.ChangeRuleResultModel;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignApplyModel;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignCancelModel;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignOrderDetailModel;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignOrderModel;
import com.talritix.shanglvwuyou.plane.model.response.CorrlationModel;
import com.talritix.shanglvwuyou.plane.model.response.InquiryConfigRespModel;
import com.talritix.shanglvwuyou.plane.model.response.InquiryOrderGenerateRespModel;
import com.talritix.shanglvwuyou.plane.model.response.InterAirModel;
import com.talritix.shanglvwuyou.plane.model.response.InterAirSingleModel;
import com.talritix.shanglvwuyou.plane.model.response.InterCabinResponse;
import com.talritix.shanglvwuyou.plane.model.response.InterCreateResultModel;
import com.talritix.shanglvwuyou.plane.model.response.InterPlaneOrderDetailModel;
import com.talritix.shanglvwuyou.plane.model.response.InterPlaneOrderListModel;
import com.talritix.shanglvwuyou.plane.model.response.PlaneBookModel;
import com.talritix.shanglvwuyou.plane.model.response.QueryNewLowestModel;
import com.talritix.shanglvwuyou.plane.model.response.ResponseApplyBackTicketModel;
import com.talritix.shanglvwuyou.plane.model.response.ResponseBackTicketDetailModel;
import com.talritix.shanglvwuyou.plane.model.response.ResponseCancelModel;
import com.talritix.shanglvwuyou.plane.model.response.ResponseWritePlaneOrderModel;
import com.talritix.shanglvwuyou.plane.model.response.RuleModel;
import com.talritix.shanglvwuyou.plane.model.response.RuleModelNew;
import com.talritix.shanglvwuyou.plane.model.response.VerifyCabinResponse;
import com.talritix.shanglvwuyou.train.model.FrequentTravellerModel;
import com.talritix.shanglvwuyou.train.model.RefreshResponseModel;
import com.talritix.shanglvwuyou.train.model.response.CancelResultModel;
import com.talritix.shanglvwuyou.train.model.response.CheckTicketCanChangeSignModel;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;
import com.talritix.shanglvwuyou.train.model.response.RefundResponseModel;
import com.talritix.shanglvwuyou.train.model.response.TrainChangeSignOrderDetailModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderDetailModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderListModel;
import com.talritix.shanglvwuyou.train.model.response.TrainQueryModel;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatStatusModel;
import com.talritix.shanglvwuyou.train.model.response.TrainStopModel;
import com.talritix.shanglvwuyou.vip.model.VipModel;
import com.talritix.shanglvwuyou.vip.model.VipOrderBackModel;
import com.talritix.shanglvwuyou.vip.model.VipOrderMainModel;
import com.talritix.shanglvwuyou.vip.model.VipSpaceModel;
import com.talritix.shanglvwuyou.work.model.resp.AddJourneyModel;
import com.talritix.shanglvwuyou.work.model.resp.ApprovalProcessModel;
import com.talritix.shanglvwuyou.work.model.resp.AuthorityQueryModel;
import com.talritix.shanglvwuyou.work.model.resp.CorrelationOrderListModel;
import com.talritix.shanglvwuyou.work.model.resp.GetReimbursementApplyModel;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelJourneyModel;
import com.talritix.shanglvwuyou.work.model.resp.InvoiceDetailModel;
import com.talritix.shanglvwuyou.work.model.resp.ReimburseApplyModel;
import com.talritix.shanglvwuyou.work.model.resp.ReimburseListModel;
import com.talritix.shanglvwuyou.work.model.resp.ReimburseManagementModel;
import com.talritix.shanglvwuyou.work.model.resp.ReimburseSelectOrderResponseModel;
import com.talritix.shanglvwuyou.work.model.resp.RemiburserProcessModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponeseAddOtherReimburseModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseAddInvoiceModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseApplyReason;
import com.talritix.shanglvwuyou.work.model.resp.ResponseCommitReimburse;
import com.talritix.shanglvwuyou.work.model.resp.ResponseGetReimburseData;
import com.talritix.shanglvwuyou.work.model.resp.ResponseInvoiceListModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseJurisdicInvoiceModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseReimburseOrderDetail;
import com.talritix.shanglvwuyou.work.model.resp.ResponseUploadImg;
import com.talritix.shanglvwuyou.work.model.resp.StaffListModel;
import com.talritix.shanglvwuyou.work.model.resp.UpdateCashierModel;
import com.talritix.shanglvwuyou.work.model.resp.WaitMeApprovalNumberModel;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import com.talritix.shanglvwuyou.main.model.NewsModel;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;
import com.talritix.shanglvwuyou.main.model.response.IndexWeatherModel;
import com.talritix.shanglvwuyou.main.model.response.LoginModel;
import com.talritix.shanglvwuyou.main.model.response.ModifyPlaneTicketOrderStatusModel;
import com.talritix.shanglvwuyou.main.model.response.NoticeListModel;
import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionHotModel;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 当前版本的全部接口。每个方法的路径就是方法名，挂在调用方所用的基础地址下；
 * 基础地址常量取自 HttpConfig。返回类型与调用方的回调所收的类型一致。
 */
public interface ApiStores {

    //------------------------------------【基础地址】------------------------------
    String API_SERVER_LOGIN = HttpConfig.API_LOGIN; //老登陆
    /**
     * Interface fields are implicitly public static final. Each constant in this block holds the
     * String read from its HttpConfig field when ApiStores is initialised, and a later
     * reassignment of a non-final HttpConfig field would not reach these copies.
     */
    String API_SERVER_USER = HttpConfig.API_USER; //用户信息
    /**
     * Retrofit ignores fields declared on a service interface. A base address here affects
     * requests only when a caller passes it to Retrofit.Builder.baseUrl, after which the
     * annotation paths below resolve against it.
     */
    String API_SERVER_URL_PlANE = HttpConfig.API_PlANE; //机票
    /**
     * Every path below is relative, with no leading slash, so it is appended to the base address's
     * path: a base path of /a/ turns login into /a/login. Retrofit rejects a base URL whose path
     * does not end in a slash when it is set, and a path written with a leading slash would
     * discard the base's path segments.
     */
    String API_INTER_PlANE = HttpConfig.API_INTER_PlANE; //国际机票
    /**
     * Five constants here read HttpConfig.API_JAVA: this one, API_SERVER_URL_TRAIN,
     * API_SERVER_URL_INSURANCE_JAVA, API_SERVER_URL_USE_CAR and API_SERVER_URL_PAY. They hold the
     * same String, so changing HttpConfig.API_JAVA moves all five together. Pointing just one of
     * them elsewhere means changing that constant's initialiser to another HttpConfig field.
     */
    String API_JAVA = HttpConfig.API_JAVA;
    /**
     * Has its own HttpConfig field, so city requests can move to another host by changing
     * HttpConfig.API_CITY alone, without affecting the API_JAVA group.
     */
    String API_CITY = HttpConfig.API_CITY; //城市
    /**
     * The constant name and its source differ: it reads HttpConfig.API_DATA, so searching for
     * either name alone finds only one side of the link.
     */
    String API_MODEL_TYPE = HttpConfig.API_DATA; //基础数据
    /**
     * Approval requests have two separate HttpConfig addresses, API_TRAVEL here and
     * API_TRAVEL_JAVA below. Methods carry only a relative path, so which of the two a call
     * reaches depends solely on the base URL of the Retrofit instance used.
     */
    String API_TRAVEL_OLD = HttpConfig.API_TRAVEL; //审批（老）
    /**
     * Reads HttpConfig.API_TRAVEL_JAVA, not HttpConfig.API_JAVA. Unlike the train, insurance-java,
     * car and pay constants, it does not follow changes to API_JAVA.
     */
    String API_TRAVEL_JAVA = HttpConfig.API_TRAVEL_JAVA; //审批（java）
    /**
     * Same String as API_JAVA, so Retrofit instances built from either constant send requests to
     * the same place; the two names differ only for readers.
     */
    String API_SERVER_URL_TRAIN = HttpConfig.API_JAVA; //火车
    /**
     * Domestic and international hotel bases come from separate HttpConfig fields, API_HOTEL here
     * and API_ITNHOTEL below, so changing one leaves the other untouched.
     */
    String API_SERVER_URL_HOTEL = HttpConfig.API_HOTEL; //酒店
    /**
     * The constant is spelled ITN_HOTEL while its source field is API_ITNHOTEL with no underscore,
     * which matters when searching for either.
     */
    String API_SERVER_URL_ITN_HOTEL = HttpConfig.API_ITNHOTEL; //国际酒店
    /**
     * Insurance has two bases: this one from HttpConfig.API_INSURANCE, and
     * API_SERVER_URL_INSURANCE_JAVA below, which is in fact API_JAVA. An insurance call reaches
     * one or the other only through the base URL its Retrofit instance was built with.
     */
    String API_SERVER_URL_INSURANCE = HttpConfig.API_INSURANCE; //保险
    /**
     * Reads API_JAVA, not API_INSURANCE, so it moves with the train, car and pay constants rather
     * than with the insurance base above.
     */
    String API_SERVER_URL_INSURANCE_JAVA = HttpConfig.API_JAVA; //保险（java）
    /**
     * Name differs from its source: VIP_INFOS_NEW reads HttpConfig.API_VIP_NEW.
     */
    String VIP_INFOS_NEW = HttpConfig.API_VIP_NEW; //vip视图
    /**
     * Reads HttpConfig.API_MEETING. Both uses in the trailing note share this one address, so
     * changing that field moves them together.
     */
    String MEETING_INFO = HttpConfig.API_MEETING; //会议视图、长期出差
    /**
     * Another constant reading API_JAVA, interchangeable with API_SERVER_URL_TRAIN,
     * API_SERVER_URL_INSURANCE_JAVA and API_SERVER_URL_PAY.
     */
    String API_SERVER_URL_USE_CAR = HttpConfig.API_JAVA; //用车
    /**
     * Reads API_JAVA. GetPayData and GetPayTypeData below return PayDataModel and
     * ResponseOrderPay, but the host they reach is set only by the Retrofit instance the caller
     * builds, not by this constant.
     */
    String API_SERVER_URL_PAY = HttpConfig.API_JAVA; //支付
    /**
     * Has its own HttpConfig field, separate from the login and user bases above, so moving it
     * does not affect them.
     */
    String API_SMS = HttpConfig.API_SMS; //短信
    /**
     * The only constant whose HttpConfig source field does not begin with API_; it reads
     * ISPAGESHOW_URL.
     */
    String API_PAGESHOW = HttpConfig.ISPAGESHOW_URL; //page隐藏接口
    String API_INVOICE = HttpConfig.API_INVOICE; //电子行程单
    /**
     * Like every constant here this is a plain String usable outside Retrofit. Its name differs
     * from its source, HttpConfig.API_H5.
     */
    String API_H5URL = HttpConfig.API_H5; //老h5
    /**
     * Reads HttpConfig.API_AGGREMENT; the constant keeps the same AGGREMENT spelling, so searches
     * must use it as written.
     */
    String API_H5_AGGREMENT = HttpConfig.API_AGGREMENT; //协议

    //------------------------------------【登陆、首页】------------------------------
    /** LoginPresenter：密码登录(loginType 1000)、短信登录(1001) */
    @POST("login")
    Observable<BaseResponseModel<LoginModel>> login(@Body RequestBody body);

    /** LoginPresenter：发送登录短信验证码 */
    @POST("sendLoginMessage")
    Observable<BaseResponseModel> sendLoginMessage(@Body RequestBody body);

    /** IndexWeatherPresenter：实况天气（apiWeather） */
    @GET("getWeather")
    Observable<IndexWeatherModel> getWeather(@Query("city") String city);

    /** IndexWeatherPresenter：差客头条 */
    @GET("getNews")
    Observable<NewsModel> getNews();

    /** IndexWeatherPresenter、GetNoticeListPresenter：公告列表（当前登录人） */
    @GET("GetNoticeList")
    Observable<NoticeListModel> GetNoticeList();

    /** GetNoticeListPresenter：同意授权申请 */
    @GET("agreeAuthorize")
    Observable<BaseResponseModel> agreeAuthorize(@Query("addUser") String addUser);

    /** HelpPresenter：热门问题 */
    @GET("getQuestionTen")
    Observable<ResponseQuestionHotModel> getQuestionTen();

    /** main.presenter.GetOrderDetailPresenter：机票订单详情 */
    @GET("getOrderDetail")
    Observable<GetOrderDetailModel> getOrderDetail(@Query("orderId") String orderId);

    /** main.presenter.GetOrderDetailPresenter：修改机票订单状态 */
    @POST("modifyPlaneTicketOrderStatus")
    Observable<ModifyPlaneTicketOrderStatusModel> modifyPlaneTicketOrderStatus(@Body Map<String, Object> map);

    //------------------------------------【调用方所用的接口】------------------------------
    /** AddJourneyPresenter.java */
    @POST("addJourneyForAPP")
    Observable<AddJourneyModel> addJourneyForAPP(@Body RequestBody requestBody);

    /** AddRelationOrderPresenter.java */
    @POST("AddRelationOrder")
    Observable<AddReOrderResponseModel> AddRelationOrder(@Body RequestBody addReOrderModel);

    /** EditContactPresenter.java */
    @POST("addTicketPerson")
    Observable<TicketAddModel> addTicketPerson(@Body RequestBody requestBody);

    /** ChangeSignStepOneActivity.java, CreateInterPlaneOrderPresenter.java, WriteHotelOrderAty.java, WritePlaneOrderActivity.5.java, WriteTrainOrderAty.java */
    @POST("addTravelStandardOrderRecord")
    Observable<BeyondStandardModel> addTravelStandardOrderRecord(@Body RequestBody body);

    /** ApplyTicketInfoPresenter.java */
    @POST("applyBackTicket")
    Observable<ResponseApplyBackTicketModel> applyBackTicket(@Body RequestBody mRequestBody);

    /** ChangeSignFlightCreateOrderPresenter.java */
    @POST("applyChangeCreateOrder")
    Observable<ChangeSignOrderModel> applyChangeCreateOrder(@Body RequestBody body);

    /** AirQueryPresenter.java */
    @POST("applyChangeVerify")
    Observable<ApplyChangeVerifyResultModel> applyChangeVerify(@Body RequestBody body);

    /** InsuranceBackPresenter.java, InsuranceOrderDetailPresenter.java */
    @POST("applyInsurance")
    Observable<ResultModel> applyInsurance(@Body RequestBody body);

    /** TrainOrderDetailPresenter.java */
    @POST("applyRefundOrder")
    Observable<BaseResponseModel> applyRefundOrder(@Body RequestBody body);

    /** ApplyTravelByProductPresenter.java */
    @POST("applyTravelByProduct")
    Observable<BaseResponseModel<String>> applyTravelByProduct(@Body RequestBody body);

    /** AddJourneyPresenter.java */
    @GET("ApplyTravelVerify")
    Observable<BaseResponseModel<ApprovalProcessModel>> ApplyTravelVerify(@Query("companyId") String companyId, @Query("departmentId") String departmentId);

    /** GetTravelApprovalDetailPresenter.java */
    @POST("AuditApply")
    Observable<BaseResponseModel<String>> AuditApply(@Body RequestBody body);

    /** VipOrderBackPresenter.java */
    @GET("backVipPlane")
    Observable<VipOrderMainModel> backVipPlane(@Query("orderId") String orderId, @Query("userName") String userName, @Query("modifyTime") String modifyTime);

    /** InterAirCabinPresenter.java */
    @POST("cabinQuerySingle")
    Observable<InterCabinResponse> cabinQuerySingle(@Body RequestBody body);

    /** PlaneTicketOrderDetailAty.java */
    @POST("calculateGQFeeByCarrierCabin")
    Observable<ChangeRuleResultModel> calculateGQFeeByCarrierCabin(@Body RequestBody body);

    /** ChangeSignOrderDetailPresenter.java */
    @POST("cancelChangeOrder")
    Observable<ChangeSignCancelModel> cancelChangeOrder(@Body RequestBody mRequestBody);

    /** HotelOrderDetailPresenter.java */
    @POST("cancelHotelOrder")
    Observable<HotelCancelResponseModel> cancelHotelOrder(@Body Map<String, Object> map);

    /** ItnHotelOrderDetailPresenter.java */
    @POST("cancelItnHotelOrder")
    Observable<CancelItnHotelResponse> cancelItnHotelOrder(@Body RequestBody body);

    /** SzCarCancelOrderPresenter.java */
    @POST("cancelOrder")
    Observable<CancelOrderResultModel> cancelOrder(@Body RequestBody body);

    /** SzCarCancelOrderPresenter.java */
    @GET("cancelOrderReason")
    Observable<CancelReason> cancelOrderReason();

    /** TrainCreateOrderPresenter.java, TrainOrderDetailPresenter.java */
    @POST("cancelTrainOrder")
    Observable<CancelResultModel> cancelTrainOrder(@Body RequestBody requestBody);

    /** ChangeSignOrderDetailPresenter.java, TrainOrderDetailPresenter.java */
    @POST("ChangeOrderCancel")
    Observable<BaseResponseModel> ChangeOrderCancel(@Body RequestBody body);

    /** ChangeSignCreateOrderPresenter.java */
    @POST("ChangeOrderCreate")
    Observable<CheckTicketCanChangeSignModel> ChangeOrderCreate(@Body RequestBody body);

    /** TravelApprovalCheckCabinPricePop.java */
    @POST("checkCabinPrice")
    Observable<CheckCabinPriceResponseModel> checkCabinPrice(@Body RequestBody body);

    /** PayPwdSMSPresenter.java */
    @POST("checkCode")
    Observable<CheckSMSModel> checkCode(@Body Map<String, Object> signMap);

    /** CheckEnterpriseSourcePresenter.java */
    @GET("checkEnterpriseSource")
    Observable<CheckEnterpriseSourceResponse> checkEnterpriseSource(@Query("tripType") int tripType);

    /** PayPwdJudgePresenter.java */
    @FormUrlEncoded
    @POST("CheckPayPassWord")
    Observable<ResetPwdModel> CheckPayPassWord(@Field("keyID") String keyID, @Field("pay") String pay);

    /** PayPwdSMSPresenter.java */
    @GET("checkPhoneNumber")
    Observable<CheckPhoneNumModel> checkPhoneNumber(@Query("phone") String phone);

    /** TrainOrderDetailPresenter.java */
    @POST("checkTicketInfo")
    Observable<BaseResponseModel> checkTicketInfo(@Body RequestBody body);

    /** CostCenterPresenter.java */
    @GET("choiceCostCenter")
    Observable<ResponseCostChoiceModel> choiceCostCenter(@Query("costTypeId") String costTypeId, @Query("costSetFlag") int costSetFlag, @Query("relationInfoID") String relationInfoID, @Query("applyType") int applyType, @Query("applyID") String applyID);

    /** AddJourneyPresenter.java */
    @GET("choiceCostCenterApply")
    Observable<ResponseCostChoiceModel> choiceCostCenterApply(@Query("costTypeId") String costTypeId, @Query("handleType") int handleType, @Query("relevanceList") String relevanceList);

    /** NewWorkerReviewSeconedPresenter.java */
    @POST("commitAudit")
    Observable<StaffCommitSucModel> commitAudit(@Body RequestBody body);

    /** CostCenterPresenter.java */
    @POST("commitCostCenterData")
    Observable<ResponseCommitCostModel> commitCostCenterData(@Body RequestBody body);

    /** CustomerActionOrderPresenter.kt */
    @POST("commitCustomerExpand")
    Observable<CustomerActionResp> commitCustomerExpand(@Body RequestBody body);

    /** CustomerActionOrderPresenter.kt */
    @POST("commitCustomerMeeting")
    Observable<CustomerActionResp> commitCustomerMeeting(@Body RequestBody body);

    /** CustomerActionOrderPresenter.kt */
    @POST("commitCustomerTravel")
    Observable<CustomerActionResp> commitCustomerTravel(@Body RequestBody body);

    /** InvoiceAddPresenter.java */
    @POST("commitInvoice")
    Observable<ResponseAddInvoiceModel> commitInvoice(@Body RequestBody body);

    /** CommitTourPresenter.java */
    @POST("commitMeetingInfo")
    Observable<TravelPlanReturnModel> commitMeetingInfo(@Body RequestBody model);

    /** OpenPresenter.java */
    @POST("commitOpen")
    Observable<ResponseOpenModel> commitOpen(@Body RequestBody body);

    /** PresenterAddOtherReimburse.java */
    @POST("commitOtherReimburse")
    Observable<ResponeseAddOtherReimburseModel> commitOtherReimburse(@Body RequestBody body);

    /** CompanyAccountPresenter.java */
    @POST("commitRegister")
    Observable<CompanyAccountModel> commitRegister(@Body RequestBody requestBody);

    /** ReimbursePresenter.java */
    @POST("commitReimburseApply")
    Observable<ResponseCommitReimburse> commitReimburseApply(@Body RequestBody body);

    /** CommitTourPresenter.java */
    @POST("commitTravelPlan")
    Observable<TravelPlanReturnModel> commitTravelPlan(@Body RequestBody model);

    /** ItnCreateHotelOrderPresenter.java */
    @GET("companyAndSource")
    Observable<CompanyAndSourceResponse> companyAndSource(@Query("platform") String platform, @Query("hotelSource") String hotelSource, @Query("companyID") String companyID);

    /** CompanyRegistPresenter.java */
    @POST("companyRegister")
    Observable<ResponseCompanyRegisterModel> companyRegister(@Body RequestBody requestBody);

    /** ChangeSignOrderDetailPresenter.java, TrainOrderDetailPresenter.java */
    @POST("ConfirmTheChange")
    Observable<BaseResponseModel> ConfirmTheChange(@Body RequestBody body);

    /** AUDTicketPersenter.java */
    @POST("contactsOperation")
    Observable<BaseResponseModel<String>> contactsOperation(@Body RequestBody body);

    /** QueryCorrPresenter.java */
    @POST("CorrelationLoading")
    Observable<CorrlationModel> CorrelationLoading(@Body RequestBody body);

    /** SelectCorrelationPresenter.java */
    @POST("correlationLoadingByReimbursement")
    Observable<GetReimbursementApplyModel> correlationLoadingByReimbursement(@Body RequestBody body);

    /** ReimburseSelectOrderAty.java */
    @POST("costCalculationToOrder")
    Observable<ReimburseSelectOrderResponseModel> costCalculationToOrder(@Body RequestBody body);

    /** AssWriteOrderPresenter.java */
    @POST("creatAssOrder")
    Observable<AssCreateOkModel> creatAssOrder(@Body RequestBody requestBody);

    /** ChangeSignCreateOrderActivity.java, ChangeSignStepTwoActivity.java */
    @POST("createCostCenterChange")
    Observable<BaseModel> createCostCenterChange(@Body RequestBody body);

    /** CreateHotelOrderPresenter.java */
    @POST("createHotelOrder")
    Observable<CreateHotelOrderModel> createHotelOrder(@Body RequestBody body);

    /** QueryPlanePricePresenter.kt */
    @POST("createInquiryOrder")
    Observable<InquiryOrderGenerateRespModel> createInquiryOrder(@Body RequestBody body);

    /** ItnCreateHotelOrderPresenter.java */
    @POST("createItnHotelOrder")
    Observable<CreateItnHotelOrderModel> createItnHotelOrder(@Body RequestBody body);

    /** CreateOrderPresenter.java */
    @POST("createOrder")
    Observable<CreateOrderModel> createOrder(@Body RequestBody body);

    /** CreateOrderPresenter.java */
    @POST("CreateOrderForMulTrip")
    Observable<CreateMulTripOrderModel> CreateOrderForMulTrip(@Body RequestBody body);

    /** CreateInterPlaneOrderPresenter.java */
    @POST("createOrderSingle")
    Observable<InterCreateResultModel> createOrderSingle(@Body RequestBody body);

    /** SzCarPresenter.java */
    @POST("createSzOrder")
    Observable<CreateOrderSucModel> createSzOrder(@Body RequestBody body);

    /** GetApprovalPresenter.java */
    @POST("createTrainOrder")
    Observable<CreateTrainOrderModel> createTrainOrder(@Body RequestBody body);

    /** ChooseCarWayPresenter.kt */
    @POST("DDWebAPPCreateOrder")
    Observable<DDWebInitResult> DDWebAPPCreateOrder(@Body RequestBody body);

    /** ChooseCarWayPresenter.kt */
    @POST("DDWebAPPInit")
    Observable<DDWebInitResult> DDWebAPPInit(@Body RequestBody body);

    /** AUDTicketPersenter.java */
    @GET("delContactsNew")
    Observable<BaseResponseModel<String>> delContactsNew(@Query("keyId") String keyId);

    /** InvoiceAddPresenter.java */
    @POST("deleteInvoice")
    Observable<ResponseAddInvoiceModel> deleteInvoice(@Body RequestBody body);

    /** PersonalAccountPresenter.java */
    @POST("deletePersonalAccount")
    Observable<BaseResponseModel> deletePersonalAccount(@Body Map<String, Object> map);

    /** EditContactPresenter.java */
    @GET("deleteTicketPerson")
    Observable<TicketAddModel> deleteTicketPerson(@Query("userID") String userID, @Query("companyID") String companyID, @Query("keyID") String keyID, @Query("modifyUser") String modifyUser);

    /** DiDiActivity.kt, GDCarPresenter.java */
    @GET("encode")
    Observable<BaseResponseModel<String>> encode(@Query("clientId") String clientId, @Query("dataEncode") String dataEncode);

    /** ResetFirstPwdPresenter.java */
    @POST("firstResetPwd")
    Observable<BaseResponseModel> firstResetPwd(@Body RequestBody body);

    /** AirNewQueryPresenter.java */
    @POST("flightQuerySingle")
    Observable<AirNewModel> flightQuerySingle(@Body RequestBody body);

    /** ResetLoginPwdPresenter.java */
    @POST("forgetPwd")
    Observable<BaseResponseModel> forgetPwd(@Body RequestBody body);

    /** ChooseCarWayPresenter.kt */
    @GET("GDWebAPPInit")
    Observable<BaseResponseModel<Object>> GDWebAPPInit();

    /** CreateOrderPresenter.java */
    @POST("getAirBasicInfo")
    Observable<AirBasicInfoModel> getAirBasicInfo(@Body RequestBody requestBody);

    /** PayActivity.java */
    @POST("getAirOrderDataSource")
    Observable<BookModel> getAirOrderDataSource(@Body Map<String, Object> map);

    /** SearchAty.java, TicketPersenter.java */
    @GET("getAllTravelMan")
    Observable<BaseResponseModel<PersonModel>> getAllTravelMan(@Query("searchName") String searchName, @Query("applyId") String applyId, @Query("scene") String scene, @Query("type") String type);

    /** PersonRelateApplicationPresenter.java */
    @POST("getAllTravelManVersion1114")
    Observable<BaseResponseModel<PersonModel>> getAllTravelManVersion1114(@Body RequestBody body);

    /** MultiCityPresenter.java, MultiDomesticCityPresenter.java */
    @GET("getApplyBaseCitys")
    Observable<BaseCityModel> getApplyBaseCitys();

    /** AirCityAty.java, FlightQueryFgt.java, SingleCityInlandFragment.java */
    @GET("getApplyDomesticAirCitys")
    Observable<BaseCityModel> getApplyDomesticAirCitys();

    /** HotelQueryAty.java, SingleCityInlandFragment.java */
    @GET("getApplyDomesticHotelCitys")
    Observable<BaseCityModel> getApplyDomesticHotelCitys();

    /** SingleCityInlandFragment.java, TrainQueryAty.java */
    @GET("getApplyDomesticTrainCitys")
    Observable<BaseCityModel> getApplyDomesticTrainCitys();

    /** AssInfoPresenter.java */
    @GET("getAssDetailInfo")
    Observable<AssTypeDetailModel> getAssDetailInfo(@Query("isuranceProdctID") String isuranceProdctID);

    /** AssTypeMainPresenter.java */
    @GET("getAssTypeAllInfo")
    Observable<AssTypeInfoModel> getAssTypeAllInfo(@Query("type") String type);

    /** AssMainPresenter.java */
    @GET("getAssTypeCompanyInfo")
    Observable<AssTypeCompanyModel> getAssTypeCompanyInfo();

    /** AssMainPresenter.java */
    @GET("getAssTypeInfo")
    Observable<AssTypeModel> getAssTypeInfo();

    /** AssValidatePresenter.java */
    @POST("getAssValidateAddress")
    Observable<AssValidateAddress> getAssValidateAddress(@Body RequestBody requestBody);

    /** ApplyTicketInfoPresenter.java */
    @POST("getBackOrderDetail")
    Observable<BackOrderInfoModel> getBackOrderDetail(@Body RequestBody mRequestBody);

    /** PlaneBackTicketDetailPersenter.java */
    @POST("getBackTicketDetail")
    Observable<ResponseBackTicketDetailModel> getBackTicketDetail(@Body RequestBody body);

    /** PlaneBookedActivity.java */
    @POST("getBookOrderFlagFromRedis")
    Observable<PlaneBookModel> getBookOrderFlagFromRedis(@Body Map<String, Object> map);

    /** CarOrderDetailPresenter.kt, SzCarPresenter.java */
    @POST("getCarOrderDetailData")
    Observable<CarOrderDetailModel> getCarOrderDetailData(@Body Map<String, Object> orderNo);

    /** CarOrderListPresenter.kt */
    @POST("getCarOrderList")
    Observable<CarOrderListModel> getCarOrderList(@Body Map<String, Object> map);

    /** SzCarPresenter.java */
    @POST("getCarTypeAndPrice")
    Observable<ResponseAppointment> getCarTypeAndPrice(@Body RequestBody body);

    /** ChangeSignOrderDetailPresenter.java */
    @POST("getChangeOrderDetails")
    Observable<TrainChangeSignOrderDetailModel> getChangeOrderDetails(@Body RequestBody body);

    /** AboutUsActivity.java, OpenPresenter.java */
    @POST("getCompanyAccountOpen")
    Observable<ResponseOpenModel> getCompanyAccountOpen(@Body Map<String, Object> map);

    /** CreateHotelOrderPresenter.java, CreateOrderPresenter.java */
    @GET("getCompanyDefaultDistribution")
    Observable<DistributionCompanyResponseModel> getCompanyDefaultDistribution(@Query("companyid") String companyid, @Query("userId") String userId);

    /** DistributionAddressPresenter.kt */
    @GET("getCompanyDistributionInfo")
    Observable<DistributionResponseModel> getCompanyDistributionInfo(@Query("companyId") String companyId, @Query("userId") String userId);

    /** ReplaceCompanyPresenter.java */
    @GET("getCompanyInfoList")
    Observable<BaseResponseModel<List<CompanyListModel>>> getCompanyInfoList();

    /** AddJourneyPresenter.java, CostCenterPresenter.java */
    @GET("getCostCenterData")
    Observable<ResponseCostDataModel> getCostCenterData(@Query("specialLine") String specialLine, @Query("lineType") int lineType);

    /** HotelFilterPresenter.java, HotelListPresenter.java */
    @GET("getDataFilter")
    Observable<BaseResponseModel<HotelFilterDataModel>> getDataFilter(@Query("flag") int flag, @Query("cityName") String cityName);

    /** HotelFilterPresenter.java */
    @GET("getDataSearchResult")
    Observable<BaseResponseModel<List<HotelSearchTypeRespModel>>> getDataSearchResult(@Query("cityName") String cityName, @Query("key") String key, @Query("lat") Double lat, @Query("lng") Double lng);

    /** PresenterAddOtherReimburse.java */
    @GET("getDateByKeyId")
    Observable<ResponseGetReimburseData> getDateByKeyId(@Query("keyID") String keyID);

    /** AssWriteOrderPresenter.java, CreateHotelOrderPresenter.java, CreateInterPlaneOrderPresenter.java */
    @POST("getDefaultOrderInfo")
    Observable<GetDefaultOrderInfoModel> getDefaultOrderInfo(@Body Map<String, Object> map);

    /** NewWorkerReviewSeconedPresenter.java, ReimbursePresenter.java */
    @GET("getDepartmentList")
    Observable<DepartmentListDataModel> getDepartmentList(@Query("companyID") String companyID);

    /** GetStandardReasonPresenter.java */
    @GET("getExceedStandardReasonList")
    Observable<BaseResponseModel<List<StandardReasonresponse>>> getExceedStandardReasonList(@Query("affiliationBusiness") int affiliationBusiness);

    /** CarOrderDetailPresenter.kt, CarOrderListPresenter.kt, ChooseCarWayPresenter.kt */
    @GET("getGDToken")
    Observable<BaseResponseModel<Object>> getGDToken(@Query("tobOrderid") String tobOrderid, @Query("orderSource") String orderSource, @Query("payModeId") String payModeId);

    /** CommonPresenterUtil.java */
    @GET("GetHotTelNum")
    Observable<TelModel> GetHotTelNum();

    /** InsuranceOrderDetailPresenter.java */
    @GET("getInsuranceDetailModel")
    Observable<InsuranceDetailModel> getInsuranceDetailModel(@Query("subOrderId") String subOrderId, @Query("productCode") int productCode);

    /** InterPlaneOrderDetailPersenter.java */
    @POST("getInterPlaneOrderDetailByOrderID")
    Observable<InterPlaneOrderDetailModel> getInterPlaneOrderDetailByOrderID(@Body RequestBody body);

    /** InterPlaneOrderListPersenter.java */
    @POST("getInterPlaneOrderForEnterprise")
    Observable<InterPlaneOrderListModel> getInterPlaneOrderForEnterprise(@Body RequestBody body);

    /** InterPlaneOrderListPersenter.java */
    @POST("getInterPlaneOrderForPersonal")
    Observable<InterPlaneOrderListModel> getInterPlaneOrderForPersonal(@Body RequestBody body);

    /** InvoiceDetailPresenter.java */
    @POST("getInvoiceDetail")
    Observable<InvoiceDetailModel> getInvoiceDetail(@Body RequestBody body);

    /** InvoiceListPresenter.java */
    @POST("getInvoiceList")
    Observable<ResponseInvoiceListModel> getInvoiceList(@Body Map<String, Object> map);

    /** IsBusilinessShowPresenter.kt */
    @POST("getIsPageShow")
    Observable<IsBusilinesShowModel> getIsPageShow(@Body Map<String, Object> map);

    /** MultiCityPresenter.java */
    @GET("getItnHotelCityList")
    Observable<BaseCityModel> getItnHotelCityList();

    /** InvoiceListPresenter.java */
    @POST("getJurisdInvoice")
    Observable<ResponseJurisdicInvoiceModel> getJurisdInvoice(@Body Map<String, Object> map);

    /** GetTravelApprovalDetailPresenter.java */
    @POST("getMyApprovalDetails")
    Observable<GetTravelApprovalDetailModel> getMyApprovalDetails(@Body RequestBody model);

    /** ApprovalPresenter.java */
    @POST("getMyApprovalList")
    Observable<GetTravelJourneyModel> getMyApprovalList(@Body RequestBody requestBody);

    /** ApprovalPresenter.java */
    @POST("getMyApprovedList")
    Observable<GetTravelJourneyModel> getMyApprovedList(@Body RequestBody requestBody);

    /** PersonalInformationPresenter.java */
    @GET("getMyInfo")
    Observable<ResponseMyInfoModel> getMyInfo();

    /** AddJourneyPresenter.java, GetTravelApprovalDetailPresenter.java */
    @POST("getMyTravelApplyDetails")
    Observable<GetTravelApprovalDetailModel> getMyTravelApplyDetails(@Body RequestBody model);

    /** GetTravelJourneyPresenter.java */
    @POST("getMyTravelApplyList")
    Observable<GetTravelJourneyModel> getMyTravelApplyList(@Body RequestBody requestBody);

    /** NewWorkerReviewPresenter.java */
    @GET("getNewWorker")
    Observable<NewWorkerReviewModel> getNewWorker(@Query("companyID") String companyID, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /** GetNoticeDetailPresenter.java */
    @GET("getNoticeDetail")
    Observable<NoticeDetailModel> getNoticeDetail(@Query("id") String id);

    /** AssWriteOrderPresenter.java, CreateHotelOrderPresenter.java */
    @GET("getObtainExpressList")
    Observable<GetObtainExpressListModel> getObtainExpressList();

    /** CarOrderDetailPresenter.kt, SzCarPresenter.java */
    @GET("getOrderPriceDetail")
    Observable<CarPriceModel> getOrderPriceDetail(@Query("orderId") String orderId);

    /** ChangeSignCreateOrderPresenter.java, GetApprovalPresenter.java, TrainOrderDetailPresenter.java */
    @GET("getOrderSeatResult")
    Observable<TrainSeatStatusModel> getOrderSeatResult(@Query("orderID") String orderID);

    /** VipInfosPresenter.java */
    @GET("getOrderSpaceVip")
    Observable<VipSpaceModel> getOrderSpaceVip(@Query("id") String id);

    /** PayDataPresenter.java */
    @POST("GetPayData")
    Observable<PayDataModel> GetPayData(@Body RequestBody body);

    /** PayDataPresenter.java */
    @POST("GetPayTypeData")
    Observable<ResponseOrderPay> GetPayTypeData(@Body RequestBody body);

    /** InsuranceOrderDetailAty.java */
    @GET("getPdfUrl")
    Observable<PdfUrlModel> getPdfUrl(@Query("orderId") String orderId);

    /** MainAty.java */
    @GET("getPermission")
    Observable<BaseResponseModel<AppMenuModel>> getPermission();

    /** DistributionManagerPresenter.kt, PersonalDistributionPresenter.java, SelectDistributionPresenter.kt */
    @POST("getPersonalInformation")
    Observable<PersonInformationModel> getPersonalInformation(@Body RequestBody body);

    /** SharePop.java */
    @GET("getQrCode")
    Observable<ResponseBody> getQrCode(@Query("companyID") String companyID, @Query("applyCompanyName") String applyCompanyName);

    /** QuestionDetailPresentener.java */
    @POST("getQuestionDetail")
    Observable<ResponseQuestionDetailModel> getQuestionDetail(@Body Map<String, Object> map);

    /** QuestListPrsenter.java */
    @POST("getQuestionListByType")
    Observable<ResponseQuestionList> getQuestionListByType(@Body Map<String, Object> map);

    /** TrainOrderDetailPresenter.java */
    @POST("getRefundCharge")
    Observable<BaseResponseModel> getRefundCharge(@Body RequestBody body);

    /** TrainRefundDetailPresenter.java */
    @POST("getRefundTicketList")
    Observable<RefundResponseModel> getRefundTicketList(@Body RequestBody body);

    /** ReimbursePresenter.java */
    @POST("getReimburseApproval")
    Observable<RemiburserProcessModel> getReimburseApproval(@Body Map<String, Object> map);

    /** ReimburseOrderDetailPresenter.java */
    @POST("getReimburseOrderDetail")
    Observable<ResponseReimburseOrderDetail> getReimburseOrderDetail(@Body RequestBody body);

    /** AirCityAty.java */
    @GET("getSzCarCityList")
    Observable<CarCityListModel> getSzCarCityList(@Query("id") String id, @Query("type") String type);

    /** TrainCreateOrderPresenter.java, TrainOrderDetailPresenter.java */
    @POST("getTrainOrderDetail")
    Observable<TrainOrderDetailModel> getTrainOrderDetail(@Body RequestBody body);

    /** TrainOrderListPresenter.java */
    @POST("getTrainOrderList")
    Observable<TrainOrderListModel> getTrainOrderList(@Body RequestBody body);

    /** TrainQueryTrainStopPresenter.java */
    @POST("getTrainStopInfo")
    Observable<TrainStopModel> getTrainStopInfo(@Body RequestBody body);

    /** MainAty.java */
    @GET("getTravelApplyConfiguration")
    Observable<CompanyConfigurationModel> getTravelApplyConfiguration(@Query("companyID") String companyID);

    /** MyStandardPresenter.java */
    @GET("getTravelInfo")
    Observable<TravelModel> getTravelInfo(@Query("type") int type);

    /** AddJourneyPresenter.java */
    @POST("getTravelReasonList")
    Observable<ResponseApplyReason> getTravelReasonList(@Body RequestBody body);

    /** GetApprovalPlaneTicketPresenter.java, PlaneTicketOrderListPresenter.java */
    @POST("getTravelTicketOrderNew")
    Observable<GetApprovalTicketModel> getTravelTicketOrderNew(@Body RequestBody body);

    /** SzCarPresenter.java */
    @POST("getUnfilledOrders")
    Observable<UnfilledOrdersModel> getUnfilledOrders(@Body RequestBody body);

    /** ReplaceCompanyPresenter.java */
    @GET("getUser")
    Observable<BaseResponseModel<GetUserResponse>> getUser();

    /** OnLineFgt.java */
    @GET("getUserInfo")
    Observable<UserInfoModel> getUserInfo(@Query("userId") String userId, @Query("companyId") String companyId);

    /** VipPresenter.java */
    @GET("getVipInfos")
    Observable<VipModel> getVipInfos(@Query("cityName") String cityName, @Query("pageType") int pageType, @Query("page") int page, @Query("pageSize") int pageSize);

    /** VipOrderPresenter.java */
    @POST("getVipOrderBack")
    Observable<VipOrderBackModel> getVipOrderBack(@Body RequestBody requestBody);

    /** VipOrderBackPresenter.java */
    @GET("getVipOrderInfo")
    Observable<VipOrderMainModel> getVipOrderInfo(@Query("orderId") String orderId);

    /** MainAty.java */
    @GET("getWaitMeApprovalNumber")
    Observable<WaitMeApprovalNumberModel> getWaitMeApprovalNumber(@Query("companyID") String companyID, @Query("keyID") String keyID);

    /** NationalityAty.java, ZipCodeAty.java, ZipCodePresenter.java */
    @GET("getWorldPhoneCode")
    Observable<ZipCodeModle> getWorldPhoneCode();

    /** CreateOrderPresenter.java */
    @POST("getWritePlaneOrderData")
    Observable<ResponseWritePlaneOrderModel> getWritePlaneOrderData(@Body RequestBody body);

    /** XTokenInterceptor.java */
    @GET("getXToken")
    Observable<BaseResponseModel<XTokenResponseModel>> getXToken(@Query("refreshToken") String refreshToken);

    /** CreateHotelOrderPresenter.java */
    @GET("hotelservicefee")
    Observable<ServiceFeeResponse> hotelservicefee(@Query("hotelSource") String hotelSource, @Query("type") String type, @Query("companyId") String companyId, @Query("hotelId") String hotelId, @Query("roomAmount") Double roomAmount, @Query("nightCount") Integer nightCount, @Query("roomCount") Integer roomCount);

    /** QueryPlanePricePresenter.kt */
    @GET("inquiryConfig")
    Observable<InquiryConfigRespModel> inquiryConfig();

    /** WriteOrderInsuranceHelper.java */
    @GET("insurTypeGroupListAndSaleSetting")
    Observable<OrSingleInsuranceProductResponse> insurTypeGroupListAndSaleSetting(@Query("companyID") String companyID, @Query("busLine") String busLine);

    /** InterAirQueryPresenter.java */
    @POST("interAirSearch")
    Observable<InterAirSingleModel> interAirSearch(@Body RequestBody body);

    /** InterPlaneOrderDetailPersenter.java */
    @POST("interOrderCancel")
    Observable<ResponseCancelModel> interOrderCancel(@Body RequestBody body);

    /** InterAirCabinPresenter.java */
    @POST("interVerifyCabinSingle")
    Observable<VerifyCabinResponse> interVerifyCabinSingle(@Body RequestBody requestBody);

    /** CreateOrderPresenter.java */
    @POST("isBigCustomer")
    Observable<IsBigCustomerModel> isBigCustomer(@Body RequestBody body);

    /** MineFgt.java */
    @GET("isShowMyInvoice")
    Observable<BaseResponseModel> isShowMyInvoice();

    /** ItnHotelVerifyTimePresenter.java */
    @GET("itnHotelVerifyTime")
    Observable<AddJourneyModel> itnHotelVerifyTime(@Query("intime") String intime);

    /** CostCenterPresenter.java */
    @POST("judgeCostCenter")
    Observable<ResponseJudgeCostModel> judgeCostCenter(@Body RequestBody costCenterJudgeData);

    /** HotelDetailPresenter.java */
    @GET("loadHotelBasicData")
    Observable<HotelDetailBasicModel> loadHotelBasicData(@Query("hotelId") String hotelId, @Query("hotelName") String hotelName);

    /** HotelDetailPresenter.java */
    @POST("loadHotelDetail")
    Observable<HotelDetailModel> loadHotelDetail(@Body Map<String, Object> map);

    /** HotelListPresenter.java */
    @POST("loadHotelList")
    Observable<HotelListModel> loadHotelList(@Body Map<String, Object> map);

    /** ItnHotelListPresenter.java */
    @POST("loadIntHotelList")
    Observable<ItnHotelListModel> loadIntHotelList(@Body Map<String, Object> map);

    /** ItnHotelDetailPresenter.java */
    @POST("loadItnHotelDetail")
    Observable<ItnHotelDetailModel> loadItnHotelDetail(@Body Map<String, Object> map);

    /** ItnHotelPhotoListPresenter.java */
    @POST("loadItnHotelPhotoList")
    Observable<ItnHotelPhotoListModel> loadItnHotelPhotoList(@Body Map<String, Object> map);

    /** ItnHotelDetailPresenter.java */
    @POST("loadItnHotelRoomList")
    Observable<ItnHotelRoomListModel> loadItnHotelRoomList(@Body Map<String, Object> map);

    /** SelectCorrelationActivity.java */
    @POST("loadOrderInfoByApplyKeyID")
    Observable<CorrelationOrderListModel> loadOrderInfoByApplyKeyID(@Body Map<String, Object> map);

    /** TravelDetailPresenter.java */
    @GET("loadTravelDetail")
    Observable<TravelDetailModel> loadTravelDetail(@Query("whoCall") String whoCall, @Query("category") String category, @Query("contentKey") String contentKey);

    /** PayPwdJudgePresenter.java */
    @POST("LogOutAccount")
    Observable<LogOutResponseModel> LogOutAccount(@Body RequestBody requestBody);

    /** ModifyPwdPresenter.java */
    @POST("modifyPwd")
    Observable<BaseResponseModel<String>> modifyPwd(@Body RequestBody body);

    /** WritePlaneOrderActivity.4.java */
    @POST("MultipleObtainTPGQRuleRes")
    Observable<ChangeRuleResultBean> MultipleObtainTPGQRuleRes(@Body RequestBody body);

    /** InterAirQueryPresenter.java */
    @POST("obtainBackTripFlightInfo")
    Observable<InterAirModel> obtainBackTripFlightInfo(@Body RequestBody body);

    /** ChangeSignOrderDetailPresenter.java */
    @POST("obtainChangeOrderDetailByChangeID")
    Observable<ChangeSignOrderDetailModel> obtainChangeOrderDetailByChangeID(@Body RequestBody mBody);

    /** AirNewQueryPresenter.java */
    @POST("ObtainFirstFlightInfo")
    Observable<AirNewModel> ObtainFirstFlightInfo(@Body RequestBody body);

    /** AirQueryPresenter.java */
    @POST("obtainFlightInfoSingleForChange")
    Observable<AirModel> obtainFlightInfoSingleForChange(@Body RequestBody body);

    /** InterAirQueryPresenter.java */
    @POST("obtainGoTripFlightInfo")
    Observable<InterAirModel> obtainGoTripFlightInfo(@Body RequestBody body);

    /** AirQueryPresenter.java, FlightCabinDetailPresenter.java */
    @POST("ObtainLowPriceInfo")
    Observable<QueryNewLowestModel> ObtainLowPriceInfo(@Body RequestBody body);

    /** AirNewQueryPresenter.java */
    @POST("ObtainSecondFlightInfo")
    Observable<AirNewModel> ObtainSecondFlightInfo(@Body RequestBody body);

    /** FlightCabinDetailActivity.java, FlightListAty.java, WritePlaneOrderActivity.4.java */
    @POST("ObtainTPGQRuleResult")
    Observable<ChangeRuleResultBean> ObtainTPGQRuleResult(@Body RequestBody body);

    /** ItnHotelOrderListPresenter.java */
    @GET("pageListForAppCompany")
    Observable<ItnHotelOrderListModel> pageListForAppCompany(@Query("limit") int limit, @Query("page") int page);

    /** ItnHotelOrderListPresenter.java */
    @GET("pageListForAppPersonal")
    Observable<ItnHotelOrderListModel> pageListForAppPersonal(@Query("limit") int limit, @Query("page") int page);

    /** PersonalContactsPresenter.java */
    @POST("queryAllPersonalContacts")
    Observable<PersonContactListModel> queryAllPersonalContacts(@Body RequestBody body);

    /** GetTravelApplicationPresenter.java */
    @POST("queryApplicableTravelApply")
    Observable<GetTravelApplicationModel> queryApplicableTravelApply(@Body RequestBody requestBody);

    /** FrequentTravellerPresenter.java, GetApprovalPresenter.java, QueryBindAccountPresenter.java, Train12306AccountManagePresenter.java */
    @POST("queryBindAccount")
    Observable<QueryBindModel> queryBindAccount(@Body RequestBody body);

    /** GetApprovalPresenter.java */
    @POST("queryBookServiceFee")
    Observable<BaseResponseModel> queryBookServiceFee(@Body RequestBody body);

    /** FlightQueryFgt.java */
    @POST("queryCarrierInfo")
    Observable<AirCompanyListModel> queryCarrierInfo(@Body Map<String, Object> map);

    /** ChangeSignApplyPresenter.java */
    @POST("queryChangeSignDetail")
    Observable<ChangeSignApplyModel> queryChangeSignDetail(@Body RequestBody body);

    /** ItnHotelOrderDetailPresenter.java */
    @GET("queryDetailForAppCompany")
    Observable<ItnHotelOrderDetailModel> queryDetailForAppCompany(@Query("orderId") String orderId);

    /** ItnHotelOrderDetailPresenter.java */
    @GET("queryDetailForAppPersonal")
    Observable<ItnHotelOrderDetailModel> queryDetailForAppPersonal(@Query("orderId") String orderId);

    /** AirCityAty.java, FlightQueryFgt.java */
    @GET("queryFlightCityList")
    Observable<AirCityModel> queryFlightCityList(@Query("type") int type, @Query("flag") int flag);

    /** AirDynamicPresenter.java */
    @POST("queryFlightState")
    Observable<AirDynamicModel> queryFlightState(@Body Map<String, Object> map);

    /** AirDynamicPresenter.java */
    @POST("queryFlightStateByCityCode")
    Observable<AirDynamicModel> queryFlightStateByCityCode(@Body Map<String, Object> map);

    /** FrequentTravellerPresenter.java */
    @GET("queryFrequentTraveller")
    Observable<FrequentTravellerModel> queryFrequentTraveller(@Query("account") String account);

    /** HotelOrderDetailPresenter.java */
    @GET("queryHotelOrderDetailInfo")
    Observable<HotelOrderDetailModel> queryHotelOrderDetailInfo(@Query("orderId") String orderId, @Query("keyID") String keyID, @Query("companyID") String companyID);

    /** HotelOrderListPresenter.java */
    @GET("queryHotelOrderListInfo")
    Observable<HotelOrderListModel> queryHotelOrderListInfo(@Query("userId") String userId, @Query("companyId") String companyId, @Query("orderStatus") int orderStatus, @Query("orderType") int orderType, @Query("page") int page, @Query("pageindex") int pageindex, @Query("hotelDate") String hotelDate, @Query("departDate") String departDate);

    /** CheckEnterpriseSourcePresenter.java, CostCenterPresenter.java, WriteHotelOrderAty.java */
    @GET("queryIsOpenCostCenter")
    Observable<ResponseOpenCostJavaModel> queryIsOpenCostCenter(@Query("requestNum") String requestNum, @Query("requestPay") String requestPay);

    /** PersonRelateApplicationPresenter.java, SearchPersonPresenter.java, TicketPersenter.java */
    @POST("queryPassengerTravelApply")
    Observable<GetTravelApplicationModel> queryPassengerTravelApply(@Body RequestBody body);

    /** FrequentTravellerPresenter.java, GetApprovalPresenter.java, PersonalAccountPresenter.java, Train12306AccountManagePresenter.java, Train12306AccountReplacePresenter.java */
    @POST("queryPersonalAccount")
    Observable<PersonAccountModel> queryPersonalAccount(@Body RequestBody body);

    /** EditContactPresenter.java */
    @POST("queryPersonalContactDetail")
    Observable<PersonContactDetailModel> queryPersonalContactDetail(@Body RequestBody requestBody);

    /** GetApprovalPresenter.java */
    @POST("queryPersonalServiceFee")
    Observable<BaseResponseModel> queryPersonalServiceFee(@Body RequestBody body);

    /** ReimburseApplyPresenter.java */
    @POST("queryReimbursemenByUserId")
    Observable<ReimburseApplyModel> queryReimbursemenByUserId(@Body RequestBody route);

    /** AuthorityManagementPresenter.java */
    @POST("queryRoleInfo")
    Observable<AuthorityQueryModel> queryRoleInfo(@Body Map<String, Object> map);

    /** InterPlaneOrderDetailPersenter.java */
    @POST("queryRule")
    Observable<RuleModel> queryRule(@Body RequestBody body);

    /** CreateInterPlaneOrderPresenter.java, InterAirCabinPresenter.java */
    @POST("queryRuleNew")
    Observable<RuleModelNew> queryRuleNew(@Body RequestBody body);

    /** SelectCashierPresenter.java */
    @POST("queryStaffList")
    Observable<StaffListModel> queryStaffList(@Body Map<String, Object> maps);

    /** ChooseCarWayPresenter.kt, FlightListActivity.java, SzCarPresenter.java, TravelApprovalUtil.java */
    @POST("QuerytravelPayTypeNew")
    Observable<ResponseTravelPayTypeNew> QuerytravelPayTypeNew(@Body RequestBody body);

    /** CommonPresenterUtil.java */
    @GET("Querytravelswitch")
    Observable<TravelApproval> Querytravelswitch();

    /** FrequentTravellerPresenter.java */
    @POST("refreshFrequentTraveller")
    Observable<RefreshResponseModel> refreshFrequentTraveller(@Body RequestBody body);

    /** ReimburseApprovalPresenter.java */
    @POST("reimbursemenApprove")
    Observable<ReimburseListModel> reimbursemenApprove(@Body RequestBody route);

    /** ReimburseRefusePresenter.java */
    @POST("reimbursementAuditApply")
    Observable<BaseModel> reimbursementAuditApply(@Body RequestBody body);

    /** ReimburseApprovalPresenter.java */
    @POST("reimbursementCompleteApprove")
    Observable<ReimburseListModel> reimbursementCompleteApprove(@Body RequestBody route);

    /** ReimburseManagementPresenter.java */
    @POST("reimbursementPaymentList")
    Observable<ReimburseManagementModel> reimbursementPaymentList(@Body RequestBody route);

    /** RelationOrdersPresenter.java */
    @POST("RelationOrders")
    Observable<RelationOrdersModel> RelationOrders(@Body Map<String, Object> map);

    /** ReplaceCompanyPresenter.java */
    @GET("replaceCompany")
    Observable<BaseResponseModel<ReplaceCompanyModel>> replaceCompany(@Query("companyID") String companyID);

    /** PersonListAty.java, SearchAty.java */
    @GET("requestAuthorize")
    Observable<BaseResponseModel> requestAuthorize(@Query("keyID") String keyID, @Query("userName") String userName);

    /** ReimburseRefusePresenter.java */
    @POST("revocationReimbursementApply")
    Observable<BaseModel> revocationReimbursementApply(@Body RequestBody body);

    /** GetTravelApprovalDetailPresenter.java */
    @POST("RevokeApply")
    Observable<BaseResponseModel<String>> RevokeApply(@Body RequestBody body);

    /** FrequentTravellerPresenter.java, Train12306AccountManagePresenter.java, Train12306AccountReplacePresenter.java */
    @POST("saveCheckAccount")
    Observable<BaseResponseModel> saveCheckAccount(@Body RequestBody body);

    /** HotelListPresenter.java */
    @GET("searchBrandSpecials")
    Observable<BrandSpeicalsModel> searchBrandSpecials();

    /** PayPwdSMSPresenter.java */
    @POST("sendVerifyCode")
    Observable<ResponseVerifyCodeModel> sendVerifyCode(@Body RequestBody body);

    /** DistributionAddressPresenter.kt */
    @POST("setCompanyDistributionInfo")
    Observable<BaseResponseModel<Object>> setCompanyDistributionInfo(@Body RequestBody body);

    /** TrainQueryPresenter.java */
    @POST("trainQuery")
    Observable<TrainQueryModel> trainQuery(@Body RequestBody body);

    /** MeetingPersenter.java, TravelMainPresenter.java */
    @GET("travelMain")
    Observable<TravelMainModel> travelMain(@Query("whoCall") String whoCall, @Query("category") String category);

    /** AUDTicketPersenter.java */
    @POST("travelManOperation")
    Observable<BaseResponseModel<String>> travelManOperation(@Body RequestBody body);

    /** BeyondStandardPresenter.java, CreateHotelOrderPresenter.java, FlightCabinDetailPresenter.java, FlightListActivity.java, FlightListAty.java, SzCarPresenter.java, TicketPersenter.java */
    @POST("travelStandardMatching")
    Observable<BeyondStandardModel> travelStandardMatching(@Body RequestBody requestBody);

    /** AuthorityManagementPresenter.java */
    @POST("updateCashier")
    Observable<UpdateCashierModel> updateCashier(@Body RequestBody body);

    /** DistributionAddressPresenter.kt, DistributionManagerPresenter.kt, DistributionPresenter.java, PersonalDistributionPresenter.java */
    @POST("updateDistributionInfo")
    Observable<PersonInformationModel> updateDistributionInfo(@Body RequestBody body);

    /** TripPeopleHotUtil.java */
    @POST("updateHotInfo")
    Observable<BaseResponseModel<String>> updateHotInfo(@Body RequestBody body);

    /** InvoiceAddPresenter.java */
    @POST("updateInvoice")
    Observable<ResponseAddInvoiceModel> updateInvoice(@Body RequestBody body);

    /** PersonalInformationPresenter.java */
    @POST("updateMyInfo")
    Observable<BaseResponseModel> updateMyInfo(@Body RequestBody body);

    /** FrequentTravellerPresenter.java, PersonalAccountPresenter.java, Train12306AccountBindPresenter.java, Train12306AccountManagePresenter.java, Train12306AccountReplacePresenter.java */
    @POST("updatePersonalAccount")
    Observable<BaseResponseModel> updatePersonalAccount(@Body RequestBody body);

    /** ReimburseOrderDetailPresenter.java */
    @POST("updateReimbursementStatusByFinance")
    Observable<BaseModel> updateReimbursementStatusByFinance(@Body RequestBody body);

    /** EditContactPresenter.java */
    @POST("updateTicketPerson")
    Observable<TicketAddModel> updateTicketPerson(@Body RequestBody requestBody);

    /** PayPwdPresenter.java */
    @FormUrlEncoded
    @POST("UpdateUserPaymentPwd")
    Observable<ResetPwdModel> UpdateUserPaymentPwd(@Field("userID") String userID, @Field("payWord") String payWord, @Field("verifycode") String verifycode, @Field("this_userMobile") String this_userMobile, @Field("answerKeyID") String answerKeyID);

    /** UploadUtil.java */
    @POST("uploadImg")
    Observable<ResponseUploadImg> uploadImg(@Body RequestBody body);

    /** QueryCorrPresenter.java */
    @POST("verify")
    Observable<BaseResponseModel<Boolean>> verify(@Body RequestBody body);

    /** FlightCabinDetailPresenter.java */
    @POST("verifyCabinInfo")
    Observable<AirVerifyModel> verifyCabinInfo(@Body RequestBody body);

    /** AirQueryPresenter.java, FlightCabinDetailPresenter.java */
    @POST("VerifyCabinLastSeat")
    Observable<AirNewVerifyResponseModel> VerifyCabinLastSeat(@Body RequestBody body);

    /** CompanyRegistPresenter.java */
    @POST("verifyCode")
    Observable<BaseResponseModel> verifyCode(@Body RequestBody body);

}
