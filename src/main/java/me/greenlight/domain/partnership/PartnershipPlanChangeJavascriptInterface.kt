/*
 * Callbacks that page JavaScript can call through a WebView bridge for exit, errors and
 * navigation.
 */
package me.greenlight.domain.partnership

import android.webkit.JavascriptInterface

interface PartnershipPlanChangeJavascriptInterface {

  @JavascriptInterface
  fun onExit()

  @JavascriptInterface
  fun onError(errorMessage: String)

  @JavascriptInterface
  fun onNavigate(deepLink: String)
}
