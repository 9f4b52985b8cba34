/*
 * Shows the referral promotion screen. When the view is created, it styles and shows the toolbar,
 * dispatches Start and records that the referral splash screen has been seen. Render draws each
 * view-model state: it loads the promo image and fills the title, tiers, footer and button. The
 * button sends the state's link back as a ManageReferralWidget action. Side effects either route
 * that link through the external deep-link router or pop the screen, and errors show a toast and
 * then pop.
 */
package me.greenlight.referrals.promote

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.toaster.ToastMessageHelper
import me.greenlight.referrals.R
import me.greenlight.referrals.databinding.ReferralsFragmentPromoteBinding

@AndroidEntryPoint
class PromoteReferralsFragment :
    Hilt_PromoteReferralsFragment<ReferralsFragmentPromoteBinding, PromoteReferralsUserAction, PromoteReferralsViewState, PromoteReferralsSideEffect>(),
    OnBackPressListener {

    companion object {

        @Suppress("FunctionOnlyReturningConstant")
        fun newInstance(): PromoteReferralsFragment {
            return PromoteReferralsFragment()
        }
    }

    /**
     * The view model is scoped to this fragment and created lazily on first access.
     */
    override val viewModel: PromoteReferralsViewModel by viewModels()

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireActivity()) {
            toolbarController.updateBackgroundColor(this, R.color.black_5)
            toolbarController.updateProfileIconImageUrl(this, "")
            toolbarController.showToolbar(this)
        }

        // This runs on every view creation, so a recreated view dispatches Start again. The seen
        // flag is set as soon as the screen appears, not when the button is tapped.
        viewModel.dispatch(PromoteReferralsUserAction.Start)
        settings.hasSeenReferralSplashScreen(true)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReferralsFragmentPromoteBinding {
        val binding = ReferralsFragmentPromoteBinding.inflate(inflater, container, false).apply {
            // The header title is set once at inflation because it does not depend on any state.
            includeReferralSplashHeader.textViewTitle.text = getString(R.string.referrals_in_app_referral_get_started)
        }

        return binding
    }

    override fun render(viewState: PromoteReferralsViewState) {
        with(binding) {
            // A blank image skips Glide, so the image view keeps whatever it already shows.
            if (viewState.image.isNotBlank()) {
                Glide.with(requireContext())
                    .load(viewState.image)
                    .into(imageViewReferralSplashPromo)
            }

            textViewReferralSplashTitle.setText(viewState.title)
            textViewReferralSplashTiers.setText(viewState.tiers)
            textViewReferralSplashTiers.visibleWhen(viewState.tierVisibility)

            textViewReferralSplashSubtitle.setText(viewState.footerText)

            buttonReferralSplashCallToAction.setText(viewState.buttonText)
            // The listener is replaced on each render, so a tap sends the link from the latest
            // state.
            buttonReferralSplashCallToAction.setOnClickListener {
                viewModel.dispatch(PromoteReferralsUserAction.ManageReferralWidget(viewState.link))
            }
        }
    }

    override fun handleSideEffect(sideEffect: PromoteReferralsSideEffect) {
        when (sideEffect) {
            is PromoteReferralsSideEffect.NavigateToReferrals -> {
                // Pops this screen before routing, so it is not left underneath the referrals
                // destination; not when it is the only screen (opened from its link), whose pop
                // would close the activity before the link is routed.
                if (requireActivity().supportFragmentManager.backStackEntryCount > 1) requireActivity().popBackStack()
                findExternalDeepLinkRouter().route(Uri.parse(sideEffect.link))
            }
            // Closing pops unconditionally, unlike the navigation branch.
            PromoteReferralsSideEffect.CloseClicked -> requireActivity().popBackStack()
        }
    }

    /**
     * Shows the error message, or a generic one when it is empty,
     * as a toast and then leaves the screen
     */
    override fun handleError(error: Throwable) {
        // show toast here
        val message = error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.generic_error)
        toaster.showToast(requireActivity(), ToastMessageHelper.error(message))
        requireActivity().popBackStack()
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // Returning false refuses the default back handling, so what happens next depends on how
        // the view model handles CloseClicked. isFromToolBar is ignored, so toolbar and system
        // back behave alike.
        viewModel.dispatch(PromoteReferralsUserAction.CloseClicked)
        return false
    }
}
