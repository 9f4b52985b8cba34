/*
 * Rebuilds a query without one named parameter, re-appending every other name with only its first
 * value.
 */
package me.greenlight.platform.arch.ext

import android.net.Uri

fun Uri.Builder.removeQueryParameter(name: String): Uri.Builder {
    val newBuilder = build().buildUpon().clearQuery()
    val uri = build()
    uri.queryParameterNames
        .filter { it != name }
        .forEach { newBuilder.appendQueryParameter(it, uri.getQueryParameter(it)) }

    return newBuilder
}
