/*
 * Hosts a Compose screen that shows a referral QR code and lets the user share a referral link,
 * then reports the outcome to the view model. The factory packs four strings into the arguments
 * bundle, and onViewCreated reads them lazily and hands them to viewModel.started. A
 * ShareIntentHelper exists only while the view does: it records the package the user picks into
 * selectedApplication, and the activity result callback sends that package and a success flag to
 * viewModel.linkShared. The helper is unregistered and dropped in onDestroyView, so Ui may receive
 * null.
 */
package me.greenlight.referrals.dashboard.qrcodeshare

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.referrals.util.ShareIntentHelper
import me.greenlight.ui.Screen
import javax.inject.Inject

/**
 * Full-screen fragment that shows a referral QR code and lets the user share the referral link.
 */
@AndroidEntryPoint
internal class ReferralQRCodeShareFragment : Hilt_ReferralQRCodeShareFragment() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var toolbarController: ToolbarController

    internal val viewModel: ReferralQRCodeShareViewModel by viewModels()

    /**
     * Each value is read on first access; a missing key makes the cast to non-null String throw.
     */
    private val qrCodeLink: String by lazy { requireArguments()[ARG_QR_CODE_LINK] as String }
    private val shareLink: String by lazy { requireArguments()[ARG_SHARE_LINK] as String }
    private val shareSubject: String by lazy { requireArguments()[ARG_SHARE_SUBJECT] as String }
    private val shareMessage: String by lazy { requireArguments()[ARG_SHARE_MESSAGE] as String }

    /**
     * Nullable because it is created in onViewCreated and cleared in onDestroyView.
     */
    private var shareIntentHelper: ShareIntentHelper? = null

    // Package name of the app the user picked in the share sheet
    private val selectedApplication = MutableStateFlow<String?>(null)
    /**
     * Registered during construction, since the Activity Result API requires launchers to be
     * registered before the fragment is started.
     */
    private val activityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // If no app was recorded, the empty string is sent; only RESULT_OK counts as shared.
        viewModel.linkShared(selectedApplication.value.orEmpty(), it.resultCode == Activity.RESULT_OK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback stores the chosen package so the result callback can report which app was
        // used.
        shareIntentHelper = ShareIntentHelper(activityForResult) { packageName ->
            selectedApplication.value = packageName
        }
        viewModel.started(
            qrCodeLink = qrCodeLink,
            shareLink = shareLink,
            shareMessage = shareMessage,
            shareSubject = shareSubject,
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is hidden again after returning from another
        // screen.
        toolbarController.hideToolbar(requireActivity())
    }

    override fun onDestroyView() {
        // Unregisters the helper's receiver and drops the reference, so a recreated view builds a
        // new helper.
        shareIntentHelper?.unRegisterReceiver(requireContext())
        shareIntentHelper = null
        super.onDestroyView()
    }

    @Composable
    override fun Ui() {
        WithFoundation(toaster, analytics) {
            Screen {
                ReferralQRCodeComposeScreen(
                    viewModel = viewModel,
                    helper = shareIntentHelper,
                    onBackClick = {
                        requireActivity().popBackStack()
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    companion object {
        private const val ARG_QR_CODE_LINK = "arg_qr_code_link"
        private const val ARG_SHARE_LINK = "arg_share_link"
        private const val ARG_SHARE_SUBJECT = "arg_share_subject"
        private const val ARG_SHARE_MESSAGE = "arg_share_message"

        /**
         * Supplies all four arguments that the lazy properties require.
         */
        fun newInstance(qrCodeLink: String, shareLink: String, shareSubject: String, shareMessage: String) =
            ReferralQRCodeShareFragment()
                .apply {
                    arguments = bundleOf(
                        ARG_QR_CODE_LINK to qrCodeLink,
                        ARG_SHARE_LINK to shareLink,
                        ARG_SHARE_SUBJECT to shareSubject,
                        ARG_SHARE_MESSAGE to shareMessage,
                    )
                }
    }
}
