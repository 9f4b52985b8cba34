/*
 * Shows a bottom-sheet fly-up with phone and email options for resetting a password. Tapping
 * either option emits the matching click on the inherited clicks stream, then dismisses the sheet.
 */
package me.greenlight.onboarding.password.flyup

import android.content.Context
import android.view.View

import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp

import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFlyUpResetPasswordOptionsBinding

class ResetPasswordOptionsFlyUp(
  context: Context,
  layoutId: Int = R.layout.onboarding_fly_up_reset_password_options,
) : BasicFlyUp(context, layoutId) {

  private lateinit var binding: OnboardingFlyUpResetPasswordOptionsBinding

  override fun onSetContentView(view: View) {
    // The binding is lateinit and is set only here, so reading it before onSetContentView runs
    // throws.
    binding = OnboardingFlyUpResetPasswordOptionsBinding.bind(view)
    setContentView(binding.root)

    binding.textViewPhone.setOnClickListener {
      clicks.onNext(ResetPasswordOptionsFlyUpClicks.ClickPhone)
      this.dismiss()
    }
    binding.textViewEmail.setOnClickListener {
      clicks.onNext(ResetPasswordOptionsFlyUpClicks.ClickEmail)
      this.dismiss()
    }
  }
}
