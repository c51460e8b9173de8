/*
 * Loads the hotel filter options for a city and turns them into grid-ready lists for the filter
 * view, and also maps keyword search results into display rows. getFilterData tells the view a
 * load has started and requests the filter data. On a code-1 response with data it hands the data
 * to dealDataModel, which builds six lists off the main thread and stores them in the shared
 * fields. It then pushes each non-empty list to the view on the main thread, followed by one
 * success or empty signal. Each list is padded by addEmptyItem to a multiple of four cells.
 * getDataListReqRetrofit and dealDataList work apart from that flow: the caller subscribes to the
 * returned search request and passes its data through dealDataList.
 */
package com.talritix.shanglvwuyou.hotel.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.hotel.model.HotelInfoModel;
import com.talritix.shanglvwuyou.hotel.model.HotelTypeModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelFilterDataModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelSearchTypeRespModel;
import com.talritix.shanglvwuyou.hotel.view.HotelFilterView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotelFilterPresenter extends BasePresenter<HotelFilterView> {

    private static final int DEFAULT_TIMEOUT = 30;
    /**
     * These lists are written on an IO thread inside dealDataModel and read back on the main
     * thread when that work completes; every load replaces all six with new instances, and each
     * init method returns a new list, so none is null once assigned.
     */
    private List<HotelTypeModel> mShangQuanList,mXingzhengList,mZhuTiList,mPinPaiList,mJiaoTongList,mJingDianList;

    public HotelFilterPresenter(HotelFilterView hotelDetailView) {
        attachView(hotelDetailView);
    }

    public void getFilterData(int optType, String cityCode){
        // The view is told about the load, with its optType, before the request is queued.
        mvpView.getDataFirst(optType);
        addSubscription(apiHotelStores.getDataFilter(optType,cityCode), new SubscriberCallBack<BaseResponseModel<HotelFilterDataModel>>(new ApiCallback<BaseResponseModel<HotelFilterDataModel>>() {
            @Override
            public void onSuccess(BaseResponseModel<HotelFilterDataModel> model) {
                // Only code 1 counts as success; code 1 with null data is reported as empty rather
                // than failed, and any other code forwards the server's code and message to
                // getDataFail.
                if(model.getCode() == 1){
                    if(model.getData()!=null){
                        dealDataModel(model.getData());
                    }else{
                        mvpView.getDataEmpty();
                    }
                }else{
                    mvpView.getDataFail(model.getCode(),model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getDataFail(code,msg);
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
     * 解析各筛选列表数据
     * @param model 总数据体
     */
    private void dealDataModel(final HotelFilterDataModel model) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // Type codes stamped on each item: business zones 1, hinge entries 4, districts 2,
                // scenic spots 13; initZhuTiList stamps 6 and initPingPaiList stamps 5.
                mShangQuanList     =   initList            (model.getHotBusinessZone(),            1);
                mJiaoTongList      =   initList            (model.getHinge(),                      4);
                mXingzhengList     =   initList            (model.getDistrict(),                   2);
                mPinPaiList        =   initPingPaiList     (model);//初始化品牌
                mZhuTiList         =   initZhuTiList       (model.getThemes());
                mJingDianList      =   initList            (model.getScenic(),                    13);
                // Completing only after all six fields are assigned means onCompleted, delivered
                // on the main thread, reads fully built lists.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Padding never turns an empty list non-empty, so a non-zero size here
                        // means the server sent at least one entry of that kind.
                        if(mShangQuanList.size()!=0){
                            mvpView.initShangQuan(mShangQuanList);
                        }
                        if(mJiaoTongList.size()!=0){
                            mvpView.initJiaoTong(mJiaoTongList);
                        }
                        if(mXingzhengList.size()!=0){
                            mvpView.initXingZheng(mXingzhengList);
                        }
                        if(mZhuTiList.size()!=0){
                            mvpView.initZhuTi(mZhuTiList);
                        }
                        if(mPinPaiList.size()!=0){
                            mvpView.initPingPai(mPinPaiList);
                        }
                        if(!ListUtils.isEmpty(mJingDianList)){
                            mvpView.initJingDian(mJingDianList);
                        }
                        // Exactly one final signal follows the per-list callbacks: empty when
                        // ListUtils.isEmptyALL reports the six lists empty, otherwise success.
                        if(ListUtils.isEmptyALL(mShangQuanList,mJiaoTongList,mXingzhengList,mZhuTiList,mPinPaiList,mJingDianList)){
                            mvpView.getDataEmpty();
                        }else{
                            mvpView.getDataSuc();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * The loop is bounded by ListUtils.getSize(model) rather than model.size(); each item carries
     * only a name and type 6, and the list is padded to a multiple of four.
     */
    private List<HotelTypeModel> initZhuTiList(List<HotelFilterDataModel.MBrandBean> model) {
        List<HotelTypeModel>    mZhuTiList   =   new ArrayList<>();
        HotelTypeModel          xModel       =   null;
        for(int i = 0 ; i < ListUtils.getSize(model) ; i++){
            xModel  =   new HotelTypeModel();
            xModel.setType              (6);
            xModel.setName              (model.get(i).getName());
            mZhuTiList  .add            (xModel);
        }
        addEmptyItem                    (mZhuTiList);
        return mZhuTiList;
    }

    /**
     * Comfortable brands come first with claType 1, then luxury brands with claType 2, and padding
     * is applied once to the combined list: 3 comfortable plus 2 luxury gives 5 items, 5 % 4 = 1,
     * so 3 blanks are added for 8 cells.
     */
    private List<HotelTypeModel> initPingPaiList(HotelFilterDataModel model) {
        List<HotelTypeModel>    mPinPaiList   =   new ArrayList<>();
        packgePPorZhuTi             (mPinPaiList,model.getHotBrandComfortable(),   1);
        packgePPorZhuTi             (mPinPaiList,model.getHotBrandLuxury(),        2);
        addEmptyItem                (mPinPaiList);
        return mPinPaiList;
    }

    /**
     * Appends to the given list rather than returning a new one, so the caller fixes the order of
     * the groups; every item gets type 5 and brandLux as its claType.
     */
    private void packgePPorZhuTi(List<HotelTypeModel> mList, List<HotelFilterDataModel.MBrandBean> hotBrandLuxury,int brandLux) {
        HotelTypeModel xModel   =   null;
        for(int i = 0 ;i<ListUtils.getSize(hotBrandLuxury);i++){
            xModel  =   new HotelTypeModel();
            xModel.setType              (5);
            xModel.setClaType           (brandLux);
            xModel.setName              (hotBrandLuxury.get(i).getName());
            mList.add                   (xModel);
        }
    }

    /**
     * Shared by four location groups: it copies coordinates, key ID and location name into each
     * item, stamps the given type, then pads the list.
     */
    private List<HotelTypeModel> initList(List<HotelFilterDataModel.HotBusinessZoneBean> model,int type) {
        List<HotelTypeModel>    mList   =   new ArrayList<>();
        HotelTypeModel bean     =   null;
        for(int i = 0 ; i < ListUtils.getSize(model) ; i++){
            bean  =   new HotelTypeModel();
            bean.setLat     (model.get(i).getLat());
            bean.setLng     (model.get(i).getLng());
            bean.setKeyID   (model.get(i).getKeyID());
            bean.setType    (type);
            bean.setName    (model.get(i).getLocationName());
            mList   .add    (bean);
        }
        addEmptyItem        (mList);
        return mList;
    }




    /**
     * 获取搜索结果 进行搜索类型、内容查询
     * @param cityName
     * @param key
     */
    public Observable<BaseResponseModel<List<HotelSearchTypeRespModel>>> getDataListReqRetrofit(String cityName, String key, Double lat, Double lng) {
        // A new ApiStores client for the hotel server URL is created on each call instead of using
        // apiHotelStores, and the request is returned unsubscribed, so nothing is sent until the
        // caller subscribes.
        return RetrofitHelper.create(ApiStores.API_SERVER_URL_HOTEL,ApiStores.class).getDataSearchResult(cityName,key,lat,lng);
    }
    /**
     * One row is produced per input entry, in input order; when ListUtils.getSize reports 0, an
     * empty list is returned.
     */
    public List<HotelInfoModel> dealDataList(List<HotelSearchTypeRespModel> dataList) {
        List<HotelInfoModel> mList = new ArrayList<HotelInfoModel>();

        HotelSearchTypeRespModel   model;
        HotelInfoModel             listModel;
        if(ListUtils.getSize(dataList)>0){
            for(int i = 0; i< dataList.size() ; i++){
                model = dataList.get(i);
                listModel = new HotelInfoModel();

                listModel.setKeyID              (dataList.get(i).getKeyID());
                listModel.setLat                (dataList.get(i).getLat());
                listModel.setLng                (dataList.get(i).getLng());
                listModel.setName               (model.getName());
                listModel.setProvinceCityText   (model.getProvinceCityText());
                listModel.setCity               (model.getCity());
                listModel.setProvince           (model.getProvince());
                // The result's type number is stored as the row's id, alongside the icon and label
                // chosen below.
                listModel.setId                 (model.getType());
                listModel.setDistanceText       (model.getDistanceText());

                // Types 1 to 7 each get an icon and a label, for example type 3 gets icon_dibiao
                // and 地标; type 0 and any unlisted value leave both unset.
                switch (model.getType()){
                    case 0:
                        break;
                    case 1:
                        listModel.setImgTypeLog (R.mipmap.icon_shangquan);
                        listModel.setTypeName   ("商圈");
                        break;
                    case 2:
                        listModel.setImgTypeLog (R.mipmap.icon_xingzheng);
                        listModel.setTypeName   ("行政区");
                        break;
                    case 3:
                        listModel.setImgTypeLog (R.mipmap.icon_dibiao);
                        listModel.setTypeName   ("地标");
                        break;
                    case 4:
                        listModel.setImgTypeLog (R.mipmap.icon_jiaotong);
                        listModel.setTypeName   ("机场车站");
                        break;
                    case 5:
                        listModel.setImgTypeLog (R.mipmap.icon_pingpai);
                        listModel.setTypeName   ("品牌");
                        break;
                    case 6:
                        listModel.setImgTypeLog (R.mipmap.icon_zhuti);
                        listModel.setTypeName   ("主题");
                        break;
                    case 7:
                        listModel.setImgTypeLog (R.mipmap.icon_jiudian);
                        listModel.setTypeName   ("酒店");
                        break;
                }
                mList.add(listModel);
            }

        }
        return mList;
    }

    /**
     * 添加空模型, 来补全空白格子
     */
    public void addEmptyItem(List<HotelTypeModel> mList) {
        // An empty list stays empty, so a group with no entries is not turned into a row of
        // blanks.
        if (ListUtils.isEmpty(mList)) return;
        // Computes how many blanks fill the last row of four: size 6 gives 6 % 4 = 2, then 4 - 2 =
        // 2 blanks for 8 cells; size 8 gives 0 and nothing is added.
        int i = ListUtils.getSize(mList)%4;
        if(i!=0){
            i = 4-i;
        }
        for(int j = 0 ;j < i; j++){
            mList.add(new HotelTypeModel());
        }
    }
}
