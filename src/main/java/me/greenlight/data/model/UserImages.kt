package me.greenlight.data.model

import android.net.Uri

/**
 * Only userId is required; images, etag and position default to null or 0.
 */
data class UserImages(
    val userId: Int,
    val avatarUri: Uri? = null,
    val avatarEtag: String? = null,
    val circleUri: Uri? = null,
    val position: Int = 0
)
