/*
 * Shared constants for the hotel module: a key string, query modes, tag and brand levels, category
 * type codes and search entry modes, all compared as plain ints except the key string.
 */
package com.talritix.shanglvwuyou.hotel.util;

public class HotelConstants {
    public final static String SELECT_MOEL = "select_model";

    /**
     * Query modes start at 0; the other int groups here start at 1.
     */
    public final static int ALL_QUERY = 0;
    public final static int LOCATION_QUERY = 1;
    public final static int BRAND_QUERY = 2;

    public final static int TAG_ONE = 1;//酒店第一的tag
    public final static int TAG_TWO = 2;//酒店第二的tag

    public final static int BRAND_COM = 1;
    public final static int BRAND_LUX = 2;

    public  final static int TYPE_SQ = 1;//商圈
    public  final static int TYPE_XZ = 2;//行政
    public  final static int TYPE_DB = 3;//地标
    public  final static int TYPE_JT = 4;//交通
    public  final static int TYPE_PP = 5;//品牌
    public  final static int TYPE_ZT = 6;//主题
    public  final static int TYPE_JD = 7;//景点
    public  final static int TYPE_JL = 8;//集团
    public  final static int TYPE_SB = 9;//设备
    public  final static int TYPE_ZC = 10;//政策

    /**
     * TYPE_FK and TYPE_PP_HH both equal 12, so a check against either one also matches the other.
     */
    public final static int TYPE_CX = 11;
    public final static int TYPE_FK = 12;
    public final static int TYPE_PP_HH = 12;
    public final static int TYPE_SCENIC = 13;

    public final static int SEARCH_TYPE_CITY=1;//确定城市进入
    public final static int SEARCH_TYPE_MINE=2;//使用我的城市进入
    public final static int SEARCH_TYPE_OTHER=3;//其它城市进入

}
