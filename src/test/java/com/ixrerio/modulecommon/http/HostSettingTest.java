/*
 * Checks that requests to the code's hard-coded addresses, sent through RetrofitFactory's OkHttp
 * clients, are answered by StubServer once StubHostSetting.start() has run before each test.
 * call() sends raw JSON through the API client and parses the reply. signIn() chains the SMS-code
 * and fast-login calls and saves the token. The tests then check that calls carrying the token
 * succeed, that the chat socket registers the signed-in user, and that no Authorization header
 * goes to a different host.
 */
package com.ixrerio.modulecommon.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.chat.chatsocket.SocketManager;
import com.ixrerio.stubserver.StubHostSetting;
import com.ixrerio.stubserver.StubServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The host setting sends the code's fixed addresses to the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HostSettingTest {

    /**
     * Base of the login endpoints; getSMSCode, fastLoginByPhone and getInfo are appended to it.
     */
    private static final String LOGIN = "http://203.0.113.10:5840/api/system/api/login/notAuth/";

    @Before
    public void pointAtStandIn() {
        // Runs before every test so that the fixed addresses used below are answered by
        // StubServer.
        StubHostSetting.start();
    }

    /**
     * Sends a GET when json is null and a JSON POST otherwise, through the same OkHttpClient that
     * the app's Retrofit uses, so whatever that client adds to requests applies here. The reply
     * must be a JSON object, or getAsJsonObject throws.
     */
    private static JsonObject call(String url, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(url);
        if (json != null) {
            request.post(RequestBody.create(MediaType.get("application/json"), json));
        }
        OkHttpClient client = (OkHttpClient) RetrofitFactory.getApiRetrofit().callFactory();
        // try-with-resources closes the response and its body even when parsing fails.
        try (Response response = client.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * The code is read from StubServer.issuedCode only after getSMSCode has run, so the two calls
     * must stay in this order. The saved token serves later calls, and the returned userId string
     * is used by the socket check.
     */
    private static String signIn(String phone) throws Exception {
        call(LOGIN + "getSMSCode", "{\"username\":\"" + phone + "\"}");
        JsonObject login = call(LOGIN + "fastLoginByPhone",
                "{\"username\":\"" + phone + "\",\"code\":\"" + StubServer.issuedCode(phone) + "\"}");
        BaseViewModel.saveLoginToken(login.get("token").getAsString());
        return login.getAsJsonObject("data").get("userId").getAsString();
    }

    @Test
    public void fixedAddressesReachStandInWithToken() throws Exception {
        // Uses a different host from LOGIN's, so more than one fixed address is covered.
        assertTrue(call("http://203.0.113.1:5840/api/system/api/login/notAuth/canUse", null)
                .getAsJsonObject("data").get("canUseApp").getAsBoolean());
        signIn("13900000011");
        // No token is passed here; a 200 naming the signed-in phone as userName shows the client
        // attached the saved token itself.
        JsonObject info = call(LOGIN + "getInfo", null);
        assertEquals(200, info.get("code").getAsInt());
        assertEquals("13900000011", info.getAsJsonObject("data").get("userName").getAsString());
    }

    @Test
    public void chatSocketConnectsToSetUrl() throws Exception {
        String userId = signIn("13900000012");
        SocketManager.getInstance().openWebSocketConnect();
        // Polls for up to 50 × 100 ms, about five seconds, because the socket registers the user
        // some time after openWebSocketConnect returns.
        for (int i = 0; i < 50 && !StubServer.chatUsers().contains(userId); i++) {
            Thread.sleep(100);
        }
        assertTrue(StubServer.chatUsers().contains(userId));
    }

    @Test
    public void tokenStaysOffOtherHosts() throws Exception {
        signIn("13900000013");
        // another server, such as a download link's host, whose name has a "1" in it
        List<String> sent = new CopyOnWriteArrayList<>();
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.2"), 0), 0);
        other.createContext("/", ex -> {
            // getFirst gives null when the header is absent, and String.valueOf records that as
            // the text "null".
            sent.add(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        other.start();
        try {
            Request request = new Request.Builder().url("http://127.0.0.2:" + other.getAddress().getPort() + "/file.apk").build();
            ((OkHttpClient) RetrofitFactory.getApiRetrofit().callFactory()).newCall(request).execute().close();
            // One request goes through each client, so the list must hold exactly two entries.
            RetrofitFactory.getFileClient().newCall(request).execute().close();
        } finally {
            other.stop(0);
        }
        assertEquals(List.of("null", "null"), sent);
    }
}
