/*
 * Binds each stored push message to one list row: its title, time and content text, plus an unread
 * dot. Each row has two click targets that report back through OnItemActionListener: delete passes
 * the row's adapter position and the message id, and a tap on the content passes only the
 * position.
 */
package com.talritix.shanglvwuyou.common.jpush.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talritix.basiclib.database.model.JPushMsgModel
import com.talritix.shanglvwuyou.R

class MsgCenterAdapter(resId: Int, data: List<JPushMsgModel>?, private val onItemActionListener: OnItemActionListener?) : BaseQuickAdapter<JPushMsgModel, BaseViewHolder>(resId, data) {
    override fun convert(baseHolder: BaseViewHolder, item: JPushMsgModel) {
        baseHolder.setText(R.id.msg_center_bussiness_tv, item.noticeTitle)
        baseHolder.setText(R.id.msg_center_time_tv, item.msgTime)
        baseHolder.setText(R.id.msg_center_content_tv, item.noticeContent)
        val dot = baseHolder.getView<View>(R.id.dot)
        // INVISIBLE rather than GONE keeps the dot's space in the layout, so read and unread rows
        // line up the same way.
        dot.visibility = if (item.isRead) View.INVISIBLE else View.VISIBLE
        baseHolder.setOnClickListener(R.id.right, object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is read when the click happens, not when the row is bound, so it
                // follows rows that have moved since; with a null listener the click does nothing.
                onItemActionListener?.onDelete(baseHolder.adapterPosition, item.msgId)
            }

        })
        baseHolder.setOnClickListener(R.id.content, object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemActionListener?.onJump(baseHolder.adapterPosition)
            }
        })
    }

    interface OnItemActionListener {
        fun onDelete(position: Int, msgId: String)
        fun onJump(position: Int)
    }

}
