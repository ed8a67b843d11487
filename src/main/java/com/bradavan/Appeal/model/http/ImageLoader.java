package com.bradavan.Appeal.model.http;

import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();
    /**
     * 淡入时长(ms)
     */
    private int duration = 300;

    public static ImageLoader getInstance() {
        return instance;
    }

    public ImageLoader setDuration2(int duration) {
        this.duration = duration;
        return this;
    }

    public void load(String url, ImageView view) {
        show(Glide.with(view.getContext()).load(url), view);
    }

    public void load(int resId, ImageView view) {
        show(Glide.with(view.getContext()).load(resId), view);
    }

    public void load(File file, ImageView view) {
        show(Glide.with(view.getContext()).load(file), view);
    }

    private void show(DrawableTypeRequest<?> request, ImageView view) {
        request.crossFade(duration).into(view);
    }
}
