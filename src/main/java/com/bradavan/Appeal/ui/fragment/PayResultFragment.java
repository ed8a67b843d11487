/*
 * Shows the payment result and lets the user leave. Tapping the back view finishes the hosting
 * activity and writes an empty string through SharedUtils under the isplayok names. The view is
 * bound in initView, given its listener in initListener and unbound in onDestroyView.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.SharedUtils;

public class PayResultFragment extends BaseFragment {

    @Bind(R.id.iv_back)
    TextView mIvBack;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_result;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The click listener is set here by hand rather than through the binder.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only requests that the activity close, so the SharedUtils write on the
                // next line still runs within the same click.
                activity.finish();
                SharedUtils.putString("isplayok","isplayok","");
            }
        });
    }

    @Override
    public void onViewClick(View view, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
