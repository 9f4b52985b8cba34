/*
 * Once a comment image record is created, uploads the local file with the response's signed
 * request and then emits the image uid supplied at construction.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import io.reactivex.functions.Function

import java.io.File

import me.greenlight.api.next.data.api.v1.response.CardCommentImageCreateResponse
import me.greenlight.api.s3.RxS3

internal class CommentImageUpload(
        private val image: File,
        private val imageUid: String
) : Function<CardCommentImageCreateResponse, Single<String>> {

    override fun apply(t: CardCommentImageCreateResponse): Single<String> {
        // A missing signed request throws here, before any upload starts.
        val signedRequest = t.signedRequest!!
        // The upload's completion is turned into the uid; an upload error propagates instead.
        return RxS3.uploadImageToS3(image, signedRequest)
                .toSingleDefault(imageUid)
    }

}
