/*
 * Adds to the Dagger set of WebRegBindingExt one entry that leaves the web registration binding
 * unchanged.
 */
package me.greenlight.onboarding.webreg.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import me.greenlight.onboarding.databinding.OnboardingFragmentWebRegBinding
import me.greenlight.onboarding.webreg.WebRegBindingExt
import me.greenlight.onboarding.webreg.WebRegBindingListener

@Module
class WebRegBindingExtNoOpModule {
    @Provides
    @IntoSet
    fun provideNoOpWebRegBindingExt(): WebRegBindingExt = object : WebRegBindingExt {
        // Empty body: the binding and the listener are neither read nor altered.
        override fun extendWebRegFragmentBinding(
            binding: OnboardingFragmentWebRegBinding,
            listener: WebRegBindingListener
        ) {}
    }
}
