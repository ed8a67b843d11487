// Stand-in for ImgSelActivity of the yuyh ImageSelector library: shows no gallery. It finishes
// with RESULT_OK and the image files (jpg/jpeg/png/gif/bmp/webp, by name order, at most maxNum, one
// unless multiSelect) of the folder named by the setting appeal.stub.imgsel.dir in the String
// ArrayList extra "result", or RESULT_CANCELED when the setting is unset or the folder has none.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ImgSelActivity extends Activity {
    private static ImgSelConfig config;

    public static void startActivity(Activity activity, ImgSelConfig config, int requestCode) {
        ImgSelActivity.config = config;
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dir = System.getProperty("appeal.stub.imgsel.dir");
        File[] files = dir == null ? null : new File(dir).listFiles();
        ArrayList<String> result = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            int max = config.multiSelect ? config.maxNum : 1;
            for (File file : files) {
                if (result.size() < max && file.isFile()
                        && file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|bmp|webp)")) {
                    result.add(file.getAbsolutePath());
                }
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        }
        finish();
    }
}
