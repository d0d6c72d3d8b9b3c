// Stand-in for xUtils' HttpUtils (com.lidroid.xutils): download() fetches a URL with
// HttpURLConnection on a background thread into the target file, reporting to the callback on
// the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    /** Least time between two onLoading calls; the last one always comes. */
    private static final long LOADING_RATE_MS = 1000;

    /**
     * autoResume and autoRename are accepted but not acted on: the whole body is always
     * fetched again and written to target as given.
     */
    public HttpHandler<File> download(final String url, final String target, boolean autoResume, boolean autoRename,
                         final RequestCallBack<File> callBack) {
        final HttpHandler<File> handler = new HttpHandler<File>();
        final Handler main = new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(android.os.Message msg) {
                if (!handler.isCancelled()) {
                    super.dispatchMessage(msg);
                }
            }
        };
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    int code = conn.getResponseCode();
                    if (code >= 300) {
                        final String msg = code + " " + conn.getResponseMessage();
                        postFailure(main, callBack, new HttpException(msg), msg);
                        return;
                    }
                    final long total = conn.getContentLength();
                    File file = new File(target);
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    long current = 0;
                    long lastReport = 0;
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1 && !handler.isCancelled()) {
                            out.write(buffer, 0, n);
                            current += n;
                            long now = System.currentTimeMillis();
                            if (now - lastReport >= LOADING_RATE_MS) {
                                lastReport = now;
                                postLoading(main, callBack, total, current);
                            }
                        }
                    }
                    postLoading(main, callBack, total, current);
                    final ResponseInfo<File> info = new ResponseInfo<File>(file);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(info);
                        }
                    });
                } catch (IOException e) {
                    postFailure(main, callBack, new HttpException(e), e.getMessage());
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
        return handler;
    }

    private static void postLoading(Handler main, final RequestCallBack<File> callBack, final long total, final long current) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, current, false);
            }
        });
    }

    private static void postFailure(Handler main, final RequestCallBack<File> callBack, final HttpException error, final String msg) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, msg);
            }
        });
    }
}
