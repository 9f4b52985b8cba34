/*
 * Produces a web view fragment for a fixed support address, with a new fragment on each call.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment

internal object HelpWebViewFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return GreenlightWebViewFragment.newInstance("https://support.example/")
    }
}
