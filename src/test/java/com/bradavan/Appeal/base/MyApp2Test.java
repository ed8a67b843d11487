package com.bradavan.Appeal.base;

import android.app.Application;
import android.content.Context;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.model.service.city.CityDataManager;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's start-up against the backend replacement: token, region data, a remembered user. */
@RunWith(RobolectricTestRunner.class)
public class MyApp2Test {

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
    public void startUpStoresTheTokenAndLoadsTheRegions() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Phone.await(() -> CityDataManager.getInstance(null).readCityCache() != null));
        String token = app.getSharedPreferences(Constants.spTokenName, Context.MODE_PRIVATE).getString(Constants.tokenKey, "");
        assertTrue(token.length() > 0);
        assertEquals("北京市", CityDataManager.getInstance(null).readCityCache()[0].getName());
    }

    @Test
    public void aRememberedUserIsSignedBackIn() {
        restartRemembering("123456");
        assertTrue(Phone.await(() -> UserUtils.getUserBean() != null));
        assertEquals("13800000000", UserUtils.getUserBean().getMobile());
    }

    @Test
    public void aRememberedUserWhosePasswordIsWrongStaysSignedOut() {
        restartRemembering("654321");
        Phone.idle(1000);
        assertNull(UserUtils.getUserBean());
    }

    /** What a sign-in with "remember me" leaves behind, then the app started again. */
    private static void restartRemembering(String password) {
        Phone.idle(1000); // sign-ins still on their way from an earlier start land first
        UserUtils.BackLogin();
        SharedUtils.putString(Constants.spUser, Constants.userPhoneKey, "13800000000");
        SharedUtils.putString(Constants.spUser, Constants.userPasswordKey, password);
        SharedUtils.putString(Constants.spUser, Constants.unloginKey, Constants.loginKey);
        RuntimeEnvironment.getApplication().onCreate();
    }
}
