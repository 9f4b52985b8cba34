/*
 * Keeps one GreenlightWebViewClient per instance, returns that same client on every request, and
 * forwards cleanup to it.
 */
package me.greenlight.domain.invest.v2.impl

import android.webkit.WebViewClient

import me.greenlight.app.refresh.util.webview.GreenlightWebViewClient
import me.greenlight.invest.dependencies.GreenlightWebViewClientInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class GreenlightWebViewClientInterfaceImpl : GreenlightWebViewClientInterface {
    val client = GreenlightWebViewClient()
    override fun getGreenlightWebViewClient(): WebViewClient = client
    /**
     * Cleanup acts on the shared client, so it affects everything that received it from
     * getGreenlightWebViewClient.
     */
    override fun cleanUp() {
        client.cleanUp()
    }
}
