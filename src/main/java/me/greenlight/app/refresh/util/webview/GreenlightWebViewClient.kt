/*
 * Wraps WebViewClient so a caller can supply optional lambdas for URL overrides, finished pages
 * and load errors, and each callback first logs its arguments through Timber. A lambda that is set
 * replaces the platform default, and a null one falls through to super. cleanUp clears all three
 * lambdas, so later callbacks fall back to super and no captured caller state is kept.
 */
package me.greenlight.app.refresh.util.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import timber.log.Timber

open class GreenlightWebViewClient(
    var handleShouldOverrideUrlLoading: ((view: WebView?, request: WebResourceRequest?) -> Boolean)? = null,
    var handleOnPageFinished: ((view: WebView?, url: String?) -> Unit)? = null,
    var handleOnReceivedError: ((view: WebView?, request: WebResourceRequest?, error: WebResourceError?) -> Unit)? = null
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Timber.i(request?.contentToString())
        if (handleShouldOverrideUrlLoading != null) {
            // Comparing with true turns the nullable invoke result into a plain Boolean. If the
            // lambda is cleared between the check and the call, the result is false rather than
            // the super result.
            return handleShouldOverrideUrlLoading?.invoke(view, request) == true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.i(url)
        if (handleOnPageFinished != null) {
            handleOnPageFinished?.invoke(view, url)
        } else {
            super.onPageFinished(view, url)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        Timber.i(error?.contentToString())
        Timber.i(request?.contentToString())
        if (handleOnReceivedError != null) {
            handleOnReceivedError?.invoke(view, request, error)
        } else {
            super.onReceivedError(view, request, error)
        }
    }

    fun cleanUp() {
        handleShouldOverrideUrlLoading = null
        handleOnPageFinished = null
        handleOnReceivedError = null
    }
}
