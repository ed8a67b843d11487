package com.bradavan.Appeal.account;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** For the account tests: a page of the backend as a WebView loads it, the image-code dialog and the texts of the latest dialog. */
final class Backend {

    /** GETs a path of the backend, as a WebView of the app would load it. */
    static void load(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            readAll(in);
        }
    }

    /** The image-code dialog: its WebView loads the code's picture, the user types the code and confirms. */
    static void answerImageCode(BackendServer server, String mobile) throws IOException {
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        load(org.robolectric.Shadows.shadowOf((android.webkit.WebView) decor.findViewById(R.id.wv_code)).getLastLoadedUrl());
        ((EditText) decor.findViewById(R.id.edt_dialog_edit_input_content)).setText(server.imageCode(mobile));
        decor.findViewById(R.id.tv_dialog_edit_input_ensure).performClick();
        Phone.idle(500);
    }

    /** The texts of the latest dialog (prompts close themselves after a while; their texts stay). */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Types into the (first) input of the latest dialog. */
    static void type(String text) {
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText(text);
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view of the latest dialog that shows text. */
    static void tap(String text) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        view.performClick();
        Phone.idle(100);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
