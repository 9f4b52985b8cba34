/*
 * Builds a GreenlightWebViewFragment from the URL in the shared reference. The URL is read at call
 * time, so values assigned to the reference later are used.
 */
package me.greenlight.domain.invest.etf_funds

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Ref

import me.greenlight.app.refresh.webview.GreenlightWebViewFragment

private class WebViewFragmentProvider(private val url: Ref.ObjectRef<String>) : () -> Fragment {
    override fun invoke(): Fragment {
        return GreenlightWebViewFragment.newInstance(url.element)
    }
}
