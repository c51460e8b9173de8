/*
 * Groups insurance order lines by insurance type ID into a SparseArray of InsuranceInfo and sums
 * the order amounts for each type. initDisplay works on one bean type and keeps a name plus a
 * running total. initDisplay2 works on another bean type and also keeps the first line's amount as
 * the price and a summed insurance count. The helper holds no per-call state, so each result
 * depends only on its argument. When ListUtils.isEmpty reports the list empty, the result is an
 * empty array.
 */
package com.talritix.shanglvwuyou.ui.helper;

import android.util.SparseArray;

import com.talritix.basiclib.util.ListUtils;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;
import com.talritix.shanglvwuyou.plane.model.InsuranceInfo;

import java.util.List;

public class InsuranceHelper {

    /**
     * Created on the first getInstance call. Because the class has no other fields, every instance
     * behaves the same.
     */
    public static InsuranceHelper helper =null;
    public static InsuranceHelper getInstance(){
        if(helper==null){
            helper =new InsuranceHelper();
        }
        return helper;
    }

    /**
     * The first line of a type creates its entry with that line's name and amount, and later lines
     * of the same type only add their amount. For types 1, 2, 1 with amounts 100, 50, 30, key 1
     * totals 130 and key 2 totals 50, both keeping the first name seen.
     */
    public SparseArray<InsuranceInfo> initDisplay(List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> display) {
        SparseArray<InsuranceInfo> sparseArray = new SparseArray<>();

        if (!ListUtils.isEmpty(display)) {

            for (int i = 0; i < display.size(); i++) {
                GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean bean = display.get(i);
                InsuranceInfo insuranceInfo = sparseArray.get(bean.getInsurTypeID());
                String name = "";
                if (insuranceInfo == null) {
                    insuranceInfo = new InsuranceInfo();
                    name = bean.getInsurTypeName();
                    insuranceInfo.setName(name);
                    insuranceInfo.setPriceTotal(bean.getOrderAmount());
                    sparseArray.put(bean.getInsurTypeID(), insuranceInfo);
                } else {
                    insuranceInfo.setPriceTotal(bean.getOrderAmount() + insuranceInfo.getPriceTotal());
                }
            }
        }
        return sparseArray;
        //将保险名和价钱相加放在(InsuranceInfo)里
    }

    /**
     * The price is taken from the first line of each type and never changes, while the total and
     * the count accumulate across all lines of that type.
     */
    public SparseArray<InsuranceInfo> initDisplay2(List<GetOrderDetailModel.WholeOrderInoBean.InsuranceOrderBean.InsuranceBean> display) {
        SparseArray<InsuranceInfo> sparseArray = new SparseArray<>();

        if (!ListUtils.isEmpty(display)) {
            for (int i = 0; i < display.size(); i++) {
                GetOrderDetailModel.WholeOrderInoBean.InsuranceOrderBean.InsuranceBean bean = display.get(i);
                InsuranceInfo insuranceInfo = sparseArray.get(bean.getInsurTypeID());
                String name = "";
                if (insuranceInfo == null) {
                    insuranceInfo = new InsuranceInfo();
                    name = bean.getInsurTypeName();
                    insuranceInfo.setName(name);
                    insuranceInfo.setPrice(bean.getOrderAmount());
                    insuranceInfo.setPriceTotal(bean.getOrderAmount());
                    insuranceInfo.setInsuranceCountTotal(bean.getInsuranceCount());
                    sparseArray.put(bean.getInsurTypeID(), insuranceInfo);
                } else {
                    // An entry's amount already covers its own count. For amounts 40 (count 2)
                    // then 20 (count 1), the total is 40 + 20 = 60 and the count becomes 3.
                    insuranceInfo.setPriceTotal(bean.getOrderAmount() + insuranceInfo.getPriceTotal());
                    insuranceInfo.setInsuranceCountTotal(insuranceInfo.getInsuranceCountTotal() + bean.getInsuranceCount());
                }
            }
        }
        return sparseArray;
        //将保险名和价钱相加放在(InsuranceInfo)里
    }

}
