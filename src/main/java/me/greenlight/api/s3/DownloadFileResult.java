/*
 * Abstract result of a file download, built through create, which normalizes the etag before
 * passing it to the concrete value class; from wraps that result in a one-item Observable.
 */
package me.greenlight.api.s3;

import android.net.Uri;

import io.reactivex.Observable;

public abstract class DownloadFileResult {

    public abstract Uri uri();

    public abstract String etag();

    public static DownloadFileResult create(Uri uri, String etag) {
        // Strip 'W/' prefix from the etag when present
        if (etag != null && etag.startsWith("W/")) {
            // For example "W/\"abc\"" becomes "\"abc\""; a null etag passes through unchanged and
            // is then rejected by the constructor.
            etag = etag.substring(2);
        }
        return new AutoValue_DownloadFileResult(uri, etag);
    }

    public static Observable<DownloadFileResult> from(Uri uri, String etag) {
        // create runs when from is called, before the Observable exists, so a null uri or etag
        // throws at once rather than arriving as an Observable error.
        return Observable.just(create(uri, etag));
    }

}
