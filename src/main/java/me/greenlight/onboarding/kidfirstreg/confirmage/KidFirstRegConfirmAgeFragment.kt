/*
 * Shows the date-of-birth step of kid-first registration, reusing the parent fragment's binding,
 * view model and side-effect handling. It hides the onboarding navigation on start and swaps in
 * kid-first branding after inflation. On a valid date of birth it opens the parent email invite
 * screen and passes along whether the age counts as a teenager.
 */
package me.greenlight.onboarding.kidfirstreg.confirmage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drameza.ui.view.gone
import com.drameza.ui.view.visible

import dagger.hilt.android.AndroidEntryPoint

import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.R
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.kidfirstreg.inviteparentemail.InviteParentViaEmailFragment
import me.greenlight.onboarding.databinding.OnboardingFragmentConfirmAgeBinding
import me.greenlight.onboarding.mvi.ConfirmAgeMVISideEffect

@AndroidEntryPoint
class KidFirstRegConfirmAgeFragment : Hilt_KidFirstRegConfirmAgeFragment() {

    companion object {
        private const val TAG = "KidFirstRegConfirmAgeFragment"
        fun newInstance(): KidFirstRegConfirmAgeFragment {
            return KidFirstRegConfirmAgeFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, so the navigation is hidden again each time the fragment returns
        // to the foreground.
        onboardingViewModel.dispatch(
            event = OnboardingAction.HideNav
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentConfirmAgeBinding {
        // The parent inflates first so that the views below exist before their visibility is
        // changed.
        val binding = super.inflateBinding(inflater, container)
        // Swap the secure bar for the kid-first registration branding
        binding.root.findViewById<View>(R.id.secure_bar_layout).gone()
        binding.imageViewKidfirstregGreenlight.visible()
        binding.imageViewKidfirstregSsl.visible()
        binding.textViewConfirmAgeTitle.visible()
        return binding
    }

    override fun handleSideEffect(sideEffect: ConfirmAgeMVISideEffect) {
        when (sideEffect) {
            is ConfirmAgeMVISideEffect.OnValidDoBEntered -> {
                // The new screen replaces this one in the shared registration container, and the
                // lambda builds it with the teenager flag from the side effect.
                findOnboardingNavigationController().openFragment(
                    tag = TAG,
                    container = R.id.frameLayout_registration_container
                ) { InviteParentViaEmailFragment.newInstance(isTeenage = sideEffect.isATeenager) }
            }
            else -> super.handleSideEffect(sideEffect)
        }
    }

}
