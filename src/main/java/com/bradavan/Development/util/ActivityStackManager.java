/*
 * Keeps one process-wide list of live activities with the newest at index 0. Activities join it
 * with push and leave it with pop, and clear, clearExceptOne and clearTop finish entries from the
 * top down. The query methods read the same list without changing it. The single instance is built
 * by the static initializer when the class loads, so every static method can dereference it
 * without a null check.
 */
package com.bradavan.Development.util;

import android.app.Activity;
import android.util.Log;

import java.util.LinkedList;

/**
 * Description:Activity 栈管理
 */
public class ActivityStackManager {

    private static ActivityStackManager mInstance;
    /**
     * Index 0 is the top, because LinkedList.push inserts at the head and peekFirst and pollFirst
     * read and remove there.
     */
    private LinkedList<Activity> mActivityStack;

    private ActivityStackManager() {
        mActivityStack = new LinkedList<>();
    }

    /**
     * 打印当前栈情况
     */
    public static void showStack() {
        // Builds a string like "[0] : A, [1] : B" for a top entry A over B, leaving the separator
        // off the last entry.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mInstance.mActivityStack.size(); i++) {
            if (mInstance.mActivityStack.size() - 1 == i) {
                sb.append("[" + i + "] : " + mInstance.mActivityStack.get(i).getLocalClassName());
            } else {
                sb.append("[" + i + "] : " + mInstance.mActivityStack.get(i).getLocalClassName() + ", ");
            }
        }
        Log.e("---------", "showStack:栈情况： " + sb.toString());
        if (mInstance.mActivityStack.size() > 0) {

        }
    }

    /**
     * Returns the first activity, from the top down, whose local class name matches; null when
     * none matches.
     */
    public static Activity getSpecifyActivityByClassName(String className) {
        Activity activity = null;
        for (int i = 0; i < mInstance.mActivityStack.size(); i++) {
            if (mInstance.mActivityStack.get(i).getLocalClassName().equals(className)) {
                activity = mInstance.mActivityStack.get(i);
                return activity;
            }
        }
        return activity;
    }


    static {
        mInstance = new ActivityStackManager();
    }

    /**
     * 压入栈
     */
    public static void push(Activity activity) {
        // After push the new activity sits at index 0, so the log reads it back from there.
        mInstance.mActivityStack.push(activity);
        Log.e("-----------------", "push: " + mInstance.mActivityStack.get(0).getComponentName().getClassName());
        showStack();
    }

    /**
     * Matches on the full component class name rather than the local class name, and pushes the
     * first match onto the top again. No match leaves the list unchanged.
     */
    public static void pushMain(String classname) {
        for (int i = 0; i < mInstance.mActivityStack.size(); i++) {
            if (mInstance.mActivityStack.get(i).getComponentName().getClassName().equals(classname)) {
                mInstance.mActivityStack.push(mInstance.mActivityStack.get(i));
                // 压栈后元素后移，不跳出会重复命中同一个 activity
                break;
            }
        }
    }


    public static boolean isFirstStackActivity(String classname) {
        // The size check comes first so that get(0) is never called on an empty list.
        if (mInstance.mActivityStack.size() > 0 && mInstance.mActivityStack.get(0).getComponentName().getClassName().equals(classname)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 弹栈 移除destroy 的activity
     */
    public static void pop(Activity activity) {
        // Removes the given activity wherever it sits; finish is called only when it was the
        // top entry.
        Activity topActivity = mInstance.mActivityStack.peekFirst();
        // The top was captured before this removal, so the comparison below is against the top as
        // it was when pop was called.
        mInstance.mActivityStack.remove(activity);
        if (topActivity != null && topActivity == activity) {
            topActivity.finish();
        }
        showStack();
    }

    /**
     * 清除整个栈
     */
    public static void clear() {
        // Drains from the head until pollFirst returns null on an empty list, finishing each
        // activity as it is removed.
        while (true) {
            Activity activity = mInstance.mActivityStack.pollFirst();
            if (activity == null) {
                break;
            }
            activity.finish();
        }
        showStack();
    }

    /**
     * 清除整个栈除了添加进来的activity（没有调用destroy）
     */
    public static void clearExceptOne(Activity activity) {
        while (true) {
            // Every entry is removed, but the given activity is not finished; it is then pushed
            // back alone, so the list ends with one entry even if it was not there before.
            Activity topActivity = mInstance.mActivityStack.pollFirst();
            if (topActivity == null) {
                break;
            }
            if (topActivity != activity) {
                topActivity.finish();
            }
        }
        mInstance.mActivityStack.push(activity);
        showStack();
    }


    /**
     * 清理到指定activity
     */
    public static void clearTop(Activity activity) {
        // Finishes entries from the top until the given activity is reached; that activity stays
        // on the stack. If it is absent, the whole stack is finished.
        while (true) {
            // The top is peeked before it is polled, so the target is never removed when the loop
            // stops on it.
            Activity topActivity = mInstance.mActivityStack.peekFirst();
            if (topActivity == null || topActivity == activity) {
                break;
            }
            mInstance.mActivityStack.pollFirst();
            topActivity.finish();
        }
        showStack();
    }

    /**
     * 退出整个程序
     */
    public static void exit() {
        /**
         * 杀死当前进程
         */
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 栈长度
     */
    public static int stackSize() {
        return mInstance.mActivityStack.size();
    }

    /**
     * For each index holding this activity, overwrites index 0 with it while the original slot
     * keeps its reference. For example, [A, B, C] with C becomes [C, B, C].
     */
    public static void moveToFirst(Activity activity) {
        for (int z = 0; z < mInstance.mActivityStack.size(); z++) {
            if (mInstance.mActivityStack.get(z) == activity) {
                mInstance.mActivityStack.set(0, activity);

                Log.e("ActivityStackManager", "===================  " + mInstance.mActivityStack.get(z).getComponentName().getClassName());
            }
        }

    }
}
