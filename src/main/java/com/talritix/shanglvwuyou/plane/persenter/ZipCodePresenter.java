/*
 * Loads the country list used for picking phone or city codes, and builds the data the picker
 * shows. getWorldPhoneCode calls onGetStart, fetches the list, and reports code 1 as success and
 * anything else as failure. filledData turns the downloaded entries into sortable rows, and
 * initHotData takes up to 21 popular entries from the local database. Both take type and
 * iPhoneCodeTemp: type 1 compares city codes, any other value compares phone codes, and an entry
 * whose code equals iPhoneCodeTemp is marked as checked.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.ZipCodeModle;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.plane.view.ZipCodeView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.List;

public class ZipCodePresenter extends BasePresenter<ZipCodeView> {


    public ZipCodePresenter(ZipCodeView view) {
        attachView(view);

    }

    /***
     * 获取国家列表
     * */
    public void getWorldPhoneCode() {

        mvpView.onGetStart();

        addSubscription(apiModelType.getWorldPhoneCode(), new SubscriberCallBack<>(new ApiCallback<ZipCodeModle>() {
            @Override
            public void onSuccess(ZipCodeModle model) throws Exception {
                if (model.getCode() == 1){
                    mvpView.onGetSuccess(model);
                }else {
                    mvpView.onGetFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                mvpView.onGetFail(msg);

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
     * Returns an empty list for null or empty data; otherwise one SortModel per entry, in input
     * order.
     */
    public ArrayList<SortModel> filledData(List<ZipCodeModle.DataBean> data, String iPhoneCodeTemp, int type) {

        ArrayList<SortModel> mSortList = new ArrayList<SortModel>();
        if (data != null && data.size() > 0) {
            int lengh = data.size();
            for (int i = 0; i < lengh; i++) {
                SortModel sortModel = new SortModel();
                sortModel.setName(data.get(i).getChineseName());
                String code;
                if (type == 1) {
                    code = data.get(i).getCityCode();
                } else {
                    code = data.get(i).getPhoneCode();
                }
                sortModel.setCityCode(code);
                // The index letter is the first character of the pinyin, upper-cased, so "beijing"
                // gives "B". An empty or null pinyin throws here.
                sortModel.setSortLetters(data.get(i).getChineseNameFirstPY().substring(0, 1).toUpperCase());

                // The chosen code sits in the city-code field whatever the type, so this check
                // works for both modes. If iPhoneCodeTemp is set, a null code throws; every
                // matching row is checked.
                if (!StrUtil.isEmpty(iPhoneCodeTemp) && sortModel.getCityCode().equals(iPhoneCodeTemp)) {
                    sortModel.setChecked(true);
                }

                mSortList.add(sortModel);
            }
        }
        return mSortList;
    }

    /**
     * Returns a new list, but addAll copies references, so setChecked below changes the very
     * objects the database manager returned.
     */
    public List<ZipCodeModle.DataBean> initHotData(String iPhoneCodeTemp, int type) {
        List<ZipCodeModle.DataBean> hotList = new ArrayList<>();

        List<ZipCodeModle.DataBean> hotList_cn = DbManager.getInstance().getZipCodeHotList();

        int frameCount = 21;

        // frameCount becomes the smaller of the list size and 21. With 30 entries it stays 21 and
        // the first 21 are copied; with 10 it becomes 10 and all are copied.
        frameCount = hotList_cn.size() <= frameCount ? hotList_cn.size() : frameCount;

        if (hotList_cn.size() > frameCount) {
            hotList.addAll(hotList_cn.subList(0, frameCount));
        } else {
            hotList.addAll(hotList_cn);
        }

        if (!StrUtil.isEmpty(iPhoneCodeTemp)) {
            for (ZipCodeModle.DataBean dataBean : hotList) {

                String code;
                if (type == 1) {
                    code = dataBean.getCityCode();
                } else {
                    code = dataBean.getPhoneCode();
                }

                // Stops at the first match, so only one hot entry is checked even if codes repeat;
                // a null code throws here.
                if (code.equals(iPhoneCodeTemp)) {
                    dataBean.setChecked(true);
                    break;
                }

            }

        }
        return hotList;
    }

}
