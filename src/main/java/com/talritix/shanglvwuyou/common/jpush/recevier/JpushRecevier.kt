/*
 * Handles JPush broadcasts for two events: a notification arriving and a notification being
 * tapped. An arriving notification's extra JSON is parsed into a JPushMsgModel and stamped with
 * the notification id, user id and local time. Unless JPushUtil.isApproval says it is an approval,
 * it is stored through DbManager and an EventJPushModel(HAS_MSG) is posted on EventBus. A tap is
 * routed by message kind: approval detail, train order detail, or MsgDetailAty after the stored
 * row is marked read. ActivityStack and JPushUtil.isInForeground decide whether the target opens
 * alone, above the current top activity, or above a fresh GuideAty/MainAty stack.
 */
package com.talritix.shanglvwuyou.common.jpush.recevier

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.talritix.basiclib.database.DbManager
import com.talritix.basiclib.database.model.JPushMsgModel
import com.talritix.basiclib.util.ActivityStack
import com.talritix.basiclib.util.DateUtil
import com.talritix.basiclib.util.JsonUtil
import com.talritix.basiclib.util.SharedUtil
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty
import com.talritix.shanglvwuyou.common.jpush.aty.MsgDetailAty
import com.talritix.shanglvwuyou.common.jpush.model.EventJPushModel
import com.talritix.shanglvwuyou.common.jpush.utils.JPushUtil
import com.talritix.shanglvwuyou.main.aty.GuideAty
import com.talritix.shanglvwuyou.main.aty.MainAty
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 极光推送接收器
 */

class JpushRecevier : BroadcastReceiver() {

    /**
     * Package whose launch intent openLaunch asks the PackageManager for.
     */
    private val PACKAGE_NAME = "com.talritix.shanglvwuyou"
    companion object {
        val NO_MSG = 2
        /**
         * Codes carried by EventJPushModel: HAS_MSG after a new notification is stored, NEED_QUERY
         * after a tap is handled.
         */
        const val HAS_MSG = 1
        const val NEED_QUERY = 3
        /**
         * Key under which openLaunch puts the serializable message for the launcher activity.
         */
        const val MSG_INFO = "msg"
        const val TAG = "JPUSH_RECEViER"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any exception from the handlers, including JSON or null-assertion failures, is caught
        // and dropped, so a bad payload does nothing instead of crashing the receiver.
        try {
            val bundle = intent.extras
            // Only NOTIFICATION_RECEIVED and NOTIFICATION_OPENED do work; the other listed actions
            // have empty branches and unknown actions match nothing.
            when (intent.action) {
                "cn.jpush.android.intent.REGISTRATION" -> {
                }
                "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                }
                "cn.jpush.android.intent.CONNECTION" -> {
                }
                "cn.jpush.android.intent.NOTIFICATION_RECEIVED" ->
                        //收到推送下来的通知
                        if (null != bundle) {
                            onReceivedMsg(context, bundle)
                        }
                "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK" -> {
                }
                "cn.jpush.android.intent.NOTIFICATION_OPENED" ->
                        //用户点击打开了通知
                        if (null != bundle) {
                            doClickMsg(context, bundle)
                        }

            }
        } catch (e: Exception) {
        }

    }

    /**
     * 有新通知来时
     *
     * @param context
     * @param bundle
     */
    private fun onReceivedMsg(context: Context, bundle: Bundle) {
        // Without the custom extra JSON nothing is stored and no event is posted.
        val msg = bundle.getString("cn.jpush.android.EXTRA")
        if (null != msg) {
            addMsgToDB(context, msg, bundle)
        }
    }

    /**
     * 消息入库，审批消息不入库
     *
     * @param context
     * @param msg
     * @param bundle
     */
    private fun addMsgToDB(context: Context, msg: String, bundle: Bundle) {
        val msgModel = getPoJo(msg, bundle,context)
        // Approval messages and payloads that failed to parse are not stored, so no HAS_MSG event
        // follows for them.
        if (JPushUtil.isApproval(msgModel) || msgModel == null) {
            return
        }
        DbManager.getInstance().addJpushMsg(msgModel)
        // Posted only after the insert, so a subscriber that re-reads the database sees the new
        // row.
        processCustomMessage(HAS_MSG)
    }

    /**
     * 提取pojo
     *
     * @param msg
     * @param bundle
     * @return
     */
    private fun getPoJo(msg: String?, bundle: Bundle, context:Context): JPushMsgModel? {
        try {
            if (msg != null) {

                // Malformed JSON throws JSONException here, which the catch turns into a null
                // result.
                val msgJson = JSONObject(msg)

                val jsonIterator = msgJson.keys()
                // The loop body returns on its first pass, so it acts as a non-empty check: "{}"
                // has no keys and gives null.
                while (jsonIterator.hasNext()) {
                    // The notification id becomes msgId as a string, e.g. 12345 gives "12345";
                    // updateMsg marks rows read by this same string.
                    val msgId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID")
                    val model = JsonUtil.fromJson(msg, JPushMsgModel::class.java) as JPushMsgModel

                    model?.let {
                        it.msgId = msgId.toString()
                        it.userId = SharedUtil.getString(context, "KeyID")
                        // msgTime is the device time at parsing, so a model parsed again in
                        // updateMsg carries the tap time, not the arrival time.
                        val date = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        it.msgTime=date
                    }

                    return model
                }

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return null
    }


    private fun doClickMsg(context: Context, bundle: Bundle) {
        // A missing or empty extra just brings the app's main screen forward.
        if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
            // 打开应用主页
            doClickMain( context)
        } else {
            // Order of checks matters: approval first, then businessLine 3, and only the remaining
            // messages are marked read and shown in MsgDetailAty.
            val msg = JsonUtil.fromJson(bundle.getString("cn.jpush.android.EXTRA"), JPushMsgModel::class.java) as JPushMsgModel

            if (JPushUtil.isApproval(msg)) {
                doClickApproval(context, msg)
                return
            }
            if (msg.businessLine == 3) {
                //火车票推送跳转 订单详情页
                doClickTrainOrderDetail(context, msg)
                return
            }
            //更改阅读状态
            val msgCopy = updateMsg(context, bundle)!!
            // Records in shared preferences that the app was entered by tapping a notification.
            SharedUtil.putBoolean(context, SharedUtil.KEY_CLICK_MSG, true)
            //是否在前台，且上一个activity是当前应用activity
            if (JPushUtil.isInForeground(context) && ActivityStack.getInstance().isOpenActivity()) {
                // App is visible with its own activity open: only the detail page is pushed on
                // top.
                doInforeground(msgCopy, context)
            } else {
                doInBackground(context, msgCopy)
            }
        }
    }

    private fun doInBackground(context: Context, msg: JPushMsgModel) {
        //判断是否运行过activity
        if (ActivityStack.getInstance().isOpenActivity()) {
            // Relaunches the current top activity with CLEAR_TOP and its original extras so the
            // stack is rebuilt around it.
            val topLauncher = getTopAtyIntent(context)
            var targetAty: Intent? = null
            var isOpenAll = false
            // getTargetAtyIntent returns a non-null Intent, so isOpenAll becomes true and both
            // intents start together, top activity first so Back from the detail returns to it.
            targetAty = getTargetAtyIntent(msg, context)
            if (targetAty != null) {
                isOpenAll = true
            }
            if (isOpenAll) {
                context.startActivities(arrayOf(topLauncher, targetAty))
            } else {
                context.startActivity(topLauncher)
            }
            // Lets subscribers know a tap was handled so they can query the stored messages again.
            processCustomMessage(NEED_QUERY)
        } else {
            // 打开应用主页
            openLaunch(context, msg)
        }
    }

    private fun doInforeground(msgCopy: JPushMsgModel, context: Context) {
        //租车页面已打开，不予处理
        if (msgCopy.businessLine != 4 || !ActivityStack.getInstance().isContainActivityForName("CarIndexActivity")) {
            val targetFit = getTargetAtyIntent(msgCopy, context)
            if (targetFit != null) {
                context.startActivity(targetFit)
            }
        }
        processCustomMessage(NEED_QUERY)
    }

    private fun openLaunch(context: Context, msg: JPushMsgModel) {
        val packageManager = context.packageManager
        // If the package has no launch intent, nothing is started.
        val intent = packageManager.getLaunchIntentForPackage(PACKAGE_NAME)
        if (intent != null) {
            // NEW_TASK is needed because a receiver context has no task of its own.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            val bundle = Bundle()
            // The launcher receives the message under MSG_INFO and handles it after startup.
            bundle.putSerializable(MSG_INFO, msg)
            intent.putExtras(bundle)

            context.startActivity(intent)
        }
    }

    private fun doClickMain( context: Context) {
        // A tap with no extra does nothing while the app is in the foreground.
        if (JPushUtil.isInForeground(context)) {
            return
        }
        if (ActivityStack.getInstance().isOpenActivity()) {
            val intent = Intent(context, MainAty::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } else {
            val guideIntent = Intent(context, GuideAty::class.java)
            guideIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val mainIntent = Intent(context, MainAty::class.java)
            // With startActivities the last intent ends on top: MainAty shows, with GuideAty
            // beneath it.
            context.startActivities(arrayOf(guideIntent, mainIntent))
        }
    }

    private fun doClickTrainOrderDetail(context: Context, msg: JPushMsgModel) {
        if (JPushUtil.isInForeground(context)) {
            // Foreground: the order detail opens directly with orderId, type 0 and isTurn false.
            val intent = Intent(context, TrainOrderDetailAty::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val bundle = Bundle()
            bundle.putString("orderId", msg.orderID)
            bundle.putInt("type", 0)
            bundle.putBoolean("isTurn", false)
            intent.putExtras(bundle)
            context.startActivity(intent)

            return
        }
        if (ActivityStack.getInstance().isOpenActivity()) {
            // Background with a live activity: only MainAty is brought forward with CLEAR_TOP; the
            // order detail is not opened on this path.
            val intent = Intent(context, MainAty::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } else {
            val guideIntent = Intent(context, GuideAty::class.java)
            guideIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val mainIntent = Intent(context, MainAty::class.java)
            val orderIntent = Intent(context, TrainOrderDetailAty::class.java)
            val bundle = Bundle()
            bundle.putString("orderId", msg.orderID)
            bundle.putInt("type", 0)
            bundle.putBoolean("isTurn", false)
            orderIntent.putExtras(bundle)

            // Cold start builds GuideAty, MainAty, order detail, so Back from the detail lands on
            // MainAty.
            context.startActivities(arrayOf(guideIntent, mainIntent, orderIntent))
        }
    }

    private fun doClickApproval(context: Context, msg: JPushMsgModel) {
        if (JPushUtil.isInForeground(context)) {
            // Approval taps follow the same three cases as train orders, with getApprovalBundle
            // supplying the detail extras.
            val detailIntent = Intent(context, TravelApprovalDetailAty::class.java)
            detailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val bundle = getApprovalBundle(msg)
            detailIntent.putExtras(bundle)
            context.startActivity(detailIntent)

            return
        }
        if (ActivityStack.getInstance().isOpenActivity()) {
            val intent = Intent(context, MainAty::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } else {
            val guideIntent = Intent(context, GuideAty::class.java)
            guideIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val mainIntent = Intent(context, MainAty::class.java)
            val detailIntent = Intent(context, TravelApprovalDetailAty::class.java)
            val bundle = getApprovalBundle(msg)
            detailIntent.putExtras(bundle)
            context.startActivities(arrayOf(guideIntent, mainIntent, detailIntent))
        }
    }

    private fun getApprovalBundle(msg: JPushMsgModel): Bundle {
        val bundle = Bundle()
        // orderID is passed as keyID; isApproval 0 gives tagFrom 2 and isJourney true, any other
        // value gives tagFrom 0 and isJourney false.
        bundle.putString("keyID", msg.orderID)
        bundle.putInt("status", msg.status)
        bundle.putInt("tagFrom", if (msg.isApproval == 0) 2 else 0)
        bundle.putBoolean("isJourney", msg.isApproval == 0)
        return bundle
    }

    //带参数，跳转到目标页
    private fun getTargetAtyIntent(msg: JPushMsgModel, context: Context): Intent {
        // Every non-approval, non-train message opens MsgDetailAty with the whole model under
        // KEY_MSG.
        val msgIntent = Intent(context, MsgDetailAty::class.java)
        msgIntent.putExtra(MsgDetailAty.KEY_MSG, msg)
        msgIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return msgIntent
    }

    private fun getTopAtyIntent(context: Context): Intent {
        var intent: Intent? = null
        // Callers reach this only after ActivityStack.isOpenActivity() returned true.
        val topActivity = ActivityStack.getInstance().getTopActivity()
        val startupIntent = Intent(context, topActivity.javaClass)

        // 带上栈顶页面原有的参数
        val topIntent = topActivity.getIntent()
        when {
            // Copying the old extras lets the relaunched top page rebuild the same content when
            // CLEAR_TOP delivers it again.
            topIntent?.extras != null -> startupIntent.putExtras(topIntent.extras!!)
        }

        intent = startupIntent
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return intent
    }


    /**
     * 点击通知时，将对应消息更新为已读
     */
    private fun updateMsg(context: Context, bundle: Bundle): JPushMsgModel? {
        val msg=getPoJo(bundle.getString("cn.jpush.android.EXTRA"),bundle, context)
        val msgId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID")
        // The read update runs on a new thread and its result is ignored, so this method returns
        // the model before the row is marked read.
        Observable.create(Observable.OnSubscribe<Boolean> { subscriber ->
            DbManager.getInstance().updateToRead(context, msgId.toString());
            subscriber.onNext(true)
            subscriber.onCompleted()
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe { b -> }

        return msg
    }


    private fun processCustomMessage(type: Int) {
        // Posts on the default EventBus; whoever subscribes to EventJPushModel reacts to the type
        // code.
        EventBus.getDefault().post(EventJPushModel(type))
    }
}
