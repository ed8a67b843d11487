package com.bradavan.Appeal.search;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.MainActivity;
import com.bradavan.Appeal.ui.service.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The version check of the search tab: a newer version is offered, downloaded from the backend and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /** The update prompt, if one is up (other tabs' dialogs may come after it). */
    private static Dialog prompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_update) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstallerAnEqualOneIsNotOffered() throws Exception {
        BackendServer server = BackendServer.start(0, "src/test/resources/search/update.json");
        System.setProperty("appeal.base.url", server.baseUrl());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try {
            new Phone().launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            assertTrue(Phone.await(() -> prompt() != null));
            Dialog prompt = prompt();
            assertEquals("搜索更快，定位更准", ((android.widget.TextView) prompt.findViewById(R.id.tv_update_content)).getText().toString());
            prompt.findViewById(R.id.tv_update).performClick();

            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(server.baseUrl() + "files/Appeal-1.1.apk", download.getStringExtra("Key_Down_Url"));
            Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
            Intent install = Phone.next(5000);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("PK stand-in package of Appeal 1.1",
                    new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), StandardCharsets.UTF_8));
        } finally {
            server.stop();
        }

        server = Phone.startBackend();
        try {
            ShadowDialog.reset();
            new Phone().launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            Phone.idle(1500);
            assertNull(prompt());
        } finally {
            server.stop();
        }
    }
}
