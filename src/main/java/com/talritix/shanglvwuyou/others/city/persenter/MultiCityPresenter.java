/*
 * Loads the two city lists a multi-city picker needs, one domestic and one international, and
 * reports progress to the attached MultiCityView. Each init method first tells the view loading
 * has started. If the local database already holds rows, the method reports success at once and
 * the network result only refreshes the stored table silently. The map step writes the fetched
 * list into the database before the subscriber callback runs, so the view's success callback can
 * read fresh rows. The constructor must run before either method, because it sets mvpView through
 * attachView.
 */
package com.talritix.shanglvwuyou.others.city.persenter;

import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.city.view.MultiCityView;

import rx.functions.Func1;

public class MultiCityPresenter extends BasePresenter<MultiCityView> {

    /**
     * Attaching here sets mvpView, which both init methods call into before any network work
     * starts.
     */
    public MultiCityPresenter(MultiCityView view) {
        attachView(view);
    }

    public void initInlandModel(){
        mvpView.onLoadingInland();

        boolean isUpdate = false;

        // Cached rows mean the screen can open right away; the later network result then stays
        // quiet toward the view.
        if(DbManager.getInstance().countHasCityListForApply()){
            isUpdate = true;
            mvpView.onLoadInlandSucc();
        }

        // isUpdate is assigned twice, so it is not effectively final and the anonymous callback
        // cannot capture it; this final copy is what the callback reads.
        final boolean finalIsUpdate = isUpdate;

        addSubscription(RetrofitHelper.create(ApiStores.API_CITY, ApiStores.class).getApplyBaseCitys()
                        .map(new Func1<BaseCityModel, BaseCityModel>() {
                            @Override
                            public BaseCityModel call(BaseCityModel baseCityModel) {
                                // Runs before the subscriber's onSuccess. Only code 1 replaces the
                                // stored list; any other code leaves cached rows untouched.
                                if(baseCityModel.getCode() == 1){
                                    DbManager.getInstance().clearAndAddAllCityList(baseCityModel.getAllCitys());
                                }
                                return baseCityModel;
                            }
                        })
                , new SubscriberCallBack<>(new ApiCallback<BaseCityModel>() {
                    @Override
                    public void onSuccess(BaseCityModel baseCityModel) {

                        // With a cache and code 0 from the server, the view hears nothing. With no
                        // cache and code 0, the view gets onLoadInlandFail with the server's
                        // message.
                        if(!finalIsUpdate){
                            if (baseCityModel.getCode() == 1)
                                mvpView.onLoadInlandSucc();
                            else
                                mvpView.onLoadInlandFail(baseCityModel.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                        // A network error is shown only when nothing was cached, so an offline
                        // user with stored cities still sees the list.
                        if(!finalIsUpdate){
                            mvpView.onLoadInlandFail(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                })
        );
    }


    /**
     * Uses the same cache-first flow as the domestic method, but with the international hotel
     * endpoint and its own database table and view callbacks.
     */
    public void initNationalityModel(){

        mvpView.onLoadingNationality();

        boolean isUpdate = false;

        if(DbManager.getInstance().countHasBaseItnCityList()){
            isUpdate = true;
            mvpView.onLoadNationalitySucc();
        }

        final boolean finalIsUpdate = isUpdate;

        addSubscription(RetrofitHelper.create(ApiStores.API_SERVER_URL_ITN_HOTEL, ApiStores.class).getItnHotelCityList()
                        .map(new Func1<BaseCityModel, BaseCityModel>() {
                            @Override
                            public BaseCityModel call(BaseCityModel baseCityModel) {
                                // Code 1 replaces the international table before onSuccess runs;
                                // other codes keep the old rows.
                                if(baseCityModel.getCode() == 1){
                                    DbManager.getInstance().clearAndAddBaseItnCityList(baseCityModel.getAllCitys());
                                }
                                return baseCityModel;
                            }
                        })
                , new SubscriberCallBack<>(new ApiCallback<BaseCityModel>() {
                    @Override
                    public void onSuccess(BaseCityModel baseCityModel) {

                        if(!finalIsUpdate) {
                            if (baseCityModel.getCode() == 1)
                                mvpView.onLoadNationalitySucc();
                            else
                                mvpView.onLoadNationalityFail(baseCityModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                        if(!finalIsUpdate) {
                            mvpView.onLoadNationalityFail(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                })
        );
    }
}
