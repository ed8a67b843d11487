/*
 * One slot in an image grid. A slot with a picture path shows the image and a delete icon, and an
 * empty slot clears the image and hides the icon. Deleting edits the item list held by support
 * directly, adds a blank slot back when needed, and refreshes the whole list.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ServiceImgBean;
import com.bradavan.Development.base.BaseHolder2;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.Utils;

public class ServiceImgHolder extends BaseHolder2<ServiceImgBean> {

    FrameLayout frameLayout;
    ImageView imageView;
    ImageView deleteView;
    public ServiceImgHolder(Context context, ViewGroup parent, ItemClickSupport baseAdapter2, int resId, int position) {
        super(context, parent, baseAdapter2, resId, position);
    }

    @Override
    public void initViews(View contentView) {
        frameLayout = (FrameLayout) contentView.findViewById(R.id.fl_img);
        imageView = (ImageView) contentView.findViewById(R.id.iv_Img);
        deleteView = (ImageView) contentView.findViewById(R.id.iv_delete);
    }

    @Override
    protected void bindData(final ServiceImgBean bean, int position) {
        String picturePath = bean.getPicturePath();
        // The bitmap is cleared explicitly in the empty case so that an image from an earlier bind
        // of this holder does not stay on screen.
        if (!TextUtils.isEmpty(picturePath)) {
            Utils.setBitMap(picturePath,imageView);
            deleteView.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageBitmap(null);
            deleteView.setVisibility(View.GONE);
        }
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(Object) drops the first element equal to this bean, not the item at the
                // bound position.
                support.items.remove(bean);

                //剩下五项且没有空白项时补回一个空白项
                boolean hasBlank = false;
                for (Object item : support.items) {
                    if (item instanceof ServiceImgBean && TextUtils.isEmpty(((ServiceImgBean) item).getPicturePath())) {
                        hasBlank = true;
                    }
                }
                // Example: six slots all holding pictures; deleting one leaves five with no blank,
                // so a new bean is appended to make six again. If a blank slot already exists,
                // nothing is added.
                if (support.items.size()==5 && !hasBlank){
                    support.items.add(new ServiceImgBean());
                }
                // The whole list is refreshed because every position after the removed item has
                // shifted.
                support.notifyDataSetChanged();
                LogUtil.e("长度："+support.items.size());
            }
        });

    }
}
