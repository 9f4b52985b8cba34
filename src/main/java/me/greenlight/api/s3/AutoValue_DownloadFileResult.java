/*
 * Immutable value holding a downloaded file's Uri and its etag, both required to be non-null at
 * construction. equals, hashCode and toString use exactly these two values, so two results are
 * equal whenever their uri and etag are equal, whatever concrete DownloadFileResult subclass the
 * other object is.
 */
package me.greenlight.api.s3;

import android.net.Uri;

final class AutoValue_DownloadFileResult extends DownloadFileResult {

    private final Uri uri;
    private final String etag;

    /**
     * Rejects null for either argument with a NullPointerException naming it, which lets equals
     * and hashCode dereference both fields without checks.
     */
    AutoValue_DownloadFileResult(Uri uri, String etag) {
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        this.uri = uri;
        if (etag == null) {
            throw new NullPointerException("Null etag");
        }
        this.etag = etag;
    }

    @Override
    public Uri uri() {
        return uri;
    }

    @Override
    public String etag() {
        return etag;
    }

    @Override
    public String toString() {
        return "DownloadFileResult{"
                + "uri=" + uri + ", "
                + "etag=" + etag
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Testing against the abstract type lets any DownloadFileResult compare equal, and its
        // values are read through the accessors, not fields.
        if (o instanceof DownloadFileResult) {
            DownloadFileResult that = (DownloadFileResult) o;
            return ((this.uri.equals(that.uri()))
                    && (this.etag.equals(that.etag())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and XORs in that field's hash;
        // int overflow just wraps. Field order matters, so swapping the uri and etag steps would
        // change every hash.
        int h = 1;
        h *= 1000003;
        h ^= uri.hashCode();
        h *= 1000003;
        h ^= etag.hashCode();
        return h;
    }

}
