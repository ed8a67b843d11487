package com.bradavan.Appeal.model.http;

import android.os.Message;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.HashMap;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** How a reply becomes an envelope and reaches onHttpSuccess or onHttpError. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private static BackendServer server;

    /** What reached the callback: the request code and the envelope, or the error text. */
    private int reqType;
    private Object envelope;
    private String error;

    private final BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            HttpClientTest.this.reqType = reqType;
            envelope = msg.obj;
        }

        @Override
        public void onHttpError(int reqType, String errorMsg) {
            HttpClientTest.this.reqType = reqType;
            error = errorMsg;
        }
    };

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private void login(String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", "\"13800000000\"");
        params.put("password", "\"" + password + "\"");
        new HttpClient(null).sendJsonAction("loginService.accountLogin", params, callback, 7);
        Phone.await(() -> envelope != null || error != null);
    }

    @Test
    public void aSuccessfulReplyReachesOnHttpSuccessAsNetBeanJson() {
        login("123456");
        assertEquals(7, reqType);
        NetBeanJson bean = (NetBeanJson) envelope;
        assertTrue(bean.isIsSuccess());
        assertTrue(bean.getData().contains("\"mobile\":\"13800000000\""));
    }

    @Test
    public void aFailureTheServerReportsStillReachesOnHttpSuccess() {
        login("wrong");
        NetBeanJson bean = (NetBeanJson) envelope;
        assertFalse(bean.isIsSuccess());
        assertEquals("手机号或密码错误", bean.getDescription());
    }

    @Test
    public void theFormEnvelopeHandsAStringOverUnquoted() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "\"1\"");
        new HttpClient(null).sendAction("memberRelationService.getLevel", params, callback, 8);
        Phone.await(() -> envelope != null || error != null);
        assertEquals("普通会员", ((NetBean) envelope).getData());
    }

    @Test
    public void aTransportFailureReachesOnHttpError() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("appeal.base.url", "http://127.0.0.1:" + closedPort + "/");
        try {
            login("123456");
        } finally {
            System.setProperty("appeal.base.url", server.baseUrl());
        }
        assertEquals(7, reqType);
        assertEquals("网络请求出错", error);
    }
}
