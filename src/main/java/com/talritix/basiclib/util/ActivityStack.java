/*
 * Keeps a process-wide list of open activities in push order, plus a separately set reference to
 * the resumed one. Callers push each activity themselves. getTopActivity reads the most recent
 * push, and the kill methods remove entries and finish any activity not already finishing. Entries
 * leave only through killActivity or popupAllActivity, so an activity that finishes some other way
 * stays listed until one of those is called for it. Only getInstance is synchronized.
 */
package com.talritix.basiclib.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * activity栈管理
 */
public class ActivityStack {

    private static ActivityStack instance;
    private final Stack<Activity> activityStack = new Stack<>();
    //当前处于前台(resume)的activity
    private Activity resumeActivity;

    private ActivityStack() {
    }

    /**
     * Lazy singleton; synchronized so two threads calling it first at the same moment still get
     * one instance.
     */
    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 入栈
     */
    public void pushActivity(Activity activity) {
        // Duplicates are not checked: pushing the same activity twice lists it twice, and one
        // killActivity call removes only the first entry.
        activityStack.add(activity);
    }

    /**
     * 栈顶activity
     */
    public Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        // lastElement is the most recent push, which need not be the resumed activity held in
        // resumeActivity.
        return activityStack.lastElement();
    }

    public Activity getResumeActivity() {
        return resumeActivity;
    }

    public void setResumeActivity(Activity activity) {
        this.resumeActivity = activity;
    }

    /**
     * 是否有打开的activity
     */
    public boolean isOpenActivity() {
        return !activityStack.isEmpty();
    }

    /**
     * Matches the exact class only; a subclass of cls does not count.
     */
    public boolean isContainActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares simple names, so classes with the same name in different packages both match.
     */
    public boolean isContainActivityForName(String simpleName) {
        for (Activity activity : activityStack) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 出栈并结束activity（已结束的只出栈）
     */
    public void killActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        // Clearing the reference stops getResumeActivity from returning an activity that is being
        // finished.
        if (resumeActivity == activity) {
            resumeActivity = null;
        }
        // An activity that is already finishing is only removed from the list, so finish() is not
        // called on it twice.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束指定类的所有activity
     */
    public void killActivity(Class<?> cls) {
        // Iterates over a copy because killActivity removes from activityStack, and the live
        // Stack's iterator would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                killActivity(activity);
            }
        }
    }

    /**
     * 结束除指定类以外的所有activity
     */
    public void killOtherActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                killActivity(activity);
            }
        }
    }

    /**
     * 结束全部activity
     */
    public void popupAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        // Finishes from the most recent push back to the oldest.
        for (int i = all.size() - 1; i >= 0; i--) {
            killActivity(all.get(i));
        }
        // Leaves the stack empty whatever the loop removed; resumeActivity is cleared only if it
        // was one of the listed activities.
        activityStack.clear();
    }
}
