/*
 * Fills a Dagger map from LaunchHost to DeepLinkHostFragmentProvider so the host fragment can be
 * looked up by enum constant. SPLASH has no entry, so looking it up yields null.
 */
package me.greenlight.launch.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.launch.bottomnav.BottomNavHostFragmentProvider
import me.greenlight.onboarding.OnboardingHostFragmentProvider
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider

@Module
interface LaunchHostFragmentBindingModule {
    @Binds
    @IntoMap
    @LaunchHostKey(LaunchHost.BOTTOM_BAR)
    fun bindBottomNavHostFragmentProvider(provider: BottomNavHostFragmentProvider): DeepLinkHostFragmentProvider

    @Binds
    @IntoMap
    @LaunchHostKey(LaunchHost.ONBOARDING)
    fun bindOnboardingHostFragmentProvider(provider: OnboardingHostFragmentProvider): DeepLinkHostFragmentProvider
}
