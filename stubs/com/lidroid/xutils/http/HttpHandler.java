// Stand-in for xUtils' HttpHandler: the handle of a running request; after cancel() the request
// stops and its callback hears nothing more.
package com.lidroid.xutils.http;

public class HttpHandler<T> {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
