/*
 * Dagger module for the age-confirmation screen. It generates an injector for ConfirmAgeFragment
 * and binds the use-case interface to its implementation. It also puts ConfirmAgeViewModel into a
 * multibound map of ViewModel providers.
 */
package me.greenlight.app.onboarding.confirmage.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment
import me.greenlight.app.onboarding.confirmage.ConfirmAgeUseCase
import me.greenlight.app.onboarding.confirmage.ConfirmAgeUseCaseImpl
import me.greenlight.app.onboarding.confirmage.ConfirmAgeViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ConfirmAgeModule {

    @ContributesAndroidInjector()
    abstract fun contributeConfirmAgeFragment(): ConfirmAgeFragment

    @Binds
    abstract fun useCase(useCase: ConfirmAgeUseCaseImpl): ConfirmAgeUseCase

    /**
     * The map key is ConfirmAgeViewModel's class, so code that reads the map must look the view
     * model up by that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfirmAgeViewModel::class)
    abstract fun viewModel(viewModel: ConfirmAgeViewModel): ViewModel
}
