/*
 * Turns a comma-separated service string into a list of VIP service models for display. Each entry
 * is cut at '|' and only its first piece is read as a two-letter code. Each of eight known codes
 * maps to a model with a fixed id, Chinese label and icon, and any other code is skipped. The list
 * is then sorted by id, so the output order follows the fixed ids rather than the input order.
 */
package com.talritix.shanglvwuyou.vip.util;

import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.vip.model.VipServiceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GetBeanUtil {
    public static List<VipServiceModel> getBeanList(String beanStr) {
        List<VipServiceModel> vsList = new ArrayList<>();
        String[] msg = StrUtil.cutString(beanStr, ",");
        for (String s : msg) {
            // Only the code before the first '|' matters; the rest of the entry is ignored, and a
            // code that appears twice yields two models.
            String code = StrUtil.cutString(s,"\\|")[0];
            switch (code) {
                case "HB": {
                    VipServiceModel model = new VipServiceModel(1, "提醒登机", R.mipmap.remindi);
                    vsList.add(model);
                    break;
                }
                case "XX":{
                    VipServiceModel model = new VipServiceModel(2, "休息", R.mipmap.servicei);
                    vsList.add(model);
                    break;
                }
                case "YF":{
                    VipServiceModel model = new VipServiceModel(3, "上网", R.mipmap.neti);
                    vsList.add(model);
                    break;
                }
                case "CD":{
                    VipServiceModel model = new VipServiceModel(4, "充电", R.mipmap.poweri);
                    vsList.add(model);
                    break;
                }
                case "BK":{
                    VipServiceModel model = new VipServiceModel(5, "报刊", R.mipmap.newsi);
                    vsList.add(model);
                    break;
                }
                case "CS":{
                    VipServiceModel model = new VipServiceModel(6, "茶水", R.mipmap.kettlei);
                    vsList.add(model);
                    break;
                }
                case "KF":{
                    VipServiceModel model = new VipServiceModel(7, "咖啡", R.mipmap.resti);
                    vsList.add(model);
                    break;
                }
                case "XC":{
                    VipServiceModel model = new VipServiceModel(8, "小吃", R.mipmap.shaxiani);
                    vsList.add(model);
                    break;
                }
            }
        }
        // Sorts ascending by id, so the input "CS|a,HB|b" gives 提醒登机 (1) before 茶水 (6). Comparing
        // the ids instead of subtracting them cannot overflow.
        Collections.sort(vsList, new Comparator<VipServiceModel>() {
            @Override
            public int compare(VipServiceModel lhs, VipServiceModel rhs) {
                int leftPrice = lhs.getId();
                int rightPrice = rhs.getId();
                return ((leftPrice > rightPrice) ? 1 : ((leftPrice == rightPrice) ? 0 : -1));
            }
        });
        return vsList;
    }
}
