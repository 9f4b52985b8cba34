/*
 * Creates a web view fragment for one fixed help page, building a new instance on each invoke.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment

object HelpWebViewProvider : () -> Fragment {
    override fun invoke(): Fragment =
        GreenlightWebViewFragment.newInstance("https://help.example/")
}
