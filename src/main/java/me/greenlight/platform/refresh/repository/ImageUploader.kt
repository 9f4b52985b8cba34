package me.greenlight.platform.refresh.repository

import io.reactivex.Single

import java.io.File

import me.greenlight.platform.core.data.networking.s3.RxS3

/**
 * Puts a comment image to the signed S3 URL that the server handed out for it.
 */
object ImageUploader {

    fun upload(signedRequest: String?, image: File): Single<Unit> =
        RxS3.uploadImageToS3(image, signedRequest!!).toSingleDefault(Unit)
}
