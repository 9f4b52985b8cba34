/*
 * Shows the registration-complete screen with a button for enabling notifications. Tapping the
 * button dispatches RequestNotificationPermission to the view model. render copies the state's
 * messages into the layout and hides the backend message when there is none. handleSideEffect
 * fades in the cards image on OnReady and passes every other side effect to the base class, which
 * performs the permission request. Use newInstance to create the fragment with its argument
 * bundle.
 */
package me.greenlight.onboarding.registrationcomplete.api33

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drameza.ui.view.goneWhen
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.onboarding.databinding.OnboardingFragmentRegistrationCompleteApi33Binding
import me.greenlight.onboarding.registrationcomplete.RegistrationCompleteAction
import me.greenlight.onboarding.registrationcomplete.RegistrationCompleteSideEffect
import me.greenlight.onboarding.registrationcomplete.RegistrationCompleteState

@AndroidEntryPoint
internal class RegistrationCompleteNotificationsFragment :
    Hilt_RegistrationCompleteNotificationsFragment<OnboardingFragmentRegistrationCompleteApi33Binding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentRegistrationCompleteApi33Binding =
        OnboardingFragmentRegistrationCompleteApi33Binding.inflate(inflater, container, false).apply {
            // The listener is attached when the binding is inflated, so every new view instance
            // gets it.
            buttonRegistrationCompleteApi33EnableNotifications.setOnClickListener {
                viewModel.dispatch(RegistrationCompleteAction.RequestNotificationPermission)
            }
        }

    override fun render(viewState: RegistrationCompleteState) {
        binding.textViewRegistrationCompleteApi33Message.text = viewState.message

        binding.textViewRegistrationCompleteApi33BackendMessage.apply {
            text = viewState.confirmationMessage
            // A null confirmationMessage hides the backend text view, so the empty view is not
            // shown; any non-null value shows it.
            goneWhen(viewState.confirmationMessage == null)
        }
    }

    override fun handleSideEffect(sideEffect: RegistrationCompleteSideEffect) {
        // OnReady animates the cards image's alpha to fully opaque over 1200 ms. Both listener
        // callbacks do nothing.
        when (sideEffect) {
            is RegistrationCompleteSideEffect.OnReady -> {
                // fade the cards image in
                binding.imageViewRegistrationCompleteApi33Cards.animate().alpha(1f).setDuration(1200).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }
                })
            }
            else -> super.handleSideEffect(sideEffect)
        }
    }

    companion object {
        /**
         * The bundle is stored as fragment arguments, which the framework keeps when it recreates
         * the fragment.
         */
        fun newInstance(args: Bundle): RegistrationCompleteNotificationsFragment {
            val fragment = RegistrationCompleteNotificationsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
