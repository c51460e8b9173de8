/*
 * Shows one push message that MsgCenterAty passes under KEY_MSG. It displays the weekday with hour
 * and minute, the month and day, the title and the content, all taken from msgTime and the
 * message's text fields. Tapping the go-to-detail text looks up a target for businessLine through
 * JPushUtil and opens it with UIRouter, passing a bundle built from the message. Nothing opens
 * when no target is found.
 */
package com.talritix.shanglvwuyou.common.jpush.aty

import android.view.View
import android.widget.TextView
import com.luojilab.component.componentlib.router.ui.UIRouter
import com.talritix.basiclib.aop.ClickJudge
import com.talritix.basiclib.base.BaseActivity
import com.talritix.basiclib.database.model.JPushMsgModel
import com.talritix.basiclib.util.DateUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.common.jpush.utils.JPushUtil
import kotterknife.bindView

class MsgDetailAty : BaseActivity(), View.OnClickListener {
    companion object {
        @JvmStatic
        val KEY_MSG = "msg"
    }

    private val weekTv: TextView by bindView(R.id.msg_detail_week_tv)
    private val titleTv: TextView by bindView(R.id.msg_detail_title_tv)
    private val dateTv: TextView by bindView(R.id.msg_detail_date_tv)
    private val contentTv: TextView by bindView(R.id.msg_detail_content_tv)
    private val goDetailTv: TextView by bindView(R.id.msg_detail_goOrderDetail_tv)

    /**
     * Stays null until initView reads the extra, and remains null if the extra is absent.
     */
    var msg: JPushMsgModel? =null
    @ClickJudge
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.msg_detail_goOrderDetail_tv -> {
                // Without a message there is no business line to route on, so the tap is ignored.
                if (msg != null) {
                    jumpToClass(msg!!.businessLine)
                }
            }

        }
    }

    override fun getContentView(): Int {
        return R.layout.msg_center_detail_aty
    }

    override fun initView() {
        setTitle("消息详情")
        // Casting to a nullable type turns a missing extra into null instead of an exception. The
        // weekday below parses msgTime with the pattern yyyy-MM-dd HH:mm:ss.
        msg = intent.getSerializableExtra(KEY_MSG) as JPushMsgModel?
        weekTv.text = StringBuilder().append(DateUtil.getWeekNumber(msg?.msgTime, "yyyy-MM-dd HH:mm:ss", "星期"))
                .append("  ").append(DateUtil.getHM(msg?.msgTime)).toString()
        titleTv.text = msg?.noticeTitle
        dateTv.text = DateUtil.getMD(msg?.msgTime)
        contentTv.text = msg?.noticeContent
        goDetailTv.setOnClickListener(this)
    }

    /**
     * A null cls means JPushUtil has no target for this business line; the bundle is null when msg
     * is null.
     */
    private fun jumpToClass(bossinessType: Int) {
        val cls = JPushUtil.getDetailClassStr(bossinessType)
        if (cls != null) {
            val bundle = msg?.let { JPushUtil.getBundle(it) }
            UIRouter.getInstance().openUri(this, cls, bundle)
        }
    }
}
