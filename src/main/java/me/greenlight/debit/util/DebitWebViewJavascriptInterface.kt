package me.greenlight.debit.util

import android.webkit.JavascriptInterface
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * IMPORTANT - This is coupled pretty hard to the web-side implementation, changes should be compared and aligned
 */
@ExcludeFromGeneratedCoverageReport
internal class DebitWebViewJavascriptInterface<T>(private val messageListener: (T) -> Unit) {
    /**
     * Page JavaScript calls this on a WebView background thread, so the listener runs off the main
     * thread.
     */
    @JavascriptInterface
    fun postMessage(code: T) {
        GLLog.d(TAG, "$code")

        messageListener(code)
    }

    private companion object {
        const val TAG = "DebitWebViewJavascriptInterface"
    }
}
