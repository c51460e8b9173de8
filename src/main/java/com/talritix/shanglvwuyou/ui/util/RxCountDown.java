/*
 * Builds a per-second countdown on RxJava's interval. interval emits tick n = 0, 1, 2… starting at
 * once, map turns tick n into time - n, and take(time + 1) stops after the emission of 0 so the
 * stream completes.
 */
package com.talritix.shanglvwuyou.ui.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 倒计时：每秒在主线程发出剩余秒数 time, time-1, …, 0，然后结束
 */
public class RxCountDown {

    public static Observable<Integer> countdown(int time) {
        // A negative time is clamped to 0, which gives a single emission of 0.
        if (time < 0) {
            time = 0;
        }
        final int countTime = time;
        // interval ticks on a background scheduler; observeOn moves every emission to the main
        // thread.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(countTime + 1);
    }
}
