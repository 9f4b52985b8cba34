/*
 * Shows a campaign landing screen and turns the user's taps into actions for
 * CampaignLandingViewModel, which replies with view states and one-off side effects. Skeleton
 * placeholders are attached while the binding is inflated. They are removed on the first render
 * that carries a campaign id, and that render also fills the text, header image and both FAQ
 * lists. Side effects drive navigation, deep links and sharing. Image sharing first needs the
 * storage permissions, then downloads the image on the io scheduler and exposes it through a
 * FileProvider. Share results and permission answers come back through two launchers registered as
 * fields and are sent to the view model as actions.
 */
package me.greenlight.campaign

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.drameza.ui.view.showDisableWhen
import com.drameza.ui.view.utils.ViewUtils

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import koleton.Koleton
import koleton.api.hideSkeleton
import koleton.skeleton.RecyclerViewSkeleton
import koleton.skeleton.ViewSkeleton

import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.campaign.adapters.CampaignLandingFAQQuestionsAdapter
import me.greenlight.campaign.adapters.CampaignLandingFAQStepsAdapter
import me.greenlight.campaign.confirmation.CampaignConfirmationScreenFragment
import me.greenlight.campaign.databinding.CampaignFragmentLandingBinding
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.permission.readWriteImagesPermission
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.referrals.util.ShareIntentFactory
import me.greenlight.referrals.util.ShareIntentHelper

/**
 * Hilt injects the four lateinit fields, and the base class supplies binding, dispatch, render and
 * side-effect plumbing that the overrides below plug into.
 */
@AndroidEntryPoint
class CampaignLandingFragment :
    Hilt_CampaignLandingFragment<CampaignFragmentLandingBinding, CampaignLandingUserAction, CampaignLandingViewState, CampaignLandingSideEffect>() {

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Recreated in onViewCreated and cleared in onDestroyView so it never outlives the view whose
     * receiver it registers; null between those points, so callers use safe calls.
     */
    private var shareIntentHelper: ShareIntentHelper? = null

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CampaignLandingViewModel by viewModels()

    /**
     * Bundle.getString returns the "" default when the key is missing or was stored as null, as
     * newInstance does when returnTo is omitted, so closeFragment then falls back to a plain
     * back-stack pop.
     */
    private val returnToFragment by lazy {
        requireArguments().getString(ARG_KEY_RETURN_TO, "")
    }

    /**
     * Passed to the view model in Started; becomes "" when newInstance got no type.
     */
    private val campaignType by lazy {
        requireArguments().getString(ARG_CAMPAIGN_TYPE, "")
    }

    private val stepsAdapter: CampaignLandingFAQStepsAdapter by lazy {
        CampaignLandingFAQStepsAdapter()
    }

    /**
     * Question rows can raise their own actions, so the adapter forwards them straight to the view
     * model.
     */
    private val questionsAdapter: CampaignLandingFAQQuestionsAdapter by lazy {
        CampaignLandingFAQQuestionsAdapter { action ->
            viewModel.dispatch(action)
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. The share result is reported as LinkShared(true) only
     * for RESULT_OK.
     */
    private val activityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.dispatch(CampaignLandingUserAction.LinkShared(result.resultCode == Activity.RESULT_OK))
        }

    /**
     * A grant replays CampaignCtaClicked so the share flow restarts and re-checks every
     * permission; a denial shows only an info toast.
     */
    private val permissionActivityForResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) viewModel.dispatch(CampaignLandingUserAction.CampaignCtaClicked)
            else showPermissionInfoToaster()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback reports which share target the user picked, so the view model can record it
        // before the result arrives through activityForResult.
        shareIntentHelper = ShareIntentHelper(activityForResult) {
            viewModel.dispatch(CampaignLandingUserAction.UpdateSelectedShareApp(it))
        }
        toolbarController.updateBackgroundColor(requireActivity(), R.color.white_100)
        toolbarController.showToolbar(requireActivity())
        // Starting the view model here means each recreated view requests fresh data for the same
        // campaign type.
        viewModel.dispatch(CampaignLandingUserAction.Started(campaignType))
    }

    override fun onDestroyView() {
        // Runs before super so requireContext and the helper are still valid when the receiver is
        // unregistered.
        shareIntentHelper?.unRegisterReceiver(requireContext())
        shareIntentHelper = null
        super.onDestroyView()
    }

    override fun render(viewState: CampaignLandingViewState) {
        // An empty campaign id is treated as "not loaded yet": the method returns early and the
        // skeletons stay visible.
        if (viewState.campaignId == "") return

        with(binding) {
            hideSkeleton(this)

            textViewCampaignLandingTitle.text = viewState.title
            textViewCampaignLandingSubtitle.text = viewState.description

            buttonCampaignLandingCta.text = viewState.ctaText
            buttonCampaignLandingCta.setOnClickListener {
                viewModel.dispatch(
                    CampaignLandingUserAction.CampaignCtaClicked
                )
            }
            // An expired campaign keeps its button text but the CTA is shown disabled.
            buttonCampaignLandingCta.showDisableWhen(viewState.expired)

            // The terms label is parsed as HTML; a missing cta becomes an empty label, and its
            // click sends "" as the link.
            buttonCampaignLandingTermsCta.text = Html.fromHtml(viewState.cta?.text.orEmpty())
            buttonCampaignLandingTermsCta.setOnClickListener {
                viewModel.dispatch(
                    CampaignLandingUserAction.TermsCtaClicked(
                        viewState.cta?.link
                            ?: ""
                    )
                )
            }

            // The previously loaded header image is kept when the state has no image.
            viewState.headerImage?.let {
                Glide.with(requireContext())
                    .load(it)
                    .centerInside()
                    .into(binding.imageViewCampaignLandingHeader)
            }

            // Both lists are replaced wholesale on every render; the adapters receive the state's
            // lists as they are.
            stepsAdapter.submitList(viewState.faqSteps)
            questionsAdapter.submitList(viewState.questionList)
        }
    }

    /**
     * Each side effect from the view model is handled once here; Share and DefaultShare both end
     * in shareIntentHelper, which reports back through activityForResult.
     */
    override fun handleSideEffect(sideEffect: CampaignLandingSideEffect) {
        when (sideEffect) {
            is CampaignLandingSideEffect.SecondaryCTAClicked -> openCTA(sideEffect.uri)
            is CampaignLandingSideEffect.NavigateToCampaignConfirmation -> showSuccessfulLinkShared(
                sideEffect.campaignType
            )
            is CampaignLandingSideEffect.CampaignExpired -> showExpiredState()
            is CampaignLandingSideEffect.NavigateBack -> closeFragment()
            is CampaignLandingSideEffect.DefaultShare -> {
                val shareIntent = ShareIntentFactory.createPlainTextShareIntent(sideEffect.subject, sideEffect.message)
                shareIntentHelper?.launchIntent(requireContext(), shareIntent)
            }
            is CampaignLandingSideEffect.Deeplink -> {
                // Routes the raw link string without checking its scheme, unlike openCTA.
                findExternalDeepLinkRouter().route(Uri.parse(sideEffect.link))
            }
            is CampaignLandingSideEffect.Share -> initiateShare(sideEffect)
        }
    }

    /**
     * Any error shows a toast with the throwable's message, or the generic string when that is
     * null or empty, and then leaves the screen.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(
                error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.generic_error)
            )
        )
        // Used both for load failures and for image-share failures, so a failed download also
        // closes this screen.
        requireActivity().onBackPressed()
    }

    /**
     * Adapters are attached during inflation so the skeleton loaders below find RecyclerViews that
     * already have adapters.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CampaignFragmentLandingBinding.inflate(inflater, container, false).apply {
        recyclerViewCampaignLandingSteps.adapter = stepsAdapter
        // Disabling state saving stops the RecyclerViews from restoring stale scroll state over
        // lists that are resubmitted on each render.
        recyclerViewCampaignLandingSteps.isSaveEnabled = false

        recyclerViewCampaignLandingQuestions.adapter = questionsAdapter
        recyclerViewCampaignLandingQuestions.isSaveEnabled = false
    }.also {
        // Skeletons go on before any render, so the layout shows placeholders until the first
        // state with a campaign id arrives.
        showSkeleton(it)
    }

    /**
     * Forwards the stored return target so the confirmation screen can go back to the same place
     * this one would.
     */
    private fun showSuccessfulLinkShared(campaignType: String?) {
        findLegacyNavigationController().openFragment {
            CampaignConfirmationScreenFragment.newInstance(campaignType.orEmpty(), returnToFragment)
        }
    }

    /**
     * Picks a plain-text share when there is no image, and otherwise an image share that needs the
     * storage permissions and a download first.
     */
    private fun initiateShare(sideEffect: CampaignLandingSideEffect.Share) {
        // A blank image URL, "" or only whitespace, skips both the permission check and the
        // download.
        if (sideEffect.image.isBlank()) {
            val shareIntent = ShareIntentFactory.createPlainTextShareIntent(sideEffect.subject, sideEffect.message)
            shareIntentHelper?.launchIntent(requireContext(), shareIntent)
            return
        }

        // Missing permissions stop the flow here; the launcher's grant callback restarts it from
        // the CTA click.
        if (!checkPermissions()) {
            requestPermissions()
            return
        }

        (Observable.create<Uri> { emitter ->
            val imageFile: File = Glide.with(requireContext())
                .download(sideEffect.image)
                .submit()
                .get(DOWNLOAD_TIMEOUT, TimeUnit.SECONDS)
            // The blocking Glide get runs on the io scheduler, and a timeout or download failure
            // is delivered to the error callback. The renamed file gets a .jpg name, and the
            // content URI lets the receiving app read it. The authority must match the
            // FileProvider declared for this package.
            emitter.onNext(
                FileProvider.getUriForFile(
                    requireActivity().applicationContext,
                    requireActivity().packageName + FILEPROVIDER_SUFFIX,
                    imageFile.addExtension(JPG_EXTENSION)
                )
            )
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { uri ->
                    val shareIntent = ShareIntentFactory.createShareImageIntent(sideEffect.subject, sideEffect.message, uri)
                    shareIntentHelper?.launchIntent(requireContext(), shareIntent)
                },
                { error ->
                    GLLog.w(TAG, "Error sharing image: ${error.message}")
                    // Reuses handleError, so a failed image share toasts and navigates back.
                    handleError(error)
                }
            )).addToCompositeDisposable()
    }

    /**
     * Each of the nine views gets its own loader: plain views use ViewSkeleton and the two lists
     * use RecyclerViewSkeleton with a placeholder row layout. hideSkeleton must clear exactly the
     * same set.
     */
    private fun showSkeleton(binding: CampaignFragmentLandingBinding) {
        Koleton.skeletonLoader(binding.imageViewCampaignLandingHeader.context)
            .load(
                ViewSkeleton.Builder(binding.imageViewCampaignLandingHeader.context)
                    .target(binding.imageViewCampaignLandingHeader)
                    .build()
            )

        Koleton.skeletonLoader(binding.textViewCampaignLandingTitle.context)
            .load(
                ViewSkeleton.Builder(binding.textViewCampaignLandingTitle.context)
                    .target(binding.textViewCampaignLandingTitle)
                    .build()
            )

        Koleton.skeletonLoader(binding.textViewCampaignLandingSubtitle.context)
            .load(
                ViewSkeleton.Builder(binding.textViewCampaignLandingSubtitle.context)
                    .target(binding.textViewCampaignLandingSubtitle)
                    .build()
            )

        Koleton.skeletonLoader(binding.textViewCampaignLandingSectionTitle.context)
            .load(
                ViewSkeleton.Builder(binding.textViewCampaignLandingSectionTitle.context)
                    .target(binding.textViewCampaignLandingSectionTitle)
                    .build()
            )

        Koleton.skeletonLoader(binding.textViewCampaignLandingStepsTitle.context)
            .load(
                ViewSkeleton.Builder(binding.textViewCampaignLandingStepsTitle.context)
                    .target(binding.textViewCampaignLandingStepsTitle)
                    .build()
            )

        Koleton.skeletonLoader(binding.recyclerViewCampaignLandingQuestions.context)
            .load(
                RecyclerViewSkeleton.Builder(
                    binding.recyclerViewCampaignLandingQuestions.context,
                    R.layout.referrals_item_referral_faq_question_skeleton
                )
                    .target(binding.recyclerViewCampaignLandingQuestions).build()
            )

        Koleton.skeletonLoader(binding.recyclerViewCampaignLandingSteps.context)
            .load(
                RecyclerViewSkeleton.Builder(
                    binding.recyclerViewCampaignLandingSteps.context,
                    R.layout.referrals_item_referral_faq_step_skeleton
                )
                    .target(binding.recyclerViewCampaignLandingSteps).build()
            )

        Koleton.skeletonLoader(binding.buttonCampaignLandingCta.context)
            .load(
                ViewSkeleton.Builder(binding.buttonCampaignLandingCta.context)
                    .target(binding.buttonCampaignLandingCta)
                    .build()
            )

        Koleton.skeletonLoader(binding.buttonCampaignLandingTermsCta.context)
            .load(
                ViewSkeleton.Builder(binding.buttonCampaignLandingTermsCta.context)
                    .target(binding.buttonCampaignLandingTermsCta)
                    .build()
            )
    }

    /**
     * Mirrors showSkeleton view for view; a view skipped here would keep its placeholder after
     * data arrives.
     */
    private fun hideSkeleton(binding: CampaignFragmentLandingBinding) {
        binding.imageViewCampaignLandingHeader.hideSkeleton()
        binding.textViewCampaignLandingTitle.hideSkeleton()
        binding.textViewCampaignLandingSubtitle.hideSkeleton()
        binding.textViewCampaignLandingSectionTitle.hideSkeleton()
        binding.textViewCampaignLandingStepsTitle.hideSkeleton()
        binding.recyclerViewCampaignLandingQuestions.hideSkeleton()
        binding.recyclerViewCampaignLandingSteps.hideSkeleton()
        binding.buttonCampaignLandingCta.hideSkeleton()
        binding.buttonCampaignLandingTermsCta.hideSkeleton()
    }

    /**
     * Chooses among three ways to open a link, checked in order: the app's own scheme, the
     * embedded web view, or a custom tab.
     */
    private fun openCTA(link: String) {
        when {
            // Links with the app's scheme are routed in-app and never reach the web view toggle.
            link.startsWith("greenlightme://") -> {
                findExternalDeepLinkRouter().route(Uri.parse(link))
            }
            // With the toggle on, the link opens in an in-app web view fragment; otherwise it
            // opens in a custom tab tinted teal_100.
            featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled -> {
                findLegacyNavigationController().openFragment {
                    GreenlightWebViewFragment.newInstance(link)
                }
            }
            else -> ViewUtils.customTabIntent(requireActivity(), link, R.color.teal_100)
        }
    }

    /**
     * Only shows a toast; the screen stays open and the CTA remains as render last set it.
     */
    private fun showExpiredState() {
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(getString(R.string.campaign_landing_expired))
        )
    }

    private fun closeFragment() {
        // Because of the "" default the safe call never sees null, so "" and null both take the
        // else branch. For example, returnTo "home" pops back to that entry.
        when (returnToFragment?.isNotNullOrEmpty()) {
            true -> requireActivity().popBackTo(returnToFragment)
            else -> requireActivity().popBackStack()
        }
    }

    /**
     * Every permission in the list must already be granted; if any is missing, initiateShare asks
     * for it.
     */
    private fun checkPermissions(): Boolean {
        return readWriteImagesPermission.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Asks for a single permission, since the RequestPermission launcher takes one name per
     * launch.
     */
    private fun requestPermissions() {
        // Only the first missing permission is requested. A grant re-dispatches the CTA click,
        // which requests the next missing one.
        readWriteImagesPermission.firstOrNull {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) != PackageManager.PERMISSION_GRANTED
        }?.let {
            permissionActivityForResult.launch(it)
        }
    }

    /**
     * Shown when a storage permission is denied, explaining why image sharing needs it.
     */
    private fun showPermissionInfoToaster() {
        toaster.showToast(
            requireActivity(),
            ToastMessage.info(getString(R.string.referrals_social_share_storage_permission))
        )
    }

    /**
     * Renames the file in place by appending the suffix, for example "abc" becomes "abc.jpg", and
     * returns the new path whether or not the rename succeeded.
     */
    private fun File.addExtension(newExt: String): File {
        val dest = File(parent, name + newExt)
        renameTo(dest)
        return dest
    }

    companion object {
        private const val TAG = "CampaignLandingFragment"
        private const val ARG_KEY_RETURN_TO = "ARG_KEY_RETURN_TO"
        private const val ARG_CAMPAIGN_TYPE = "ARG_CAMPAIGN_TYPE"
        /**
         * Seconds to wait for the image download before the share fails.
         */
        private const val DOWNLOAD_TIMEOUT: Long = 3
        /**
         * Appended to the package name to form the FileProvider authority.
         */
        private const val FILEPROVIDER_SUFFIX = ".fileprovider"
        private const val JPG_EXTENSION = ".jpg"
        /**
         * Both arguments are optional; when they are omitted, the lazy readers above see "".
         */
        fun newInstance(type: String? = null, returnTo: String? = null) =
            CampaignLandingFragment().apply {
                arguments = bundleOf(ARG_CAMPAIGN_TYPE to type, ARG_KEY_RETURN_TO to returnTo)
            }
    }
}
