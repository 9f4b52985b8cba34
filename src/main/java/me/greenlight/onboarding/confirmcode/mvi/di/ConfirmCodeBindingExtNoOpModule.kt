/*
 * Adds into a Dagger set of ConfirmCodeBindingExt an extension that leaves the binding unchanged,
 * so the set binding exists even when no other module adds entries.
 */
package me.greenlight.onboarding.confirmcode.mvi.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeBindingExt
import me.greenlight.onboarding.databinding.OnboardingFragmentConfirmCodeBinding

@Module
class ConfirmCodeBindingExtNoOpModule {

    @Provides
    @IntoSet
    fun provideNoOpExtension(): ConfirmCodeBindingExt = object : ConfirmCodeBindingExt {
        override fun extendConfirmCodeBinding(binding: OnboardingFragmentConfirmCodeBinding) = Unit
    }
}
