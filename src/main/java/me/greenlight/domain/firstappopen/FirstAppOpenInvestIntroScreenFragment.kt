/*
 * Shows an invest intro screen during first app open and sends its button taps as actions to the
 * activity-scoped FirstAppOpenViewModel. It reacts to the side effects that come back by opening
 * the kid-selection or risk-question screen, or by clearing the back stack to reach the dashboard.
 * The two arguments written by newInstance pick the mode: with a kid, the layout is reworded and
 * the toolbar is titled with that kid's name; without one, a plain white toolbar is applied. The
 * same arguments decide whether a back press clears the whole back stack or pops a single entry.
 */
package me.greenlight.domain.firstappopen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.drameza.ui.view.gone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNull
import me.greenlight.domain.invest.elo.investingForKids.EloInvestingForKidsFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.onboarding.databinding.OnboardingFragmentFirstAppOpenInvestIntroScreenBinding
import me.greenlight.onboarding.firstappopen.FirstAppOpenAction
import me.greenlight.onboarding.firstappopen.FirstAppOpenSideEffect
import me.greenlight.onboarding.firstappopen.FirstAppOpenViewModel
import me.greenlight.onboarding.firstappopen.FirstAppOpenViewState
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.toaster.ToastMessageHelper

@AndroidEntryPoint
class FirstAppOpenInvestIntroScreenFragment :
    Hilt_FirstAppOpenInvestIntroScreenFragment<
            OnboardingFragmentFirstAppOpenInvestIntroScreenBinding,
            FirstAppOpenAction,
            FirstAppOpenViewState,
            FirstAppOpenSideEffect
            >(), OnBackPressListener {

    companion object {
        private const val KID_TO_SETUP = "KID_TO_SETUP"
        private const val SHOULD_DISMISS_TO_DASHBOARD = "SHOULD_DISMISS_TO_DASHBOARD"

        fun newInstance(
            kidToSetup: ActiveChild? = null,
            shouldDismissToDashboard: Boolean = false
        ) = FirstAppOpenInvestIntroScreenFragment().apply {
            // bundleOf accepts null values, so calling with no kid stores a null entry that later
            // reads back as null. A non-null ActiveChild must be a type that Bundle can hold, or
            // bundleOf throws.
            arguments = bundleOf(
                KID_TO_SETUP to kidToSetup,
                SHOULD_DISMISS_TO_DASHBOARD to shouldDismissToDashboard
            )
        }
    }

    // Scoped to the activity, so this fragment and the screens it opens in the same activity share
    // one view model instance.
    override val viewModel by activityViewModels<FirstAppOpenViewModel>()
    // Read lazily on first use, so the fragment must have been built through newInstance; with no
    // arguments set, requireArguments throws.
    private val kidToSetup by lazy { requireArguments().get(KID_TO_SETUP) as ActiveChild? }
    // The non-null cast relies on newInstance always writing this key.
    private val shouldDismissToDashboard by lazy { requireArguments().get(SHOULD_DISMISS_TO_DASHBOARD) as Boolean }

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the screen-view event is logged again whenever the view
        // is recreated.
        viewModel.dispatch(FirstAppOpenAction.LogScreenViewedEvent(SegmentEvent.CREATE_KIDS_INVEST_PROFILE.event))

        // The kid argument is the only switch between the two toolbar and layout variants.
        if (kidToSetup.isNotNull()) {
            setupDowngradeToolbar()
        } else {
            setupToolbar()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) =
        OnboardingFragmentFirstAppOpenInvestIntroScreenBinding.inflate(inflater, container, false)
            .apply {
                buttonSetUpInvestmentProfileFao.setOnClickListener {
                    // The kid is forwarded as it is, null included, so the view model receives the
                    // same context this screen was opened with.
                    viewModel.dispatch(FirstAppOpenAction.ClickStartInvesting(kidToSetup))
                }

                imageViewSkipButton.setOnClickListener {
                    viewModel.dispatch(FirstAppOpenAction.ClickSkipInvesting)
                }
            }

    override fun handleSideEffect(sideEffect: FirstAppOpenSideEffect) {
        when (sideEffect) {
            FirstAppOpenSideEffect.NavigateToInvestKidSelection -> {
                // Both navigation branches open their screen under the same tag string.
                findLegacyNavigationController().openFragment("ParentFamilyMemberFragment") {
                    EloInvestingForKidsFragment.newInstance(true)
                }
            }
            FirstAppOpenSideEffect.NavigateToInvestQuestions -> {
                findLegacyNavigationController().openFragment("ParentFamilyMemberFragment") {
                    InvestForChildRiskQuestionsFragment.newInstance(
                        true,
                        RiskProfileQuestionFlows.ELO_FLOW,
                        false,
                        true,
                        true
                    )
                }
            }
            FirstAppOpenSideEffect.SkipInvesting -> navigateToDashboard()
            else -> {}
        }
    }

    // The layout is static, so view state changes draw nothing.
    override fun render(viewState: FirstAppOpenViewState) {}

    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            ToastMessageHelper.error(error.getUserFriendlyApiError())
        )
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // Example: with shouldDismissToDashboard false and a kid present, only one entry is
        // popped. Every other combination clears the back stack and goes to the dashboard.
        if (shouldDismissToDashboard || kidToSetup.isNull()) {
            navigateToDashboard()
        } else {
            requireActivity().popBackStack()
        }

        // Navigation has already been done above, so this returns false to report that the press
        // should not be handled further.
        return false
    }

    private fun setupToolbar() {
        toolbarController.applyToolbarConfiguration(
            requireActivity(),
            ToolbarConfiguration(false, R.color.white_100, null, "", "", null)
        )
    }

    // Variant for a specific kid: hides logo and skip, and titles the toolbar with the kid's name
    private fun setupDowngradeToolbar() = binding.run {
        imageViewInvestLogoFao.gone()
        imageViewSkipButton.gone()
        textViewIntroScreenTitleFao.text = getString(R.string.invest_intro_screen_title_variationA)
        buttonSetUpInvestmentProfileFao.text = getString(R.string.invest_intro_screen_button)

        toolbarController.showToolbar(requireActivity())
        // The !! relies on this method being called only from the non-null branch in
        // onViewCreated.
        toolbarController.updateTitle(requireActivity(), kidToSetup!!.firstName)
        // Ends the run block with Unit, so the method returns Unit and not the value of the last
        // call.
        Unit
    }

    // Clearing the whole back stack is how the dashboard is reached, both from skip and from back.
    private fun navigateToDashboard() = requireActivity().clearBackStack()
}
