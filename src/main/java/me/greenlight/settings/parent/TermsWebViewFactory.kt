/*
 * Builds a new web view fragment for a fixed terms page address each time it is invoked.
 */
package me.greenlight.settings.parent

import androidx.fragment.app.Fragment
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment

internal object TermsWebViewFactory : () -> Fragment {
    override fun invoke(): Fragment = GreenlightWebViewFragment.newInstance("https://www.cardvendor.example/terms")
}
