/*
 * Dagger bindings for the referral screen: an injector for the fragment, the use case
 * implementation behind its interface, and the view model.
 */
package me.greenlight.app.refresh.parent.settings.referral.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.parent.settings.referral.ReferralFragment
import me.greenlight.app.refresh.parent.settings.referral.ReferralUseCase
import me.greenlight.app.refresh.parent.settings.referral.ReferralUseCaseImpl
import me.greenlight.app.refresh.parent.settings.referral.ReferralViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ReferralModule {
    @ContributesAndroidInjector
    abstract fun contributeReferralFragment(): ReferralFragment

    /**
     * Requests for ReferralUseCase get ReferralUseCaseImpl, built through its injected
     * constructor.
     */
    @Binds
    abstract fun useCase(useCase: ReferralUseCaseImpl): ReferralUseCase

    /**
     * Adds the view model to a map keyed by its class, from which a factory can look it up by
     * type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReferralViewModel::class)
    abstract fun viewModel(viewModel: ReferralViewModel): ViewModel
}
