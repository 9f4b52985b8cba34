/*
 * Takes the create response for a comment image, uploads the held file to the signed request it
 * carries, then emits the image uid.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.SingleSource
import java.io.File
import me.greenlight.platform.core.data.networking.s3.RxS3
import me.greenlight.platform.core.data.rules.CardCommentImageCreateResponse

internal class CommentImageUpload(
  private val image: File,
  private val imageUid: String
) : (CardCommentImageCreateResponse) -> SingleSource<out String> {
  override fun invoke(r: CardCommentImageCreateResponse): SingleSource<out String> {
    // The !! throws when the response has no signed request, and the uid is emitted only once the
    // upload Completable completes.
    return RxS3.uploadImageToS3(image, r.signedRequest!!).toSingleDefault(imageUid)
  }
}
