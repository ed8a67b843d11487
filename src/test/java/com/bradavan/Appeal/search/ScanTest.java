package com.bradavan.Appeal.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.model.mobile.MobileEncoder;
import com.bradavan.Appeal.ui.activity.AddFriendActivity;
import com.bradavan.Appeal.ui.activity.CollectionActivity;
import com.bradavan.Appeal.ui.activity.FriendDetailActivity;
import com.bradavan.Appeal.ui.activity.MainActivity;
import com.bradavan.Appeal.ui.activity.RegisterActivity;
import com.bradavan.Appeal.ui.activity.ShareActivity;
import com.xys.libzxing.zxing.activity.CaptureActivity;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The “+” menu of the search tab: 扫一扫 reads the register and card links the app encodes; the other entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("appeal.stub.scan.image");
        server.stop();
    }

    @Test
    public void scanningARegisterLinkOrACardLinkOpensItsScreenAndTheMenuOpensTheOthers() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity main = phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        // the invitation link of 13800000011 as ShareQrPresenter makes it
        String[] link = new String[1];
        new MobileEncoder().encodeMobile((encoded, mobile) -> link[0] = "http://invite.example/register?key=" + encoded, "13800000011");
        Intent register = scan(phone, main, link[0]);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        Activity form = phone.launch(register);
        assertEquals("13800000011", ((EditText) form.findViewById(R.id.edt_recommender)).getText().toString());

        // a card link as QrCodePresenter makes it: someone else's opens the card, one's own (id 1) is refused
        main = phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Intent card = scan(phone, main, "http://share.example/friendInfo?sign=12");
        assertEquals(FriendDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("12", card.getStringExtra(Constants.collectIdKey));
        assertNull(scan(phone, main, "http://share.example/friendInfo?sign=1"));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您不能扫自己的名片"));

        assertEquals(AddFriendActivity.class.getName(), menu(main, R.id.tv_add_contacts).getComponent().getClassName());
        assertEquals(ShareActivity.class.getName(), menu(main, R.id.tv_invite_friends).getComponent().getClassName());
        assertEquals(CollectionActivity.class.getName(), menu(main, R.id.tv_collection).getComponent().getClassName());
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the “+” menu's entry; the screen it starts. */
    private static Intent menu(Activity main, int entry) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.iv_add).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(entry).performClick();
        return Phone.next(1000);
    }

    /** A QR image of the text where the scanner stand-in reads it; 扫一扫, the scanner's result back to the main screen; the screen then started. */
    private static Intent scan(Phone phone, Activity main, String text) throws Exception {
        File image = File.createTempFile("scan", ".png");
        Bitmap qr = EncodingUtils.createQRCode(text, 400, 400, null);
        try (FileOutputStream out = new FileOutputStream(image)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("appeal.stub.scan.image", image.getPath());
        Intent capture = menu(main, R.id.tv_zxing);
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        ShadowActivity scanner = shadowOf(phone.launch(capture));
        shadowOf(main).receiveResult(capture, scanner.getResultCode(), scanner.getResultIntent());
        return Phone.next(1000);
    }
}
