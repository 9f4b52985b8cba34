/*
 * Builds the help screen as a new web view fragment opened at one fixed address.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment

internal object NavigateHelp : () -> Fragment {
    override fun invoke(): Fragment = GreenlightWebViewFragment.newInstance("https://support.kidbank.example/")
}
