/*
 * A grid adapter for a list of ImageBean thumbnails, each sized through CommonUtils to imageSize.
 * An entry with a non-empty url is loaded with Glide; an entry with an empty url shows an add
 * placeholder with its delete button hidden. Tapping delete opens a confirmation dialog, and only
 * a positive answer reports the position to the ImageDeleteListener.
 */
package com.bradavan.Appeal.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ImageBean;
import com.bradavan.Development.util.CommonUtils;

import java.util.List;

public class SingleImageAdapter extends BaseAdapter {
    private List<ImageBean> images = null;
    /**
     * Passed to CommonUtils.setImageSize for every cell.
     */
    private int imageSize = 0;

    private Context context = null;
    private LayoutInflater inflater = null;

    /**
     * Called only after the user confirms the dialog, so it must be non-null by then.
     */
    public ImageDeleteListener listener;

    public SingleImageAdapter(Context context, List imgs, int imageSize, ImageDeleteListener listener) {
        this.images = imgs;
        this.context = context;
        this.imageSize = imageSize;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // images must not be null, because size is called on it directly.
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Every call inflates a new cell and ignores the recycled view, so each cell starts from
        // the layout's default visibility and scale type.
        ImageHolder holder = new ImageHolder();
        view = inflater.inflate(R.layout.item_single_img, null);
        holder.image = view.findViewById(R.id.iv_img);
        holder.deleteButton = view.findViewById(R.id.iv_delete);
        CommonUtils.setImageSize(context, holder.image, imageSize);
        view.setTag(holder);
        ImageBean url = images.get(position);
        // With a non-empty url, the delete button keeps its layout default visibility, since this
        // cell was just inflated.
        if(!TextUtils.isEmpty(url.url)){
            holder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(url.url).into(holder.image);
        }else {
            holder.deleteButton.setVisibility(View.GONE);
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setImageResource(R.drawable.add_2);
        }
        // The delete listener is set even on the placeholder cell, where the button is hidden and
        // cannot be tapped.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(context).setTitle("提示").setMessage("确定删除该图片吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // position was captured when this cell was bound, so it reports the index
                        // the cell showed at that time.
                        listener.onDelete(position);
                    }
                }).setNegativeButton("取消", null).show();
            }
        });
        return view;
    }

    class ImageHolder {
        ImageView image;
        ImageView deleteButton;
    }

    public interface ImageDeleteListener {
        void onDelete(int position);
    }
}
