/*
 * Shows a blocking child lock screen whose only control is a sign-out button. Clicks go to
 * ChildLockViewModel, which clears the stored credentials and replies with a side effect. The
 * fragment then clears the onboarding back stack and asks the activity-scoped OnboardingViewModel
 * to open the landing page. Back presses are refused, and the onboarding navigation bar is hidden
 * while the screen is started.
 */
package me.greenlight.onboarding.childlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.databinding.OnboardingFragmentChildLockBinding
import me.greenlight.onboarding.findOnboardingNavigationController

@AndroidEntryPoint
class ChildLockFragment : Hilt_ChildLockFragment<OnboardingFragmentChildLockBinding, ChildLockAction, ChildLockState, ChildLockSideEffect>(),
    OnBackPressListener {

    override val viewModel: ChildLockViewModel by viewModels()
    /**
     * Scoped to the host activity, so navigation actions dispatched here reach the whole
     * onboarding flow.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dispatch(ChildLockAction.Start)
    }

    override fun onStart() {
        super.onStart()
        onboardingViewModel.dispatch(OnboardingAction.HideNav)
    }

    override fun render(viewState: ChildLockState) = Unit

    override fun handleError(error: Throwable) = Unit

    override fun handleSideEffect(sideEffect: ChildLockSideEffect) {
        when (sideEffect) {
            ChildLockSideEffect.OnSignOut -> {
                // Cleared first so the landing page does not sit above this locked screen.
                findOnboardingNavigationController().clearBackStack()
                onboardingViewModel.dispatch(OnboardingAction.NavigateToLandingPage)
            }
        }
    }

    /**
     * Refusing every back press keeps the user here until they sign out.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingFragmentChildLockBinding {
        val binding = OnboardingFragmentChildLockBinding.inflate(inflater, container, false)
        binding.signOut.setOnClickListener {
            viewModel.dispatch(ChildLockAction.SignOutClicked)
        }
        return binding
    }

    companion object {
        fun newInstance() = ChildLockFragment()
    }
}
