/*
 * Reuses the library's CaptureActivity for code scanning but shows the app's own activity_capture
 * layout.
 */
package com.bradavan.Appeal.ui.activity;

import android.os.Bundle;

import com.bradavan.Appeal.R;
import com.xys.libzxing.zxing.activity.CaptureActivity;

public class ZxingCaptureActivity extends CaptureActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so this layout overrides any content view set there.
        setContentView(R.layout.activity_capture);
    }
}
