/*
 * Shows the kid-first version of the phone confirmation code screen and does not allow back
 * navigation from it. A confirmed access token is not acted on directly. Instead, the fragment
 * asks its view model to decide the next kid-first step, then either opens account creation or
 * leaves through the three-argument success path. The phone number arrives as a fragment argument.
 */
package me.greenlight.onboarding.kidfirstreg.confirmcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.drameza.ui.view.visible

import dagger.hilt.android.AndroidEntryPoint

import me.greenlight.app.util.OnBackPressListener
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.R
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeAction
import me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeSideEffect
import me.greenlight.onboarding.databinding.OnboardingFragmentConfirmCodeBinding
import me.greenlight.onboarding.kidfirstreg.createaccount.KidFirstRegCreateAccountFragment

@AndroidEntryPoint
class KidFirstRegConfirmCodeFragment : Hilt_KidFirstRegConfirmCodeFragment(),
    OnBackPressListener {

    companion object {
        private const val TAG = "KidFirstRegConfirmCodeFragment"
        fun newInstance(phoneNumber: String?): KidFirstRegConfirmCodeFragment {
            return KidFirstRegConfirmCodeFragment().apply {
                arguments = Bundle().apply {
                    // The number may be null. Whatever reads ARG_PHONENUMBER must use this exact
                    // key.
                    putString("ARG_PHONENUMBER", phoneNumber)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Hiding navigation in onStart keeps it hidden each time the screen becomes visible again.
        onboardingViewModel.dispatch(
            event = OnboardingAction.HideNav
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentConfirmCodeBinding {
        // Let the parent inflate the binding before the branding views are made visible.
        val binding = super.inflateBinding(inflater, container)
        binding.imageViewKidfirstregGreenlight.visible()
        binding.imageViewKidfirstregSsl.visible()
        return binding
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // This always returns false, whether the back press comes from the toolbar or not, so the
        // user can't go back from this step.
        return false
    }


    override fun handleSideEffect(sideEffect: ConfirmCodeSideEffect) {
        when (sideEffect) {
            is ConfirmCodeSideEffect.AccessTokenConfirmed.Success -> onAccessTokenSuccess(
                sideEffect = sideEffect
            )
            is ConfirmCodeSideEffect.KidFirstReg.ContinueFlow -> continueKidFirstRegFlow()
            is ConfirmCodeSideEffect.KidFirstReg.ExitFlow -> onAccessTokenSuccess(
                sideEffect.action,
                sideEffect.preRegisteredUser,
                sideEffect.savedUserRole
            )
            else -> super.handleSideEffect(sideEffect)
        }
    }

    private fun onAccessTokenSuccess(sideEffect: ConfirmCodeSideEffect.AccessTokenConfirmed.Success) {
        // The same three fields are copied into a DetermineNextKidFirstRegFlowStep action, so the
        // view model decides the route before this fragment navigates anywhere.
        viewModel.dispatch(
            ConfirmCodeAction.DetermineNextKidFirstRegFlowStep(
                action = sideEffect.action,
                preRegisteredUser = sideEffect.preRegisteredUser,
                savedUserRole = sideEffect.savedUserRole
            )
        )
    }

    private fun continueKidFirstRegFlow() {
        // Account creation opens in the same registration container that the other kid-first
        // screens use.
        findOnboardingNavigationController().openFragment(
            tag = TAG,
            container = R.id.frameLayout_registration_container
        ) { KidFirstRegCreateAccountFragment.newInstance() }
    }

}
