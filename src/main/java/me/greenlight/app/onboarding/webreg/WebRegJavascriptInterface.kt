/*
 * Declares methods that WebView JavaScript can call through @JavascriptInterface, passing user
 * info, completion and failure details as strings.
 */
package me.greenlight.app.onboarding.webreg

import android.webkit.JavascriptInterface

interface WebRegJavascriptInterface {
  @JavascriptInterface
  fun setUserInfo(json: String)

  @JavascriptInterface
  fun registrationComplete(json: String)

  @JavascriptInterface
  fun registrationReAuth()

  @JavascriptInterface
  fun registrationFailed(error: String)
}
