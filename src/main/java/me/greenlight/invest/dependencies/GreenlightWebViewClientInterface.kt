/*
 * Supplies a WebViewClient for web screens, along with a cleanUp call to run when done with it.
 */
package me.greenlight.invest.dependencies

import android.webkit.WebViewClient

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface GreenlightWebViewClientInterface {
    fun getGreenlightWebViewClient(): WebViewClient
    fun cleanUp()
}
