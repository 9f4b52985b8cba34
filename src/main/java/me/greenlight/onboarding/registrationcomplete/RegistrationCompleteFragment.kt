/*
 * Shows the registration-complete screen, with the view model driving what it displays and the
 * fragment handling the view work. The Get Started button sends GetStartedTap to the view model.
 * render copies the state's text into the two views. Side effects come back here: OnReady fades in
 * the image, and OnGetStartedTap passes control to the shared onboarding view model. This fragment
 * takes no action on OnRequestNotificationPermission.
 */
package me.greenlight.onboarding.registrationcomplete

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drameza.ui.view.goneWhen
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.databinding.OnboardingFragmentRegistrationCompleteBinding
import me.greenlight.platform.core.data.NextRegisterStep

@AndroidEntryPoint
class RegistrationCompleteFragment : Hilt_RegistrationCompleteFragment<OnboardingFragmentRegistrationCompleteBinding>() {

  companion object {
    /**
     * The caller's bundle is attached as the fragment arguments, so Android restores it when it
     * recreates the fragment.
     */
    fun newInstance(args: Bundle): RegistrationCompleteFragment =
      RegistrationCompleteFragment()
        .apply { arguments = args }
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingFragmentRegistrationCompleteBinding =
    OnboardingFragmentRegistrationCompleteBinding.inflate(inflater, container, false)
      .apply {
        // The listener is set while the binding is created, so each new view gets exactly one.
        buttonRegistrationCompleteGetStarted.setOnClickListener {
          viewModel.dispatch(RegistrationCompleteAction.GetStartedTap)
        }
      }

  override fun render(viewState: RegistrationCompleteState) {
    binding.textViewRegistrationCompleteMessage.text = viewState.message
    binding.textViewRegistrationCompleteBackendMessage.apply {
      text = viewState.confirmationMessage
      // Only null hides the backend line; an empty string still leaves the view in the layout.
      goneWhen(viewState.confirmationMessage == null)
    }
  }

  override fun handleSideEffect(sideEffect: RegistrationCompleteSideEffect) {
    if (sideEffect is RegistrationCompleteSideEffect.OnReady) {
      // Fades the image to full opacity over 1200 ms; both listener callbacks are empty, so
      // nothing follows the fade.
      binding.imageViewRegistrationComplete.animate()
        .alpha(1.0f)
        .setDuration(1200L)
        .setListener(object : AnimatorListenerAdapter() {
          override fun onAnimationStart(animation: Animator) {
            // no-op
          }

          override fun onAnimationEnd(animation: Animator) {
          }
        })
    } else if (sideEffect is RegistrationCompleteSideEffect.OnGetStartedTap) {
      // The user is read from the onboarding UI model when the tap happens, and COMPLETE is passed
      // as the step just finished.
      onboardingViewModel.dispatch(OnboardingAction.CheckForFirstOpenExperience(onboardingViewModel.uiModel().user, NextRegisterStep.COMPLETE))
    }
  }

}
