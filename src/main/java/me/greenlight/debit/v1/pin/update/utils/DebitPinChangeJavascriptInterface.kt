package me.greenlight.debit.v1.pin.update.utils

import android.webkit.JavascriptInterface

import timber.log.Timber

/**
 * JavaScript interface for WebView to receive messages from JavaScript code on the page
 */
class DebitPinChangeJavascriptInterface(
    /**
     * Callback that receives the code posted by the page
     */
    private val messageListener: (Int) -> Unit
) {
    /**
     * Without this annotation the WebView does not expose the method to page JavaScript. It runs
     * on the WebView's JavaScript thread, so messageListener runs off the main thread.
     */
    @JavascriptInterface
    fun postMessage(code: Int) {
        Timber.i(code.toString())
        messageListener.invoke(code)
    }
}
