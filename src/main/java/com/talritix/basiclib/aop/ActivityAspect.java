/*
 * Throttles repeated clicks on methods annotated with ClickJudge. If a call carries a View
 * argument, it proceeds only when more than 600 ms have passed since that view's last accepted
 * call; otherwise it is silently dropped. Calls without a View argument always proceed.
 */
package com.talritix.basiclib.aop;

import android.util.Log;
import android.view.View;

import com.talritix.basiclib.BuildConfig;

import java.util.Calendar;
import java.util.Map;
import java.util.WeakHashMap;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ActivityAspect {


    /**
     * 定义多久内可一次点击
     */
    public static final int MIN_CLICK_DELAY_TIME = 600;

    private static final Map<View, Long> LAST_CLICK_TIMES = new WeakHashMap<>();

    @Pointcut("execution(@com.talritix.basiclib.aop.ClickJudge * *(..))")
    public void DebugToolMethod() {

    }


    @Around("DebugToolMethod()")
    public void onDebugToolMethodBefore(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        // When several arguments are Views, the last one wins.
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
            }
        }
        if (view != null) {
            // Zero means a view's first click always passes, since the current time far exceeds
            // 600.
            long lastClickTime = 0;
            // The last accepted click time is stored per view, held weakly.
            Object object = LAST_CLICK_TIMES.get(view);
            if (object!=null){
                lastClickTime = (long) object;
            }
            if (BuildConfig.DEBUG){
                Log.d("ActivityAspect", "lastClickTime:" + lastClickTime);
            }
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // Example: last accepted at 1000, click at 1500 gives 500, dropped; click at 1601
            // gives 601, accepted. Dropped clicks never update the stored time.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                // The time is stored before proceeding, so it is recorded even if the method
                // throws.
                LAST_CLICK_TIMES.put(view, currentTime);
                if (BuildConfig.DEBUG){
                    Log.d("ActivityAspect", "currentTime:" + currentTime);
                }
                joinPoint.proceed();
            }
        } else {
            joinPoint.proceed();
        }
    }
}
