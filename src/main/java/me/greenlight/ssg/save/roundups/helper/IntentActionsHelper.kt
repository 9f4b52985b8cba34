package me.greenlight.ssg.save.roundups.helper

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Starts system actions from an intent; a failure to start is handed to onError.
 */
object IntentActionsHelper {

    fun startPhoneDial(context: Context, phoneNumber: String, onError: (Throwable) -> Unit) {
        try {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } catch (e: Exception) {
            onError(e)
        }
    }
}
