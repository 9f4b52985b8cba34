/*
 * Methods the registration web page calls from JavaScript. Only methods marked
 * @JavascriptInterface are exposed, and WebView invokes them off the main thread.
 */
package me.greenlight.onboarding.webreg

import android.webkit.JavascriptInterface

interface WebRegJavascriptInterface {
    @JavascriptInterface
    fun setUserInfo(json: String?)

    @JavascriptInterface
    fun registrationComplete(json: String?)

    @JavascriptInterface
    fun registrationFailed(error: String?)

    @JavascriptInterface
    fun registrationReAuth()

    @JavascriptInterface
    fun launchNativePlaidFlow()

    @JavascriptInterface
    fun linkToExternalBrowser()
}
