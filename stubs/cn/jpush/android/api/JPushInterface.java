// Stand-in for the JPush SDK (cn.jpush.android.api), written for this project from its caller; it is
// not the SDK. The push service is played by the backend stand-in: after init, every few seconds the
// stand-in asks it for waiting messages (GET .../jpushPull, through the JVM's proxy settings) and
// delivers each one the way the SDK does: the NOTIFICATION_RECEIVED broadcast to the app's receiver,
// and a notification whose tap sends the NOTIFICATION_OPENED broadcast, both carrying the message
// JSON as "cn.jpush.android.EXTRA" and its id as "cn.jpush.android.NOTIFICATION_ID".
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class JPushInterface {

    static final String SERVICE_URL = "http://push.jpush.example/v3/jpushPull";
    static final long POLL_MS = 5000;
    static final String CHANNEL = "jpush";

    private static boolean debugMode;
    private static volatile Context appContext;
    private static Handler handler;

    /**
     * Here the flag only decides whether a failed poll is logged; the real SDK uses it to turn on
     * its own debug log output.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Unlike the real JPush SDK, whose init registers the device with the push service, init here
     * only keeps the application context and schedules POLL on the main looper. Calling it again
     * drops the pending poll before rescheduling, so only one polling loop runs.
     */
    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(POLL);
        handler.postDelayed(POLL, POLL_MS);
    }

    private static final Runnable POLL = new Runnable() {
        @Override
        public void run() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final JSONArray messages = fetch();
                    if (messages != null && messages.length() > 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                deliver(appContext, messages);
                            }
                        });
                    }
                }
            }, "jpush-pull").start();
            handler.postDelayed(this, POLL_MS);
        }
    };

    private static JSONArray fetch() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVICE_URL).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                return new JSONObject(out.toString("UTF-8")).optJSONArray("data");
            }
        } catch (Exception e) {
            if (debugMode) Log.d("JPushInterface", "push service not reached: " + e);
            return null;
        }
    }

    private static void deliver(Context context, JSONArray messages) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm.getNotificationChannel(CHANNEL) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.optJSONObject(i);
            if (m == null) continue;
            int id = m.optInt("notificationId");
            String extra = m.optString("extra");
            JSONObject body = new JSONObject();
            try {
                body = new JSONObject(extra);
            } catch (Exception ignored) {
                // an extra that is not JSON is still delivered as it came
            }
            String title = body.optString("noticeTitle");
            String content = body.optString("noticeContent");
            context.sendBroadcast(intent(context, "cn.jpush.android.intent.NOTIFICATION_RECEIVED", id, extra, title, content));
            PendingIntent open = PendingIntent.getBroadcast(context, id,
                    intent(context, "cn.jpush.android.intent.NOTIFICATION_OPENED", id, extra, title, content),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification.Builder b = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
            b.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle(title).setContentText(content).setAutoCancel(true).setContentIntent(open);
            nm.notify(id, b.build());
        }
    }

    private static Intent intent(Context context, String action, int id, String extra, String title, String content) {
        Intent it = new Intent(action);
        it.addCategory(context.getPackageName());
        it.setPackage(context.getPackageName());
        it.putExtra("cn.jpush.android.NOTIFICATION_ID", id);
        it.putExtra("cn.jpush.android.EXTRA", extra);
        it.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title);
        it.putExtra("cn.jpush.android.ALERT", content);
        return it;
    }
}
