package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.contract.NewFriendContracts;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.indexBean;
import com.bradavan.Appeal.presenter.AreaSelectPresenter;
import com.bradavan.Appeal.ui.adapter.ExtensionAdapter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 推广区域：列出区域及其子区域，勾选后保存
 */
public class ExtensionAddressFragment1 extends BaseFragment implements NewFriendContracts.NewFriendView, ExtensionAdapter.ExtensionListener {
    private RecyclerView rvArea;
    private AreaSelectPresenter presenter;
    private List<indexBean.DataBean> areas;
    /**
     * 区域id → 已勾选的子区域id
     */
    private HashMap<Integer, List<Integer>> selected = new HashMap<>();
    private String userId;
    private String cardType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_extension_address;
    }

    @Override
    public void initView() {
        rvArea = (RecyclerView) rootView.findViewById(R.id.rv_area);
        rvArea.setLayoutManager(new LinearLayoutManager(activity));
        rootView.findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void initListener() {
        presenter = new AreaSelectPresenter(this, activity);
    }

    @Override
    public void initData() {
        // 名片类型：名片信息页放在参数里，名片页放在 Intent 里
        Bundle bundle = getArguments();
        cardType = bundle != null ? bundle.getString(Constants.extensionKey) : activity.getIntent().getStringExtra(Constants.extensionKey);
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int type, LoginBean.UserBean bean) {
                userId = bean.getUserId() + "";
                presenter.loadAreas();
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    @Override
    public void onViewClick(View v, int id) {
        if (id == R.id.tv_submit) {
            // 一个都没勾选时传 null，由 presenter 提示
            presenter.submitAreas(userId, cardType, selected.isEmpty() ? null : selected);
        }
    }

    @Override
    public void showAreas(List<indexBean.DataBean> areas) {
        this.areas = areas;
        refreshAreas();
        presenter.loadAreasByUser(userId);
    }

    @Override
    public void checkRegion(int areaIndex, int regionIndex) {
        onSelectionChanged(areaIndex, regionIndex, true);
    }

    @Override
    public void refreshAreas() {
        rvArea.setAdapter(new ExtensionAdapter(activity, areas, this));
    }

    @Override
    public void onAreasSaved() {
        DialogUtils.showDialogOfPrompt2(activity, "保存成功", 2);
    }

    @Override
    public void showError(String error) {
        DialogUtils.showDialogOfPrompt2(activity, error, 3);
    }

    @Override
    public void onSelectionChanged(int parentPosition, int childPosition, boolean isChecked) {
        indexBean.DataBean area = areas.get(parentPosition);
        indexBean.DataBean.DataRegionsBean region = area.getDataRegions().get(childPosition);
        region.setIsCheck(isChecked);
        List<Integer> ids = selected.get(area.getId());
        if (ids == null) {
            ids = new ArrayList<>();
            selected.put(area.getId(), ids);
        }
        ids.remove(Integer.valueOf(region.getId()));
        if (isChecked) {
            ids.add(region.getId());
        }
        if (ids.isEmpty()) {
            selected.remove(area.getId());
        }
    }

    @Override
    public void onItemRemoved(int position) {
        selected.remove(areas.get(position).getId());
    }

    @Override
    public void onDestroy() {
        presenter.release();
        super.onDestroy();
    }
}
