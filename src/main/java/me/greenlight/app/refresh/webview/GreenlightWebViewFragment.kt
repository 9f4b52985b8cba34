/*
 * Fragment that loads a URL from its view state into a WebView with the toolbar hidden, and hides
 * the progress bar once a page finishes. The URL reaches the view model through the arguments that
 * newInstance sets. Back presses walk the WebView history before leaving the screen, and
 * onDestroyView clears the client's callbacks.
 */
package me.greenlight.app.refresh.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import com.drameza.ui.view.gone

import me.greenlight.app.refresh.util.hideToolbar
import me.greenlight.app.refresh.util.webview.GreenlightWebViewClient
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.dtc.common_widgets.databinding.FragmentDefaultWebViewBinding

@AndroidEntryPoint
class GreenlightWebViewFragment : Hilt_GreenlightWebViewFragment<
    FragmentDefaultWebViewBinding,
    GreenlightWebViewViewUserAction,
    GreenlightWebViewViewState,
    Any
    >(), OnBackPressListener {
    override val viewModel: GreenlightWebViewViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
    }

    override fun render(viewState: GreenlightWebViewViewState) {
        // Each new state calls loadUrl again; if the argument was missing, htmlUrl is empty.
        binding.greenlightWebView.loadUrl(viewState.htmlUrl)
    }

    override fun handleError(error: Throwable) = Unit
    override fun handleSideEffect(sideEffect: Any) = Unit

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentDefaultWebViewBinding = FragmentDefaultWebViewBinding.inflate(inflater, container, false).apply {
        greenlightWebView.run {
            // The page-finished lambda reads the fragment's binding, and onDestroyView clears it.
            // While it is set, super.onPageFinished is skipped.
            client = GreenlightWebViewClient(
                handleOnPageFinished = { _, _ -> binding.greenlightProgressBar.gone() },
            )
            webViewClient = client
            // Exposes this WebView object to page scripts under the lowercase name.
            addJavascriptInterface(this, "Android".lowercase())
            with(settings) {
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                domStorageEnabled = true
            }
        }
    }

    // Steps the WebView back one page and returns false to consume the press; it returns true only
    // when there is no history, letting the press go through.
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        return if (binding.greenlightWebView.canGoBack()) {
            binding.greenlightWebView.goBack()
            false
        } else {
            true
        }
    }

    // Assigned in inflateBinding and read in onDestroyView to drop the client's callbacks.
    private lateinit var client: GreenlightWebViewClient

    override fun onDestroyView() {
        super.onDestroyView()
        client.cleanUp()
    }

    companion object {
        const val ARG_HTML_URL = "arg_html_url"
        const val TAG = "GreenlightWebViewFragment"

        fun newInstance(htmlUrl: String): GreenlightWebViewFragment = GreenlightWebViewFragment().apply {
            arguments = bundleOf(ARG_HTML_URL to htmlUrl)
        }
    }
}
