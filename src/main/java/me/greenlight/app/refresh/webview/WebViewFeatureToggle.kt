/*
 * Declares a feature toggle, off by default, for opening external links in an embedded WebView
 * rather than in an external browser.
 */
package me.greenlight.app.refresh.webview

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object WebViewFeatureToggle {
    val useEmbeddedWebView: FeatureToggle = FeatureToggle(
        name = "mobilecore.useEmbeddedWebView",
        description = "Handle external links into a embedded WebView instead of opening an external browser",
        defaultValue = false,
    )
}
