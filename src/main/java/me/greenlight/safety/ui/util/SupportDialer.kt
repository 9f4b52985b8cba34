package me.greenlight.safety.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import me.greenlight.safety.R

/**
 * Opens the dialer with the support number filled in; the user still places the call.
 */
fun Context.openDialWithSupportNumber() {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${getString(R.string.support_phone_number)}"))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Opens the dialer with the given number filled in; the user still places the call.
 */
fun openDialWithNumber(context: Context, phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
