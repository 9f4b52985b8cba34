/*
 * Creates a new web view fragment showing a fixed privacy-rights page, anchored to one section, on
 * every call.
 */
package me.greenlight.settings.parent

import androidx.fragment.app.Fragment
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment

internal object PrivacyRightsWebViewFactory : () -> Fragment {
    override fun invoke(): Fragment =
        GreenlightWebViewFragment.newInstance("https://www.cardvendor.example/privacy#your-california-privacy-rights")
}
