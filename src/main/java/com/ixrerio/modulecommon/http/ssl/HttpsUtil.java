/*
 * Rewrites URLs whose host and port are on a fixed list to the scheme, host and port stored under
 * a matching MMKV key. fixBuilder applies this to every OkHttp request and fixUrl to one string;
 * both go through moved, which picks the key with settingKey.
 */
package com.ixrerio.modulecommon.http.ssl;

import android.text.TextUtils;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.util.MMKVUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 按 BaseUrlSetActivity 保存的地址（MMKV）改写代码中固定的服务器地址，保留路径和参数；未设置时不改动
 */
public class HttpsUtil {

    public static OkHttpClient.Builder fixBuilder(OkHttpClient.Builder builder) {
        // The setting is read on each request, so a changed address takes effect without
        // rebuilding the client.
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl moved = moved(request.url());
            return chain.proceed(moved == null ? request : request.newBuilder().url(moved).build());
        });
    }

    /** The address (an endpoint the code fixes, such as the object store's) moved as the setting says; unchanged with no setting. */
    public static String fixUrl(String url) {
        // HttpUrl.get throws IllegalArgumentException for a string it cannot parse.
        HttpUrl moved = moved(HttpUrl.get(url));
        return moved == null ? url : moved.toString();
    }

    private static HttpUrl moved(HttpUrl url) {
        // port() gives the scheme's default when none is written, so an https URL without a port
        // is looked up as host:443.
        String key = settingKey(url.host() + ":" + url.port());
        String target = key == null ? null : MMKVUtils.getString(ApplicationProxy.getSelfApplication(), key);
        // ws:// and wss:// (the chat socket setting) map to http:// and https://, as OkHttp does
        HttpUrl to = TextUtils.isEmpty(target) ? null : HttpUrl.parse(target.replaceFirst("^ws", "http"));
        // For a stored wss target on port 9000, the request keeps its path and query but switches
        // to https on port 9000; a target that does not parse yields null, leaving the request as
        // is.
        return to == null ? null : url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }

    private static String settingKey(String hostAndPort) {
        switch (hostAndPort) {
            // Matching uses the exact host:port string, so the same host on another port is not
            // rewritten.
            case "203.0.113.10:5840":
            case "203.0.113.1:5840":
            case "gateway.eduplatform.example:443":
            case "whois.pconline.com.cn:443":
            case "oss-cn-qingdao.aliyuncs.com:443":
                return RetrofitFactory.baseUrlKey;
            case "tool.app.example:443":
                return RetrofitFactory.toolBaseUrlKey;
            case "203.0.113.10:5701":
                return RetrofitFactory.chatSocketUrlKey;
            default:
                return null;
        }
    }
}
