/*
 * Hosts a Compose screen explaining how to earn referral rewards, driven by a Hilt view model and
 * two string arguments set by newInstance. The screen's callbacks come back here: share requests
 * become a plain-text share intent launched through a ShareIntentHelper, and terms links open
 * either an embedded web view fragment or a custom tab, chosen by a feature toggle. The helper
 * exists only between onViewCreated and onDestroy, so shares are launched only in that window. The
 * toolbar is hidden again on every resume.
 */
package me.greenlight.referrals.ui.faq

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.referrals.R
import me.greenlight.referrals.util.ShareIntentFactory
import me.greenlight.referrals.util.ShareIntentHelper
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import com.drameza.ui.view.utils.ViewUtils

@AndroidEntryPoint
class HowToEarnFragment : Hilt_HowToEarnFragment() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var toolbarController: ToolbarController

    internal val viewModel: HowToEarnReferralV2ViewModel by viewModels()

    /**
     * Read lazily on first use, so arguments must be set by then or requireArguments throws; a
     * missing key yields an empty string.
     */
    internal val variation by lazy {
        requireArguments().getString("ARG_VARIATION", "")
    }

    internal val shareLink by lazy {
        requireArguments().getString("ARG_SHARE_LINK", "")
    }

    @Composable
    override fun Ui() {
        WithFoundation(toaster) {
            Screen {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Component.TopNavBar.Close.Base(
                        title = "",
                        onCloseClick = {
                            activity?.onBackPressed()
                        }
                    )
                    // The share callback forwards the message and subject from the screen's share
                    // data; variation and shareLink are passed positionally after the named
                    // callbacks.
                    HowToEarnScreen(
                        referralFAQViewModel = viewModel,
                        openShareSheet = { showShareIntent(it.shareMessage, it.shareSubject) },
                        openTerms = { url ->
                            if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView)
                                    .isEnabled()
                            ) {
                                this@HowToEarnFragment.findLegacyNavigationController()
                                    .openFragment { GreenlightWebViewFragment.newInstance(url) }
                            } else {
                                ViewUtils.customTabIntent(requireActivity(), url, R.color.teal_100)
                            }
                        },
                        variation, shareLink
                    )
                }
            }
        }
    }

    internal fun showShareIntent(shareMessage: String, shareSubject: String) {
        // An empty message opens no share sheet; the subject alone is not enough.
        if (shareMessage.isEmpty()) return
        ShareIntentFactory.createPlainTextShareIntent(shareSubject, shareMessage).apply {
            // If the helper is null, before onViewCreated or after onDestroy, the call is skipped
            // without error.
            shareIntentHelper?.launchIntent(requireContext(), this)
        }
    }

    override fun onResume() {
        super.onResume()
        toolbarController.hideToolbar(requireActivity())
    }

    private var shareIntentHelper: ShareIntentHelper? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The activity result is ignored; the helper's callback is what logs the package name of
        // the app the user shared to.
        val sharedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // do nothing here
        }
        shareIntentHelper = ShareIntentHelper(
            sharedLauncher
        ) { packageName ->
            viewModel.logAppShared(packageName)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens before the reference is cleared, so a later showShareIntent finds
        // null and does nothing.
        shareIntentHelper?.unRegisterReceiver(requireContext())
        shareIntentHelper = null
    }

    companion object {
        const val TAG = "HowToEarnFragment"

        /**
         * These keys must match the ones read by the variation and shareLink properties.
         */
        fun newInstance(variation: String, shareLink: String) = HowToEarnFragment().apply {
            arguments = bundleOf(
                "ARG_VARIATION" to variation,
                "ARG_SHARE_LINK" to shareLink,
            )
        }
    }
}
