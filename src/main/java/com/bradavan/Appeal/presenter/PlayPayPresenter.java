/*
 * Shows the payment fragment inside the play screen by swapping it into a container layout.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.activity.PlayActivity;
import com.bradavan.Appeal.ui.fragment.PayFragment;

public class PlayPayPresenter extends BaseViewPresenter {
    public PlayPayPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    /**
     * Replaces whatever fragment is in the container with live_play_control_bar's id. Because
     * commit schedules the change on the main thread, the fragment is not attached at once.
     */
    public void showPayFragment(PlayActivity playActivity, FrameLayout live_play_control_bar, PayFragment payFragment) {
        FragmentTransaction fragmentTransaction = playActivity.getFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(live_play_control_bar.getId(),payFragment);
        fragmentTransaction.commit();
    }
}
