/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package com.zendesk.service;

/** The result of an asynchronous Zendesk call. */
public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
