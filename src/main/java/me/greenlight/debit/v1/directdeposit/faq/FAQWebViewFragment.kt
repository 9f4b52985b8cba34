/*
 * Shows the direct deposit FAQ as a web page inside a fragment. Hilt injects the analytics and the
 * toolbar controller, and the fragment keeps one web view client for its whole lifetime.
 * inflateBinding builds the view binding, attaches that client to the web view and starts loading
 * a fixed help URL. onViewCreated logs that the FAQ was viewed and hides the activity's toolbar.
 */
package me.greenlight.debit.v1.directdeposit.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.refresh.util.webview.GreenlightWebViewClient
import me.greenlight.debit.v1.databinding.DebitFragmentFaqWebViewBinding
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.segment.SegmentEvent

@AndroidEntryPoint
class FAQWebViewFragment : Hilt_FAQWebViewFragment<DebitFragmentFaqWebViewBinding>() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toolbarController: ToolbarController

    private val client = GreenlightWebViewClient()

    companion object {

        fun newInstance(): FAQWebViewFragment {
            return FAQWebViewFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(SegmentEvent.DIRECT_DEPOSIT_FAQ_VIEWED.event)
        // This hides the toolbar of the host activity, so the change reaches beyond this
        // fragment's own views.
        toolbarController.hideToolbar(requireActivity())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DebitFragmentFaqWebViewBinding {

        val binding = DebitFragmentFaqWebViewBinding.inflate(inflater, container, false)

        // WebView setup
        binding.webView.apply {
            webViewClient = client
            loadUrl("https://help.example/hc/en-us/articles/360006464873")
        }

        return binding
    }
}
