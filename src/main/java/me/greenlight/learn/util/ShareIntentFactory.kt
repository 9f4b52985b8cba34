/*
 * Builds a send intent that carries text and a JPEG image Uri, and grants the receiving app read
 * access to that Uri so it can open the image.
 */
package me.greenlight.learn.util

import android.content.Intent
import android.net.Uri

internal object ShareIntentFactory {
    /**
     * @return Intent with [Intent.ACTION_SEND] sending both text and image [Uri].
     */
    fun createShareTextImageIntent(shareMessage: String, shareImageUri: Uri): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, shareMessage)
            putExtra(Intent.EXTRA_STREAM, shareImageUri)
            type = IMAGE_CONTENT_TYPE
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
}
