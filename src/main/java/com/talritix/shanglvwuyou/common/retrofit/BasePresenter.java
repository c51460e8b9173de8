/*
 * Base class for presenters: it holds one view of type V and runs Retrofit RxJava requests for it.
 * Each ApiStores field is built per instance through RetrofitHelper with its own base address. All
 * of them except apiUser share the cached header-adding TSL client, while apiUser uses the client
 * that sends no Authorization header. A request starts with addSubscription, which runs it on the
 * IO scheduler, delivers results on the Android main thread, and keeps the Subscription so
 * detachView can cancel it. The static helpers build signed JSON bodies: sign adds a timestamp and
 * an MD5 signature to a map, and getSignMap and getBodyWithSign copy both into a BaseSignModel
 * before serializing it.
 */
package com.talritix.shanglvwuyou.common.retrofit;

import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.Base64Utils;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.Md5;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasePresenter<V> implements Presenter<V> {


    /**
     * Null before attachView and after detachView; detachView also cancels the tracked requests,
     * so their callbacks stop.
     */
    public V mvpView;

    //------------------------------------【登陆】------------------------------
    public ApiStores apiLogin = RetrofitHelper.createTSL(ApiStores.API_SERVER_LOGIN,ApiStores.class);

    //java登陆
    public ApiStores apiLoginBeta= RetrofitHelper.createTSL(HttpConfig.API_LOGIN_JAVA,ApiStores.class);

    public ApiStores apiTest= RetrofitHelper.createTSL("http://172.17.1.59:38000/",ApiStores.class);

    //-----------------------------------【机票】------------------------------
    public ApiStores apiStores = RetrofitHelper.createTSL(ApiStores.API_SERVER_URL_PlANE,ApiStores.class);



    //------------------------------------【审批】------------------------------
    public ApiStores apiTravelOld=RetrofitHelper.createTSL(ApiStores.API_TRAVEL_OLD,ApiStores.class);

    public ApiStores apiApprovalJava=RetrofitHelper.createTSL(ApiStores.API_TRAVEL_JAVA,ApiStores.class);

    //-----------------------【审批】end-----------------------


    //------------------------------------【火车】------------------------------
    public ApiStores apiTrain = RetrofitHelper.createTSL(ApiStores.API_SERVER_URL_TRAIN,ApiStores.class);

    //------------------------------------【火车】end------------------------------

    //------------------------------------【代理人】------------------------------
    //无header（全局tsl）
    public ApiStores apiUser = RetrofitHelper.createTSLNoHeader(ApiStores.API_SERVER_USER,ApiStores.class);

    /**
     * Holds every Subscription started by the two add methods so onUnsubscribe can cancel them;
     * the shown code only ever appends to it.
     */
    private List<Subscription> mSubscriptionList = new ArrayList<>();

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        this.mvpView = null;
        // Cancels every tracked request so none delivers to a screen that has gone.
        onUnsubscribe();
    }

    /**
     * 取消订阅
     */
    public void onUnsubscribe() {
        // The list is not cleared afterwards; the isUnsubscribed check makes a repeat call skip
        // requests already finished or cancelled.
        if (mSubscriptionList != null && mSubscriptionList.size() != 0) {
            for (Subscription subscription : mSubscriptionList) {
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
        }
    }

    /**
     * RxJava添加subscription
     * @param observable
     * @param subscriber
     */
    public <T> void addSubscription(Observable<T> observable, Subscriber<? super T> subscriber) {
        if (mSubscriptionList == null) {
            mSubscriptionList = new ArrayList<>();
        }

        // subscribeOn(io) runs the network call off the UI thread, and observeOn(mainThread)
        // delivers the subscriber's callbacks on the Android main thread, where the view can be
        // updated.
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        mSubscriptionList.add(subscription);
    }

    /**
     * Same as addSubscription, but returns the Subscription so a caller can cancel this one
     * request early; it also stays tracked for detachView.
     */
    public <T> Subscription addSubscriptionWithReturn(Observable<T> observable, Subscriber<? super T> subscriber) {
        if (mSubscriptionList == null) {
            mSubscriptionList = new ArrayList<>();
        }

        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        mSubscriptionList.add(subscription);
        return subscription;
    }


    /**
     * 获取getSign值
     * 返回Object
     * @param vo
     */
    public static Map<String, Object> sign(Map<String, Object> vo) {
        // The signature is built in steps: add Timestamp, lowercase every key, sort the keys,
        // concatenate each value's Base64 text with spaces removed, append the key string, then
        // take the MD5. The caller's map itself is changed and returned, with Timestamp and
        // sign_type added.
        String signValue = "";
        // Key string appended after all encoded values before hashing; changing it changes every
        // signature.
        String url = "YOUR_SIGN_KEY";
        String enKeyStr = url;

        //生成时间戳
        long time = System.currentTimeMillis();
        // Timestamp goes into the caller's map before signing, so it is one of the signed values
        // and is later read back by getSignMap and getBodyWithSign; an existing Timestamp entry is
        // overwritten.
        vo.put("Timestamp", time);

        Map<String, Object> maps = new HashMap<String, Object>();
        List<String> keys = new ArrayList<String>(vo.keySet());
        //把健都转成小写
        for (int i = 0; i < keys.size(); i++) {
            // Keys that differ only in case, such as Name and name, collapse to one maps entry
            // holding whichever came last in iteration, yet keys keeps both, so that value is
            // encoded twice.
            maps.put(keys.get(i).toLowerCase(), vo.get(keys.get(i)));
            keys.set(i, keys.get(i).toLowerCase());
        }

        //按照字母顺序进行排序
        Collections.sort(keys, String.CASE_INSENSITIVE_ORDER);

        // Concatenating with "" turns a null value into the text null and a number into its
        // decimal text, e.g. a Long 1000 becomes "1000".
        for (String key: keys) {
            //把value进行base64处理，去空
            String value = maps.get(key) + "";
            // Only the space character is removed, before encoding, so "a b" and "ab" sign
            // identically; getBytes uses the platform default charset.
            signValue = signValue + Base64Utils.encode(value.replaceAll(" ", "").getBytes());
        }
        //拼上密钥后进行md5加密
        StringBuilder stringBuilder = new StringBuilder(signValue+enKeyStr);
        // This digest becomes the sign_type entry that getSignMap and getBodyWithSign copy onto
        // the model.
        String mdaeSign = Md5.getMD5(stringBuilder.toString());
        vo.put("sign_type", mdaeSign);

        return vo;
    }

    /**
     * 验签
     * 返回Object
     * @param vo
     */
    public static RequestBody getSignMap(Map<String, Object> vo, BaseSignModel baseSignModel) {

        // vo only decides what the signature covers; the body sent is baseSignModel's JSON, so the
        // model's other fields are not checked against vo.
        Map<String, Object> map = BasePresenter.sign(vo);
        // The cast to Long holds because sign stored the long from currentTimeMillis, which
        // autoboxes to Long.
        baseSignModel.setTimestamp(((Long) map.get("Timestamp")));
        baseSignModel.setSign_type(((String) map.get("sign_type")));
        String jsonpoints = JsonUtil.toJson(baseSignModel);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonpoints);
        return body;
    }

    /**
     * 验签
     * @param model
     * @return
     */
    public static RequestBody getBodyWithSign(BaseSignModel model) {

        // vo is built from the model itself: serialize it to JSON, reparse it, and copy each
        // top-level field, so the signature covers the same object the body carries.
        Map<String, Object> vo=new HashMap<>();
        try {
            String json=JsonUtil.toJson(model);
            JSONObject jsonObject=new JSONObject(json);
            Iterator<String> keys=jsonObject.keys();
            while (keys.hasNext()){
                String key=keys.next();
                // Android's getString coerces numbers and booleans to text and returns a nested
                // object or array as its JSON text; nested fields are not flattened.
                String value=jsonObject.getString(key);
                vo.put(key,value);
            }
        } catch (JSONException e) {
            // On a parse error, vo keeps whatever was copied so far, possibly nothing, and the
            // signature then covers little more than the timestamp.
            e.printStackTrace();
        }

        Map<String, Object> map = BasePresenter.sign(vo);
        model.setTimestamp(((Long) map.get("Timestamp")));
        model.setSign_type(((String) map.get("sign_type")));
        // The model is serialized a second time so the body carries the new Timestamp and
        // sign_type.
        String jsonpoints = JsonUtil.toJson(model);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonpoints);
        return body;
    }


    /**
     * 审批大接口请求
     */

    public static RequestBody getTravelMatchingRequestBody(TravelMatchingModel travelMatchingModel){
        // Unlike the other body builders, no timestamp or signature is added; the model's JSON is
        // sent as it is.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(travelMatchingModel));
        return body;
    }

   // ---------------【国际机票】---------------
   public ApiStores apiInterPlane = RetrofitHelper.createTSL(ApiStores.API_INTER_PlANE, ApiStores.class);

   /**
    * Field initializers run at construction in textual order, wherever they sit among the methods,
    * so these are ready before attachView. apiNewPlane, apiModelType and apiJava share the
    * API_JAVA base and the same client.
    */
   public ApiStores apiNewPlane = RetrofitHelper.createTSL(ApiStores.API_JAVA, ApiStores.class);

   //   ---------------【酒店】---------------
    public  ApiStores apiHotelStores = RetrofitHelper.createTSL(ApiStores.API_SERVER_URL_HOTEL,ApiStores.class);

    public ApiStores apiItnHotelStores = RetrofitHelper.createTSL(ApiStores.API_SERVER_URL_ITN_HOTEL,ApiStores.class);



   //-----------------------【保险】---------------
    public ApiStores apiInsurance = RetrofitHelper.createTSL(ApiStores.API_SERVER_URL_INSURANCE, ApiStores.class);
    public ApiStores apiInsuranceJava = RetrofitHelper.createTSL(ApiStores.API_SERVER_URL_INSURANCE_JAVA, ApiStores.class);


   //-----------------------【会员视图】---------------
    public ApiStores apiVipNew = RetrofitHelper.createTSL(ApiStores.VIP_INFOS_NEW, ApiStores.class);

    //-----------------------【会议视频、长期出差】---------------
    public ApiStores apiTravel = RetrofitHelper.createTSL(ApiStores.MEETING_INFO, ApiStores.class);

    //-----------------------【会议视频】---------------
    public ApiStores apiMeeting = RetrofitHelper.createTSL(ApiStores.MEETING_INFO, ApiStores.class);


    //-----------------------【天气】-----------------------------
    public ApiStores apiWeather = RetrofitHelper.createTSL("https://restapi.amap.com/", ApiStores.class);

    //1.---------------【用车】-----------------------------
    public ApiStores apiUseCar = RetrofitHelper.createTSL(ApiStores.API_SERVER_URL_USE_CAR, ApiStores.class);


    //2.---------------【支付】-----------------------------
    //把所有的支付接口都以此进行分流
    public ApiStores apiPay = RetrofitHelper.createTSL(ApiStores.API_SERVER_URL_PAY, ApiStores.class);



    public ApiStores apiModelType = RetrofitHelper.createTSL(ApiStores.API_JAVA, ApiStores.class);




    //------------------------------------公共api(短信sms)------------------------------
    public ApiStores apiSms = RetrofitHelper.createTSL(ApiStores.API_SMS, ApiStores.class);


    //--------------------api【java】---------------
    public ApiStores apiJava = RetrofitHelper.createTSL(ApiStores.API_JAVA, ApiStores.class);

    //api【page隐藏接口】
    public ApiStores apiPageShow = RetrofitHelper.createTSL(ApiStores.API_PAGESHOW, ApiStores.class);


}
