package me.greenlight.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Hands [content] as plain text to the system share sheet.
 */
fun Context.startIntentShareContent(content: String) {
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, content)
    }
    startActivity(Intent.createChooser(sendIntent, null).apply {
        if (this@startIntentShareContent !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}
