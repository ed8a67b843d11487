/*
 * Switches between OrderManager1Fragment and OrderManager2Fragment inside fl_fragment_content,
 * using two toggle TextViews. Each child is created and added on first use only, then kept in a
 * field and just hidden or shown, so its state and presenter persist across switches. A click
 * restyles both buttons and calls the matching show method, which commits one transaction.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseFragment;

public class OrderManagerFragment extends BaseFragment {

    @Bind(R.id.btn_f1)
    TextView btn_f1;
    @Bind(R.id.btn_f2)
    TextView btn_f2;

    private OrderManager1Fragment fragment1;
    private OrderManager2Fragment fragment2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_manager;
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
        // Shows the first child before any click; no button colours are set for this first
        // display.
        showFragment1();
        btn_f1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_f1.setTextColor(getActivity().getResources().getColor(R.color.white));
                btn_f1.setBackgroundResource(R.color.app_theme_green);
                btn_f2.setTextColor(getActivity().getResources().getColor(R.color.app_theme_green));
                btn_f2.setBackgroundResource(R.color.white);
                showFragment1();
            }
        });
        btn_f2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_f2.setTextColor(getActivity().getResources().getColor(R.color.white));
                btn_f2.setBackgroundResource(R.color.app_theme_green);
                btn_f1.setTextColor(getActivity().getResources().getColor(R.color.app_theme_green));
                btn_f1.setBackgroundResource(R.color.white);
                showFragment2();
            }
        });
    }

    private void showFragment1() {
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        // Example: on the first tap of btn_f2, fragment2 is null, so it is created and added.
        // hideFragments then hides fragment1 and the new fragment2, and show(fragment2) leaves
        // only fragment2 visible once the transaction commits.
        if(fragment1==null){
            fragment1 = new OrderManager1Fragment();
            transaction.add(R.id.fl_fragment_content,fragment1);
        }
        hideFragments(transaction);
        transaction.show(fragment1);
        transaction.commit();
    }

    private void showFragment2() {
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        if(fragment2==null){
            fragment2 = new OrderManager2Fragment();
            transaction.add(R.id.fl_fragment_content,fragment2);
        }
        hideFragments(transaction);
        transaction.show(fragment2);
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Null checks skip children not created yet. Hiding the child about to be shown does no
        // harm, because its show is queued after the hide in the same transaction.
        if(fragment1!=null)transaction.hide(fragment1);
        if(fragment2!=null)transaction.hide(fragment2);
    }

    @Override
    public void onViewClick(View v, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
