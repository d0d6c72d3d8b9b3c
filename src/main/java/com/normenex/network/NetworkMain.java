/*
 * Builds the app's Retrofit services on demand from one shared singleton. Each getter makes its
 * service the first time it is asked for, from a Retrofit bound to that service's base URL, and
 * returns the same object afterwards. All three Retrofit instances reuse the OkHttpClient from
 * getClient, whose single interceptor can rewrite each request's host before it is sent.
 */
package com.normenex.network;

import com.normenex.base.YICApplication;
import com.normenex.network.service.door.NetWorkDoorService;
import com.normenex.network.service.file.NetWorkFileService;
import com.normenex.network.service.main.NetWorkMainService;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 描述：Retrofit 入口, 三个服务(接口、门禁、文件)共用一个 OkHttpClient, 首次调用时才创建,
 * 因为 YICApplication.gson 在 onCreate 的最后才生成。
 * 设置了系统属性 normenex.server(如 "http://127.0.0.1:43210/")时, 所有请求(包括绝对地址的版本检查)
 * 的 scheme/host/port 都换成它的, 路径不变; 没有设置时使用代码里的地址。
 */
public class NetworkMain {

    public static final String SERVER_PROPERTY = "normenex.server";

    private static NetworkMain instance;

    private OkHttpClient client;
    private NetWorkMainService mainService;
    private NetWorkDoorService doorService;
    private NetWorkFileService fileService;

    private NetworkMain() {
    }

    /**
     * Synchronized so that two threads calling at the same moment still get one instance.
     */
    public static synchronized NetworkMain getInstance() {
        if (instance == null) {
            instance = new NetworkMain();
        }
        return instance;
    }

    /**
     * Synchronized on the same instance as the other getters and getClient, so each service is
     * built at most once even when first calls overlap. getClient is re-entered while this lock is
     * held, which Java monitors allow.
     */
    public synchronized NetWorkMainService getMainService() {
        if (mainService == null) {
            mainService = create(CommonURL.BASE_URL).create(NetWorkMainService.class);
        }
        return mainService;
    }

    public synchronized NetWorkDoorService getDoorService() {
        if (doorService == null) {
            doorService = create(CommonURL.DOOR_BASE_URL).create(NetWorkDoorService.class);
        }
        return doorService;
    }

    public synchronized NetWorkFileService getFileService() {
        if (fileService == null) {
            fileService = create(CommonURL.BASE_URL_FILE).create(NetWorkFileService.class);
        }
        return fileService;
    }

    /**
     * Reads YICApplication.gson at call time, so the first service request must come after that
     * field has been set.
     */
    private Retrofit create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(YICApplication.gson))
                .build();
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // 每次请求时读取, 测试可以随时改指向
                            HttpUrl server = HttpUrl.parse(System.getProperty(SERVER_PROPERTY, ""));
                            if (server == null) {
                                return chain.proceed(request);
                            }
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                            return chain.proceed(request.newBuilder().url(url).build());
                        }
                    })
                    .build();
        }
        return client;
    }
}
