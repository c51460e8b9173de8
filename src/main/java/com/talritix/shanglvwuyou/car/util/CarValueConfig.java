/*
 * Holds the numeric and string codes the car module shares, covering screen states, marker types,
 * order, pay and service states, and socket command heads, along with helpers that build socket
 * packets and an auth signature. getByteData frames a message as four header bytes, then a
 * four-byte little-endian length from int2byte, then the UTF-8 body. getSign hashes a fixed
 * prefix, the stored KeyID, the AUTH head and a timestamp.
 */
package com.talritix.shanglvwuyou.car.util;

import android.content.Context;

import com.talritix.basiclib.util.Md5;
import com.talritix.basiclib.util.SharedUtil;

import java.io.UnsupportedEncodingException;

public class CarValueConfig {
    public static final int POST_ORDER = 1;
    public static final int POST_CAR = 2;
    public static final String RESULT_SUCCESS = "SUCCESS";
    public static final String POST_AUTH = "AUTH";
    public static final String COMMAND_AUTH = "AUTH";
    public static final String POST_GETM = "GETM";
    public static final String COMMAND_GETM = "GETM";

    /**
     * The screen states run from 0 to 10 in the order the booking flow moves through its screens.
     */
    public static final int SHOW_STATE_INDEX = 0;//首页
    public static final int SHOW_STATE_APPOINTMENT_PRICE = 1;//预估价
    public static final int SHOW_STATE_WAITING_FOR_CAR = 2;//等待用车
    public static final int SHOW_STATE_WAITING_FOR_APPOINTMENT_CAR = 3;//等待处理预约单
    public static final int SHOW_STATE_WAITING_FOR_DRIVER = 4;//等待司机接单
    public static final int SHOW_STATE_DRIVER_ARRIVE = 5;//司机到达
    public static final int SHOW_STATE_IN_THE_TRIP = 6;//行程中
    public static final int SHOW_STATE_END_OF_THE_TRIP = 7;//行程结束
    public static final int SHOW_STATE_CANCEL = 8;//行程取消
    public static final int SHOW_STATE_CANCEL_WAITING_FOR_PAY = 9;//取消待支付
    public static final int SHOW_STATE_PAYED = 10;//已支付


    /**
     * custormMarker compares its type argument against these values.
     */
    public static final int TYPE_MARKER_NORMAL = 0;
    public static final int TYPE_MARKER_END = 1;
    public static final int TYPE_MARKER_START = 2;
    public static final int TYPE_MARKER_DRIVER = 3;

    public static final long HEART_BEAT_TIME = 1000 * 3;

    public static final String COMMAND_GETAROUNDCARS = "GETAROUNDCARS";
    public static final String COMMAND_OBSERVEORDER = "OBSERVEORDER";


    // 订单状态
    public static final int ORDER_STATE_NONE = 0; //初始化 0
    /**
     * No order state takes the value 1.
     */
    public static final int ORDER_STATE_WAIT = 2; //司机等待
    public static final int ORDER_STATE_SURE = 3; //接单
    public static final int ORDER_STATE_ARRIVED = 4; //到达
    public static final int ORDER_STATE_IN_USE = 5; //用车中
    public static final int ORDER_STATE_END = 6; //订单完成
    public static final int ORDER_STATE_CANCELED = 7; //取消订单

    // 是否强制取消  1=取消 0=不取消。 1的时候需要加入填写取消原因的操作
    public static final int CANCEL_FORCE_TRUE = 1;
    public static final int CANCEL_FORCE_FALSE = 0;
    // 支付状态
    public static final int PAY_STATE_NONE = 0; //无需支付
    public static final int PAY_STATE_NOT = 1;  //未支付
    public static final int PAY_STATE_COMPLETE = 2;  //完成支付

    // 支付方式 PayStyle 1个人，2企业
    public static final int PAY_TYPE_PERSONAL = 1; //个人
    public static final int PAY_TYPE_COMPANY = 2; //企业

    public static final int SERVICE_TYPE_ID_YD = 1;
    public static final int SERVICE_TYPE_ID_SZ = 2;
    public static final int SERVICE_TYPE_ID_DD = 3;
    public static final int SERVICE_TYPE_ID_SQ = 4;
    public static final int SERVICE_TYPE_ID_GD = 5;

    //取消行程
    public static final String POST_QUIT = "QUIT";

    //当前下单服务方式
    public static final int SERVICE_APPOINTMENT = 13; //预约用车
    public static final int SERVICE_NOW = 14; //即刻用车

    /**
     * The method returns null for a null string or an unknown encoding; the encoding error is only
     * printed.
     */
    public static byte[] stringToData(String string, String encodingName) {
        try {
            if (string != null) {
                return string.getBytes(encodingName);
            }
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 组装成数组

    public static byte[] getByteData(String msg, String head) {
        byte[] aPacketBt;
        // The body must not be null, and the head must encode to exactly four UTF-8 bytes, because
        // the length field is written at fixed offsets 4 to 7 and the body is copied from offset
        // 8. For example, head "AUTH" with body "abc" gives 4 + 3 + 4 = 11 bytes.
        int nPkgLen = stringToData(msg, "UTF-8").length + stringToData(head, "UTF-8").length + int2byte(msg.length()).length;
        aPacketBt = new byte[nPkgLen];

        byte[] header = stringToData(head, "UTF-8");// 命令头
        aPacketBt[0] = header[0];
        aPacketBt[1] = header[1];
        aPacketBt[2] = header[2];
        aPacketBt[3] = header[3];

        byte[] socketArray = stringToData(msg, "UTF-8");// socket去掉命令头后的数据
        /** 包的长度 */
        aPacketBt[4] = int2byte(socketArray.length)[0];
        aPacketBt[5] = int2byte(socketArray.length)[1];
        aPacketBt[6] = int2byte(socketArray.length)[2];
        aPacketBt[7] = int2byte(socketArray.length)[3];
        System.arraycopy(socketArray, 0, aPacketBt, 8, socketArray.length);
        return aPacketBt;
    }

    /**
     * 将整型转换为字节数组
     */
    public static byte[] int2byte(int res) {
        // Bytes are produced low byte first (little-endian); for example, 300 = 0x012C gives
        // {0x2C, 0x01, 0x00, 0x00}.
        byte[] targets = new byte[4];
        targets[0] = (byte) (res & 0xff);// 最低位
        targets[1] = (byte) ((res >> 8) & 0xff);// 次低位
        targets[2] = (byte) ((res >> 16) & 0xff);// 次高位
        targets[3] = (byte) (res >>> 24);// 最高位,无符号右移。
        return targets;
    }


    /**
     * 获取sign  ACCID+KeyID+命令头+TS
     */
    public static String getSign(Context context, String timeStamp) {
        // The signature input is the fixed account prefix, then KeyID from shared preferences,
        // then "AUTH", then timeStamp, concatenated with no separators and hashed with Md5.getMD5.
        return Md5.getMD5("YOUR_ACC_ID" + SharedUtil.getString(context, "KeyID") + POST_AUTH + timeStamp);
    }
}
