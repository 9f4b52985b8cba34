/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package com.zendesk.service;

/** Passes results on to the wrapped callback until {@link #cancel()} is called. */
public class SafeZendeskCallback<T> extends ZendeskCallback<T> {
    private final ZendeskCallback<T> callback;
    private volatile boolean cancelled;

    public SafeZendeskCallback(ZendeskCallback<T> callback) {
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onSuccess(T result) {
        if (!cancelled && callback != null) callback.onSuccess(result);
    }

    @Override
    public void onError(ErrorResponse error) {
        if (!cancelled && callback != null) callback.onError(error);
    }
}
