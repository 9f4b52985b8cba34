/*
 * Produces a web view fragment for the children's privacy policy page, calling the factory again
 * on every invoke.
 */
package me.greenlight.settings.parent.addchild

import androidx.fragment.app.Fragment

import me.greenlight.app.refresh.webview.GreenlightWebViewFragment

internal object ChildrenPrivacySettingsFragmentProducer : () -> Fragment {
    override fun invoke(): Fragment =
        GreenlightWebViewFragment.newInstance(
            "https://privacy.app-vendor.example/policies"
        )
}
