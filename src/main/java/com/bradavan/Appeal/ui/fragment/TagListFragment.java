/*
 * Shows the current user's tags as toggleable chips and returns the chosen tag ids to the calling
 * activity. Once the user lookup succeeds, a request fetches the tags. The callback parses them
 * into tabs, copies their names into tagNames, pre-selects those whose ids appear in the intent's
 * comma-separated tagIds extra, and attaches tagAdapter. Tapping a chip flips its isSelect flag
 * and redraws it; the confirm button builds the result from every selected tab and finishes the
 * activity. tabs and tagNames must stay index-aligned, because the adapter draws position i from
 * tabs.get(i).
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.bean.net.TabsBean;
import com.bradavan.Appeal.model.bean.net.TagBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.presenter.VersionGridPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TagListFragment extends BaseFragment {
    @Bind(R.id.rv_tags)
    TagFlowLayout tfTags;
    @Bind(R.id.tv_ok)
    TextView tv_ok;
    VersionGridPresenter presenter;
    /**
     * Replaced wholesale by the parsed response. The isSelect flag on each entry is the only
     * record of selection.
     */
    List<TabsBean> tabs = new ArrayList<>();
    /**
     * Filled by returnSelectedTags; its size becomes the "size" result extra.
     */
    List<TabsBean> selectedTabs = new ArrayList<>();
    /**
     * Holds one name per tab, in the same order as tabs; it is the list tagAdapter is built on.
     */
    List<String> tagNames = new ArrayList<>();
    List<TagBean> tagBeans;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tag_list;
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
        presenter = new VersionGridPresenter(this, getActivity());
        // Toggles the tapped tab's isSelect flag, then calls notifyDataChanged so getView redraws
        // the chip in the matching colours.
        tfTags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                if (tabs.get(position).isSelect) {
                    tabs.get(position).isSelect = false;
                } else {
                    tabs.get(position).isSelect = true;
                }

                tagAdapter.notifyDataChanged();

                return false;
            }
        });

        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userUid) {
                HashMap<String, String> params = new HashMap<>();
                // The id is sent wrapped in literal double quotes, so an id of 42 goes out as the
                // string "42" with the quote characters included.
                params.put("userId", "\"" + userUid.getId() + "\"");
                HttpClient httpClient = new HttpClient((Activity) activity);
                // Action code 0 comes back as whichAction in httpCallback, which does not read it.
                httpClient.sendAction("searchService.getTagsByUserIdAndStatus", params, httpCallback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });


        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result has to be set before finish so the calling activity receives it.
                returnSelectedTags();
                getActivity().finish();
            }
        });
    }


    HttpCallback httpCallback = new HttpCallback() {

        @Override
        public void onHttpSuccess(int whichAction, Message msg) {
            // Stops if the fragment is detached or its views were unbound, since both
            // getActivity() and tfTags are used below.
            if (getActivity() == null || tfTags == null) {
                return;
            }
            NetBean bean = (NetBean) msg.obj;
            // tabs now points at the parsed list. When that list is null or empty, nothing below
            // runs and no adapter is set.
            tabs = Utils.StringToList(bean.getData(), TabsBean.class);
            if (tabs != null && tabs.size()>0){
                for (int i = 0; i < tabs.size(); i++) {
                    tagNames.add(tabs.get(i).getTagName());
                    TabsBean tabsBean = tabs.get(i);
                }

                // Pre-selection compares the extra against each tag id converted to a string. For
                // example, "3,7" splits into ["3","7"] and marks the tabs with ids 3 and 7, while
                // "5" (no comma) marks only id 5. An empty or missing extra selects nothing.
                String tagIds = getActivity().getIntent().getStringExtra("tagIds");
                if (!TextUtils.isEmpty(tagIds)){
                    if (tagIds.contains(",")){
                        String[] ids = tagIds.split(",");
                        for (int i = 0; i < tabs.size(); i++) {
                            TabsBean tabsBean = tabs.get(i);
                            for (int j = 0; j < ids.length; j++) {
                                if (ids[j].equals(tabsBean.getTagId() + "")) {
                                    tabsBean.isSelect = true;
                                }
                            }
                        }

                    }else{
                        for (int i = 0; i < tabs.size(); i++) {
                            TabsBean tabsBean = tabs.get(i);
                            if (tagIds.equals(tabsBean.getTagId() + "")) {
                                tabsBean.isSelect = true;
                            }
                        }
                    }


                }

                // Set only after the names and selections are in place, so the first draw already
                // reflects them.
                tfTags.setAdapter(tagAdapter);
            }

        }

        @Override
        public void onHttpError(int whichAction, String errorMessage) {
            DialogUtils.showDialogOfPrompt(activity, errorMessage);
        }
    };

    TagAdapter<String> tagAdapter = new TagAdapter<String>(tagNames) {
        @Override
        public View getView(FlowLayout parent, int position, String bean) {
            // Reads the tab at the same position rather than using the passed name, because the
            // chip's colour depends on that tab's isSelect flag. Unselected tags get the gray
            // background and text; selected ones get the green.
            TabsBean tabsBean = tabs.get(position);
            //设置每个tag的布局属性
            TextView tv = new TextView(getActivity());
            tv.setText(tabsBean.getTagName());
            tv.setPadding(15, 10, 15, 10);
            tv.setTextSize(16);
            if (!tabsBean.isSelect) {
                tv.setBackgroundResource(R.drawable.shape_gray_2);
                tv.setTextColor(getActivity().getResources().getColor(R.color.gray_2));
            } else {
                tv.setBackgroundResource(R.drawable.shape_green);
                tv.setTextColor(getActivity().getResources().getColor(R.color.app_theme_green));
            }
            return tv;
        }
    };

    @Override
    public void onViewClick(View view, int type) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    /**
     * Adds every selected tab to selectedTabs and joins their ids with commas, dropping the
     * trailing comma. For example, ids 3 and 7 build "3,7," and then "3,7", with size "2". Both
     * extras are returned as strings under result code 10. With no tab selected, tagIds stays ""
     * and size is "0". When tabs is null or empty, no result is set.
     */
    public void returnSelectedTags(){
        if (tabs != null && tabs.size()>0){
            String tagIds = "";
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).isSelect){
                    selectedTabs.add(tabs.get(i));
                    tagIds += tabs.get(i).getTagId() +",";
                }
            }

            if (tagIds.length()>0){
                tagIds = tagIds.substring(0,tagIds.length()-1);
            }

            Intent intent = new Intent();
            intent.putExtra("size",selectedTabs.size() + "");
            intent.putExtra("tagIds",tagIds + "");

            getActivity().setResult(10,intent);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, tfTags is null, which the HTTP callback checks before using it.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // presenter is released without a null check and then dropped, so initListener must have
        // created it.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by the base class before returning it; initView
        // also binds against rootView.
        ButterKnife.bind(this, view);
        return view;
    }
}
