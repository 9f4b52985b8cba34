/*
 * Holds an image's id, URI, ETag and type. The companion builds filled results, either alone or as
 * a one-item Observable, and empty results that have no URI or ETag.
 */
package me.greenlight.platform.refresh.repository.model

import android.net.Uri
import io.reactivex.Observable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class ImageFileResult(val id: Int? = null, val uri: Uri? = null, val etag: String? = null, val type: String? = null) {

    /**
     * Set once at construction, so a result is empty exactly when it was built with no URI.
     */
    val isEmpty: Boolean = uri == null

    companion object {
        fun from(id: Int?, uri: Uri, etag: String, type: String): Observable<ImageFileResult> {
            return Observable.just(create(id, uri, etag, type))
        }

        fun create(id: Int?, uri: Uri, etag: String?, type: String): ImageFileResult {
            // Strip the weak-validator prefix from the ETag
            val modifiedEtag = if (etag?.startsWith("W/") == true) etag.substring(2) else etag
            return ImageFileResult(id = id, uri = uri, etag = modifiedEtag, type = type)
        }

        fun empty(id: Int?, type: String) = ImageFileResult(id, null, null, type)
    }
}
