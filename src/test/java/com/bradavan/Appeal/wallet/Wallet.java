package com.bradavan.Appeal.wallet;

import android.app.Activity;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;

import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

/** The wallet tests' shared steps: their backend data, the signed-in My tab, a direct read of the backend. */
final class Wallet {

    /** The backend with wallet-data.json: account 70 (13700000070 / 123456, pay password 666666, ad fee 35.5, real-name passed). */
    static BackendServer start() {
        BackendServer server = BackendServer.start(0, "src/test/resources/wallet/wallet-data.json");
        System.setProperty("appeal.base.url", server.baseUrl());
        return server;
    }

    /** Signs account 70 in and shows the main screen's My tab. */
    static Activity myTab(Phone phone) throws Exception {
        if (!phone.signIn("13700000070", "123456")) {
            throw new AssertionError("sign-in failed");
        }
        Activity main = phone.tab(3);
        Phone.idle(1000);
        return main;
    }

    /** The prompt dialog's text shown last (DialogUtils.showDialogOfPrompt). */
    static String prompt() {
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText();
    }

    /** Whether the dialog shown last holds the text. */
    static boolean dialogShows(String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return ShadowDialog.getLatestDialog().isShowing() && !found.isEmpty();
    }

}
