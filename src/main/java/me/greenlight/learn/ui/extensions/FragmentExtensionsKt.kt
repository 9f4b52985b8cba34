package me.greenlight.learn.ui.extensions

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Opens the system share sheet with [shareMessage] as plain text.
 */
fun Fragment.showShareIntent(shareMessage: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, shareMessage)
    }
    startActivity(Intent.createChooser(sendIntent, null))
}
