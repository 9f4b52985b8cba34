/*
 * Registers deep-link host fragment providers into a Dagger map keyed by string, so code that
 * injects Map<String, DeepLinkHostFragmentProvider> can look up a provider by key. Each method
 * only binds a concrete provider to the shared interface, and Dagger supplies the implementation.
 */
package me.greenlight.launch.bottomnav.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import me.greenlight.accountsHub.fragments.AccountsDeepLinkHostFragmentProvider
import me.greenlight.debit.DebitCardsDeepLinkHostFragmentProvider
import me.greenlight.earn.features.choresHub.ui.fragments.EarnDeepLinkHostFragmentProvider
import me.greenlight.launch.bottomnav.HomeDeepLinkHostFragmentProvider
import me.greenlight.launch.bottomnav.LearnDeepLinkHostFragmentProvider
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider
import me.greenlight.safety.profile.hub.fragments.bottomNav.SafetyDeepLinkHostFragmentProvider

@Module
interface BottomNavHostFragmentBindingModule {

    @Binds
    @IntoMap
    @StringKey("home")
    fun bindHomeDeepLinkHostFragmentProvider(provider: HomeDeepLinkHostFragmentProvider) : DeepLinkHostFragmentProvider


    @Binds
    @IntoMap
    @StringKey("debit")
    fun bindDebitHostFragmentProvider(provider: DebitCardsDeepLinkHostFragmentProvider) : DeepLinkHostFragmentProvider

    @Binds
    @IntoMap
    @StringKey("earn")
    fun bindEarnDeepLinkHostFragmentProvider(provider: EarnDeepLinkHostFragmentProvider) : DeepLinkHostFragmentProvider

    @Binds
    @IntoMap
    @StringKey("learn")
    fun bindLearnDeepLinkHostFragmentProvider(provider: LearnDeepLinkHostFragmentProvider) : DeepLinkHostFragmentProvider

    @Binds
    @IntoMap
    @StringKey("accounts")
    fun bindSpendDeepLinkHostFragmentProvider(provider: AccountsDeepLinkHostFragmentProvider) : DeepLinkHostFragmentProvider

    @Binds
    @IntoMap
    @StringKey("safety")
    fun bindSafetyDeepLinkHostFragmentProvider(provider: SafetyDeepLinkHostFragmentProvider) : DeepLinkHostFragmentProvider
}
