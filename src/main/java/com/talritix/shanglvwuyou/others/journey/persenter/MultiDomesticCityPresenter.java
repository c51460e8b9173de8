/*
 * Loads the city list used when applying for a trip, preferring the local database and refreshing
 * it from the city API. If DbManager already holds the list, the view is told of success at once,
 * and the network result then only refreshes the stored cities without further view calls.
 * Otherwise the view waits for the network answer and gets either onLoadSucc or onLoadFail.
 */
package com.talritix.shanglvwuyou.others.journey.persenter;

import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.journey.view.MultiDomesticCityView;

import rx.functions.Func1;

public class MultiDomesticCityPresenter extends BasePresenter<MultiDomesticCityView> {


    public MultiDomesticCityPresenter(MultiDomesticCityView mvpView) {
        attachView(mvpView);
    }

    public void initModel() {
        mvpView.onLoading();
        // This is a one-element array because the anonymous callbacks can only capture effectively
        // final locals; it is set before the request starts and not changed afterwards.
        final boolean[] isUpdate = {false};
        if(DbManager.getInstance().countHasCityListForApply()){
            isUpdate[0] = true;
            mvpView.onLoadSucc();
        }
        addSubscription(RetrofitHelper.create(ApiStores.API_CITY,ApiStores.class).getApplyBaseCitys().map(new Func1<BaseCityModel, BaseCityModel>() {
            @Override
            public BaseCityModel call(BaseCityModel modelBase) {
                // The map step runs before onSuccess, so with code 1 the database is replaced
                // before the view hears of success; other codes leave the stored cities untouched.
                if (modelBase.getCode() == 1) {
                    DbManager.getInstance().clearAndAddAllCityList(modelBase.getAllCitys());
                }
                return modelBase;
            }
        }), new SubscriberCallBack<>(new ApiCallback<BaseCityModel>() {
            @Override
            public void onSuccess(BaseCityModel model) {
                if (!isUpdate[0]) {
                    if (model.getCode() == 1) {
                        mvpView.onLoadSucc();
                    } else {
                        mvpView.onLoadFail(model.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(!isUpdate[0]){
                    mvpView.onLoadFail(msg);
                }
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
