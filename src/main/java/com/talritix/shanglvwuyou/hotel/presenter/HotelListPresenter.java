/*
 * Turns hotel search state into requests and keeps the filter screen consistent. Query fields are
 * packed into a map for the hotel list call; filter data and brand specials are fetched, and
 * results go back to the attached HotelListView. The presenter also builds, selects and clears the
 * selectable lists inside a HotelModel. Every list built here has a "不限" head at index 0, meaning
 * no choice, with real options from index 1. initQueryParam and initQueryModel copy those
 * selections and the chosen search mode into the query model, setting searchType 1, 2 or 3 and the
 * matching lat/lng. The sync methods read the same select flags to recolor the tab views, so they
 * should run after the lists have been built and edited.
 */
package com.talritix.shanglvwuyou.hotel.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.hotel.model.HotelModel;
import com.talritix.shanglvwuyou.hotel.model.RequestModel.QueryConditionModel;
import com.talritix.shanglvwuyou.hotel.model.RequestModel.QueryHotelListParamModel;
import com.talritix.shanglvwuyou.hotel.model.response.BrandSpeicalsModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelFilterDataModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelListModel;
import com.talritix.shanglvwuyou.hotel.view.HotelListView;
import com.talritix.shanglvwuyou.itnhotel.model.DefaultModel;
import com.talritix.shanglvwuyou.itnhotel.model.StartLevelPriceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class HotelListPresenter extends BasePresenter<HotelListView> {

    /**
     * Attaches the view at construction, so mvpView is already set when any request callback or
     * initData later calls into it.
     */
    public HotelListPresenter(HotelListView mvpView) {
        attachView(mvpView);
    }

    /**
     * Copies each field of the condition model into a string-keyed map under the request's
     * parameter names and sends it through apiHotelStores.loadHotelList. Null getter values are
     * put into the map as they are; searchId is the one key that is left out when null. The
     * outcome reaches the view through exactly one of loadHotelListSuccess or loadHotelListFail.
     */
    public void loadHotelList(QueryConditionModel queryHotelListParamModel) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cityName", queryHotelListParamModel.getCityName());// 城市
        map.put("locationID", queryHotelListParamModel.getLocationID());// ID
        map.put("lat", queryHotelListParamModel.getLat());// 经纬度
        map.put("lng", queryHotelListParamModel.getLng());// 经纬度
        map.put("address", queryHotelListParamModel.getAddress());
        map.put("theme", queryHotelListParamModel.getTheme());// 多个品牌 主题使用 逗号",
        // 分割
        map.put("brandName", queryHotelListParamModel.getBrandName());// 品牌名称
        map.put("star", queryHotelListParamModel.getStar());
        map.put("keyWord", queryHotelListParamModel.getKeyWord());// 酒店名称
        map.put("arriveDate", queryHotelListParamModel.getArriveDate());// 到达日期
        map.put("departureDate", queryHotelListParamModel.getDepartureDate());// 离开日期
        map.put("price", queryHotelListParamModel.getPrice());// 价格范围
        map.put("breakfast", queryHotelListParamModel.getBreakfast());// 早餐
        map.put("bedType", queryHotelListParamModel.getBedType());// 床型
        map.put("facility", queryHotelListParamModel.getFacility());// 设施
        map.put("cancelRule", queryHotelListParamModel.getCancelRule());
        map.put("confirmation", queryHotelListParamModel.getConfirmation());// 是否立即确认
        map.put("sort", queryHotelListParamModel.getSort());// 酒店排序
        map.put("type", queryHotelListParamModel.getType());
        map.put("searchType", queryHotelListParamModel.getSearchType());// 1:城市搜索
        // 2：我附近
        // 3：方圆搜索
        map.put("pageIndex", queryHotelListParamModel.getPageIndex());// 分页
        map.put("pageSize", queryHotelListParamModel.getPageSize());// 每页数量
        map.put("distance", queryHotelListParamModel.getDistance());
        map.put("paymentType", queryHotelListParamModel.getPaymentType());// 支付类型
        map.put("companyID", queryHotelListParamModel.getCompanyID());// 公司id
        map.put("locationType", queryHotelListParamModel.getLocationType());
        map.put("travelCharge", queryHotelListParamModel.getTravelCharge());
        map.put("rating", queryHotelListParamModel.getRating());// 酒店评分
        // Unlike every other key, searchId is added only when set, so the map never holds a
        // searchId entry with a null value.
        if (queryHotelListParamModel.getSearchId() != null) {
            map.put("searchId", queryHotelListParamModel.getSearchId());
        }

        // The callback splits the outcome in two: a response with code 1 is a success, and
        // anything else, whether a non-1 code or a transport failure, goes to loadHotelListFail.
        addSubscription(apiHotelStores.loadHotelList(map), new SubscriberCallBack(new ApiCallback<HotelListModel>() {

            @Override
            public void onSuccess(HotelListModel model) {
                // A response that arrives with a code other than 1 is still reported as a failure,
                // with an empty message because nothing from the response model is forwarded.
                if (model.getCode() == 1) {
                    mvpView.loadHotelListSuccess(model);
                } else {
                    mvpView.loadHotelListFail("");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.loadHotelListFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * Fetches filter options for a city, passing flag to the API unchanged. Only a response with
     * code 1 reaches the view, through getDataSuc. Other codes and failures are dropped, so in
     * those cases the view gets no callback at all.
     */
    public void getFilterData(int flag, String cityName) {
        addSubscription(apiHotelStores.getDataFilter(flag, cityName), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<HotelFilterDataModel>>() {
            @Override
            public void onSuccess(BaseResponseModel<HotelFilterDataModel> model) {
                if (model.getCode() == 1) {
                    mvpView.getDataSuc(model.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * 用筛选数据补齐model中为空的列表，再交给view处理
     */
    public void initData(int flag, HotelFilterDataModel dataModel, HotelModel model) {
        // Each list is filled only when the model's own copy is empty and the filter data has
        // entries, so a list already holding selections survives repeated calls untouched. The int
        // passed to each builder becomes the type of every entry in that list: 1 ShangQ, 2
        // XingZhen, 6 ZhuTi, 4 JiaoTong, 5 PinPai, 13 JingDian. These are the same codes
        // initDataPop and clearOtherSelectThis switch on.
        if (ListUtils.isEmpty(model.getShangQList()) && !ListUtils.isEmpty(dataModel.getHotBusinessZone())) {
            model.setShangQList(addSQList(dataModel, 1));
        }
        if (ListUtils.isEmpty(model.getXingZhenlist()) && !ListUtils.isEmpty(dataModel.getDistrict())) {
            model.setXingZhenlist(addXZList(dataModel, 2));
        }

        if (ListUtils.isEmpty(model.getZhuTiList()) && !ListUtils.isEmpty(dataModel.getThemes())) {
            model.setZhuTiList(addZTList(dataModel, 6));
        }
        if (ListUtils.isEmpty(model.getJiaoTongList()) && !ListUtils.isEmpty(dataModel.getHinge())) {
            model.setJiaoTongList(addJTList(dataModel, 4));
        }
        if (ListUtils.isEmpty(model.getPinPaiList()) && !ListUtils.isEmpty(dataModel.getHotBrandComfortable())) {
            model.setPinPaiList(addPinpList(dataModel, 5));
        }

        if (ListUtils.isEmpty(model.getJingDianList()) && !ListUtils.isEmpty(dataModel.getScenic())) {
            model.setJingDianList(addJingDianList(dataModel, 13));
        }

        // Hands the filled model back to the view together with the caller's flag, which this
        // method never reads.
        mvpView.dealData(flag, model);
    }

    /**
     * Marks, in the list picked by type, each option that matches the current query, and clears
     * that list's head. Types 1, 4 and 2 compare queryParam's locationID with each entry's keyID;
     * types 6 and 5 compare searchName with entry names. Matches only add selections: other
     * entries keep the flag they already had. When the list has more than one entry, the compared
     * query value must be non-null, since equals is called on it.
     */
    public void initDataPop(HotelModel model, QueryHotelListParamModel queryParam, int type) {
        if (type == 1) {
            if (model.getShangQList() != null && model.getShangQList().size() > 0) {
                for (int i = 1; i < model.getShangQList().size(); i++) {
                    // Example: with locationID "A12" and entry 3 holding keyID "A12", entry 3
                    // becomes selected and entry 0 is cleared. When nothing matches, the head
                    // keeps whatever flag it had.
                    if (queryParam.getLocationID().equals(model.getShangQList().get(i).getKeyID())) {
                        model.getShangQList().get(i).setSelect(true);
                        model.getShangQList().get(0).setSelect(false);
                    }
                }

            }
        } else if (type == 4) {
            if (model.getJiaoTongList() != null && model.getJiaoTongList().size() > 0) {
                for (int i = 1; i < model.getJiaoTongList().size(); i++) {
                    if (queryParam.getLocationID().equals(model.getJiaoTongList().get(i).getKeyID())) {
                        model.getJiaoTongList().get(i).setSelect(true);
                        model.getJiaoTongList().get(0).setSelect(false);
                    }
                }
            }
        } else if (type == 2) {
            if (model.getXingZhenlist() != null && model.getXingZhenlist().size() > 0) {
                for (int i = 1; i < model.getXingZhenlist().size(); i++) {
                    if (queryParam.getLocationID().equals(model.getXingZhenlist().get(i).getKeyID())) {
                        model.getXingZhenlist().get(i).setSelect(true);
                        model.getXingZhenlist().get(0).setSelect(false);
                    }
                }
            }
        } else if (type == 6) {
            if (model.getZhuTiList() != null && model.getZhuTiList().size() > 0) {
                for (int i = 1; i < model.getZhuTiList().size(); i++) {
                    // Names are compared here instead of keyIDs, because the ZhuTi and PinPai
                    // builders copy only names and never set a keyID.
                    if (queryParam.getSearchName().equals(model.getZhuTiList().get(i).getName())) {
                        model.getZhuTiList().get(i).setSelect(true);
                        model.getZhuTiList().get(0).setSelect(false);
                    }
                }
            }
        } else if (type == 5) {
            if (model.getPinPaiList() != null && model.getPinPaiList().size() > 0) {
                for (int i = 1; i < model.getPinPaiList().size(); i++) {
                    if (queryParam.getSearchName().equals(model.getPinPaiList().get(i).getName())) {
                        model.getPinPaiList().get(i).setSelect(true);
                        model.getPinPaiList().get(0).setSelect(false);
                    }
                }
            }
        }

    }

    /**
     * 添加交通枢纽到列表中
     */
    private List<HotelModel.HotelDataBean> addJTList(HotelFilterDataModel dataModel, int Type) {
        // Builds a fresh list: a selected head carrying the given type, then one entry per hinge
        // item with its keyID, lat, lng and locationName. For n hinge items the result has n+1
        // entries, and since every bean is new, no earlier selection carries over.
        List<HotelModel.HotelDataBean> tempList = new ArrayList<>();
        HotelModel.HotelDataBean noLimitBean = new HotelModel.HotelDataBean();
        noLimitBean.setType(Type);
        noLimitBean.setName("不限");
        noLimitBean.setSelect(true);// 默认选中不限
        tempList.add(noLimitBean);
        for (int i = 0; i < dataModel.getHinge().size(); i++) {
            HotelModel.HotelDataBean bean = new HotelModel.HotelDataBean();
            bean.setKeyID(dataModel.getHinge().get(i).getKeyID());
            bean.setLat(dataModel.getHinge().get(i).getLat());
            bean.setLng(dataModel.getHinge().get(i).getLng());
            bean.setType(Type);
            bean.setName(dataModel.getHinge().get(i).getLocationName());
            tempList.add(bean);
        }
        return tempList;
    }

    /**
     * 添加主题数据
     */
    private List<HotelModel.HotelDataBean> addZTList(HotelFilterDataModel dataModel, int Type) {
        // Unlike the location builders, every entry here, the head included, is flagged
        // moreSelect. Only the theme name is copied, with no keyID or coordinates, which is why
        // later code treats ZhuTi choices by name.
        List<HotelModel.HotelDataBean> tempList = new ArrayList<>();
        HotelModel.HotelDataBean noLimitBean = new HotelModel.HotelDataBean();
        noLimitBean.setType(Type);
        noLimitBean.setName("不限");
        noLimitBean.setMoreSelect(true);//有多个数据支持多选
        noLimitBean.setSelect(true);//默认选中不限
        tempList.add(noLimitBean);
        for (int i = 0; i < dataModel.getThemes().size(); i++) {
            HotelModel.HotelDataBean bean = new HotelModel.HotelDataBean();
            bean.setType(Type);
            bean.setMoreSelect(true);//有多个数据支持多选
            bean.setName(dataModel.getThemes().get(i).getName());
            tempList.add(bean);
        }
        return tempList;
    }

    /**
     * 添加品牌数据
     */
    private List<HotelModel.HotelDataBean> addPinpList(HotelFilterDataModel dataModel, int Type) {
        // Only the option entries are flagged moreSelect; the head is not, unlike addZTList. Brand
        // names are the only data copied from the source items.
        List<HotelModel.HotelDataBean> tempList = new ArrayList<>();
        HotelModel.HotelDataBean noLimitBean = new HotelModel.HotelDataBean();
        noLimitBean.setType(Type);
        noLimitBean.setName("不限");
        noLimitBean.setSelect(true);// 默认选中不限
        tempList.add(noLimitBean);
        for (int i = 0; i < dataModel.getHotBrandComfortable().size(); i++) {
            HotelModel.HotelDataBean bean = new HotelModel.HotelDataBean();
            bean.setType(Type);
            bean.setMoreSelect(true);//有多个数据支持多选
            bean.setName(dataModel.getHotBrandComfortable().get(i).getName());
            tempList.add(bean);
        }
        return tempList;
    }

    /**
     * 添加景点数据
     */
    private List<HotelModel.HotelDataBean> addJingDianList(HotelFilterDataModel dataModel, int typeScenic) {
        // Same shape as the other location builders: a selected head, then keyID, lat, lng and
        // locationName from each scenic item, all under typeScenic.
        List<HotelModel.HotelDataBean> tempList = new ArrayList<>();
        HotelModel.HotelDataBean noLimitBean = new HotelModel.HotelDataBean();
        noLimitBean.setType(typeScenic);
        noLimitBean.setName("不限");
        noLimitBean.setSelect(true);// 默认选中不限
        tempList.add(noLimitBean);
        for (int i = 0; i < dataModel.getScenic().size(); i++) {
            HotelModel.HotelDataBean bean = new HotelModel.HotelDataBean();
            bean.setType(typeScenic);
            bean.setLat(dataModel.getScenic().get(i).getLat());
            bean.setLng(dataModel.getScenic().get(i).getLng());
            bean.setKeyID(dataModel.getScenic().get(i).getKeyID());
            bean.setName(dataModel.getScenic().get(i).getLocationName());
            tempList.add(bean);
        }
        return tempList;
    }

    /**
     * 添加行政区数据到列表中
     */
    private List<HotelModel.HotelDataBean> addXZList(HotelFilterDataModel dataModel, int Type) {
        // Builds the XingZhen list from the district items: a selected head, then keyID,
        // coordinates and locationName for each entry.
        List<HotelModel.HotelDataBean> tempList = new ArrayList<>();
        HotelModel.HotelDataBean noLimitBean = new HotelModel.HotelDataBean();
        noLimitBean.setType(Type);
        noLimitBean.setName("不限");
        noLimitBean.setSelect(true);// 默认选中不限
        tempList.add(noLimitBean);
        for (int i = 0; i < dataModel.getDistrict().size(); i++) {
            HotelModel.HotelDataBean bean = new HotelModel.HotelDataBean();
            bean.setType(Type);
            bean.setLat(dataModel.getDistrict().get(i).getLat());
            bean.setLng(dataModel.getDistrict().get(i).getLng());
            bean.setKeyID(dataModel.getDistrict().get(i).getKeyID());
            bean.setName(dataModel.getDistrict().get(i).getLocationName());
            tempList.add(bean);
        }
        return tempList;
    }

    /**
     * 添加商区数据到列表中
     */
    private List<HotelModel.HotelDataBean> addSQList(HotelFilterDataModel dataModel, int Type) {
        // Builds the ShangQ list from the hot business zone items in the same shape as addXZList.
        // The keyID and coordinates copied here are what initQueryParam later sends for a radius
        // search.
        List<HotelModel.HotelDataBean> tempList = new ArrayList<>();
        HotelModel.HotelDataBean noLimitBean = new HotelModel.HotelDataBean();
        noLimitBean.setType(Type);
        noLimitBean.setName("不限");
        noLimitBean.setSelect(true);// 默认选中不限
        tempList.add(noLimitBean);
        for (int i = 0; i < dataModel.getHotBusinessZone().size(); i++) {
            HotelModel.HotelDataBean bean = new HotelModel.HotelDataBean();
            bean.setKeyID(dataModel.getHotBusinessZone().get(i).getKeyID());
            bean.setLat(dataModel.getHotBusinessZone().get(i).getLat());
            bean.setLng(dataModel.getHotBusinessZone().get(i).getLng());
            bean.setType(Type);
            bean.setName(dataModel.getHotBusinessZone().get(i).getLocationName());
            tempList.add(bean);
        }
        return tempList;
    }

    /**
     * 按type把选项数组生成列表（首项为不限），存入model对应的列表
     */
    public void addDistance(String[] distance, HotelModel model, int type, QueryHotelListParamModel queryModel) {
        // While a jiaotong list is present, an existing distance list is kept unchanged. The
        // other types are always built.
        if (type == 8 && model.getJiaoTongList() != null && !ListUtils.isEmpty(model.getJuLiList())) {
            return;
        }
        // The options array becomes entries with ids 1 to n in array order, behind a head with id
        // 0. For Shebei, ZaoCan and ChuangX these ids are what initQueryParam sends; for JuLi it
        // sends the name. Example: {"1km","3km"} with type 8 gives ids 0, 1, 2 named 不限, 1km, 3km.
        List<HotelModel.HotelDataBean> list = new ArrayList<>();
        HotelModel.HotelDataBean noLimitBean = new HotelModel.HotelDataBean();
        // Type 9 is the multi-select group: its head and every option are flagged moreSelect,
        // matching how initQueryParam comma-joins several Shebei ids.
        if (type == 9) {
            noLimitBean.setMoreSelect(true);
        }
        noLimitBean.setName("不限");
        noLimitBean.setId(0);
        // The head starts selected when the query's searchType is 0, and always for types 9 to 13.
        // For type 8 with a non-zero searchType, nothing in the new list starts selected.
        if (queryModel.getSearchType() == 0) {
            noLimitBean.setSelect(true);
        }
        if (type == 9 || type == 10 || type == 11 || type == 12 || type == 13) {
            noLimitBean.setSelect(true);

        }
        noLimitBean.setType(type);
        list.add(0, noLimitBean);

        for (int i = 0; i < distance.length; i++) {
            HotelModel.HotelDataBean bean = new HotelModel.HotelDataBean();
            bean.setType(type);
            bean.setId(i + 1);
            bean.setName(distance[i]);
            if (type == 9) {
                bean.setMoreSelect(true);
            }
            list.add(bean);
        }
        // The type picks which model list is replaced: 8 JuLi, 9 Shebei, 10 ZaoCan, 11 ChuangX, 13
        // JingDian. Type 13 overwrites any JingDian list built by initData, so its keyIDs and
        // coordinates are lost.
        if (type == 8) {
            model.setJuLiList(list);
        } else if (type == 9) {
            model.setShebeiList(list);
        } else if (type == 10) {
            model.setZaoCanList(list);
        } else if (type == 11) {
            model.setChuangXList(list);
        } else if (type == 12) {
        } else if (type == 13) {
            model.setJingDianList(list);
        }
    }

    /**
     * Translates the model's current selections into query fields and returns the same queryParam
     * object, mutated in place. Each block runs only for a non-empty list, first resets its field
     * to the "none" value, then scans from index 1 so a head is never sent. Later blocks overwrite
     * earlier ones: a ShangQ selection replaces a XingZhen locationID, a JiaoTong selection
     * replaces both, and searchType follows the last match.
     */
    public QueryHotelListParamModel initQueryParam(QueryHotelListParamModel queryParam, HotelModel model) {
        queryParam.setSource("2");

        // JuLi is single-choice: the name of the first selected option is sent, and "0" means no
        // distance. This block and the XingZhen block leave the head flag alone, while the other
        // list blocks clear it once an option is found.
        if (!ListUtils.isEmpty(model.getJuLiList())) {
            queryParam.setDistance("0");
            for (int i = 1; i < model.getJuLiList().size(); i++) {
                if (model.getJuLiList().get(i).isSelect()) {
                    queryParam.setDistance(model.getJuLiList().get(i).getName());
                    break;
                }
            }
        }

        // A XingZhen choice sends its name as district and its keyID as locationID, and switches
        // to searchType 1. With nothing chosen, district becomes empty, but locationID and
        // searchType keep their previous values.
        if (!ListUtils.isEmpty(model.getXingZhenlist())) {
            queryParam.setDistrict("");
            for (int i = 1; i < model.getXingZhenlist().size(); i++) {
                if (model.getXingZhenlist().get(i).isSelect()) {
                    queryParam.setDistrict(model.getXingZhenlist().get(i).getName());
                    queryParam.setLocationID(model.getXingZhenlist().get(i).getKeyID());
                    queryParam.setSearchType(1);
                    break;
                }
            }
        }


        // Shebei is multi-select: the ids of selected options are joined with commas, and "0" is
        // sent when none is chosen. Example: options with ids 2 and 5 selected give "2,5".
        if (!ListUtils.isEmpty(model.getShebeiList())) {
            StringBuilder msg = new StringBuilder();
            for (int i = 1; i < model.getShebeiList().size(); i++) {
                if (model.getShebeiList().get(i).isSelect()) {
                    model.getShebeiList().get(0).setSelect(false);
                    msg.append(model.getShebeiList().get(i).getId());
                    msg.append(",");
                }
            }
            if (!TextUtils.isEmpty(msg.toString())) {
                // The substring drops the comma appended after the last id.
                queryParam.setFacility(msg.substring(0, msg.length() - 1));
            } else {
                queryParam.setFacility("0");
            }
        }

        // ZaoCan and ChuangX are single-choice: the id of the first selected option is sent as
        // text, or "0" when nothing is chosen.
        if (!ListUtils.isEmpty(model.getZaoCanList())) {
            queryParam.setBreakfast("0");
            for (int i = 1; i < model.getZaoCanList().size(); i++) {
                if (model.getZaoCanList().get(i).isSelect()) {
                    model.getZaoCanList().get(0).setSelect(false);
                    queryParam.setBreakfast("" + model.getZaoCanList().get(i).getId());
                    break;
                }
            }
        }
        if (!ListUtils.isEmpty(model.getChuangXList())) {
            queryParam.setBedType("0");
            for (int i = 1; i < model.getChuangXList().size(); i++) {
                if (model.getChuangXList().get(i).isSelect()) {
                    model.getChuangXList().get(0).setSelect(false);
                    queryParam.setBedType("" + model.getChuangXList().get(i).getId());
                    break;
                }
            }
        }


        // ZhuTi and PinPai send names instead of ids, comma-joined, with an empty string meaning
        // no filter. Example: themes X and Y selected give the theme "X,Y".
        if (!ListUtils.isEmpty(model.getZhuTiList())) {
            StringBuilder zhuTiMsg = new StringBuilder();
            for (int i = 1; i < model.getZhuTiList().size(); i++) {
                if (model.getZhuTiList().get(i).isSelect()) {
                    model.getZhuTiList().get(0).setSelect(false);
                    zhuTiMsg.append(model.getZhuTiList().get(i).getName());
                    zhuTiMsg.append(",");
                }
            }
            if (!TextUtils.isEmpty(zhuTiMsg.toString())) {
                queryParam.setTheme(zhuTiMsg.substring(0, zhuTiMsg.length() - 1));
            } else {
                queryParam.setTheme("");
            }
        }
        if (!ListUtils.isEmpty(model.getPinPaiList())) {
            StringBuilder zhuTiMsg = new StringBuilder();
            for (int i = 1; i < model.getPinPaiList().size(); i++) {
                if (model.getPinPaiList().get(i).isSelect()) {
                    model.getPinPaiList().get(0).setSelect(false);
                    zhuTiMsg.append(model.getPinPaiList().get(i).getName());
                    zhuTiMsg.append(",");
                }
            }
            if (!StrUtil.isEmpty(zhuTiMsg.toString())) {
                queryParam.setBrandName(zhuTiMsg.substring(0, zhuTiMsg.length() - 1));
            } else {
                queryParam.setBrandName("");
            }
        }


        // A ShangQ choice makes the search a radius search (searchType 3) around that entry. Its
        // coordinates are copied only when both are non-zero, so an entry without coordinates
        // keeps the previous lat/lng.
        if (!ListUtils.isEmpty(model.getShangQList())) {
            for (int i = 1; i < model.getShangQList().size(); i++) {
                if (model.getShangQList().get(i).isSelect()) {
                    model.getShangQList().get(0).setSelect(false);
                    queryParam.setLocationID(model.getShangQList().get(i).getKeyID());
                    if (model.getShangQList().get(i).getLat() != 0 && model.getShangQList().get(i).getLng() != 0) {
                        queryParam.setLat(model.getShangQList().get(i).getLat());
                        queryParam.setLng(model.getShangQList().get(i).getLng());
                    }//设置商圈经纬度
                    queryParam.setSearchType(3);
                    break;
                }
            }
        }

        // JiaoTong runs last among the location blocks, so when both a ShangQ and a JiaoTong entry
        // are selected, the JiaoTong keyID and coordinates are the ones sent.
        if (!ListUtils.isEmpty(model.getJiaoTongList())) {
            for (int i = 1; i < model.getJiaoTongList().size(); i++) {
                if (model.getJiaoTongList().get(i).isSelect()) {
                    model.getJiaoTongList().get(0).setSelect(false);
                    queryParam.setLocationID(model.getJiaoTongList().get(i).getKeyID());
                    if (model.getJiaoTongList().get(i).getLat() != 0 && model.getJiaoTongList().get(i).getLng() != 0) {
                        queryParam.setLat(model.getJiaoTongList().get(i).getLat());//交通枢纽经纬度设置
                        queryParam.setLng(model.getJiaoTongList().get(i).getLng());//交通枢纽经纬度设置
                    }
                    queryParam.setSearchType(3);
                    break;
                }
            }
        }

        // Runs after the list blocks, so a XingZhen choice (searchType 1) always ends with
        // cityLat/cityLng, and near-me ends with myLat/myLng. For searchType 3, the point chosen
        // above is kept.
        if (queryParam.getSearchType() == 2) {
            queryParam.setLat(queryParam.getMyLat());
            queryParam.setLng(queryParam.getMyLng());
        } else if (queryParam.getSearchType() == 1) {
            queryParam.setLat(queryParam.getCityLat());
            queryParam.setLng(queryParam.getCityLng());
        }
        // SearchType 1:城市搜索 2：我附近 3：方圆搜索
        return queryParam;
    }

    /**
     * 获得选中的商圈、行政区或交通枢纽的名称和类型
     */
    public String[] getSearchValueAndType(HotelModel model) {
        // Checks ShangQ, then XingZhen, then JiaoTong, and returns the name and the type as text
        // of the first selected non-head entry, so ShangQ wins when several are set. With no
        // selection, the fresh two-slot array is returned with both slots null.
        String[] str = new String[2];
        String search;
        String type;
        if (model.getShangQList() != null && model.getShangQList().size() > 0) {
            for (int i = 1; i < model.getShangQList().size(); i++) {
                if (model.getShangQList().get(i).isSelect()) {
                    search = model.getShangQList().get(i).getName();
                    type = model.getShangQList().get(i).getType() + "";
                    return new String[]{search, type};
                }
            }

        }
        if (model.getXingZhenlist() != null && model.getXingZhenlist().size() > 0) {
            for (int i = 1; i < model.getXingZhenlist().size(); i++) {
                if (model.getXingZhenlist().get(i).isSelect()) {
                    search = model.getXingZhenlist().get(i).getName();
                    type = model.getXingZhenlist().get(i).getType() + "";
                    return new String[]{search, type};
                }
            }
        }
        if (model.getJiaoTongList() != null && model.getJiaoTongList().size() > 0) {
            for (int i = 1; i < model.getJiaoTongList().size(); i++) {
                if (model.getJiaoTongList().get(i).isSelect()) {
                    search = model.getJiaoTongList().get(i).getName();
                    type = model.getJiaoTongList().get(i).getType() + "";
                    return new String[]{search, type};
                }
            }
        }
        return str;

    }


    /**
     * 单选的情况下
     */
    public void clearOtherSelectThis(HotelModel model, String searchValue, int type) {
        // For types 1, 2, 4 and 5, this resets every other list to its head and selects
        // searchValue by name in the list for that type; any other type leaves the model
        // unchanged. Only type 2 also resets JuLi. Each helper touches only its own list, so the
        // order of calls does not change the result. The Shebei, ZaoCan and ChuangX lists must
        // already exist and be non-empty.
        if (type == 1) {//商圈
            checkSelectXZ(model, "");
            checkSelectJT(model, "");
            checkSelectZT(model, "");
            checkSelectPp(model, "");
            checkSelectSB(model, "");
            checkSelectZC(model, "");
            checkSelectCX(model, "");
            checkSelectFK(model, "");
            checkSelectSQ(model, searchValue);

        } else if (type == 2) {//行政区
            checkSelectSQ(model, "");
            checkSelectJT(model, "");
            checkSelectJL(model, "");
            checkSelectZT(model, "");
            checkSelectPp(model, "");
            checkSelectSB(model, "");
            checkSelectZC(model, "");
            checkSelectFK(model, "");
            checkSelectCX(model, "");
            checkSelectXZ(model, searchValue);

        } else if (type == 4) {//交通
            checkSelectXZ(model, "");
            checkSelectSQ(model, "");
            checkSelectZT(model, "");
            checkSelectPp(model, "");
            checkSelectSB(model, "");
            checkSelectZC(model, "");
            checkSelectFK(model, "");
            checkSelectCX(model, "");
            checkSelectJT(model, searchValue);
        } else if (type == 5) {//品牌
            checkSelectXZ(model, "");
            checkSelectSQ(model, "");
            checkSelectZT(model, "");
            checkSelectPp(model, searchValue);
            checkSelectSB(model, "");
            checkSelectZC(model, "");
            checkSelectFK(model, "");
            checkSelectCX(model, "");
            checkSelectJT(model, "");
        }

    }

    /**
     * Selects every entry whose name equals searchValue and clears the rest, then forces the head
     * on when searchValue is empty. An empty value leaves only the head selected; a value matching
     * nothing leaves the whole list unselected; duplicate names are all selected. searchValue must
     * not be null.
     */
    public void checkSelectJL(HotelModel model, String searchValue) {
        if (model.getJuLiList() != null && model.getJuLiList().size() > 0) {
            for (int i = 0; i < model.getJuLiList().size(); i++) {
                if (searchValue.equals(model.getJuLiList().get(i).getName())) {
                    model.getJuLiList().get(i).setSelect(true);
                } else {
                    model.getJuLiList().get(i).setSelect(false);
                }
            }
            if (TextUtils.isEmpty(searchValue)) {
                model.getJuLiList().get(0).setSelect(true);
            }
        }
    }

    /**
     * Same rule as checkSelectJL, with StrUtil.isEmpty deciding whether the head is forced on.
     */
    public void checkSelectZT(HotelModel model, String searchValue) {
        if (model.getZhuTiList() != null && model.getZhuTiList().size() > 0) {
            for (int i = 0; i < model.getZhuTiList().size(); i++) {
                if (searchValue.equals(model.getZhuTiList().get(i).getName())) {
                    model.getZhuTiList().get(i).setSelect(true);
                } else {
                    model.getZhuTiList().get(i).setSelect(false);
                }
            }
            if (StrUtil.isEmpty(searchValue)) {
                model.getZhuTiList().get(0).setSelect(true);
            }
        }
    }

    /**
     * Same rule as checkSelectJL, applied to the PinPai list, so passing a brand name leaves
     * exactly the entries with that name selected.
     */
    public void checkSelectPp(HotelModel model, String searchValue) {
        if (model.getPinPaiList() != null && model.getPinPaiList().size() > 0) {
            for (int i = 0; i < model.getPinPaiList().size(); i++) {
                if (searchValue.equals(model.getPinPaiList().get(i).getName())) {
                    model.getPinPaiList().get(i).setSelect(true);
                } else {
                    model.getPinPaiList().get(i).setSelect(false);
                }
            }
            if (StrUtil.isEmpty(searchValue)) {
                model.getPinPaiList().get(0).setSelect(true);
            }
        }
    }

    /**
     * Same rule as checkSelectJL for the JiaoTong list, skipped when the list is null or empty.
     */
    private void checkSelectJT(HotelModel model, String searchValue) {
        if (model.getJiaoTongList() != null && model.getJiaoTongList().size() > 0) {
            for (int i = 0; i < model.getJiaoTongList().size(); i++) {
                if (searchValue.equals(model.getJiaoTongList().get(i).getName())) {
                    model.getJiaoTongList().get(i).setSelect(true);
                } else {
                    model.getJiaoTongList().get(i).setSelect(false);
                }
            }
            if (StrUtil.isEmpty(searchValue)) {
                model.getJiaoTongList().get(0).setSelect(true);
            }
        }
    }

    /**
     * Same rule as checkSelectJL for the XingZhen list, skipped when the list is null or empty.
     */
    private void checkSelectXZ(HotelModel model, String searchValue) {
        if (model.getXingZhenlist() != null && model.getXingZhenlist().size() > 0) {
            for (int i = 0; i < model.getXingZhenlist().size(); i++) {
                if (searchValue.equals(model.getXingZhenlist().get(i).getName())) {
                    model.getXingZhenlist().get(i).setSelect(true);
                } else {
                    model.getXingZhenlist().get(i).setSelect(false);
                }
            }
            if (StrUtil.isEmpty(searchValue)) {
                model.getXingZhenlist().get(0).setSelect(true);
            }
        }
    }

    /**
     * Same rule as checkSelectJL for the ShangQ list, skipped when the list is null or empty.
     */
    private void checkSelectSQ(HotelModel model, String searchValue) {
        if (model.getShangQList() != null && model.getShangQList().size() > 0) {
            for (int i = 0; i < model.getShangQList().size(); i++) {
                if (searchValue.equals(model.getShangQList().get(i).getName())) {
                    model.getShangQList().get(i).setSelect(true);
                } else {
                    model.getShangQList().get(i).setSelect(false);
                }
            }
            if (StrUtil.isEmpty(searchValue)) {
                model.getShangQList().get(0).setSelect(true);
            }
        }
    }

    /**
     * Same rule as checkSelectJL but with no null or size check, so the Shebei list must exist.
     * With an empty searchValue it must also be non-empty, since index 0 is written.
     */
    private void checkSelectSB(HotelModel model, String searchValue) {
        for (int i = 0; i < model.getShebeiList().size(); i++) {
            if (searchValue.equals(model.getShebeiList().get(i).getName())) {
                model.getShebeiList().get(i).setSelect(true);
            } else {
                model.getShebeiList().get(i).setSelect(false);
            }
        }
        if (StrUtil.isEmpty(searchValue)) {
            model.getShebeiList().get(0).setSelect(true);
        }
    }

    /**
     * Same rule and same precondition as checkSelectSB, applied to the ZaoCan list.
     */
    private void checkSelectZC(HotelModel model, String searchValue) {
        for (int i = 0; i < model.getZaoCanList().size(); i++) {
            if (searchValue.equals(model.getZaoCanList().get(i).getName())) {
                model.getZaoCanList().get(i).setSelect(true);
            } else {
                model.getZaoCanList().get(i).setSelect(false);
            }
        }
        if (StrUtil.isEmpty(searchValue)) {
            model.getZaoCanList().get(0).setSelect(true);
        }
    }

    private void checkSelectFK(HotelModel model, String searchValue) {

    }

    /**
     * Same rule and same precondition as checkSelectSB, applied to the ChuangX list.
     */
    private void checkSelectCX(HotelModel model, String searchValue) {
        for (int i = 0; i < model.getChuangXList().size(); i++) {
            if (searchValue.equals(model.getChuangXList().get(i).getName())) {
                model.getChuangXList().get(i).setSelect(true);
            } else {
                model.getChuangXList().get(i).setSelect(false);
            }
        }
        if (StrUtil.isEmpty(searchValue)) {
            model.getChuangXList().get(0).setSelect(true);
        }
    }

    /**
     * Returns 2 when any ShangQ or JiaoTong option is selected and 0 otherwise. A selected
     * XingZhen option forces 0, because it is checked last. Example: a ShangQ entry and a XingZhen
     * entry both selected give 0.
     */
    public int getDistanceType(HotelModel model) {
        int distanceType = 0;
        if (model.getShangQList() != null && model.getShangQList().size() > 0) {

            for (int i = 1; i < model.getShangQList().size(); i++) {
                if (model.getShangQList().get(i).isSelect()) {
                    distanceType = 2;
                }
            }
        }
        if (model.getJiaoTongList() != null && model.getJiaoTongList().size() > 0) {

            for (int i = 1; i < model.getJiaoTongList().size(); i++) {
                if (model.getJiaoTongList().get(i).isSelect()) {
                    distanceType = 2;
                }
            }
        }
        if (model.getXingZhenlist() != null && model.getXingZhenlist().size() > 0) {

            for (int i = 1; i < model.getXingZhenlist().size(); i++) {
                if (model.getXingZhenlist().get(i).isSelect()) {
                    distanceType = 0;
                }
            }
        }

        return distanceType;

    }

    /**
     * type为1、3、4时返回2，其余返回0
     */
    public int getDistanceType(int type) {
        int distanceType = 0;
        if (type == 1 || type == 3 || type == 4) {
            distanceType = 2;
        } else if (type == 2) {
            distanceType = 0;
        }
        return distanceType;
    }

    /**
     * 检查红点数量并显示
     */
    public int checkRedCount(HotelModel model, TextView tvRed) {
        // Counts selected options, heads excluded, across Shebei, ChuangX, ZaoCan, ZhuTi and
        // PinPai. The count is written into tvRed, which is shown only when the count is non-zero,
        // and the same count is returned. Location lists are not counted. Shebei, ChuangX and
        // ZaoCan must be non-null; ZhuTi and PinPai may be absent. Example: two Shebei options and
        // one brand selected show "3".
        List<HotelModel.HotelDataBean> tempList = new ArrayList<>();
        for (int i = 1; i < model.getShebeiList().size(); i++) {
            if (model.getShebeiList().get(i).isSelect()) {
                tempList.add(model.getShebeiList().get(i));
            }
        }
        for (int i = 1; i < model.getChuangXList().size(); i++) {
            if (model.getChuangXList().get(i).isSelect()) {
                tempList.add(model.getChuangXList().get(i));
            }
        }
        for (int i = 1; i < model.getZaoCanList().size(); i++) {
            if (model.getZaoCanList().get(i).isSelect()) {
                tempList.add(model.getZaoCanList().get(i));
            }
        }

        if (model.getZhuTiList() != null) {
            for (int i = 1; i < model.getZhuTiList().size(); i++) {
                if (model.getZhuTiList().get(i).isSelect()) {
                    tempList.add(model.getZhuTiList().get(i));
                }
            }
        }
        if (model.getPinPaiList() != null) {
            for (int i = 1; i < model.getPinPaiList().size(); i++) {
                if (model.getPinPaiList().get(i).isSelect()) {
                    tempList.add(model.getPinPaiList().get(i));
                }
            }
        }
        tvRed.setText(tempList.size() + "");

        if (tempList.size() != 0) {
            tvRed.setVisibility(View.VISIBLE);
        } else {

            tvRed.setVisibility(View.GONE);
        }
        return tempList.size();
    }

    /**
     * Resets every list the helpers handle, JuLi included, to its head alone by passing an empty
     * value. Shebei, ZaoCan and ChuangX must exist and be non-empty for this to complete.
     */
    public void clearSearchData(HotelModel model) {
        checkSelectZT(model, "");
        checkSelectSQ(model, "");
        checkSelectXZ(model, "");
        checkSelectJT(model, "");
        checkSelectPp(model, "");
        checkSelectJL(model, "");
        checkSelectSB(model, "");
        checkSelectZC(model, "");
        checkSelectFK(model, "");
        checkSelectCX(model, "");
    }

    /**
     * Leaves only the JuLi head selected; the list must hold at least one entry.
     */
    private void clearJuLi(HotelModel model) {
        model.getJuLiList().get(0).setSelect(true);
        for (int i = 1; i < model.getJuLiList().size(); i++) {
            model.getJuLiList().get(i).setSelect(false);
        }
    }

    /**
     * Rewrites the query model for a search chosen by type. Each branch sets locationID from the
     * argument and fills an empty cityName from AppConfig's city when one is set. searchType
     * follows the rule used elsewhere: 1 for city search, 2 for near me (from isDistanceForYou), 3
     * for a radius around a given point.
     */
    public void initQueryModel(QueryHotelListParamModel queryModel, String searchValue, int type, String locationID, double lat, double lng) {
        // 先判断外面类型
        if (type == 0) {

            // Type 0 treats searchValue as a keyword. It clears district, distance, price, brand
            // and theme, and takes near-me or city coordinates from isDistanceForYou.
            queryModel.setDistrict("");
            queryModel.setLocationID(locationID);
            if (TextUtils.isEmpty(queryModel.getCityName()) && !TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
                queryModel.setCityName(AppConfig.getInstance().getCity());
            }
            queryModel.setDistance("");
            queryModel.setPrice("");
            queryModel.setBrandName("");
            queryModel.setTheme("");

            if (queryModel.isDistanceForYou()) {//我附近
                queryModel.setLat(queryModel.getMyLat());
                queryModel.setLng(queryModel.getMyLng());
                queryModel.setSearchType(2);

            } else {//城市搜索
                queryModel.setSearchType(1);
                queryModel.setLat(queryModel.getCityLat());
                queryModel.setLng(queryModel.getCityLng());

            }


            queryModel.setKeyWord(searchValue);
            queryModel.setSearchName("");
        } else if (type == 2) {
            // Type 2 searches the district named by searchValue around the city coordinates,
            // storing the value both as district and as searchName, and clears the keyword.
            queryModel.setSearchType(1);
            queryModel.setDistrict(searchValue);
            queryModel.setBrandName("");
            queryModel.setTheme("");
            queryModel.setLat(queryModel.getCityLat());
            queryModel.setLng(queryModel.getCityLng());
            queryModel.setLocationID(locationID);
            if (TextUtils.isEmpty(queryModel.getCityName()) && !TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
                queryModel.setCityName(AppConfig.getInstance().getCity());
            }
            queryModel.setDistance("");
            queryModel.setPrice("");

            queryModel.setKeyWord("");
            queryModel.setSearchName(searchValue);
        } else if (type == 4 || type == 1 || type == 3) {
            // Types 1, 3 and 4 run a radius search around the caller's lat/lng. searchValue is
            // kept only as searchName, and district, brand, theme, distance, price and keyword are
            // cleared.
            queryModel.setSearchType(3);
            queryModel.setDistrict("");
            queryModel.setBrandName("");
            queryModel.setTheme("");
            queryModel.setLat(lat);
            queryModel.setLng(lng);
            queryModel.setLocationID(locationID);
            if (TextUtils.isEmpty(queryModel.getCityName()) && !TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
                queryModel.setCityName(AppConfig.getInstance().getCity());
            }
            queryModel.setDistance("");
            queryModel.setPrice("");
            queryModel.setKeyWord("");
            queryModel.setSearchName(searchValue);

        } else if (type == 7) {
            // Type 7 is a keyword search like type 0, but coordinates are copied only when
            // AppConfig holds a location (near me) or AppDataConfig holds a city lat/lng.
            // Otherwise the previous lat/lng remain.
            queryModel.setKeyWord(searchValue);
            queryModel.setSearchName("");
            if (queryModel.isDistanceForYou()) {//我附近
                queryModel.setSearchType(2);
            } else {//城市搜索
                queryModel.setSearchType(1);
            }
            queryModel.setDistrict("");
            queryModel.setBrandName("");
            queryModel.setTheme("");
            queryModel.setLocationID(locationID);
            if (TextUtils.isEmpty(queryModel.getCityName()) && !TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
                queryModel.setCityName(AppConfig.getInstance().getCity());
            }
            if (queryModel.isDistanceForYou()) {// 我附近
                queryModel.setDistance("");
                queryModel.setPrice("");

                if (AppConfig.getInstance().getLocation() != null) {
                    queryModel.setLat(queryModel.getMyLat());
                    queryModel.setLng(queryModel.getMyLng());
                }
            } else {// 城市
                queryModel.setDistance("");
                queryModel.setPrice("");
                if (AppDataConfig.getInstance().getCityLalng() != null) {
                    queryModel.setLat(queryModel.getCityLat());
                    queryModel.setLng(queryModel.getCityLng());
                }
            }

        } else {
            // Type 5 sets the brand and type 6 the theme, each clearing the other; for any other
            // type reaching here, both stay as they were. Distance and price are not cleared in
            // this branch, unlike the others.
            if (type == 5) {//品牌
                queryModel.setBrandName(searchValue);
                queryModel.setTheme("");
            } else if (type == 6) {//主题
                queryModel.setBrandName("");
                queryModel.setTheme(searchValue);
            }
            if (queryModel.isDistanceForYou()) {//我附近
                queryModel.setSearchType(2);
            } else {//城市搜索
                queryModel.setSearchType(1);
            }
            queryModel.setDistrict("");
            if (queryModel.isDistanceForYou()) {//我附近
                queryModel.setLat(queryModel.getMyLat());
                queryModel.setLng(queryModel.getMyLng());
            } else {
                queryModel.setLat(queryModel.getCityLat());
                queryModel.setLng(queryModel.getCityLng());
            }
            queryModel.setLocationID(locationID);
            if (TextUtils.isEmpty(queryModel.getCityName()) && !TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
                queryModel.setCityName(AppConfig.getInstance().getCity());
            }
            queryModel.setSearchName(searchValue);
            queryModel.setKeyWord("");
        }
    }

    /**
     * Resets the brand tab to the black1 color with the unselected icon, then switches it to
     * color_app_blue_light with the selected icon if any PinPai option is selected.
     * Observable.from emits the list synchronously on subscribe, so the tab is final when the
     * method returns.
     */
    public void syncBrandTextView(Context context, HotelModel model, TextView tvBrandFilter) {
        tvBrandFilter.setTextColor(ResourceUtils.getColorResource(R.color.black1, context));
        Drawable drawable = context.getResources().getDrawable(R.mipmap.brand_unselected_black);
        tvBrandFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        if (model.getPinPaiList() != null) {
            Observable.from(model.getPinPaiList()).subscribe(new Subscriber<HotelModel.HotelDataBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(HotelModel.HotelDataBean bean) {
                    // Heads are skipped by name rather than position, so any entry named 不限 is
                    // ignored, wherever it sits.
                    if ("不限".equals(bean.getName())) {
                        return;
                    }
                    if (bean.isSelect()) {
                        tvBrandFilter.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.brand_selected_blue);
                        tvBrandFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                    }
                }
            });
        }
    }

    /**
     * Resets the star/price, location and filter tabs to the default color and down arrow and
     * hides the filter badge. It then highlights a tab when its group has a choice. Star/price: a
     * non-empty range or a checked star entry with a non-zero id. Location: any JuLi, ShangQ,
     * XingZhen or JiaoTong option. Filter and badge: any Shebei, ZaoCan, ChuangX, ZhuTi or PinPai
     * option. JuLi, Shebei, ZaoCan and ChuangX must be non-null.
     */
    public void syncTextViewAndImageView(String range, List<StartLevelPriceModel> startList, HotelModel model, TextView tvStarPrice, ImageView ivStarPrice, TextView tvLocation, ImageView ivLocation, TextView tvFilter, ImageView ivFilter, TextView tvFilterRed) {

        tvStarPrice.setTextColor(Color.parseColor("#353c42"));
        ivStarPrice.setImageResource(R.mipmap.hotel_list_jiantou_down);

        tvLocation.setTextColor(Color.parseColor("#353c42"));
        ivLocation.setImageResource(R.mipmap.hotel_list_jiantou_down);

        tvFilter.setTextColor(Color.parseColor("#353c42"));
        ivFilter.setImageResource(R.mipmap.hotel_list_jiantou_down);
        tvFilterRed.setVisibility(View.GONE);
        // The groups below only ever turn highlighting on, so this reset is what makes a cleared
        // selection show as cleared.
        if (!TextUtils.isEmpty(range)) {
            tvStarPrice.setTextColor(Color.parseColor("#1b86f7"));
            ivStarPrice.setImageResource(R.mipmap.hotel_list_jiantou_down_blue);
        }
        Observable.from(startList).subscribe(new Action1<StartLevelPriceModel>() {
            @Override
            public void call(StartLevelPriceModel startLevelPriceModel) {
                // A checked entry with id 0 does not highlight the tab; only checked entries with
                // another id count.
                if (startLevelPriceModel.isChecked() && startLevelPriceModel.getId() != 0) {
                    tvStarPrice.setTextColor(Color.parseColor("#1b86f7"));
                    ivStarPrice.setImageResource(R.mipmap.hotel_list_jiantou_down_blue);
                }
            }
        });
        // Flag 3 routes matches to the location tab, and flag 4 to the filter tab and its red
        // badge.
        Observable.from(model.getJuLiList()).subscribe(sub2(3, tvLocation, ivLocation, tvFilter, ivFilter, tvFilterRed));
        if (model.getShangQList() != null) {
            Observable.from(model.getShangQList()).subscribe(sub2(3, tvLocation, ivLocation, tvFilter, ivFilter, tvFilterRed));
        }
        if (model.getXingZhenlist() != null) {
            Observable.from(model.getXingZhenlist()).subscribe(sub2(3, tvLocation, ivLocation, tvFilter, ivFilter, tvFilterRed));
        }
        if (model.getJiaoTongList() != null) {
            Observable.from(model.getJiaoTongList()).subscribe(sub2(3, tvLocation, ivLocation, tvFilter, ivFilter, tvFilterRed));
        }

        Observable.from(model.getShebeiList()).subscribe(sub2(4, tvLocation, ivLocation, tvFilter, ivFilter, tvFilterRed));
        Observable.from(model.getZaoCanList()).subscribe(sub2(4, tvLocation, ivLocation, tvFilter, ivFilter, tvFilterRed));
        Observable.from(model.getChuangXList()).subscribe(sub2(4, tvLocation, ivLocation, tvFilter, ivFilter, tvFilterRed));
        if (model.getZhuTiList() != null) {
            Observable.from(model.getZhuTiList()).subscribe(sub2(4, tvLocation, ivLocation, tvFilter, ivFilter, tvFilterRed));
        }
        if (model.getPinPaiList() != null) {
            Observable.from(model.getPinPaiList()).subscribe(sub2(4, tvLocation, ivLocation, tvFilter, ivFilter, tvFilterRed));
        }


    }

    /**
     * Returns a new subscriber for each list, so every subscribe call gets its own instance. It
     * only turns highlighting on, for the tab chosen by flag, ignores heads by name, and does
     * nothing on completion or error.
     */
    private Subscriber sub2(int flag, TextView tvLocation, ImageView ivLocation, TextView tvFilter, ImageView ivFilter, TextView tvFilterRed) {
        return new Subscriber<HotelModel.HotelDataBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HotelModel.HotelDataBean bean) {
                if ("不限".equals(bean.getName())) {
                    return;
                }
                if (bean.isSelect()) {
                    if (flag == 3) {
                        tvLocation.setTextColor(Color.parseColor("#1b86f7"));
                        ivLocation.setImageResource(R.mipmap.hotel_list_jiantou_down_blue);
                    } else if (flag == 4) {
                        tvFilter.setTextColor(Color.parseColor("#1b86f7"));
                        ivFilter.setImageResource(R.mipmap.hotel_list_jiantou_down_blue);
                        tvFilterRed.setVisibility(View.VISIBLE);

                    }

                }
            }
        };
    }

    /**
     * Recomputes each list's head flag from its options: the head ends selected exactly when no
     * option from index 1 on is selected. Example: a Shebei list with option 2 selected gets its
     * head cleared, and with none selected the head is set. Null lists are skipped, but a present
     * list must hold at least its head, since index 0 is written.
     */
    public void syncSelectStatus(HotelModel model) {
        if (model.getJuLiList() != null) {
            boolean isSelectAll = true;
            for (int i = 1; i < model.getJuLiList().size(); i++) {
                if (model.getJuLiList().get(i).isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            model.getJuLiList().get(0).setSelect(isSelectAll);
        }
        if (model.getShangQList() != null) {
            boolean isSelectAll = true;
            for (int i = 1; i < model.getShangQList().size(); i++) {
                if (model.getShangQList().get(i).isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            model.getShangQList().get(0).setSelect(isSelectAll);
        }
        if (model.getXingZhenlist() != null) {
            boolean isSelectAll = true;
            for (int i = 1; i < model.getXingZhenlist().size(); i++) {
                if (model.getXingZhenlist().get(i).isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            model.getXingZhenlist().get(0).setSelect(isSelectAll);
        }
        if (model.getJiaoTongList() != null) {
            boolean isSelectAll = true;
            for (int i = 1; i < model.getJiaoTongList().size(); i++) {
                if (model.getJiaoTongList().get(i).isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            model.getJiaoTongList().get(0).setSelect(isSelectAll);
        }
        if (model.getShebeiList() != null) {
            boolean isSelectAll = true;
            for (int i = 1; i < model.getShebeiList().size(); i++) {
                if (model.getShebeiList().get(i).isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            model.getShebeiList().get(0).setSelect(isSelectAll);
        }
        if (model.getZaoCanList() != null) {
            boolean isSelectAll = true;
            for (int i = 1; i < model.getZaoCanList().size(); i++) {
                if (model.getZaoCanList().get(i).isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            model.getZaoCanList().get(0).setSelect(isSelectAll);
        }
        if (model.getChuangXList() != null) {
            boolean isSelectAll = true;
            for (int i = 1; i < model.getChuangXList().size(); i++) {
                if (model.getChuangXList().get(i).isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            model.getChuangXList().get(0).setSelect(isSelectAll);
        }
        if (model.getZhuTiList() != null) {
            boolean isSelectAll = true;
            for (int i = 1; i < model.getZhuTiList().size(); i++) {
                if (model.getZhuTiList().get(i).isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            model.getZhuTiList().get(0).setSelect(isSelectAll);
        }
        if (model.getPinPaiList() != null) {
            boolean isSelectAll = true;
            for (int i = 1; i < model.getPinPaiList().size(); i++) {
                if (model.getPinPaiList().get(i).isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            model.getPinPaiList().get(0).setSelect(isSelectAll);
        }
    }

    /**
     * Here the catch-all entry is the last one, not the first: it is set checked exactly when no
     * earlier entry is checked. Example: four entries with entry 1 checked leave entry 3
     * unchecked. A one-entry list always ends checked. The list must be non-empty.
     */
    public void syncSelectStartStatus(List<StartLevelPriceModel> startList) {
        boolean isSelect = false;
        for (int i = 0; i < startList.size() - 1; i++) {
            if (startList.get(i).isChecked()) {
                isSelect = true;
                break;
            }
        }
        startList.get(startList.size() - 1).setChecked(isSelect ? false : true);
    }

    /**
     * Returns false for a null param, otherwise true when any field differs from its no-filter
     * value. Facility, Breakfast, BedType, CancelRule and Confirmation count unless exactly "0",
     * so a null or empty one counts as set. Example: those five at "0" and everything else empty
     * give false; changing Breakfast to "2" gives true.
     */
    public static boolean isHaveSearchParam(QueryHotelListParamModel queryParam) {
        boolean isClearFilter = false;
        if (queryParam == null) {
            return false;
        }
        String Distance = queryParam.getDistance();
        String Facility = queryParam.getFacility();
        String KeyWord = queryParam.getKeyWord();
        String Breakfast = queryParam.getBreakfast();
        String BedType = queryParam.getBedType();
        String district = queryParam.getDistrict();
        String star = queryParam.getStar();
        String Price = queryParam.getPrice();
        String CancelRule = queryParam.getCancelRule();
        String Confirmation = queryParam.getConfirmation();
        String Theme = queryParam.getTheme();
        String BrandName = queryParam.getBrandName();
        String LocationID = queryParam.getLocationID();

        // Only the first matching branch runs, but every branch sets the same flag, so the order
        // decides which checks are evaluated, not the result.
        if (!TextUtils.isEmpty(Distance) && !"0".equals(Distance)) {
            isClearFilter = true;
        } else if (!"0".equals(Facility)) {
            isClearFilter = true;
        } else if (!"0".equals(Breakfast)) {
            isClearFilter = true;
        } else if (!"0".equals(BedType)) {
            isClearFilter = true;
        } else if (!TextUtils.isEmpty(district)) {
            isClearFilter = true;
        } else if (!TextUtils.isEmpty(star)) {
            isClearFilter = true;
        } else if (!TextUtils.isEmpty(Price) && !"0|".equals(Price)) {
            isClearFilter = true;
        } else if (!"0".equals(CancelRule)) {
            isClearFilter = true;
        } else if (!"0".equals(Confirmation)) {
            isClearFilter = true;
        } else if (!TextUtils.isEmpty(Theme)) {
            isClearFilter = true;
        } else if (!StrUtil.isEmpty(BrandName)) {
            isClearFilter = true;
        } else if (!TextUtils.isEmpty(LocationID)) {
            isClearFilter = true;
        } else if (!TextUtils.isEmpty(KeyWord)) {
            isClearFilter = true;
        }

        return isClearFilter;

    }

    /**
     * Refills the given list in place with six sort options. The first, checked and with an empty
     * type, is the default order. Then come Star and Price with sort 1 and 2 each, and Distance
     * with sort 1 only. Clearing first means repeated calls never duplicate entries, and any
     * earlier checked state is dropped.
     */
    public void initDefaultPop(List<DefaultModel> defaultList) {
        defaultList.clear();
        DefaultModel defaultOrder = new DefaultModel();
        defaultOrder.setTitle("默认排序");
        defaultOrder.setChecked(true);
        defaultOrder.setType("");
        defaultList.add(defaultOrder);
        DefaultModel starLowToHigh = new DefaultModel();
        starLowToHigh.setTitle("星级");
        starLowToHigh.setType("Star");
        starLowToHigh.setSort(1);
        starLowToHigh.setMsg("低到高");
        defaultList.add(starLowToHigh);

        DefaultModel starHighToLow = new DefaultModel();
        starHighToLow.setTitle("星级");
        starHighToLow.setType("Star");
        starHighToLow.setSort(2);
        starHighToLow.setMsg("高到低");
        defaultList.add(starHighToLow);

        DefaultModel priceLowToHigh = new DefaultModel();
        priceLowToHigh.setTitle("价格");
        priceLowToHigh.setType("Price");
        priceLowToHigh.setSort(1);
        priceLowToHigh.setMsg("低到高");
        defaultList.add(priceLowToHigh);

        DefaultModel priceHighToLow = new DefaultModel();
        priceHighToLow.setTitle("价格");
        priceHighToLow.setMsg("高到低");
        priceHighToLow.setType("Price");
        priceHighToLow.setSort(2);
        defaultList.add(priceHighToLow);

        DefaultModel distanceNearToFar = new DefaultModel();
        distanceNearToFar.setTitle("距离");
        distanceNearToFar.setType("Distance");
        distanceNearToFar.setSort(1);
        distanceNearToFar.setMsg("近到远");
        defaultList.add(distanceNearToFar);
    }


    //查询品牌优惠
    public void searchBrandSpecials(){
        Log.d("HotelListAty","model.code = searchBrandSpecials");
        // Any response that arrives goes straight to getBrandSpecialsSuc without its code being
        // checked; failures produce no view callback.
        addSubscription(apiHotelStores.searchBrandSpecials(), new SubscriberCallBack(new ApiCallback<BrandSpeicalsModel>() {
            @Override
            public void onSuccess(BrandSpeicalsModel model) throws Exception {
                Log.d("HotelListAty","model.code = received http response");
                mvpView.getBrandSpecialsSuc(model);
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

}
