/*
 * Wraps an image's id, Uri, ETag and type, with isEmpty marking a result that has no Uri.
 */
package me.greenlight.data.model

import android.net.Uri
import io.reactivex.Observable

class ImageFileResult(
  val id: Int? = null,
  val uri: Uri? = null,
  val etag: String? = null,
  val type: String? = null
) {
  /**
   * True for results made by empty(), whose uri is null.
   */
  val isEmpty: Boolean = uri == null

  companion object {
    fun create(id: Int?, uri: Uri, etag: String?, type: String): ImageFileResult {
      var outputEtag: String? = etag
      // A weak ETag keeps only the part after the prefix, so W/"abc" is stored as "abc" with its
      // quotes.
      if (etag?.startsWith("W/") == true) {
        // Strip the weak validator prefix
        outputEtag = etag.substring(2)
      }
      return ImageFileResult(id, uri, outputEtag, type)
    }

    fun empty(id: Int?, type: String): ImageFileResult {
      return ImageFileResult(id, null, null, type)
    }

    fun from(id: Int?, uri: Uri, etag: String, type: String): Observable<ImageFileResult> {
      return Observable.just(create(id, uri, etag, type))
    }
  }
}
