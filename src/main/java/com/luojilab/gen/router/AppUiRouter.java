/*
 * Registers the page routes for the "app" host: getHost supplies the host name, and initMap maps
 * each path string to an activity class in routeMapper. For some of those activities, it also
 * stores a map of parameter names to integer codes in paramsMapper, keyed by the activity class.
 * Activities with no paramsMapper entry get routes only.
 */
package com.luojilab.gen.router;

import com.luojilab.component.componentlib.router.ui.BaseCompRouter;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssOrderDetailAty;
import com.talritix.shanglvwuyou.car.ui.aty.CarOrderListActivity;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelOrderDetailActivity;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnHotelOrderDetailAty;
import com.talritix.shanglvwuyou.main.aty.GuideAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.SplashAty;
import com.talritix.shanglvwuyou.plane.ui.aty.InterPlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;
import com.talritix.shanglvwuyou.vip.ui.aty.VipH5Aty;

import java.util.HashMap;

public class AppUiRouter extends BaseCompRouter {
    @Override
    public String getHost() {
        return "app";
    }

    @Override
    public void initMap() {
        // Runs the inherited setup before this class adds its own entries.
        super.initMap();
        // The path name differs from the class name here, so callers must use
        // "/UseCarOrderListAty" to reach CarOrderListActivity.
        routeMapper.put("/UseCarOrderListAty", CarOrderListActivity.class);
        routeMapper.put("/AssOrderDetailAty", AssOrderDetailAty.class);
        // Each parameter map is an anonymous HashMap subclass filled in its instance initializer,
        // giving one name-to-code map per activity class.
        paramsMapper.put(AssOrderDetailAty.class, new HashMap<String, Integer>() {{
            put("fromPayAty",0);
            put("orderId",8);
            put("type",8);
            put("isTurn",0);
            put("isShow",0);
        }});
        // HotelOrderDetailActivity gets a route but, unlike the international hotel page below, no
        // parameter map.
        routeMapper.put("/HotelOrderDetailActivity", HotelOrderDetailActivity.class);
        routeMapper.put("/ItnHotelOrderDetailAty", ItnHotelOrderDetailAty.class);
        paramsMapper.put(ItnHotelOrderDetailAty.class, new HashMap<String, Integer>() {{
            put("fromPayAty",0);
            put("orderId",8);
            // Here "type" maps to 3, while the other detail pages that declare "type" map it to 8.
            put("type",3);
            put("isTurn",0);
        }});
        // The guide, main and splash pages are routed without any parameter map.
        routeMapper.put("/GuideAty", GuideAty.class);
        routeMapper.put("/MainAty", MainAty.class);
        routeMapper.put("/SplashAty", SplashAty.class);
        routeMapper.put("/InterPlaneTicketOrderDetailAty", InterPlaneTicketOrderDetailAty.class);
        paramsMapper.put(InterPlaneTicketOrderDetailAty.class, new HashMap<String, Integer>() {{
            put("fromPayAty",0);
            put("orderId",8);
            put("type",8);
            put("isTurn",0);
        }});
        routeMapper.put("/PlaneTicketOrderDetailAty", PlaneTicketOrderDetailAty.class);
        paramsMapper.put(PlaneTicketOrderDetailAty.class, new HashMap<String, Integer>() {{
            put("fromPayAty",0);
            put("orderId",8);
            put("isTurn",0);
            put("isPerson",0);
            put("isShow",0);
        }});
        routeMapper.put("/TrainOrderDetailAty", TrainOrderDetailAty.class);
        paramsMapper.put(TrainOrderDetailAty.class, new HashMap<String, Integer>() {{
            put("isCompanyOrder",0);
            put("orderId",8);
        }});
        routeMapper.put("/VipH5Aty", VipH5Aty.class);
        paramsMapper.put(VipH5Aty.class, new HashMap<String, Integer>() {{
            put("fromPayAty",0);
            put("orderId",8);
            put("type",8);
            put("isTurn",0);
            put("isShow",0);
        }});
    }
}
