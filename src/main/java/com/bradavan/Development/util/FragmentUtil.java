/*
 * Moves between fragments held in a caller-owned list used as a stack: the last element is the
 * current fragment and the one before it is the previous one. The forward methods put the last
 * fragment into the previous fragment's container. The back methods put the previous fragment back
 * into the current one's container and pop the last entry from the list. The caller appends the
 * new fragment before a forward call; one pair uses custom slide animators and the other uses the
 * platform open and close transitions.
 */
package com.bradavan.Development.util;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import com.bradavan.Appeal.R;

import java.util.List;

public class FragmentUtil {

    /**
     * fragmentList需要按添加顺序存放
     */
    public static void nextFragment(Activity activity, List<Fragment> fragmentList) {

        // The new fragment must already be appended. With fewer than two entries nothing happens,
        // and the forward call never changes the list.
        if (fragmentList.size() > 1) {
            FragmentManager fm = activity.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment from = fragmentList.get(fragmentList.size() - 2);
            Fragment to = fragmentList.get(fragmentList.size() - 1);
            // The entering fragment slides in from the right, and the leaving one uses
            // fragment_hide_back.
            ft.setCustomAnimations(R.animator.fragment_slide_in_from_right, R.animator.fragment_hide_back);
            ft.replace(from.getId(), to).commit();
        }

    }

    public static void backFragment(Activity activity, List<Fragment> fragmentList) {
        if (fragmentList.size() > 1) {
            LogUtil.e("回退");
            FragmentManager fm = activity.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment from = fragmentList.get(fragmentList.size() - 2);
            Fragment to = fragmentList.get(fragmentList.size() - 1);
            // 0 means no enter animation, so only the leaving fragment animates.
            ft.setCustomAnimations(0, R.animator.fragment_slide_out_from_left);
            ft.replace(to.getId(), from).commit();
            // commit only schedules the transaction, so the list is popped before the swap
            // actually runs.
            fragmentList.remove(to);
        }
    }

    public static void nextTransitFragment(Activity activity, List<Fragment> fragmentList) {
        if (fragmentList.size() > 1) {
            FragmentManager fm = activity.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment from = fragmentList.get(fragmentList.size() - 2);
            Fragment to = fragmentList.get(fragmentList.size() - 1);
            // Uses the platform open transition instead of custom animators; the back version
            // below uses the matching close transition.
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.replace(from.getId(), to).commit();
        }
    }

    public static void backTransitFragment(Activity activity, List<Fragment> fragmentList) {
        if (fragmentList.size() > 1) {
            LogUtil.e("回退");
            FragmentManager fm = activity.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment from = fragmentList.get(fragmentList.size() - 2);
            Fragment to = fragmentList.get(fragmentList.size() - 1);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            ft.replace(to.getId(), from).commit();
            fragmentList.remove(to);
        }
    }

}
