/*
 * Prepares insurance groups for display and totals the prices of checked products. Each group's
 * product list is sorted in place by show-sort number, then by modify time, and the group's lowest
 * face price is stored on it. initDefaultInsurance does the same and also marks one product as
 * checked. getAllAccPrice runs the groups through an RxJava Observable with no schedulers, so the
 * chain runs on the calling thread. It sums the checked prices per group, scales them by days
 * (doubled for round trips) and adds them into a one-element array that is read after subscribe
 * returns.
 */
package com.talritix.shanglvwuyou.ui.util;

import android.util.Log;

import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;

import java.text.ParseException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class InsuranUtile {
    public static void initInsuran(List<TypeGroupListBean> insuranceList) {

        for (int i = 0; i < insuranceList.size(); i++) {
            TypeGroupListBean insurance = insuranceList.get(i);
            getNewListAndSetLowestPrice(insurance);
        }
    }

    public static void initDefaultInsurance(List<TypeGroupListBean> insuranceList) {
        for (int i = 0; i < insuranceList.size(); i++) {
            TypeGroupListBean insurance = insuranceList.get(i);
            getNewListAndSetLowestPrice(insurance);
            if (i == 0) {
                // The i == 0 guard means this is always get(0).get(0): the first product of the
                // first group after sorting. The first group therefore needs at least one product,
                // or get(0) throws IndexOutOfBoundsException.
                insuranceList.get(i).getInsurProList().get(i).setChecked(true);
            }
        }
    }

    private static void getNewListAndSetLowestPrice(TypeGroupListBean accModel) {
        // The list is sorted before the minimum scan, so callers see the sorted order afterwards;
        // the minimum itself does not depend on order.
        getShortList(accModel.getInsurProList());
        // The first price is always taken, then any lower one replaces it. Example: 30 then
        // 20 leaves 20. An empty product list leaves 0.
        double smallest = 0;
        for (int k = 0; k < accModel.getInsurProList().size(); k++) {
            double price = accModel.getInsurProList().get(k).getInsurFacePrice();
            if (k == 0 || smallest > price) {
                smallest = price;
            }
        }
        accModel.setLowestPrice(smallest);
    }

    private static void getShortList(List<TypeGroupListBean.InsurProListBean> prductList) {
        // Orders products ascending by show-sort number, so numbers 2 and 1 put 1 first. Ties are
        // ordered by parsed modify time, earliest first.
        Collections.sort(prductList, new Comparator<TypeGroupListBean.InsurProListBean>() {
            @Override
            public int compare(TypeGroupListBean.InsurProListBean o1, TypeGroupListBean.InsurProListBean o2) {
                int ShowSortNumber1 = o1.getShowSortNumber();
                int ShowSortNumber2 = o2.getShowSortNumber();
                if (ShowSortNumber1 > ShowSortNumber2) return 1;
                else if (ShowSortNumber1 == ShowSortNumber2) {
                    String time1 = o1.getModifyTime();
                    String time2 = o2.getModifyTime();
                    long timeNew1, timeNew2;
                    try {
                        // replaceAll treats "T" as a regex and removes every letter T; the result
                        // is trimmed before being parsed to milliseconds.
                        timeNew1 = IDCardUtil.getTimeMilli2(time1.replaceAll("T", "").trim());
                        timeNew2 = IDCardUtil.getTimeMilli2(time2.replaceAll("T", "").trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // On a parse failure the compare returns -1 whatever the argument order,
                        // so the two products are not given a consistent order.
                        return -1;
                    }
                    if (timeNew1 > timeNew2) return 1;
                    else if (timeNew1 < timeNew2) return -1;
                    else return 0;
                } else return -1;
            }
        });
    }

    /**
     * A null or empty list skips the stream and returns 0.0.
     */
    public static double getAllAccPrice(List<TypeGroupListBean> list, final int days, final boolean isOnedWay) {
        // A one-element array is used because the anonymous subscriber can only capture final
        // locals; it adds into slot 0.
        final double[] totalPrice = {0.00};

        if (list != null && list.size() > 0) {
            Observable.from(list)
                    .map(new Func1<TypeGroupListBean, Double>() {
                        @Override
                        public Double call(TypeGroupListBean insuranceModel) {
                            Double price = 0.0;
                            List<TypeGroupListBean.InsurProListBean> prductList = insuranceModel.getInsurProList();
                            // Only products with isChecked true contribute their face price to the
                            // group's sum.
                            for (int k = 0; k < prductList.size(); k++) {
                                if (prductList.get(k).isChecked()) {
                                    price = price + prductList.get(k).getInsurFacePrice();
                                }
                            }
                            // Example: checked prices 50 and 30 with days 3 give 240 one way, or
                            // 480 for a round trip.
                            if (isOnedWay)
                                price = price * days;
                            else
                                price = price * days * 2;
                            Log.i("gw", "price2:" + price);
                            return price;
                        }
                    })
                    .subscribe(new Subscriber<Double>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Double aDouble) {
                            Log.i("gw", "price:" + aDouble);
                            // Because no scheduler is set, every onNext runs before subscribe
                            // returns, so the return below reads the finished sum.
                            totalPrice[0] = totalPrice[0] + aDouble;
                        }
                    });
        }
        Log.i("gw", "totalPrice:" + totalPrice[0]);
        return totalPrice[0];
    }
}
