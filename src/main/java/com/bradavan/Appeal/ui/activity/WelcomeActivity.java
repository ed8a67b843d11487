/*
 * Full-screen splash page. onCreate sets up the window, then after 1.8 seconds opens MainActivity
 * when the stored guide flag is "1", or GuideActivity otherwise. It then finishes itself.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.bradavan.Appeal.R;
import com.bradavan.Development.util.SharedUtils;

/**
 *
 * 欢迎页
 */
public class WelcomeActivity extends Activity {

    private BikeNavigateHelper bikeNavigateHelper;

    // 页面初始化
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window gets its full-screen flag and welcome layout before the delayed jump is
        // queued. The Handler is created on the main thread, so the jump runs there after 1800 ms.
        initWindow();
        openNextPage();
    }


    /**
     * 初始化窗口
     */
    public void initWindow() {
        // 设置当前窗口为全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置当前窗口的视图为欢迎界面
        setContentView(R.layout.activity_welcome);
    }

    /**
     * 打开下一个页面
     */
    public void openNextPage() {
        // 1.8秒后跳转到MainActivity或引导页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                //读取SharedPreferences中需要的数据
                String show = SharedUtils.getString("usersp", "guide_show");
                // Only the exact string "1" counts as having seen the guide; any other stored
                // value leads to GuideActivity.
                if (show.equals("1")) {
                    intent = new Intent(WelcomeActivity.this, MainActivity.class);
                } else {
                    intent = new Intent(WelcomeActivity.this, GuideActivity.class);
                }
                // 打开下一个页面并关闭当前页面
                startActivity(intent);
                // Finishing here removes the splash page, so pressing back from the next page does
                // not return to it.
                WelcomeActivity.this.finish();
            }
        }, 1800);
    }


}
