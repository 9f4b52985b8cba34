/*
 * Shows the referral dashboard by rendering view states from the fragment's view model and sending
 * user clicks back to it as user actions. `render` drives the screen: it shows skeletons while
 * loading and otherwise fills the header image, titles, tabs, banner, reward tracker and
 * call-to-action button. Side effects from the view model open the share sheet, go to the FAQ or
 * QR screens, or route a deep link. For sharing, `activityForResult` is wrapped by
 * `ShareIntentHelper` in `onViewCreated`, and both the result and the chosen app come back as
 * actions. View-scoped helpers are released in `onDestroyView`, and any error shows a toast and
 * pops the back stack.
 */
package me.greenlight.referrals.dashboard

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.showSkeletonWhen
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import koleton.api.Views
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.isNull
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.toaster.ToastMessageHelper
import me.greenlight.referrals.R
import me.greenlight.referrals.databinding.ReferralsFragmentDashboardBinding
import me.greenlight.referrals.util.ShareIntentFactory
import me.greenlight.referrals.util.ShareIntentHelper

@AndroidEntryPoint
internal class ReferralDashboardFragment :
    Hilt_ReferralDashboardFragment<ReferralsFragmentDashboardBinding, ReferralDashboardUserAction, ReferralDashboardViewState, ReferralDashboardSideEffect>() {

    /**
     * Scoped to this fragment, so every rendered state and side effect comes from this one
     * instance.
     */
    override val viewModel: ReferralDashboardViewModel by viewModels()
    /**
     * Stays null until the first state with non-null tabs arrives, and is kept so `onDestroyView`
     * can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Lives from `onViewCreated` to `onDestroyView`. `render` calls it with a safe call, so a
     * tracker list that arrives while it is null is dropped.
     */
    private var rewardsTrackerAdapter: RewardTrackerAdapter? = null

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var toolbarController: ToolbarController
    /**
     * Created in `onViewCreated` and unregistered in `onDestroyView`. Share side effects that
     * arrive outside that window launch nothing.
     */
    private var shareIntentHelper: ShareIntentHelper? = null

    override fun onResume() {
        super.onResume()
        toolbarController.updateBackgroundColor(requireActivity(), R.color.white_100)
        toolbarController.updateTitle(requireActivity(), getString(R.string.referrals_title))
        toolbarController.showToolbar(requireActivity())
        // Dispatched on every resume, including a return from the share sheet or from a screen
        // pushed by this one.
        viewModel.dispatch(ReferralDashboardUserAction.Started)
    }

    override fun onStop() {
        toolbarController.hideToolbar(requireActivity())
        super.onStop()
    }

    override fun render(viewState: ReferralDashboardViewState) = with(binding) {
        showLoading(viewState.isLoading)
        // While loading, content is left as it was and only the skeletons change.
        if (!viewState.isLoading) {
            // The error drawable replaces the header image when the load fails.
            Glide.with(requireContext())
                .load(viewState.currentTierImage)
                .error(R.drawable.card_referral_dashboard_header_30)
                .centerCrop()
                .into(imageViewReferralDashboardCurrentTier)

            textViewReferralDashboardTitle.setText(viewState.headline)
            textViewReferralDashboardSubtitle.setText(viewState.subHeadLine)

            // A state with null tabs leaves the pager and tab labels unchanged.
            viewState.tabs?.let { tabs ->
                when (val adapter = viewPagerReferralDashboardType.adapter as? ReferralDashboardViewPagerAdapter) {
                    // The adapter and mediator are built only the first time. Later states update
                    // the existing adapter and relabel tabs by index, and `getTabAt` returns null
                    // for positions past the current tab count, so those positions are skipped.
                    null -> this.createViewPagerAdapter(
                        viewPagerReferralDashboardType, tabs
                    )
                    else -> {
                        adapter.updateTabs(tabs)
                        tabs.indices.forEach { position ->
                            tabLayoutReferralDashboardType.getTabAt(position)?.setText(tabs[position])
                        }
                    }
                }
            }
            when {
                // A server-provided banner wins over `bannerEnabled`. With a banner present and
                // `bannerEnabled` true, only the banner text is shown.
                viewState.banner != null -> {
                    bannerTextView.visibility = View.VISIBLE
                    bannerTextView.setText(viewState.banner.text)
                }
                viewState.bannerEnabled -> {
                    bannerTextView.visibility = View.VISIBLE
                    bannerTextView.setTitleAndSubtitle(
                        getString(R.string.referrals_dashboard_banner_title),
                        getString(R.string.referrals_dashboard_banner_subtitle)
                    )
                }
                else -> bannerTextView.visibility = View.GONE
            }

            when {
                // A null tracker hides the list, while an empty list keeps it visible with no
                // rows.
                viewState.tracker.isNull() -> recyclerviewRewardTracker.gone()
                else -> {
                    recyclerviewRewardTracker.visible()
                    rewardsTrackerAdapter?.submitList(viewState.tracker)
                }
            }

            //CTA
            buttonReferralDashboardHowItWorks.setText(
                viewState.dashboardCtaResponse?.text
                    ?: getString(R.string.referrals_dashboard_how_it_works)
            )
        }
    }

    /**
     * Creates and attaches a ViewPagerAdapter with tabs
     */
    private fun ReferralsFragmentDashboardBinding.createViewPagerAdapter(
        viewPager2: ViewPager2, tabs: List<String>
    ) {
        // The pages are child fragments tied to this fragment's lifecycle.
        viewPager2.adapter =
            ReferralDashboardViewPagerAdapter(tabs, childFragmentManager, lifecycle)
        // The label callback reads the `tabs` list captured here. Renamed tabs are handled by the
        // update branch in `render`.
        tabLayoutMediator = TabLayoutMediator(
            tabLayoutReferralDashboardType, viewPager2
        ) { tab, position ->
            tab.text = tabs[position]
        }.also { it.attach() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes in the launcher registered below, and reports the package name of the chosen app
        // back to the view model.
        shareIntentHelper = ShareIntentHelper(activityForResult) { packageName ->
            viewModel.dispatch(ReferralDashboardUserAction.UpdateSelectedShareApp(packageName))
        }
        rewardsTrackerAdapter = RewardTrackerAdapter()
        binding.recyclerviewRewardTracker.adapter = rewardsTrackerAdapter
    }

    override fun onDestroyView() {
        // Clears the pager adapter and detaches the mediator so neither holds the destroyed views.
        // A new view then takes the create branch in `render` again.
        binding.viewPagerReferralDashboardType.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        rewardsTrackerAdapter = null
        // Needs a context, so this runs before `super.onDestroyView`.
        shareIntentHelper?.unRegisterReceiver(requireContext())
        shareIntentHelper = null
        hideDefaultSkeletonViews()
        super.onDestroyView()
    }

    override fun handleSideEffect(sideEffect: ReferralDashboardSideEffect) {
        when (sideEffect) {
            is ReferralDashboardSideEffect.ShowShareIntent -> {
                ShareIntentFactory.createPlainTextShareIntent(
                    sideEffect.shareSubject,
                    sideEffect.shareMessage
                ).let { intent -> shareIntentHelper?.launchIntent(requireContext(), intent) }
            }
            is ReferralDashboardSideEffect.NavigateToFaq -> {
                // Opens the FAQ screen, passing the variation and share link as arguments.
                findExternalModuleNavigationController().navigate(
                    "Referral_ReferralFaq",
                    bundleOf(
                        "ARG_VARIATION" to sideEffect.variation,
                        "ARG_SHARE_LINK" to sideEffect.shareLink,
                    )
                )
            }
            is ReferralDashboardSideEffect.NavigateToQRCodeScan -> {
                openQrCodeScreen(
                    qrCodeLink = sideEffect.qrCodeLink,
                    shareLink = sideEffect.shareLink,
                    shareSubject = sideEffect.shareSubject,
                    shareMessage = sideEffect.shareMessage
                )
            }
            is ReferralDashboardSideEffect.DashboardInteractiveItemClicked -> {
                val deeplink = sideEffect.deeplink
                // Parses the deep link string into a `Uri` and routes it through the external
                // router.
                findExternalDeepLinkRouter().route(
                    deeplink.toUri()
                )
            }
            // Taken up by the history tab, which shares this view model.
            is ReferralDashboardSideEffect.HistoryLoaded -> Unit
        }
    }

    override fun handleError(error: Throwable) {
        // Falls back to the generic error string when the message is null or empty.
        toaster.showToast(
            requireActivity(),
            ToastMessageHelper.error(
                error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.generic_error)
            )
        )
        // Every error leaves the screen, whatever state it was in.
        requireActivity().popBackStack()
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = ReferralsFragmentDashboardBinding.inflate(inflater, container, false).apply {
        this.buttonReferralDashboardQrcode.setOnClickListener {
            viewModel.dispatch(ReferralDashboardUserAction.OpenQRCodeScan)
        }
        this.buttonReferralDashboardShare.setOnClickListener {
            viewModel.dispatch(ReferralDashboardUserAction.OpenShare)
        }
        this.bannerTextView.setClickListener {
            viewModel.dispatch(ReferralDashboardUserAction.ClickDashboardBanner)
        }
        this.buttonReferralDashboardHowItWorks.setOnClickListener {
            viewModel.dispatch(ReferralDashboardUserAction.ClickDashboardCta)
        }
        this.imageViewReferralDashboardCurrentTier.setOnClickListener {
            viewModel.dispatch(ReferralDashboardUserAction.ClickDashboardHeaderImage)
        }
    }

    private fun showLoading(isLoading: Boolean) = with(binding) {
        textViewReferralDashboardTitle.showSkeletonWhen(isLoading)
        textViewReferralDashboardSubtitle.showSkeletonWhen(isLoading)
        buttonReferralDashboardHowItWorks.showSkeletonWhen(isLoading)
        imageViewReferralDashboardCurrentTier.showSkeletonWhen(isLoading)
        // The tab layout is removed while loading instead of showing a skeleton.
        tabLayoutReferralDashboardType.goneWhen(isLoading)
        bannerTextView.showSkeletonWhen(isLoading)
    }


    private fun openQrCodeScreen(
        qrCodeLink: String,
        shareLink: String,
        shareSubject: String,
        shareMessage: String
    ) {
        // If either link is blank the tap does nothing, with no message to the user.
        if (qrCodeLink.isNotBlank() && shareLink.isNotBlank()) {
            findExternalModuleNavigationController().navigate(
                "Referral_QRCodeShare",
                bundleOf(
                    "ARG_QR_CODE_LINK" to qrCodeLink,
                    "ARG_SHARE_LINK" to shareLink,
                    "ARG_SHARE_SUBJECT" to shareSubject,
                    "ARG_SHARE_MESSAGE" to shareMessage,
                )
            )
        }
    }

    /**
     * Clears any skeletons still shown before the binding goes away.
     */
    private fun hideDefaultSkeletonViews() = with(binding) {
        Views.hideSkeleton(textViewReferralDashboardTitle)
        Views.hideSkeleton(textViewReferralDashboardSubtitle)
        Views.hideSkeleton(buttonReferralDashboardHowItWorks)
        Views.hideSkeleton(imageViewReferralDashboardCurrentTier)
        Views.hideSkeleton(tabLayoutReferralDashboardType)
        Views.hideSkeleton(bannerTextView)
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is created,
     * as the Activity Result API requires. `RESULT_OK` reports success, and any other code, such
     * as a cancel, reports failure.
     */
    private val activityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.dispatch(
            ReferralDashboardUserAction.LinkShared(
                isSuccessful = result.resultCode == Activity.RESULT_OK
            )
        )
    }

    companion object {
        /**
         * Takes no arguments, since all content comes from the view model.
         */
        fun newInstance(): ReferralDashboardFragment =
            ReferralDashboardFragment()
    }
}
