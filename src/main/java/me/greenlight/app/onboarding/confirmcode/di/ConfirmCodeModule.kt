/*
 * Registers the confirm-code screens with Dagger. It generates Android injectors for both
 * fragments and binds the use-case interface to its implementation.
 */
package me.greenlight.app.onboarding.confirmcode.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeUseCase
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeUseCaseImpl
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeViewModel
import me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ConfirmCodeModule {
    @ContributesAndroidInjector
    abstract fun contributeConfirmCodeFragment(): ConfirmCodeFragment
    @ContributesAndroidInjector
    abstract fun contributeConfirmCodeRefreshFragment(): ConfirmCodeRefreshFragment

    @Binds
    abstract fun useCase(useCase: ConfirmCodeUseCaseImpl): ConfirmCodeUseCase

    /**
     * Adds ConfirmCodeViewModel to the ViewModel multibinding map, keyed by its class. Without
     * this entry, a lookup of that class in the map finds nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfirmCodeViewModel::class)
    abstract fun viewModel(viewModel: ConfirmCodeViewModel): ViewModel
}
