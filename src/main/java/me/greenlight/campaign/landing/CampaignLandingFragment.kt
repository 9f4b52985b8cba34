/*
 * Shows a campaign landing page in Compose and asks the view model to load it on first
 * composition. It turns one-shot UI events from the view model's state into browser, deep link,
 * navigation, toast or share actions, and clears each handled event by id. Sharing goes through a
 * helper that records which app the user picked, so the activity result can report that package
 * and the share outcome back to the view model. Image shares need the image permissions first: a
 * denial shows an info toast, and a grant sends the CTA click to the view model again.
 */
package me.greenlight.campaign.landing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.greenlight.campaign.R
import me.greenlight.campaign.confirmation.CampaignConfirmationScreenFragment
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.permission.readWriteImagesPermission
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.referrals.util.ShareIntentFactory
import me.greenlight.referrals.util.ShareIntentHelper
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
class CampaignLandingFragment : Hilt_CampaignLandingFragment() {
    companion object {
        private const val ARG_KEY_RETURN_TO = "ARG_KEY_RETURN_TO"
        private const val ARG_CAMPAIGN_TYPE = "ARG_CAMPAIGN_TYPE"
        private const val TAG = "CampaignLandingFragmentV2"
        private const val FILEPROVIDER_SUFFIX = ".fileprovider"
        private const val JPG_EXTENSION = ".jpg"
        private const val DOWNLOAD_TIMEOUT = 3L // seconds

        /**
         * Both arguments may be null. A null is stored under its key, and Bundle.getString with a
         * default returns that default for a null value, so the lazy readers below see "" instead.
         */
        fun newInstance(
            campaignType: String? = null,
            returnToFragment: String? = null,
        ): CampaignLandingFragment {
            return CampaignLandingFragment().apply {
                arguments = bundleOf(
                    ARG_CAMPAIGN_TYPE to campaignType,
                    ARG_KEY_RETURN_TO to returnToFragment,
                )
            }
        }
    }

    @Inject
    lateinit var toaster: Toaster

    /**
     * Read lazily so the arguments bundle is only touched after the fragment has it. It is passed
     * on unchanged to the confirmation screen.
     */
    internal val returnToFragment: String by lazy {
        requireArguments().getString(ARG_KEY_RETURN_TO, "")
    }

    @Inject
    lateinit var toolbarProvider: ToolbarController

    private val viewModel: CampaignLandingViewModel by viewModels()

    private var shareIntentHelper: ShareIntentHelper? = null
    /**
     * Filled by the share helper's callback when the user picks a target app. It stays "" until
     * then and is read when the share activity returns.
     */
    private var selectedPackage: String = ""

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. Only RESULT_OK counts as a successful share, and any other code is
     * reported as false.
     */
    private val activityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        viewModel.linkShared(selectedPackage, it.resultCode == Activity.RESULT_OK)
    }

    private val campaignType: String by lazy {
        requireArguments().getString(ARG_CAMPAIGN_TYPE, "")
    }

    /**
     * A grant re-runs the CTA flow through the view model rather than sharing directly.
     */
    private val permissionActivityForResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
            viewModel.campaignCtaClicked()
        } else {
            showPermissionInfoToaster()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper exists only from view creation onward. Until then the ?. calls in
        // initiateShare launch nothing.
        shareIntentHelper = ShareIntentHelper(activityForResult) { selectedPackage = it }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the toolbar is hidden again after returning from another screen.
        toolbarProvider.hideToolbar(requireActivity())
    }

    @Composable
    override fun Ui() {
        // Keyed on Unit, so recomposition does not refetch. Leaving and re-entering composition
        // starts a new fetch.
        LaunchedEffect(Unit) { viewModel.fetchCampaignLanding(campaignType) }
        WithFoundation(toaster) {
            Screen {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Component.TopNavBar.Close.Base(
                        title = "",
                        onCloseClick = { activity?.onBackPressed() },
                    )

                    // Collection pauses while the lifecycle is below STARTED.
                    val state by viewModel.state.collectAsStateWithLifecycle()

                    // Each event is acted on here and then cleared by its id, so later states that
                    // no longer carry it do not repeat the action.
                    state.uiEvent?.let {
                        when (it) {
                            is WeblinkUiEvent -> startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(it.httpLink),
                                ),
                            )

                            is DeeplinkUiEvent -> findExternalDeepLinkRouter().route(
                                Uri.parse(it.deeplink),
                            )

                            is ErrorUiEvent -> {
                                // A throwable whose message is null or "" falls back to the
                                // generic error string.
                                val message = it.throwable.message.takeIf {
                                    it.isNotNullOrEmpty()
                                } ?: getString(R.string.generic_error)
                                toaster.showToast(
                                    requireActivity(),
                                    ToastMessage.error(message),
                                )
                            }

                            is NavigateToCampaignConfirmationUiEvent -> findLegacyNavigationController().openFragment {
                                CampaignConfirmationScreenFragment.newInstance(
                                    it.type,
                                    returnToFragment,
                                )
                            }

                            is ShareUiEvent -> initiateShare(it)
                        }
                        // Runs after every branch of the when, including the share branch, whose
                        // work may still be in progress.
                        viewModel.clearEvent(it.id)
                    }

                    // Rebinding the delegated state to a local val lets the branches smart-cast it
                    // to Success and read data and isExpired.
                    when (val state = state) {
                        is CampaignLandingState.Loading -> CampaignLandingLoadingState(
                            modifier = Modifier.padding(
                                horizontal = GLUiTheme.spacing.lg,
                                vertical = GLUiTheme.spacing.md,
                            ),
                        )

                        is CampaignLandingState.Success -> CampaignLandingScreen(
                            viewModel = viewModel,
                            campaignLandingModel = state.data,
                            isExpired = state.isExpired,
                            modifier = Modifier.padding(
                                horizontal = GLUiTheme.spacing.lg,
                                vertical = GLUiTheme.spacing.md,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * True only when every listed permission is granted. An empty list also yields true, because
     * all is vacuously true.
     */
    private fun checkPermissions(): Boolean {
        return readWriteImagesPermission.all { permission ->
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission,
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestPermissions() {
        // Only the first missing permission is requested. A grant sends the CTA click again,
        // which requests the next missing one.
        readWriteImagesPermission.firstOrNull { permission ->
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission,
            ) != PackageManager.PERMISSION_GRANTED
        }?.let {
            permissionActivityForResult.launch(it)
        }
    }

    private fun showPermissionInfoToaster() {
        toaster.showToast(
            requireActivity(),
            ToastMessage.info(
                getString(R.string.referrals_social_share_storage_permission),
            ),
        )
    }

    /**
     * A blank image (empty or whitespace) shares subject and message as plain text with no
     * permission check. Otherwise a missing permission only triggers a request, and nothing is
     * shared on this call.
     */
    internal fun initiateShare(sideEffect: ShareUiEvent) {
        if (sideEffect.image.isBlank()) {
            shareIntentHelper?.launchIntent(
                requireContext(),
                ShareIntentFactory.createPlainTextShareIntent(
                    sideEffect.subject,
                    sideEffect.message,
                ),
            )
        } else {
            if (!checkPermissions()) {
                requestPermissions()
            } else {
                // Tied to the fragment's lifecycle scope, so the download is cancelled if the
                // fragment is destroyed.
                lifecycleScope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            // The download blocks this IO thread for at most DOWNLOAD_TIMEOUT
                            // seconds. A timeout throws, and the catch below reports it as an
                            // error toast.
                            val file = Glide.with(requireContext())
                                .download(sideEffect.image)
                                .submit()
                                .get(DOWNLOAD_TIMEOUT, TimeUnit.SECONDS)

                            // The authority is the package name plus ".fileprovider", for example
                            // "a.b" becomes "a.b.fileprovider". getUriForFile throws if the file
                            // lies outside that provider's configured paths, which also ends up in
                            // the catch.
                            val imageUri = FileProvider.getUriForFile(
                                requireActivity().applicationContext,
                                requireActivity().packageName + FILEPROVIDER_SUFFIX,
                                file.addExtension(JPG_EXTENSION),
                            )
                            val intent = ShareIntentFactory.createShareImageIntent(
                                sideEffect.subject,
                                sideEffect.message,
                                imageUri,
                            )
                            shareIntentHelper?.launchIntent(requireContext(), intent)
                        }
                    } catch (e: Exception) {
                        // Every failure in the download, rename or URI step is logged and then
                        // shown as an error toast, falling back to the generic string when the
                        // message is empty.
                        GLLog.w(TAG, "Error sharing image: ${e.message}")
                        val message = e.message.takeIf { it.isNotNullOrEmpty() }
                            ?: getString(R.string.generic_error)
                        toaster.showToast(
                            requireActivity(),
                            ToastMessage.error(message),
                        )
                    }
                }
            }
        }
    }

    /**
     * Renames the file to the same name plus the suffix in the same directory, for example "abc"
     * becomes "abc.jpg". The new path is returned whether or not the rename succeeded, and a
     * failure is only logged.
     */
    private fun File.addExtension(newExt: String): File {
        return File(
            parent,
            "${name}$newExt",
        ).also {
            if (!this.renameTo(it)) {
                GLLog.w(TAG, "File failed to be created: ${name}$newExt")
            }
        }
    }
}
