package com.bradavan.Appeal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.bradavan.Appeal.ui.activity.LoginActivity;
import com.bradavan.Appeal.ui.activity.MainActivity;
import com.bradavan.Development.util.UserUtils;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's part for the start and the tests: the backend replacement on loopback with the app pointed
 * at it, time passing on the main thread while replies come in, and each activity the app starts brought
 * to the front.
 */
public class Phone {

    private ActivityController<? extends Activity> front;

    /** The phone as its user set it up: every permission the manifest declares is allowed. */
    public Phone() {
        try {
            String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // ButterKnife shuts its @OnClick taps until the main looper runs once more; a test that ended right
        // after such a tap left them shut, as its looper was reset before that run
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the backend replacement on a free loopback port and points the app's base URL at it. */
    public static BackendServer startBackend() throws IOException {
        BackendServer server = BackendServer.start(0);
        System.setProperty("appeal.base.url", server.baseUrl());
        return server;
    }

    /** The backend's whole reply to an action (params: a JSON object text), read now as the app would ask it. */
    public static JsonObject ask(String action, String params) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("appeal.base.url") + "api").openConnection();
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(("action=" + action + "&params=" + URLEncoder.encode(params, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(in).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Lets millis of main-thread time pass, in steps, while the app's requests are answered. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets time pass until the condition holds (at most five seconds); returns whether it does. */
    public static boolean await(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(50);
        }
        return condition.getAsBoolean();
    }

    /** Brings the activity an intent names to the front, as the system would, and lets it settle. */
    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (front != null && !front.get().isFinishing()) {
            front.pause().stop();
        }
        front = Robolectric.buildActivity(type, intent).setup();
        idle(500);
        return front.get();
    }

    /** Opens the main screen on one of its tabs (0 搜索 … 3 我的). */
    public Activity tab(int index) throws ClassNotFoundException {
        Activity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewPager) main.findViewById(R.id.tabs)).setCurrentItem(index);
        return main;
    }

    /** Signs in through the app's login screen, as a user does; returns whether the app then holds the user. */
    public boolean signIn(String mobile, String password) throws ClassNotFoundException {
        Activity login = launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.edt_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        return await(() -> UserUtils.getUserBean() != null && login.isFinishing());
    }

    /** The next activity the app starts within millis, or null. */
    public static Intent next(long millis) {
        for (long t = 0; t < millis; t += 100) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            idle(100);
        }
        return null;
    }

    /** The texts a user sees on the screen. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a user sees in one part of the screen (a row and its label). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
    private CallLogProvider callLog;

    /**
     * A call the phone makes to number and that lasts seconds, as the phone reports it: the outgoing-call broadcast
     * with the number, the off-hook phone state, the new outgoing row in the call log with its duration, then the
     * idle phone state; time passes until the app has read the log.
     */
    public void call(String number, int seconds) {
        if (callLog == null) {
            callLog = Robolectric.setupContentProvider(CallLogProvider.class, android.provider.CallLog.AUTHORITY);
        }
        android.content.Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        idle(100);
        context.sendBroadcast(new Intent(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(android.telephony.TelephonyManager.EXTRA_STATE, android.telephony.TelephonyManager.EXTRA_STATE_OFFHOOK));
        idle(100);
        callLog.rows.add(new Object[]{(long) seconds, android.provider.CallLog.Calls.OUTGOING_TYPE, System.currentTimeMillis(), number});
        context.sendBroadcast(new Intent(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(android.telephony.TelephonyManager.EXTRA_STATE, android.telephony.TelephonyManager.EXTRA_STATE_IDLE));
        idle(1000);
    }

    /** The phone's call log (CallLog.Calls): duration, type, date and number of each call, newest first on request. */
    public static class CallLogProvider extends android.content.ContentProvider {
        final List<Object[]> rows = new ArrayList<>();
        private static final String[] COLUMNS = {android.provider.CallLog.Calls.DURATION, android.provider.CallLog.Calls.TYPE,
                android.provider.CallLog.Calls.DATE, android.provider.CallLog.Calls.NUMBER};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<Object[]> sorted = new ArrayList<>(rows);
            if (sortOrder != null && sortOrder.endsWith("DESC")) {
                java.util.Collections.reverse(sorted);
            }
            String[] columns = projection != null ? projection : COLUMNS;
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            for (Object[] row : sorted) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row[java.util.Arrays.asList(COLUMNS).indexOf(columns[i])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
    /**
     * The camera answering the capture request the activity made last: it writes a photo to the file the request
     * names (MediaStore.EXTRA_OUTPUT) and reports it taken.
     */
    public static void takePhoto(Activity activity) throws IOException {
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        android.net.Uri output = request.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.rgb(40, 120, 200));
        File file = new File(output.getPath());
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        idle(500);
    }

    /**
     * The crop app answering the crop request the activity made last, as the camera answers its own: it cuts the
     * image the request names to the asked aspect (aspectX:aspectY), writes it to the request's output and reports it done.
     */
    public static void crop(Activity activity) throws IOException {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Bitmap image = android.graphics.BitmapFactory.decodeFile(request.getData().getPath());
        int x = request.getIntExtra("aspectX", 1), y = request.getIntExtra("aspectY", 1);
        int width = Math.min(image.getWidth(), image.getHeight() * x / y);
        android.net.Uri output = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(image, 0, 0, width, width * y / x).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        idle(500);
    }

    /**
     * The phone's address book: a contacts provider (authority com.android.contacts) holding a few entries,
     * answering contacts/ (the _id of each) and contacts/<id>/data (its name and phone rows), as a phone does.
     */
    public void fillContacts() {
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
    }

    public static class Contacts extends android.content.ContentProvider {
        /** name, phone number (as typed into the phone) */
        public static final String[][] ENTRIES = {
                {"张师傅", "138 0000 0011"}, {"李老师", "13800000012"}, {"陈会计", "138 0000 0030"}, {"小刘", "13700000099"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            java.util.List<String> path = uri.getPathSegments();
            if (path.size() == 1) {
                android.database.MatrixCursor ids = new android.database.MatrixCursor(new String[]{"_id"});
                for (int i = 0; i < ENTRIES.length; i++) {
                    ids.addRow(new Object[]{i + 1});
                }
                return ids;
            }
            String[] entry = ENTRIES[Integer.parseInt(path.get(1)) - 1];
            android.database.MatrixCursor data = new android.database.MatrixCursor(new String[]{"mimetype", "data1", "data2"});
            data.addRow(new Object[]{"vnd.android.cursor.item/name", entry[0], entry[0]});
            data.addRow(new Object[]{"vnd.android.cursor.item/phone_v2", entry[1], "2"});
            return data;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            throw new UnsupportedOperationException("read only");
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            throw new UnsupportedOperationException("read only");
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            throw new UnsupportedOperationException("read only");
        }
    }
}
