package com.talritix.shanglvwuyou.common.global

/**
 * This class holds only string identifiers for tracked events, grouped by business line: hotel,
 * flights, train tickets, payment and approval flow. It has no instance members, so callers only
 * use the companion values. Values starting with "click_" name click counts and values starting
 * with "duration_" name timings, as the comments above each value describe. Keep every string
 * exactly as written, including its spelling and letter case. Editing a value changes the key
 * under which that event is recorded, so its counts would no longer line up with counts recorded
 * under the old string. Each value must also stay unique. Two constants holding the same string
 * could not be told apart wherever they are used as keys. For example,
 * CLICK_HOTEL_HOTELQUERY_FITERCOUNT and CLICK_HOTEL_HOTELQUERYLISTCHOOSEFITERCOUNT carry the same
 * description but hold different strings, so they are recorded as separate events.
 */
class UmengEvent {
    companion object {
        /**
         * ---------------酒店----------------
         */

        @JvmStatic
        val TYPE_HOTEL = "hotel"

        //酒店 --- 城市查询列表 --- 已选择的星级和价格区间(点击次数)
        @JvmStatic
        val CLICK_HOTEL_HOTELQUERY_SELECTEDSTARANDPRICE = "click_hotel_hotelQuery_selectedStarAndPrice"
        //酒店 --- 城市查询列表 --- 星级和价格区间(点击次数)
        @JvmStatic
        val CLICK_HOTEL_HOTELQUERY_STARANDPRICECOUNT = "click_hotel_hotelQuery_starAndPriceCount"
        //酒店 --- 城市查询列表 --- 筛选(点击次数)
        @JvmStatic
        val CLICK_HOTEL_HOTELQUERY_FITERCOUNT = "click_hotel_hotelQuery_fiterCount"
        //酒店 --- 搜索条件 --- 热点品牌(点击次数)
        @JvmStatic
        val CLICK_HOTEL_HOTELSEARCHCONDITION_CHOOSEHOTBRANDCOUNT = "click_hotel_hotelSearchCondition_chooseHotBrandCount"
        //酒店 --- 搜索条件 --- 特色主题(点击次数)
        @JvmStatic
        val CLICK_HOTEL_HOTELSEARCHCONDITION_CHOOSEFEATURETHEMECOUNT = "click_hotel_hotelSearchCondition_chooseFeatureThemeCount"
        //酒店 --- 搜索条件 --- 景点(点击次数)
        @JvmStatic
        val CLICK_HOTEL_HOTELSEARCHCONDITION_CHOOSESCENICSPOTCOUNT = "click_hotel_hotelSearchCondition_chooseScenicSpotCount"
        //酒店 --- 搜索条件 --- 按行政区域选择(点击次数)
        @JvmStatic
        val CLICK_HOTEL_HOTELSEARCHCONDITION_CHOOSEDISTRCTCOUNT = "click_hotel_hotelSearchCondition_chooseDistrctCount"
        //酒店 --- 搜索条件 --- 按商圈选择(点击次数)
        @JvmStatic
        val CLICK_HOTEL_HOTELSEARCHCONDITION_CHOOSEBUSINESSCOUNT = "click_hotel_hotelSearchCondition_chooseBusinessCount"
        //酒店 --- 搜索条件 --- 按交通站点(点击次数)
        @JvmStatic
        val CLICK_HOTEL_HOTELSEARCHCONDITION_CHOOSETRAFICCOUNT = "click_hotel_hotelSearchCondition_chooseTraficCount"
        //酒店 --- 城市查询列表 --- 首次加载数据时间 查看酒店列表页的页面加载时间
        @JvmStatic
        val DURATION_HOTEL_HOTELQUERYLIST_FIRSTLOADDATATIME = "duration_hotel_hotelQueryList_firstLoadDataTime"
        //酒店 --- 城市查询列表 --- 筛选(点击次数)
        @JvmStatic
        val CLICK_HOTEL_HOTELQUERYLISTCHOOSEFITERCOUNT = "click_hotel_hotelQueryListChooseFiterCount"
        //时间 --- 酒店 --- 酒店详情页 --- 首次加载数据时间 查看酒店详情页的页面加载时间
        @JvmStatic
        val DURATION_HOTEL_HOTELDETAIL_FIRSTLOADDATATIME = "duration_hotel_hotelDetail_firstLoadDataTime"
        //时间 --- 创建订单 --- 酒店 --- 预定 到提交 时间的差
        @JvmStatic
        val DURATION_CREATEORDER_HOTEL_BEFORESUBMIT = "duration_createOrder_hotel_beforeSubmit"
        //酒店 --- 订单 --- 酒店 --- 酒店详情页 --- 查看对应数据的点击次数
        //酒店 --- 订单 --- 酒店 --- 再订一单(点击次数)
        @JvmStatic
        val CLICK_HOTEL_ORDERDEATIL_AGAIN = "click_hotel_orderDeatil_again"
        //酒店 --- 订单 --- 酒店 --- 预定机票(点击次数)
        @JvmStatic
        val CLICK_HOTEL_ORDERDEATIL_PLANE = "click_hotel_orderDeatil_plane"
        //酒店 --- 订单 --- 酒店 --- 预定火车票(点击次数)
        @JvmStatic
        val CLICK_HOTEL_ORDERDEATIL_TRAIN = "click_hotel_orderDeatil_train"
        //酒店 --- 订单 --- 酒店 --- 预定用车(点击次数)
        @JvmStatic
        val CLICK_HOTEL_ORDERDEATIL_CAR = "click_hotel_orderDeatil_car"
        //酒店 --- 订单 --- 查看对应数据的点击次数
        //酒店 --- 订单 --- 再订一单(点击次数)
        @JvmStatic
        val CLICK_HOTEL_ORDERLIST_AGAIN = "click_hotel_orderList_again"
        //酒店 --- 订单 --- 立即支付(点击次数)
        @JvmStatic
        val CLICK_HOTEL_ORDERLIST_PAY = "click_hotel_orderList_pay"
        //酒店 --- 订单 --- 预定火车票(点击次数)
        @JvmStatic
        val CLICK_HOTEL_ORDERLIST_TRAIN = "click_hotel_orderList_train"
        //酒店 --- 订单 --- 预定机票(点击次数)
        @JvmStatic
        val CLICK_HOTEL_ORDERLIST_PLANE = "click_hotel_orderList_plane"
        //酒店 --- 订单 --- 预定用车(点击次数)
        @JvmStatic
        val CLICK_HOTEL_ORDERLIST_CAR = "click_hotel_orderList_car"

        /**
         * ---------------机票----------------
         */

        //机票 --- 机票列表 --- 首次加载数据时间 查看机票列表页的页面加载时间
        @JvmStatic
        val DURATION_AIR_AIRQUERYLIST_FIRSTLOADDATATIME = "duration_air_airQueryList_firstLoadDataTime"
        //机票 --- 机票列表 --- 前一天 页面加载时间
        @JvmStatic
        val DURATION_AIR_AIRQUERYLIST_YESTERDAYLOADTIME = "duration_air_airQueryList_yesterdayLoadTime"
        //机票 --- 机票列表 --- 后一天 页面加载时间
        @JvmStatic
        val DURATION_AIR_AIRQUERYLIST_TOMORROWLOADTIME = "duration_air_airQueryList_tomorrowLoadTime"
        //机票 --- 机票列表 --- 页面停留时间
        @JvmStatic
        val DURATION_AIR_AIRQUERYLISTSTAYTIME = "duration_air_airQueryListStayTime"
        
        //时间 --- 创建订单 --- 机票 --- 预定 到提交 时间的差
        @JvmStatic
        val DURATION_CREATEORDER_PLANE_BEFORESUBMIT = "duration_createOrder_plane_beforeSubmit"
        //机票 --- 订单详情 --- 在线选座(点击次数)
        @JvmStatic
        val CLICK_PLANE_ORDERDEATIL_ONLINESELECTION = "click_plane_orderDeatil_onlineSelection"
        //机票 --- 订单详情 --- 预定酒店(点击次数)
        @JvmStatic
        val CLICK_PLANE_ORDERDEATIL_HOTEL = "click_plane_orderDeatil_hotel"
        //机票 --- 订单详情 --- 预定用车(点击次数)
        @JvmStatic
        val CLICK_PLANE_ORDERDEATIL_CAR = "click_plane_orderDeatil_car"
        //机票 --- 订单详情 --- 再订一单(点击次数)
        @JvmStatic
        val CLICK_PLANE_ORDERDEATIL_AGAIN = "click_plane_orderDeatil_again"
        //机票 --- 订单 --- 在线选座(点击次数)
        @JvmStatic
        val CLICK_PLANE_ORDERLIST_ONLINESELECTION = "click_plane_orderList_onlineSelection"
        //机票 --- 订单 --- 预定酒店(点击次数)
        @JvmStatic
        val CLICK_PLANE_ORDERLIST_HOTEL = "click_plane_orderList_hotel"
        //机票 --- 订单 --- 预定用车(点击次数)
        @JvmStatic
        val CLICK_PLANE_ORDERLIST_CAR = "click_plane_orderList_car"
        //机票 --- 订单 --- 再订一单(点击次数)
        @JvmStatic
        val CLICK_PLANE_ORDERLIST_AGAIN = "click_plane_orderList_again"
        //机票 --- 订单 --- 立即支付(点击次数)
        @JvmStatic
        val CLICK_PLANE_ORDERLIST_PAY = "click_plane_orderList_pay"


        /**
         * ---------------火车票----------------
         */

        //火车票 --- 火车票列表 --- 首次加载数据时间 查看火车票列表页的页面加载时间
        @JvmStatic
        val DURATION_TRAIN_TRAINQUERYLIST_FIRSTLOADDATATIME = "duration_train_trainQueryList_firstLoadDataTime"
        //火车票 --- 火车票列表 --- 前一天 页面加载时间
        @JvmStatic
        val DURATION_TRAIN_TRAINQUERYLIST_YESTERDAYLOADTIME = "duration_train_trainQueryList_yesterdayLoadTime"
        //火车票 --- 火车票列表 --- 后一天 页面加载时间
        @JvmStatic
        val DURATION_TRAIN_TRAINQUERYLIST_TOMORROWLOADTIME = "duration_train_trainQueryList_tomorrowLoadTime"
        //时间 --- 火车票 --- 提交订单
        @JvmStatic
        val DURATION_TRAIN_TRAINORDER_BEFORESUBMITTIME = "duration_train_trainOrder_beforeSubmitTime"
        //火车票 --- 火车票订单详情 --- 预定酒店(点击次数)
        @JvmStatic
        val CLICK_TRAIN_ORDERDEATIL_HOTEL = "click_train_orderDeatil_hotel"
        //火车票 --- 火车票订单详情 --- 预定用车(点击次数)
        @JvmStatic
        val CLICK_TRAIN_ORDERDEATIL_CAR = "click_train_orderDeatil_car"
        //火车票 --- 火车票订单详情 --- 再订一单(点击次数)
        @JvmStatic
        val CLICK_TRAIN_ORDERDEATIL_AGAIN = "click_train_orderDeatil_again"
        //火车票 --- 火车票订单列表 --- 预定酒店(点击次数)
        @JvmStatic
        val CLICK_TRAIN_ORDERLIST_HOTEL = "click_train_orderList_hotel"
        //火车票 --- 火车票订单列表 --- 预定用车(点击次数)
        @JvmStatic
        val CLICK_TRAIN_ORDERLIST_CAR = "click_train_orderList_car"
        //火车票 --- 火车票订单列表 --- 再订一单(点击次数)
        @JvmStatic
        val CLICK_TRAIN_ORDERLIST_AGAIN = "click_train_orderList_again"
        //火车票 --- 火车票订单列表 --- 立即支付(点击次数)
        @JvmStatic
        val CLICK_TRAIN_ORDERLIST_PAY = "click_train_orderList_pay"



        /**
         * ---------------支付----------------
         */
        //支付成功页 --- 好的 预定酒店(点击次数)
        @JvmStatic
        val CLICK_PAYSUCC_HOTEL = "click_paySucc_hotel"
        //支付成功页 --- 好的 预定用车(点击次数)
        @JvmStatic
        val CLICK_PAYSUCC_CAR = "click_paySucc_car"


        /**
         * ---------------选择审批流----------------
         */
        //选择审批流 --- 加载(时间)
        @JvmStatic
        val DURATION_SELECTAPPROVAL_LOADING = "duration_selectApproval_loading"
        //选择审批流 --- 继续提交(时间)
        @JvmStatic
        val DURATION_SELECTAPPROVAL_CONTINUESUBMIT = "duration_selectApproval_continueSubmit"
        //选择审批流 --- 继续提交(加载数据)
        @JvmStatic
        val CLICK_SELECTAPPROVAL_CONTINUESUBMIT = "click_selectApproval_continueSubmit"
        //选择审批流 --- 提交(加载数据)
        @JvmStatic
        val CLICK_SELECTAPPROVAL_SUBMIT = "click_selectApproval_submit"
        //时间 --- 审批流 --- 申请 到提交 时间的差
        @JvmStatic
        val DURATION_APPROVAL_APPLAY_BEFORESUBMIT = "duration_approval_applay_beforeSubmit"
    }
}
