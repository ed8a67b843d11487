// Stand-in for ImageLoader of the yuyh ImageSelector library: the app's way to show a picked path
// in an ImageView.
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
