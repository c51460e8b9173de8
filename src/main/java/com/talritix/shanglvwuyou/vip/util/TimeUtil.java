/*
 * Provides two timing helpers for views. behindTime locks a view for a number of seconds on a
 * separate thread and posts the dimming and the restoring through the handler. timeOut runs a
 * countdown that reposts itself on the handler each second and writes the remaining time into a
 * TextView. When the deadline passes, it reports TIME_STATUS to the callback.
 */
package com.talritix.shanglvwuyou.vip.util;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public class TimeUtil {
    static final int TIME_STATUS = 0;

    public static void behindTime(final Handler handler, final View view, final int time) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    int num = 0;
                    view.setClickable(false);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setAlpha(0.6f);
                        }
                    });
                    // Sleeps time + 1 times, so time = 3 keeps the view locked for about 4
                    // seconds, and a negative time re-enables it at once.
                    while (num <= time) {
                        Thread.sleep(1000);
                        num++;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setClickable(true);
                            view.setAlpha(1f);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        Thread waitThread = new Thread(runnable);
        waitThread.start();
    }

    public static void timeOut(final Handler handler, final Runnable runnable, final TextView tv, final int time, final timeFinish finish) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                // time is a deadline in epoch seconds, and subtracting the long current seconds is
                // done in long arithmetic.
                int endTime = time;
                if (endTime - currentTime / 1000 > 0) {
                    if (endTime - currentTime / 1000 >= 60) {
                        if (tv != null) {
                            // With 125 seconds left, this shows 剩余2分5秒 and retries after one
                            // second.
                            tv.setText("剩余" + (time - currentTime / 1000) / 60 + "分" + (time - currentTime / 1000) % 60 + "秒");
                            handler.postDelayed(this, 1000);
                        }
                    } else if (endTime - currentTime / 1000 > 0) {
                        if(endTime - currentTime / 1000 < 60){
                        if (tv != null) {
                            tv.setText("剩余" + (time - currentTime / 1000) + "秒");
                            handler.postDelayed(this, 1000);
                        }
                    }
                    }
                } else {
                    // With a null TextView, no repost happens and the callback is not reached, so
                    // the countdown just stops.
                    if (tv != null) {
                        finish.call(TIME_STATUS);
                    }
                }
            }
        });
    }

    interface timeFinish {
        void call(int status);
    }

}
