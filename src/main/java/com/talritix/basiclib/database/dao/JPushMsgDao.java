/*
 * Persists push messages in one table, each row tagged with a user id, and scopes the reads,
 * read-marking and deletes to the current user, whose id is fetched from SharedUtil under "KeyID"
 * on every call through the passed Context. add and update instead take the user id from the model
 * itself. List reads go through parseCursor, which calls generate per row and drops rows with
 * empty content. getInstance builds the shared instance with a check before and inside a class
 * lock, so the lock is only taken while it is still null.
 */
package com.talritix.basiclib.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.talritix.basiclib.database.BaseDao;
import com.talritix.basiclib.database.model.JPushMsgModel;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

public class JPushMsgDao extends BaseDao {

    private static JPushMsgDao instance;

    public static JPushMsgDao getInstance() {
        //对象实例化时与否判断（不使用同步代码块，instance不等于null时，直接返回对象，提高运行效率）
        if (instance == null) {
            //同步代码块（对象未初始化时，使用同步代码块，保证多线程访问时对象在第一次创建后，不再重复被创建）
            synchronized (JPushMsgDao.class) {
                //未初始化，则初始instance变量
                if (instance == null) {
                    instance = new JPushMsgDao();
                }
            }
        }
        return instance;
    }

    public static final String SQL_TABLE_JPUSH_MSG = "jpush_msg_table";
    public static final String ID = "_id";
    public static final String CONTENT = "content";
    public static final String MSG_TITLE = "msg_title";
    public static final String NOTICE_TITLE = "notice_title";
    public static final String MSG_TIME = "msg_time";
    public static final String USERID = "user_id";
    public static final String MSG_ID = "msg_id";
    public static final String EXTRA_BUSINESSLINE = "extra_businessline";
    public static final String EXTRA_ORDERID = "extra_orderid";
    public static final String ISREAD = "isRead";

    /**
     * _id uses AUTOINCREMENT, so SQLite never hands a deleted message's id to a new row; isRead
     * defaults to 0, though add always writes it explicitly.
     */
    public static final String SQL_TABLE_JPUSH_MSG_CREATE = "CREATE TABLE IF NOT EXISTS "
            + SQL_TABLE_JPUSH_MSG + " (" + ID + " INTEGER primary key AUTOINCREMENT, "
            + ISREAD + " INTEGER DEFAULT(0), "
            + EXTRA_BUSINESSLINE + " INTEGER, "
            + EXTRA_ORDERID + " text, "
            + USERID + " text, "
            + CONTENT + " text, "
            + MSG_TITLE + " text, "
            + NOTICE_TITLE + " text, "
            + MSG_TIME + " text, "
            + MSG_ID + " text"
            + ") ";


    /**
     * Newest first: msg_time is text, so DESC sorts by string comparison, which follows time order
     * for the fixed-width format noted on clearOutTime.
     */
    public List<JPushMsgModel> getAllList(Context context) {

        Cursor cursor = db.rawQuery("select * from " + SQL_TABLE_JPUSH_MSG + " where " + USERID + " = '" + SharedUtil.getString(context, "KeyID") + "'" + " ORDER BY " + MSG_TIME + " DESC", null);
        return parseCursor(cursor);
    }

    public JPushMsgModel getMsgById(Context context, String msgId) {
        // Both values are bound as arguments; String.valueOf turns a null msgId into the text
        // "null", which only matches a row storing that text.
        Cursor cursor = db.rawQuery("select * from " + SQL_TABLE_JPUSH_MSG + " where " + USERID + " = ?" + " and " + MSG_ID + " = ?",
                new String[]{String.valueOf(SharedUtil.getString(context, "KeyID")), String.valueOf(msgId)});

        try {
            // Only the first matching row is used; the result is null when nothing matches and
            // also when that row's content is empty, since generate returns null then.
            if (cursor.moveToNext()) {
                return generate(cursor);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    public int getNotReadCount(Context context) {
        // count(*) always yields exactly one row, so moving to it and reading column 0 gives the
        // unread total, 0 when the user has none.
        Cursor cursor = db.rawQuery("select count(*) from " + SQL_TABLE_JPUSH_MSG + " where " + USERID + " = '" + SharedUtil.getString(context, "KeyID") + "'" + " and " + ISREAD + " = 0", null);
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            if (cursor != null) cursor.close();
        }

    }

    @NonNull
    private List<JPushMsgModel> parseCursor(Cursor cursor) {
        List<JPushMsgModel> list = new ArrayList<JPushMsgModel>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    JPushMsgModel jPushMsgModel = generate(cursor);
                    if (jPushMsgModel != null)
                        list.add(jPushMsgModel);
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /**
     * The row is stored under the model's user id, not the SharedUtil one; the boolean read state
     * becomes 1 or 0 to fit the INTEGER column.
     */
    public long add(JPushMsgModel cityInfosBean) {
        ContentValues values = new ContentValues();
        values.put(ISREAD, cityInfosBean.isRead() ? 1 : 0);
        values.put(EXTRA_BUSINESSLINE, cityInfosBean.getBusinessLine());
        values.put(EXTRA_ORDERID, cityInfosBean.getOrderID());
        values.put(CONTENT, cityInfosBean.getNoticeContent());
        values.put(MSG_ID, cityInfosBean.getMsgId());
        values.put(MSG_TIME, cityInfosBean.getMsgTime());
        values.put(USERID, cityInfosBean.getUserId());
        values.put(NOTICE_TITLE, cityInfosBean.getNoticeTitle());
        return db.insert(SQL_TABLE_JPUSH_MSG, null, values);
    }

    public long update(JPushMsgModel cityInfosBean) {
        ContentValues values = new ContentValues();
        values.put(ISREAD, cityInfosBean.isRead() ? 1 : 0);
        values.put(EXTRA_BUSINESSLINE, cityInfosBean.getBusinessLine());
        values.put(EXTRA_ORDERID, cityInfosBean.getOrderID());
        values.put(CONTENT, cityInfosBean.getNoticeContent());
        values.put(MSG_ID, cityInfosBean.getMsgId());
        values.put(MSG_TIME, cityInfosBean.getMsgTime());
        values.put(USERID, cityInfosBean.getUserId());
        values.put(NOTICE_TITLE, cityInfosBean.getNoticeTitle());

        // Rows are matched on the message id plus the model's user id, and both are written back
        // unchanged, so the row keeps its key; every matching row gets the same values.
        return db.update(SQL_TABLE_JPUSH_MSG, values, MSG_ID + " = ? and " + USERID + " = ?", new String[]{cityInfosBean.getMsgId(), cityInfosBean.getUserId()});

    }

    public void updateAllToRead(Context context) {
        // Marks every message of the current user as read in one statement, whatever its message
        // id.
        db.execSQL("update " + SQL_TABLE_JPUSH_MSG + " set " + ISREAD + " =1 where " + USERID + " = '" + SharedUtil.getString(context, "KeyID") + "'");
    }

    public void updateToRead(Context context, String msgId) {
        db.execSQL("update " + SQL_TABLE_JPUSH_MSG + " set " + ISREAD + " =1 where " + USERID + " = ?" + " and " + MSG_ID + " = ?",
                new Object[]{String.valueOf(SharedUtil.getString(context, "KeyID")), String.valueOf(msgId)});
    }

    /**
     * Deletes only the given message of the current user; the same message stored under another
     * user id stays.
     */
    public void clear(Context context, String msgId) {
        db.execSQL("delete from " + SQL_TABLE_JPUSH_MSG + " where " + USERID + " = ?" + " and " + MSG_ID + " = ?",
                new Object[]{String.valueOf(SharedUtil.getString(context, "KeyID")), String.valueOf(msgId)});
    }

    public void clearOutTime(Context context, String time) {
        // Deletes the current user's messages received before this time (yyyy-MM-dd HH:mm:ss).
        db.execSQL("delete from " + SQL_TABLE_JPUSH_MSG + " where " + USERID + " = ?" + " and " + MSG_TIME + " < ?",
                new Object[]{String.valueOf(SharedUtil.getString(context, "KeyID")), String.valueOf(time)});
    }

    /**
     * Returns null when StrUtil.isEmpty reports the content empty; otherwise the arguments follow
     * the JPushMsgModel constructor's positional order, so swapping two of them hands values to
     * the wrong fields.
     */
    private JPushMsgModel generate(Cursor cursor) {
        String noticeContent = cursor.getString(cursor.getColumnIndex(CONTENT));
        if (!StrUtil.isEmpty(noticeContent)) {
            return new JPushMsgModel(
                    cursor.getString(cursor.getColumnIndex(MSG_ID)),
                    cursor.getInt(cursor.getColumnIndex(EXTRA_BUSINESSLINE)),
                    cursor.getString(cursor.getColumnIndex(NOTICE_TITLE)),
                    noticeContent,
                    cursor.getString(cursor.getColumnIndex(EXTRA_ORDERID)),
                    (cursor.getInt(cursor.getColumnIndex(ISREAD)) == 1),
                    cursor.getString(cursor.getColumnIndex(MSG_TIME)),
                    cursor.getString(cursor.getColumnIndex(USERID)));
        }
        return null;
    }
}
