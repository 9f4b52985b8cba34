package me.greenlight.data.model

import android.net.Uri
import me.greenlight.R

/**
 * Only userId is required; images, etag and position default to null or 0.
 */
data class UserImages(
    val userId: Int,
    val avatarUri: Uri? = null,
    val avatarEtag: String? = null,
    val circleUri: Uri? = null,
    val position: Int = 0
) {
    companion object {
        /**
         * The bundled header image shown for a user without an avatar, for the user's position.
         */
        fun resourceFromPos(pos: Int): Int = R.drawable.header_background

        /**
         * Picasso cache key of the bundled image for a position.
         */
        fun keyForPos(pos: Int): String = "user_images_placeholder_$pos"
    }
}
