/*
 * Adapts the shared role-selection screen for kid-first registration. It reuses the parent
 * fragment's binding, reveals two extra images and sends child-role taps as a kid-first-specific
 * action to the screen's view model. Each time it starts, it also asks the onboarding view model
 * to hide navigation.
 */
package me.greenlight.onboarding.kidfirstreg.selectrole

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drameza.ui.view.visible
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.databinding.OnboardingFragmentSelectRoleBinding
import me.greenlight.onboarding.selectrole.SelectRoleAction
import me.greenlight.onboarding.selectrole.SelectRoleFragment

class KidFirstRegSelectRoleFragment : SelectRoleFragment() {
    companion object {
        fun newInstance() = KidFirstRegSelectRoleFragment()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so navigation is hidden again whenever the fragment returns to
        // the foreground.
        onboardingViewModel.dispatch(OnboardingAction.HideNav)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingFragmentSelectRoleBinding {
        val binding = super.inflateBinding(inflater, container)
        binding.imageViewKidfirstregGreenlight.visible()
        binding.imageViewKidfirstregSsl.visible()

        // A view keeps only one click listener, so setting this after the parent's inflation makes
        // it the child-role button's handler.
        binding.childRoleButton.setOnClickListener { viewModel.dispatch(SelectRoleAction.KidFirstRegAction.ClickChildRole) }

        return binding
    }
}
