/*
 * Extension functions that render a WebResourceRequest or WebResourceError as a map-style string
 * for the client's log lines.
 */
@file:JvmName("GreenlightWebViewClientKt")

package me.greenlight.app.refresh.util.webview

import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

/**
 * mutableMapOf keeps insertion order, so the entries print in the order listed, with isRedirect
 * last when present; null requestHeaders or method print as null.
 */
fun WebResourceRequest.contentToString(): String = mutableMapOf(
    "url" to url.toString(),
    "isForMainFrame" to isForMainFrame.toString(),
    "requestHeaders" to requestHeaders?.toString(),
    "method" to method,
).apply {
    // isRedirect is only available from API 24
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        put("isRedirect", isRedirect.toString())
    }
}.toString()

/**
 * Map.toString calls toString on each value, so the output takes the form {description=…,
 * errorCode=…}.
 */
fun WebResourceError.contentToString(): String = mapOf(
    "description" to description,
    "errorCode" to errorCode,
).toString()
