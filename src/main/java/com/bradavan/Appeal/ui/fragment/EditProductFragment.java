/*
 * Drives a product-editing form through an EditProductPresenter. Views are bound both in
 * onCreateView and in initView. initData attaches one shared decimal watcher to the price and
 * deposit inputs. initListener creates the presenter and passes it every form control, then the
 * image grids, the save text, the tag layout and the activity's fragments. Activity results are
 * forwarded to the presenter, views are unbound in onDestroyView, and the presenter is released in
 * onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.EditProductPresenter;
import com.bradavan.Appeal.ui.view.ShowGridView;
import com.bradavan.Development.app.BaseFragment;

/**
 * 发商品的表单
 */
public class EditProductFragment extends BaseFragment {

    @Bind(R.id.gv_img1)
    ShowGridView mGvImg1;
    @Bind(R.id.gv_img2)
    ShowGridView mGvImg2;
    @Bind(R.id.tv_save)
    TextView tv_save;
    @Bind(R.id.ll_tags)
    LinearLayout ll_tags;
    @Bind(R.id.ll_postage)
    LinearLayout ll_postage;
    @Bind(R.id.edt_price)
    EditText edt_price;
    @Bind(R.id.cb_purchase)
    CheckBox cb_purchase;
    @Bind(R.id.cb_advance)
    CheckBox cb_advance;
    @Bind(R.id.edt_deposit)
    EditText edt_deposit;
    @Bind(R.id.cb_interview)
    CheckBox cb_interview;
    @Bind(R.id.edt_name)
    EditText edt_name;
    @Bind(R.id.edt_desc)
    EditText edt_desc;
    @Bind(R.id.edt_content)
    EditText edt_content;
    @Bind(R.id.edt_postage)
    EditText edt_postage;
    @Bind(R.id.edt_special)
    EditText edt_special;
    @Bind(R.id.edt_attention)
    EditText edt_attention;
    @Bind(R.id.tv_tag_number)
    TextView tv_tag_number;
    @Bind(R.id.tv_commit)
    TextView tv_commit;
    @Bind(R.id.ll_deposit)
    LinearLayout ll_deposit;
    @Bind(R.id.rb_purschase)
    RadioButton rb_purschase;
    @Bind(R.id.rb_advance)
    RadioButton rb_advance;
    EditProductPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_product;
    }

    @Override
    public void onViewClick(View view, int viewId) {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        //为价格输入框预定小数格式
        edt_price.addTextChangedListener(decimalWatcher);
        //为定金输入框预定小数格式
        edt_deposit.addTextChangedListener(decimalWatcher);
    }

    /**
     * One stateless watcher serves both fields; it edits only the Editable it is given, so the two
     * inputs do not affect each other.
     */
    TextWatcher decimalWatcher = new TextWatcher() {
        public void afterTextChanged(Editable editable) {
            String temp = editable.toString();
            // 只保留两位小数
            int posDot = temp.indexOf(".");
            // Trims only when a dot exists after the first character, so text starting with a dot
            // is left as is. Example: "12.345" has posDot 2 and 6-2-1 = 3 digits after the dot, so
            // the character at index 5 is deleted, leaving "12.34".
            if (posDot > 0) {
                if (temp.length() - posDot - 1 > 2) {
                    // Removes just the third decimal digit. Changing the Editable here calls
                    // afterTextChanged again, so a longer pasted fraction loses one digit per pass
                    // until two remain.
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    @Override
    public void initListener() {
        // handleActivityResult and release both dereference this presenter, so they assume
        // initListener has run.
        presenter = new EditProductPresenter(this, getActivity());
        //把所有表单控件统一交给presenter处理
        presenter.bindFormFields(edt_price, cb_purchase, cb_advance, edt_deposit, cb_interview,
                edt_name, edt_desc, edt_content, edt_postage, edt_special, edt_attention,
                tv_tag_number,tv_commit,ll_deposit,ll_postage,rb_purschase,rb_advance);
        presenter.setupViews(mGvImg1, mGvImg2, tv_save, ll_tags, activity.fragments);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //将回调的结果交给 presenter 处理
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the superclass call, with requestCode, resultCode and data unchanged.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds on the view that the base class returns, so the fields are set once onCreateView
        // finishes, whenever initView runs.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,v);
        return v;
    }
}
