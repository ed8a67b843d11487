package com.bradavan.Appeal.social;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.ShareActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.umeng.socialize.ShareAction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareQrTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void myQrCodeHoldsMyShareLinkWhichCopiesAndShares() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000030", "123456"));
        Activity main = phone.tab(3);
        Phone.idle(1000);
        GridView grid = main.findViewById(R.id.gv_my6);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent next = Phone.next(2000);
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());

        Activity share = phone.launch(next);
        TextView url = share.findViewById(R.id.tv_shareUrl);
        assertTrue(Phone.await(() -> ((ImageView) share.findViewById(R.id.iv_eqCode)).getDrawable() != null));
        assertTrue(url.getText().toString().startsWith("http://invite.example/register?key="));
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_eqCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(url.getText().toString(), decoded);

        share.findViewById(R.id.ll_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(decoded, clipboard.getText().toString());
        share.findViewById(R.id.iv_share).performClick();
        assertEquals(decoded, ShareAction.lastShare.media.url);
    }
}
