/*
 * Hook that extends the web registration fragment's view binding, reporting back through a
 * WebRegBindingListener.
 */
package me.greenlight.onboarding.webreg

import me.greenlight.onboarding.databinding.OnboardingFragmentWebRegBinding

interface WebRegBindingExt {
    fun extendWebRegFragmentBinding(binding: OnboardingFragmentWebRegBinding, listener: WebRegBindingListener)
}
