/*
 * Watches a WebView's PIN flow and reports outcomes through two callbacks. Navigations whose path
 * has a "pin-success" or "error" segment load normally, while any other navigation is cancelled
 * and reported as an error. A finished page whose URL contains the success text triggers the
 * success callback, and every load error triggers the error callback. Request and error details
 * are turned into maps for logging.
 */
package me.greenlight.debit.util

import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * IMPORTANT - This is coupled pretty hard to the web-side implementation, changes should be compared and aligned
 */
@ExcludeFromGeneratedCoverageReport
internal class DebitWebViewClient(
    private val onReceivedWebViewError: () -> Unit,
    private val onOperationSuccess: () -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        GLLog.d(
            TAG,
            "shouldOverrideUrlLoading",
            contentToMap(request)
        )

        // The check matches whole path segments. For example, /pin/pin-success splits into [pin,
        // pin-success] and matches, but a segment like pin-success-x does not. A null url yields
        // null, and == true counts that as no match.
        val shouldOverride = request.url?.pathSegments?.contains(PIN_SUCCESS_PATH) == true ||
                request.url?.pathSegments?.contains(PIN_ERROR_PATH) == true

        if (!shouldOverride) {
            onReceivedWebViewError()
        }

        // Returning false lets the WebView load an allowed URL itself; returning true cancels the
        // navigation, which has already been reported as an error.
        return !shouldOverride
    }

    override fun onPageFinished(view: WebView, url: String?) {
        GLLog.d(TAG, "onPageFinished -> $url")

        // This is a substring test on the full URL string, host and query included, not a segment
        // match. A page that finishes on the error path triggers nothing here.
        if (url?.contains(PIN_SUCCESS_PATH) == true) {
            onOperationSuccess()
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // The two log maps have different keys, so merging them loses nothing.
        GLLog.e(TAG, "onReceivedError", contentToMap(request) + contentToMap(error))
        onReceivedWebViewError()
    }

    /**
     * isRedirect exists only from API 24 (N). On older versions an empty key/value pair takes its
     * place, and a null request gives an empty map.
     */
    private fun contentToMap(request: WebResourceRequest?): Map<String, Any> =
        if (request != null) {
            mapOf(
                "url" to (request.url?.toString() ?: ""),
                "urisForMainFrame" to "${request.isForMainFrame}",
                "requestHeaders" to "${request.requestHeaders}",
                "method" to (request.method?.toString() ?: ""),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    "isRedirect" to "${request.isRedirect}"
                } else { "" to "" }
            )
        } else {
            mapOf()
        }

    private fun contentToMap(error: WebResourceError?): Map<String, Any> =
        if (error != null) {
            mapOf(
                "description" to error.description,
                "errorCode" to error.errorCode
            )
        } else {
            mapOf()
        }

    companion object {
        const val TAG = "DebitWebViewClient"

        private const val PIN_SUCCESS_PATH: String = "pin-success"
        private const val PIN_ERROR_PATH: String = "error"
    }
}
