/*
 * Builds a greenlightme-scheme Uri from a push-notification intent, returning null unless the
 * from_push extra is present.
 */
package me.greenlight.launch

import android.content.Intent
import android.net.Uri

fun Intent.convertPushNotificationIntentToUri(): Uri? {
    val uriBuilder = Uri.Builder()
        .scheme("greenlightme")

    if (!hasExtra("from_push")) return null

    data?.let {
        // A type extra later replaces this path.
        uriBuilder.encodedPath(it.toString())
    }

    extras?.let {
        for (key in it.keySet()) {
            // For a type of "a/b/c" the authority becomes a and the path b/c; every other extra,
            // from_push included, becomes a query parameter.
            if (key == "type") {
                val segments = it.getString(key)?.split("/")
                segments?.let {
                    uriBuilder.authority(segments.first())
                    uriBuilder.path(segments.drop(1).joinToString("/"))
                }
            } else {
                uriBuilder.appendQueryParameter(key, "${it[key]}")
            }
        }
    }

    return uriBuilder.build()
}
