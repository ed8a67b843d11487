package com.bradavan.Appeal.level;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The VIP and partner tests' steps: the backend with level/level.json, the My tab, taps and dialogs. */
final class Screens {

    static BackendServer server;

    static void start() {
        server = BackendServer.start(0, "src/test/resources/level/level.json");
        System.setProperty("appeal.base.url", server.baseUrl());
    }

    /** The main screen on its My tab, signed in. */
    static Activity myTab(Phone phone, String mobile) throws Exception {
        assertTrue(phone.signIn(mobile, "123456"));
        Activity main = phone.tab(3);
        Phone.idle(1500);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** Signs in, taps the My tab's entry and brings up the screen it starts. */
    static Activity open(Phone phone, String mobile, int entry) throws Exception {
        Activity main = myTab(phone, mobile);
        main.findViewById(entry).performClick();
        Activity screen = phone.launch(Phone.next(3000));
        Phone.idle(1000);
        return screen;
    }

    static android.app.Fragment topFragment(Activity activity) {
        List<android.app.Fragment> fragments = ((BaseFragentActivity) activity).fragments;
        return fragments.get(fragments.size() - 1);
    }

    static void tap(Activity activity, int id) {
        tap(topFragment(activity).getView().findViewById(id));
    }

    static void tap(View view) {
        view.performClick();
        Phone.idle(1000);
    }

    static void back(Activity activity) {
        activity.onBackPressed();
        Phone.idle(500);
    }

    /** Taps 确定 on the latest plain alert. */
    static void confirm() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Picks the item of the latest list dialog (a picker's level). */
    static void pick(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        Phone.idle(1000);
    }

    /** Types the pay password into the latest input dialog and taps its button. */
    static void payPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_dialog_edit_input_content)).setText(password);
        tap(dialog.findViewById(R.id.tv_dialog_edit_input_ensure));
    }

    /** The texts of the latest dialog. */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static JsonObject index(int userId) throws Exception {
        return Phone.ask("userService.index", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("data");
    }
}
