/*
 * Pairs a downloaded file's Uri with the ETag sent by the server, which the factory stores without
 * any weak-validator prefix.
 */
package me.greenlight.platform.core.data.networking.s3

import android.net.Uri

data class DownloadFileResult(val uri: Uri?,
                              val etag: String?) {
    companion object {
        fun create(uri: Uri?, etag: String?): DownloadFileResult {
            var newEtag = etag

            // Strip the weak-validator prefix from the ETag
            if (etag != null && etag.startsWith("W/")) {
                // For W/"abc" this keeps "abc", quotes included; null or strong ETags pass through
                // unchanged.
                newEtag = etag.substring(2)
            }

            return DownloadFileResult(uri, newEtag)
        }
    }
}
