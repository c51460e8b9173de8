/*
 * Helpers for push messages: one checks whether this app's own process is in the foreground with
 * the screen unlocked, two turn a message's businessLine code into a detail route string and the
 * matching Bundle of extras, one flags approval messages, and one renders a received push Bundle
 * as text for logging. getDetailClassStr and getBundle handle the same codes (1 to 7 and 10), so a
 * route can be paired with the Bundle built from the same model; code 11 has no route and is
 * matched by isApproval instead.
 */
package com.talritix.shanglvwuyou.common.jpush.utils

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.talritix.basiclib.database.model.JPushMsgModel
import org.json.JSONException
import org.json.JSONObject

class JPushUtil {

    companion object {

        @JvmStatic
        fun isInForeground(ctx: Context?): Boolean {
            ctx ?: return false
            val activityManager = ctx.applicationContext.getSystemService(
                    Context.ACTIVITY_SERVICE) as ActivityManager
            val packageName = ctx.applicationContext.packageName
            val appProcesses = activityManager.runningAppProcesses
            if (appProcesses != null) {
                val keyguardManager = ctx.getSystemService(
                        Context.KEYGUARD_SERVICE) as KeyguardManager
                // Read once before the loop; a locked screen makes every match return false, even
                // a foreground one.
                val isLockedState = keyguardManager.inKeyguardRestrictedInputMode()
                for (appProcess in appProcesses) {
                    if (appProcess.processName == packageName) {
                        // IMPORTANCE_VISIBLE passes this check but fails the FOREGROUND test
                        // below, so a merely visible process falls through and the method ends
                        // with false.
                        val isBackground = appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                        if (isBackground || isLockedState) {
                            return false
                        }
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun getDetailClassStr(businessLine: Int): String? {
            return when (businessLine) {
                1 ->
                    "DDComp://app/PlaneTicketOrderDetailAty"
                2 ->
                    "DDComp://app/HotelOrderDetailActivity"
                3 ->
                    "DDComp://app/TrainOrderDetailAty"
                4 ->
                    "DDComp://app/UseCarOrderListAty"
                5 ->
                    "DDComp://app/AssOrderDetailAty"
                6 ->
                    "DDComp://app/VipH5Aty"

                7 ->
                    "DDComp://app/InterPlaneTicketOrderDetailAty"

                10 ->
                    "DDComp://app/ItnHotelOrderDetailAty"

                else -> null
            }
        }

        @JvmStatic
        fun getBundle(jPushMsgModel: JPushMsgModel): Bundle {
            val bundle = Bundle()
            when (jPushMsgModel.businessLine) {
                1 -> {
                    bundle.putString("orderId", jPushMsgModel.orderID)
                    bundle.putBoolean("isPerson", true)
                    bundle.putBoolean("isTurn", true)
                }
                2 -> {//酒店
                    bundle.putString("orderId", jPushMsgModel.orderID)
                    bundle.putBoolean("isCompany", false)
                }
                3 -> {
                    bundle.putString("orderId", jPushMsgModel.orderID)
                    bundle.putString("type", "0")
                    bundle.putBoolean("isTurn", true)
                }
                4 -> {
                    bundle.putString("orderId", jPushMsgModel.orderID)
                    bundle.putString("type", "1")
                    bundle.putBoolean("show", false)
                }
                5 -> {
                    bundle.putString("orderId", jPushMsgModel.orderID)
                    bundle.putString("type", "0")
                }
                6 -> {
                    bundle.putString("orderId", jPushMsgModel.orderID)
                    bundle.putString("type", "0")
                    bundle.putBoolean("isShow", false) //vip
                }

                7 -> {//商旅国际
                    bundle.putString("orderId", jPushMsgModel.orderID)
                    bundle.putString("type", "0")
                    bundle.putBoolean("isTurn", true)
                }
                10 -> {//商旅酒店
                    bundle.putString("orderId", jPushMsgModel.orderID)
                    bundle.putString("type", "0")
                    bundle.putBoolean("isTurn", true)
                }
                else -> {
                }
            }
            return bundle
        }

        @JvmStatic
        fun isApproval(model: JPushMsgModel?): Boolean { //审批跳转
            if (model == null) {
                return true
            }
            return model.businessLine == 11
        }

        @JvmStatic
        fun printBundle(bundle: Bundle?): String {
            val sb = StringBuilder()
            for (key in bundle!!.keySet()) {
                if (key == "cn.jpush.android.NOTIFICATION_ID") {
                    // The notification id is stored as an int and the connection flag as a
                    // boolean, so they use typed getters; other keys go through getString, which
                    // prints "null" for non-string values.
                    sb.append("\nkey:" + key + ", value:" + bundle.getInt(key))
                } else if (key == "cn.jpush.android.CONNECTION_CHANGE") {
                    sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key))
                } else if (key == "cn.jpush.android.EXTRA") {
                    if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                        Logger.i("JPUSH_RECEViER", "This message has no Extra data")
                        continue
                    }
                    try {
                        // Each inner JSON key gets its own line tagged with the outer key, e.g.
                        // {"a":"1"} gives "value: [a - 1]"; if parsing fails nothing is appended
                        // for this key and the loop goes on.
                        val json = JSONObject(bundle.getString("cn.jpush.android.EXTRA"))
                        val it = json.keys()
                        while (it.hasNext()) {
                            val myKey = it.next().toString()
                            sb.append("\nkey:" + key + ", value: [" +
                                    myKey + " - " + json.optString(myKey) + "]")
                        }
                    } catch (e: JSONException) {
                        Logger.e("JPUSH_RECEViER", "Get message extra JSON error!")
                    }
                } else {
                    sb.append("\nkey:" + key + ", value:" + bundle.getString(key))
                }
            }
            return sb.toString()
        }
    }
}
