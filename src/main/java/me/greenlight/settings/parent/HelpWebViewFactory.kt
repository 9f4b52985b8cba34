/*
 * Builds a new web view fragment pointed at a fixed help page address on each call.
 */
package me.greenlight.settings.parent

import androidx.fragment.app.Fragment
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment

internal object HelpWebViewFactory : () -> Fragment {
    override fun invoke(): Fragment = GreenlightWebViewFragment.newInstance("https://help.vendor.example/")
}
