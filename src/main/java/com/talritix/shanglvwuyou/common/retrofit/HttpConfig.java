/*
 * Holds service base addresses, filled once by a static initializer selected by SERVER_CONFIG. The
 * four int constants name environments, and SERVER_CONFIG is fixed at compile time to
 * PRODUCT_SERVER. The address fields are public, static and non-final; they start empty and get
 * their values when the class is first used.
 */
package com.talritix.shanglvwuyou.common.retrofit;

public class HttpConfig {
    public static final int PRODUCT_SERVER=1;//正式版基础环境
    public static final int OPEN_BETA_TEST=2; //公测在线环境
    public static final int BETA_TEST=3; //内部测试服
    public static final int BETA_BRUNCH=4; //内部测试新功能

    /**
     * Only PRODUCT_SERVER has a case below; with any other value no branch runs and every address
     * stays empty.
     */
    public static final int SERVER_CONFIG= PRODUCT_SERVER;

    public static String API_PlANE = "";
    public static String API_INTER_PlANE = "";
    public static String API_INSURANCE = ""; //保险
    public static String API_TRAVEL = "";
    public static String API_TRAVEL_JAVA = "";
    public static String API_VIP_NEW = ""; //vip视图
    public static String API_MEETING = ""; //会议视图
    public static String API_ITNHOTEL = ""; //酒店
    public static String API_H5 = ""; //老h5
    public static String API_H5_NEW = ""; //新h5
    public static String API_AGGREMENT = ""; //协议
    public static String API_LOGIN = ""; //老登陆
    public static String API_LOGIN_JAVA = ""; //java登陆
    public static String API_DATA = "";
    public static String API_USER = ""; //用户信息
    public static String API_SMS = ""; //短信
    //用车
    public static String HOST_CAR = "";
    public static String GD_CAR = "";
    public static String API_JAVA = "";
    public static String API_CITY = "";
    public static String API_HOTEL = ""; //酒店
    public static String API_INVOICE = ""; //电子行程单
    public static String INVOICE_H5_URL = ""; //电子行程 h5
    public static String ISPAGESHOW_URL = "";



    /**
     * Port paired with HOST_CAR, which holds a bare host name with no scheme; the production
     * branch sets it to this same default.
     */
    public static int CAR_PORT = 8069;




    static {
        // Because this switches on a compile-time constant, the environment is fixed at build
        // time; choosing another one needs a rebuild and a matching case.
        switch (SERVER_CONFIG){
            case PRODUCT_SERVER:

                API_JAVA = "http://java.gateway.bizapp.example/";
                // In this branch, API_INTER_PlANE, API_LOGIN_JAVA, API_ITNHOTEL, API_CITY and
                // API_HOTEL are all aliases of API_JAVA, and API_VIP_NEW reuses API_TRAVEL.
                API_INTER_PlANE = API_JAVA;
                API_LOGIN_JAVA = API_JAVA;//java登陆
                API_TRAVEL_JAVA="http://gatewayran2.bizapp.example/";
                API_PlANE = "http://api.bizapp.example/api/";
                API_INSURANCE = "http://insurance.api.bizapp.example/api/";
                API_TRAVEL = "http://vip.api.bizapp.example/api/";
                API_VIP_NEW = API_TRAVEL;  //vip视图
                API_MEETING = "http://travel.api.bizapp.example/api/";
                API_ITNHOTEL = API_JAVA;
                API_H5 = "http://h5.bizapp.example/";
                API_H5_NEW = "https://h5.tmcportal.example/"; //新h5
                API_AGGREMENT = "http://testm.bizapp.example/";
                API_LOGIN = "http://login.api.bizapp.example/api/"; //老登陆
                API_DATA = "http://database.api.bizapp.example/api/";
                API_USER = "http://gateway.bizapp.example/api/"; //用户信息
                API_SMS = "http://sms.api.bizapp.example/";

                //用车
                HOST_CAR = "car-socketcomponent.bizapp.example";
                GD_CAR = "https://dache.amap.com/";
                API_CITY = API_JAVA;
                CAR_PORT = 8069;

                //酒店
                API_HOTEL = API_JAVA;

                API_INVOICE = "https://apigateway.bizapp.example/"; //电子行程机票


                INVOICE_H5_URL = "https://h5.tmcportal.example/"; //电子行程机票h5

                ISPAGESHOW_URL = "http://gateway.bizapp.example/api/";

                break;
        }
    }

}
