/*
 * Shows the identity-protection site in a WebView, in one of two modes read from the fragment
 * arguments: login loads a fixed login page, and any other mode loads the enrollment URL that was
 * passed in. A loading spinner is shown when the view is created and hidden when a page finishes
 * loading. Link clicks stay inside the WebView, and back presses step through its history before
 * the host handles them. Create instances with newInstance so both arguments are set.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import com.drameza.ui.view.gone
import com.drameza.ui.view.visible

import kotlinx.android.synthetic.main.fragment_id_protection_webview.*

import me.greenlight.R
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.util.BackPressedListener
import me.greenlight.di.Injectable

class IdentityProtectionWebFragment : RefreshFragment(), Injectable, BackPressedListener {

    /**
     * Lazy, so the arguments are read only on first use. requireArguments throws if none were set,
     * and a null mode falls through to the enrollment branch below.
     */
    private val mode by lazy { requireArguments().getString(ARG_MODE) }
    /**
     * A missing URL becomes an empty string, so loadUrl always receives a non-null value.
     */
    private val experianUrl by lazy { requireArguments().getString(ARG_EXPERIAN_URL) ?: "" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_id_protection_webview, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.loading_spinner).visible()

        refreshActivity.parentHeaderView(true, false, 0, endText = getString(R.string.done), showEndButton = true)

        id_protection_webview.settings.javaScriptEnabled = true
        id_protection_webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Looks up the spinner through the fragment's current view, which is null once the
                // view is destroyed, so a page that finishes late skips the hide.
                this@IdentityProtectionWebFragment.view?.findViewById<LinearLayout>(R.id.loading_spinner)?.gone()
            }

            // For our link clicks
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let { view?.loadUrl(it) }
                // Returning true marks the URL as handled here; loading it into the same WebView
                // keeps link navigation out of an external browser.
                return true
            }
        }

        // Only an exact LOGIN match uses the fixed page; ENROLLMENT, null or any other value loads
        // the passed URL.
        if (mode == LOGIN) {
            id_protection_webview.loadUrl("https://idprotection.service.example/login")
        } else {
            id_protection_webview.loadUrl(experianUrl)
        }
    }

    /**
     * Returns false after moving back one page in the WebView history, and true only when there is
     * no page to go back to.
     */
    override fun allowBackPressed() =
        if (id_protection_webview.canGoBack()) {
            id_protection_webview.goBack()
            false
        } else {
            true
        }

    companion object {
        val TAG = IdentityProtectionWebFragment::class.java.simpleName
        const val ENROLLMENT = "enrollment"
        const val LOGIN = "login"
        private const val ARG_MODE = "ARG_MODE"
        private const val ARG_EXPERIAN_URL = "ARG_EXPERIAN_URL"

        /**
         * Both values are stored in the arguments Bundle so they are restored with the fragment;
         * mode is expected to be ENROLLMENT or LOGIN.
         */
        fun newInstance(mode: String, experianUrl: String): IdentityProtectionWebFragment {
            val fragment = IdentityProtectionWebFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_MODE, mode)
                putString(ARG_EXPERIAN_URL, experianUrl)
            }
            return fragment
        }

    }
}
