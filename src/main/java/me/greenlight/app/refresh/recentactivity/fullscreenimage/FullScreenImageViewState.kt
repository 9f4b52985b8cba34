/*
 * Screen state: the image Uri, null until a LoadImage is handled.
 */
package me.greenlight.app.refresh.recentactivity.fullscreenimage

import android.net.Uri

data class FullScreenImageViewState(
    val imageUri: Uri? = null
)
