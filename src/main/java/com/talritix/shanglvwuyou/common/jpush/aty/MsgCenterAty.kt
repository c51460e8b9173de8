/*
 * Shows the message center. It loads every stored push message through DbManager on an io thread
 * and delivers the result on the main thread into one mutable list that also backs
 * MsgCenterAdapter. The status view switches between loading, error, empty and content. Row
 * callbacks either mark one message read and open MsgDetailAty, or delete one message; the title
 * action marks all messages read. Each database change runs the same way off the main thread, then
 * edits the shared list and notifies the adapter. Subscriptions are kept in fields and cancelled
 * in finish.
 */
package com.talritix.shanglvwuyou.common.jpush.aty

import android.content.DialogInterface
import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.TextView
import com.talritix.basiclib.base.BaseActivity
import com.talritix.basiclib.custumview.MultipleStatusView
import com.talritix.basiclib.database.DbManager
import com.talritix.basiclib.database.model.JPushMsgModel
import com.talritix.basiclib.util.DialogUtil
import com.talritix.basiclib.util.ResourceUtils
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.common.jpush.adapter.MsgCenterAdapter
import kotterknife.bindView
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MsgCenterAty : BaseActivity(), MsgCenterAdapter.OnItemActionListener, SwipeRefreshLayout.OnRefreshListener {
    private val recyclerView: RecyclerView by bindView(R.id.msg_center_recyclerView)
    private val multiplestatusview: MultipleStatusView by bindView(R.id.multiplestatusview)
    private val contentView: SwipeRefreshLayout by bindView(R.id.content_view)

    override fun getContentView(): Int {
        return R.layout.msg_center_aty
    }

    private lateinit var adapter: MsgCenterAdapter
    /**
     * The same list instance goes to the adapter and later to setNewData, so edits to it are what
     * the rows show.
     */
    private var data: MutableList<JPushMsgModel>? = null


    override fun initView() {
        setTitle("消息中心", View.OnClickListener {
            goBack()
        }, "一键阅读", View.OnClickListener {
            DialogUtil.showDialog(this, "忽略阅读", "消息气泡会清除，但消息不会丢失", "确定", DialogInterface.OnClickListener { dialog, which ->
                allRead()
            }, "取消", null)

        })
        // loadData writes into data and calls the lateinit adapter, so both must be set here
        // before any load runs.
        data = ArrayList()
        adapter = MsgCenterAdapter(R.layout.msg_center_item, data, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // A retry from the error or empty page runs the full load again.
        multiplestatusview.setOnRetryClickListener({
            loadData()
        })
        contentView.setOnRefreshListener(this@MsgCenterAty)
    }

    override fun initData() {
        loadData()
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun goBack() {
        finish()
    }

    /**
     * It is assigned on each loadData call, and finish reads it unconditionally. So loadData must
     * have run before finish, or the lateinit access throws.
     */
    private lateinit var observable: Subscription
    fun loadData() {
        multiplestatusview.showLoading()

        observable = Observable.create(object : Observable.OnSubscribe<List<JPushMsgModel>> {
            override fun call(t: Subscriber<in List<JPushMsgModel>>) {
                // Runs on the io thread because of subscribeOn below; the result is handed to
                // onNext on the main thread.
                val unTransThesModelList = DbManager.getInstance().getJpushMsgList(applicationContext)
                t.onNext(unTransThesModelList)
                t.onCompleted()
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<List<JPushMsgModel>>() {
                    override fun onError(e: Throwable?) {
                        multiplestatusview.showError()
                        // The refresh spinner is stopped here as well, because RxJava calls
                        // onCompleted only when no error occurred.
                        if (contentView.isRefreshing)
                            contentView.isRefreshing = false
                    }

                    override fun onNext(t: List<JPushMsgModel>?) {
                        // The list is cleared and refilled rather than replaced, so the adapter
                        // keeps the same backing list. A null result leaves it empty, and
                        // hasNothing then shows the empty page.
                        data?.clear()
                        if (null != t)
                            data?.addAll(t)
                        adapter.setNewData(data)
                        hasNothing()
                    }

                    override fun onCompleted() {
                        if (contentView.isRefreshing)
                            contentView.isRefreshing = false
                    }

                })


    }

    private fun hasNothing() {
        // After initView data is never null, so in practice only an empty list leads to the empty
        // page.
        if (data == null || data?.size == 0) {
            multiplestatusview.showEmpty(R.mipmap.img_msg_empty, "暂无任何消息", "")
            // Recolors the label of the empty view after showEmpty has put it in place.
            multiplestatusview.emptyView.findViewById<TextView>(R.id.empty_view_tv)!!.setTextColor(ResourceUtils.getColorResource(R.color.black2, this))
        } else {
            multiplestatusview.showContent()
        }
    }

    /**
     * allRead, setRead and onDelete all share this field. Each call overwrites it, so finish
     * cancels only the most recent of these operations.
     */
    private var observableUpdate: Subscription? = null

    internal fun allRead() {
        observableUpdate = Observable.create(object : Observable.OnSubscribe<Boolean> {
            override fun call(t: Subscriber<in Boolean>) {
                // The database result is not checked; true is always emitted when the call returns
                // without throwing.
                DbManager.getInstance().updateAllToRead(this@MsgCenterAty)
                t.onNext(true)
                t.onCompleted()
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Boolean>() {
                    override fun onNext(t: Boolean?) {
                        // The in-memory flags are changed directly instead of reloading, then
                        // every row is rebound so all unread dots hide.
                        data?.forEach {
                            it.isRead = true
                        }
                        adapter.setNewData(data)

                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("LCL", " 操作失败")
                    }

                })
    }

    private fun setRead(msg: JPushMsgModel) {
        observableUpdate = Observable.create(object : Observable.OnSubscribe<Boolean> {
            override fun call(t: Subscriber<in Boolean>) {
                // Emits what updateToRead returns, so the row changes only when that call reports
                // true.
                t.onNext(DbManager.getInstance().updateToRead(this@MsgCenterAty, msg.msgId))
                t.onCompleted()
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Boolean>() {
                    override fun onNext(t: Boolean?) {
                        if (t as Boolean) {
                            msg.isRead = true
                            // index is null only if data is null. indexOf returns -1 when msg is
                            // no longer in the list, for example after a reload has replaced the
                            // objects.
                            val index = data?.indexOf(msg)
                            if (index != null) {
                                adapter.notifyItemChanged(index)
                            }
                        }

                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("LCL", "已读失败")
                    }

                })

    }


    override fun onDelete(position: Int, msgId: String) {
        observableUpdate = Observable.create(object : Observable.OnSubscribe<Boolean> {
            override fun call(t: Subscriber<in Boolean>) {
                DbManager.getInstance().deleteJpushMsg(this@MsgCenterAty, msgId)
                t.onNext(true)
                t.onCompleted()
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Any>() {
                    override fun onNext(t: Any?) {

                        // The row is found by msgId rather than by the clicked position, since the
                        // list may have changed while the delete ran. For example, with five rows
                        // and the message at index 3, removeAt(3) and notifyItemRemoved(3) move
                        // the former row 4 up to index 3.
                        val index = data?.indexOfFirst { it.msgId == msgId } ?: -1
                        if (index >= 0) {
                            data?.removeAt(index)
                            adapter.notifyItemRemoved(index)
                        }
                        // Deleting the last message switches the screen to the empty page.
                        hasNothing()

                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("LCL", "删除失败")
                    }

                })

    }


    override fun onJump(position: Int) {
        // position comes from the clicked holder; get throws if it is outside the list's current
        // range.
        val msg = data?.get(position)
        if (msg != null) {
            // setRead runs asynchronously, and the detail screen opens without waiting for it.
            setRead(msg)
        }
        val intent = Intent(this@MsgCenterAty, MsgDetailAty::class.java)
        // If msg is null the extra is null, and MsgDetailAty then shows empty fields.
        intent.putExtra(MsgDetailAty.KEY_MSG, msg)
        startActivity(intent)

    }


    /**
     * Pending work is cancelled when the screen closes, so later results no longer touch this
     * screen's views.
     */
    override fun finish() {
        super.finish()
        if (!observable.isUnsubscribed) {
            observable.unsubscribe()
        }
        val update = observableUpdate
        if (update != null && !update.isUnsubscribed) {
            update.unsubscribe()
        }

    }

    /**
     * Pull-to-refresh reruns the load; the spinner is stopped in onCompleted or onError.
     */
    override fun onRefresh() {
        loadData()
    }

}
