package me.greenlight.settings.parent.funding.autofunding.unified

import androidx.fragment.app.Fragment

import me.greenlight.app.refresh.webview.GreenlightWebViewFragment

private const val LEARN_MORE_URL = "https://help.funding-app.example/hc/en-us/articles/216597988-What-is-Autofunding-"

/**
 * Factory function for creating the instance of Learn More web view.
 */
internal object LearnMoreWebViewFactory : () -> Fragment {
    /**
     * Takes no arguments and always opens the same fixed help article, so every call shows
     * identical content.
     */
    override fun invoke(): Fragment {
        return GreenlightWebViewFragment.newInstance(LEARN_MORE_URL)
    }
}
