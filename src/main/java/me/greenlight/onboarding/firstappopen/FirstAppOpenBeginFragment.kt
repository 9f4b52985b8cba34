/*
 * Shows the first screen of the first-app-open flow, logs that it was viewed, and turns a tap on
 * its continue button into a navigation request. Clicks become FirstAppOpenAction.Navigate on the
 * first-app-open view model. Side effects that come back arrive in handleSideEffect, where only
 * NavigateToNextScreen is handed to the injected navigator. Both view models are scoped to the
 * hosting activity rather than this fragment.
 */
package me.greenlight.onboarding.firstappopen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.onboarding.FirstAppOpenNavigator
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.databinding.OnboardingFragmentFirstAppOpenBeginBinding
import me.greenlight.platform.refresh.segment.SegmentEvent

@AndroidEntryPoint
class FirstAppOpenBeginFragment : Hilt_FirstAppOpenBeginFragment<OnboardingFragmentFirstAppOpenBeginBinding, FirstAppOpenAction, FirstAppOpenViewState, FirstAppOpenSideEffect>(),
    OnBackPressListener {

    @Inject
    lateinit var firstAppOpenNavigator: FirstAppOpenNavigator
    /**
     * Activity scoping keeps this state alive across fragment replacement within the same
     * activity.
     */
    override val viewModel: FirstAppOpenViewModel by activityViewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a rebuilt view logs the event again.
        viewModel.dispatch(FirstAppOpenAction.LogScreenViewedEvent(SegmentEvent.FAO_EXPERIENCE_FOR_YOU_AND_KIDS.event))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentFirstAppOpenBeginBinding {
        return OnboardingFragmentFirstAppOpenBeginBinding.inflate(inflater, container, false)
            .apply {
                // The listener is attached while the binding is inflated, so it is in place before
                // the view is returned.
                buttonFirstAppOpenBeginContinue.setOnClickListener {
                    viewModel.dispatch(FirstAppOpenAction.Navigate)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, so the nav is hidden again after
        // returning to this screen.
        onboardingViewModel.dispatch(OnboardingAction.HideNav)
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // Returns false for every caller, whether or not isFromToolBar is set.
        return false
    }

    companion object {
        fun newInstance(): FirstAppOpenBeginFragment = FirstAppOpenBeginFragment()
    }

    override fun handleSideEffect(sideEffect: FirstAppOpenSideEffect) {
        // The navigator gets the navigation controller, both view models and the side effect; any
        // other side effect is ignored.
        when (sideEffect) {
            is FirstAppOpenSideEffect.NavigateToNextScreen -> {
                firstAppOpenNavigator.navigate(
                    findOnboardingNavigationController(),
                    viewModel,
                    onboardingViewModel,
                    sideEffect
                )
            }
            else -> Unit
        }
    }

    /**
     * Errors and view states are not acted on here.
     */
    override fun handleError(error: Throwable) = Unit

    override fun render(viewState: FirstAppOpenViewState) = Unit
}
