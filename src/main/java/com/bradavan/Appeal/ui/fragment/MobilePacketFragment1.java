/*
 * Shows groups in a list through a CollectionGroupPresenter, configured by setters that the caller
 * invokes before the view is set up. initListener reads an optional userId from the host intent,
 * creates the presenter and starts loading. initData then wires the add-group row, item clicks and
 * the edit toggle, so initListener must run first.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ContactisDetailBean2;
import com.bradavan.Appeal.presenter.CollectionGroupPresenter;
import com.bradavan.Development.app.BaseFragment;

public class MobilePacketFragment1 extends BaseFragment {
  @Bind(R.id.lv_group)   ListView mLvGroup;
  @Bind(R.id.ll_phone_recode)   LinearLayout mLlPhoneRecode;
  @Bind(R.id.tv_edit)   TextView mTvEdit;

  private String contactKey;
  private int packetType;
  private String userId;
  private ContactisDetailBean2 contactDetail;
  CollectionGroupPresenter presenter;

  /**
   * Read in initData, so it must be set before then; it is ignored when the intent carries a
   * userId.
   */
  public void setContactKey(String contactKey) {
    this.contactKey = contactKey;
  }

  public void setPacketType(int packetType) {
    this.packetType = packetType;
  }

  public void setContactDetail(ContactisDetailBean2 contactDetail) {
    this.contactDetail = contactDetail;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mobile_packet;
  }

  @Override
  public void initView() {
    ButterKnife.bind(this, rootView);
  }

  @Override
  public void initData() {
    presenter.bindAddGroupClick(mLlPhoneRecode);
    // For example, with a userId of "u1" the item clicks use "u1"; with no userId extra they use
    // contactKey.
    presenter.bindItemClickListener(userId != null ? userId : contactKey);
    presenter.bindEditToggle(mTvEdit);
  }

  @Override
  public void initListener() {
    userId = getActivity().getIntent().getStringExtra("userId");
    // A userId in the intent forces type 2 in place of packetType, so a packetType of 1 becomes 2.
    // contactDetail must already be set, since it is passed in here.
    presenter = new CollectionGroupPresenter(this, getActivity(),
        userId != null ? 2 : packetType, contactDetail);
    presenter.setListView(mLvGroup);
    presenter.loadUserIdThenGroups();
  }

  @Override
  public void onViewClick(View v, int id) {

  }

  @Override
  public void onDestroy() {
    presenter.release();
    presenter = null;
    super.onDestroy();
  }
}
