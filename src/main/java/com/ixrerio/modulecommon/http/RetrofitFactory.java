/*
 * Holds the app's fixed service addresses and, once in a static initializer, builds two OkHttp
 * clients with matching Retrofit instances, one for JSON API calls and one for file downloads.
 * Both clients add app type, version, login token and referer headers, but only to hosts accepted
 * by isOwnHost, which rereads the base URL saved in MMKV on each request. When a call throws, both
 * turn the exception into a synthetic response whose body is a serialized BaseResult with code -2.
 * The setters only store replacement addresses in MMKV. getWebSocketClient builds a separate
 * client for socket connections on each call.
 */
package com.ixrerio.modulecommon.http;

import com.alibaba.fastjson2.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.http.ssl.HttpsUtil;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.CrashAndAnalyticsReportUtils;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    public static final String appLevel = "一期";
    public static final String appLevelValue_ForTwo = "二期";
    public static final String appLevelValue_ForOne = "一期";
    /**
     * appNameKey prefixes getUrlSuffix; the three keys below name the MMKV entries the setters
     * write.
     */
    public static String appNameKey = "eduApp";
    public static String baseUrlKey = "AppBaseUrlKey";
    public static String toolBaseUrlKey = "toolBaseUrlKey";
    public static String chatSocketUrlKey = "ChatSocketUrl";
    public static final String AppProtocol_URL = "https://tool.eduplatform.example/notAuth/appProtocol";
    public static final String JoinChannelAgentURL = "https://tool.eduplatform.example/notAuth/joinChannelAgent";
    public static final String Deving_URL = "https://tool.eduplatform.example/notAuth/course/agent/recommendJob";
    public static final String UserPrivacyPolicy_URL="https://tool.eduplatform.example/notAuth/userPrivacyPolicy";//隐私政策地址
    public static final String UserPrivacyPolicy_YYZZ="https://tool.eduplatform.example/notAuth/businessLicense";//营业执照
    public static final String UserPrivacyPolicy_RLZYYYZZ="https://tool.eduplatform.example/notAuth/humanResources";//人力资源营业执照
    public static final String WLZPXXGL_URL="https://tool.eduplatform.example/notAuth/recruitmentSystem";//人力资源网络资质

    public static final String selfStudyApply="https://push.eduplatform.example/a";
    public static final String selfStudyApplyTS="https://push.eduplatform.example/b";
    /**
     * 获取服务器地址的后缀
     */
    public static String getUrlSuffix() {
        // appNameKey followed by a random 36-character UUID, for example eduApp plus a new UUID,
        // different on every call.
        return RetrofitFactory.appNameKey + UUID.randomUUID().toString();
    }


    /**
     * 私有云服务业务的API
     */
    public static final String cloudUrl = "http://203.0.113.10:5840/api/";



    /**
     * Returns the constant; a value saved by setCloudUrl is not read back here.
     */
    public static String getCloudUrl() {
        return cloudUrl;
    }

    /**
     * Saved under baseUrlKey, which isOwnHost reads so that host also receives the app headers.
     */
    public static void setCloudUrl(String baseUrl) {
        MMKVUtils.putString(ApplicationProxy.getSelfApplication(), RetrofitFactory.baseUrlKey, baseUrl);
    }

    /**
     * 工具类服务API
     */
    public static final String toolUrl = "https://tool.eduplatform.example/";
    public static String getToolBaseUrl() {
        return toolUrl;
    }

    /**
     * 设置工具类服务API的基地址
     *
     * @param baseUrl 地址
     */
    public static void setToolBaseUrl(String baseUrl) {
        MMKVUtils.putString(ApplicationProxy.getSelfApplication(), RetrofitFactory.toolBaseUrlKey, baseUrl);
    }

    /**
     * 聊天功能的长连接地址
     */
    public static final String chatSocketUrl = "ws://203.0.113.10:5701/wss";

    public static String getChatSocketUrl() {
        return chatSocketUrl;
    }

    public static void setChatSocketUrl(String baseUrl) {
        MMKVUtils.putString(ApplicationProxy.getSelfApplication(), RetrofitFactory.chatSocketUrlKey, baseUrl);
    }

    public static final String HOST = "https://gateway.eduplatform.example/";
    public static final String Image_HOST = "https://dev1.eduplatform.example/";

    /**
     * 创建WebSocket网络请求用的客户端对象
     *
     * @return OkHttpClient
     */
    public static OkHttpClient getWebSocketClient() {
        // A new client on every call, with fixBuilder applied first, then 60-second connect, read
        // and write timeouts.
        OkHttpClient client = HttpsUtil.fixBuilder(new OkHttpClient.Builder())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        return client;
    }

    /**
     * 登录token只发给本应用自己的服务器：eduplatform 的域名、代码中固定的服务器IP，
     * 及 BaseUrlSetActivity 设置的服务器地址（HttpsUtil 已把固定地址的请求改到那里）
     */
    private static boolean isOwnHost(String host) {
        // HttpUrl.parse returns null for a missing or malformed saved value, and then only the
        // fixed suffix and the two fixed addresses match.
        HttpUrl set = HttpUrl.parse(MMKVUtils.getString(ApplicationProxy.getSelfApplication(), baseUrlKey));
        // The suffix match needs the leading dot, so subdomains match but the bare domain itself
        // does not.
        return host.endsWith(".eduplatform.example") || host.equals("203.0.113.10") || host.equals("203.0.113.1")
                || (set != null && host.equals(set.host()));
    }

    /**
     * Built once in the static block below and shared by every caller.
     */
    private static OkHttpClient apiClient;
    private static Retrofit apiRetrofit;

    /**
     * 获取API调用的Retrofit类
     *
     * @return Retrofit
     */
    public static Retrofit getApiRetrofit() {
        return apiRetrofit;
    }


    /**
     * 文件下载用的Retrofit
     */
    public static Retrofit fileRetrofit;

    /**
     * DownloadUtils builds its DownloadApi from this on its first download.
     */
    public static Retrofit getFileRetrofit() {
        return fileRetrofit;
    }

    /**
     * 文件下载使用的客户端对象
     */
    public static OkHttpClient fileClient;

    public static OkHttpClient getFileClient() {
        return fileClient;
    }

    static {
        // BODY-level logging goes to a logger that drops every message.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder apiBuilder = new OkHttpClient.Builder();
        HttpsUtil.fixBuilder(apiBuilder);
        // Interceptors run in the order they are added: this one wraps the logging interceptor, so
        // logged requests already carry the added headers.
        apiClient = apiBuilder
                .addInterceptor(chain -> {
                    //统一发送全局数据
                    Request originalRequest = chain.request();
                    //添加自定义参数
                    Request.Builder builder = originalRequest.newBuilder();
                    // Only the host decides whether the headers are added; scheme, port and path
                    // are not checked.
                    String host = originalRequest.url().host();

                    // header() replaces any existing value of the same name, so each of these
                    // headers is sent once.
                    if (isOwnHost(host)) {
                        builder.header("appType", "and")
                                .header("version", ComUtil.getVersionName(ApplicationProxy.getSelfApplication()))
                                .header("Authorization", BaseViewModel.getLoginToken())
                                .header("referer", "https://cloud.eduplatform.example/");
                    }


                    Request request = builder.build();
                    Response response;
                    try {
                        response = chain.proceed(request);
                        if (response == null) {
                            throw new Exception("网络请求数据为NULL！响应为空");
                        }
                        return response;
                    } catch (Exception e) {
                        e.printStackTrace();
                        JSONObject info = getRequestInfo(request);
                        // Reports the failed URL; the first argument is true unless the URL
                        // contains 192.168.
                        if (info.getString("url") != null) {
                            CrashAndAnalyticsReportUtils.saveLogOrReport(!info.getString("url").contains("192.168"), "\r\n请求结束--报错", request.url(), e.getMessage());
                        }
                        BaseResult baseResult = new BaseResult();
                        baseResult.setCode(-2);
                        baseResult.setMsg("链接出错");
                        // The body is the BaseResult with code -2 and the connection-error
                        // message, serialized to JSON text.
                        ResponseBody responseBody = ResponseBody.create(MediaType.get(
                                "text/plain"), GsonUtils.javaObject2String(baseResult));

                        Response.Builder errorResponse = new Response.Builder();
                        errorResponse.body(responseBody);
                        errorResponse.protocol(Protocol.HTTP_1_1);
                        // Tied to the original request, without the added headers.
                        errorResponse.request(originalRequest);
                        errorResponse.code(101);
                        errorResponse.message("链接出错");
                        return errorResponse.build();
                    }
                })
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // Dates are read and written as yyyy-MM-dd HH:mm:ss, and serializeNulls writes null fields
        // instead of leaving them out.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").serializeNulls().create();
        // HOST is the base for relative endpoint paths; the RxJava 2 adapter lets interfaces
        // return RxJava types as well as Call.
        apiRetrofit = new Retrofit.Builder()
                .baseUrl(HOST)
                .client(apiClient)
                .addConverterFactory(GsonConverterFactory.create(gson))//设置使用Gson解析
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();


        HttpLoggingInterceptor fileLogging = new HttpLoggingInterceptor(message -> {
        });
        fileLogging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder fileBuilder = new OkHttpClient.Builder();
        HttpsUtil.fixBuilder(fileBuilder);
        // Same header rule as the API client; on a thrown exception it writes only a short local
        // log line, then returns the same kind of synthetic 101 response.
        fileClient = fileBuilder
                .addInterceptor(chain -> {
                    //统一发送全局数据
                    Request oldRequest = chain.request();
                    //添加自定义参数
                    Request.Builder builder = oldRequest.newBuilder();
                    String host = oldRequest.url().host();

                    if (isOwnHost(host)) {
                        builder.header("appType", "and")
                                .header("version", ComUtil.getVersionName(ApplicationProxy.getSelfApplication()))
                                .header("Authorization", BaseViewModel.getLoginToken())
                                .header("referer", "https://cloud.eduplatform.example/");
                    }


                    Request request = builder.build();
                    Response response;
                    try {
                        response = chain.proceed(request);
                        return response;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ComUtil.logd("retrofit", "retrofit链接出错");

                        BaseResult baseResult = new BaseResult();
                        baseResult.setCode(-2);
                        baseResult.setMsg("链接出错");
                        ResponseBody responseBody = ResponseBody.create(MediaType.get(
                                "text/plain"), GsonUtils.javaObject2String(baseResult));

                        Response.Builder errorResponse = new Response.Builder();
                        errorResponse.body(responseBody);
                        errorResponse.protocol(Protocol.HTTP_1_1);
                        errorResponse.request(oldRequest);
                        errorResponse.code(101);
                        errorResponse.message("链接出错");
                        // For a download, this reaches DownloadUtils as an unsuccessful response
                        // with a null body and is reported as a failure.
                        return errorResponse.build();
                    }
                })
                .addInterceptor(fileLogging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        Gson fileGson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").serializeNulls().create();
        // Same base URL, converter and adapter as apiRetrofit; downloads pass absolute @Url
        // values, so the base does not apply to them.
        fileRetrofit = new Retrofit.Builder()
                .baseUrl(HOST)
                .client(fileClient)
                .addConverterFactory(GsonConverterFactory.create(fileGson))//设置使用Gson解析
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static HashSet<String> cookies = new HashSet<>();


    /**
     * Null gives 0, 120 gives 99+, 42 gives 42; values up to 99, negatives included, are returned
     * as plain text.
     */
    public static String getMaxCountLabel(Integer count) {
        if (count == null) {
            return "0";
        }
        if (count > 99) {
            return "99+";
        } else {
            return count + "";
        }
    }


    /**
     * 用于退出登录时的动作，清空cookie信息
     */
    public static void loginOff() {
        // Empties the shared cookie set; the token sent in the Authorization header is not touched
        // here.
        cookies.clear();
    }


    /**
     * 返回链接内容
     */
    public static JSONObject getRequestInfo(Request oldReqest) {
        // Collects URL, headers and body as strings for error reports; the body entry is
        // RequestBody.toString(), which does not read the request content.
        JSONObject info = new JSONObject();
        info.put("url", oldReqest.url().toString());
        if (oldReqest.headers() != null) {
            info.put("headers", oldReqest.headers().toString());
        } else {
            info.put("headers", "");
        }
        if (oldReqest.body() != null) {
            info.put("body", oldReqest.body().toString());
        } else {
            info.put("body", "");
        }

        return info;
    }
}
