package me.greenlight.onboarding.confirmcode.mvi

import me.greenlight.onboarding.databinding.OnboardingFragmentConfirmCodeBinding

/**
 * Provides the ability to extend the binding logic for the confirm code view.
 */
interface ConfirmCodeBindingExt {

    /**
     * Implementations receive the confirm code view binding to add their own logic.
     */
    fun extendConfirmCodeBinding(binding: OnboardingFragmentConfirmCodeBinding)
}
