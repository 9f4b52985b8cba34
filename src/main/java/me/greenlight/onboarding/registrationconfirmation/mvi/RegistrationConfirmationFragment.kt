/*
 * Hosts the registration confirmation screen and links its own view model with the shared
 * onboarding view model. Each onStart dispatches Start with the onboarding user, and the next
 * button dispatches ClickNext. The NextClicked side effect passes the user and its next register
 * step on to onboarding; every other side effect is ignored.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.onboarding.OnboardingAction

@AndroidEntryPoint
open class RegistrationConfirmationFragment : Hilt_RegistrationConfirmationFragment() {

    companion object {
        fun newInstance(args: Bundle? = null) =
            RegistrationConfirmationFragment().apply { if (args != null) arguments = args }
    }

    /**
     * Runs on every start, so Start is dispatched again each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()

        viewModel.dispatch(
            RegistrationConfirmationAction.Start(
                needsVerify, failedVerify, accountType, onboardingViewModel.uiModel().user
            )
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = super.inflateBinding(inflater, container).apply {
        buttonRegistrationCompleteNext.setOnClickListener {
            viewModel.dispatch(RegistrationConfirmationAction.ClickNext)
        }
    }

    override fun handleSideEffect(sideEffect: RegistrationConfirmationSideEffect) {
        when (sideEffect) {
            is RegistrationConfirmationSideEffect.NextClicked -> onNextClicked()
            else -> Unit
        }
    }

    private fun onNextClicked() {
        val user = onboardingViewModel.uiModel().user
        // Requires both the onboarding user and its nextRegisterStep to be non-null at this point;
        // the !! throws otherwise.
        onboardingViewModel.dispatch(OnboardingAction.CheckForFirstOpenExperience(user, user?.nextRegisterStep!!))
    }
}
