/*
 * Dagger module for the confirm-phone feature. It generates Android injectors for the phone and
 * refresh fragments, binds ConfirmPhoneUseCaseImpl as ConfirmPhoneUseCase, and adds
 * ConfirmPhoneViewModel to the ViewModel multibinding map under its class key.
 */
package me.greenlight.app.onboarding.confirmphone.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneUseCase
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneUseCaseImpl
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneViewModel
import me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ConfirmPhoneModule {

    @ContributesAndroidInjector
    abstract fun contributeConfirmPhoneFragment(): ConfirmPhoneFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmRefreshPhoneFragment(): ConfirmPhoneRefreshFragment

    @Binds
    abstract fun useCase(confirmPhoneUseCaseImpl: ConfirmPhoneUseCaseImpl): ConfirmPhoneUseCase

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmPhoneViewModel::class)
    abstract fun viewModel(confirmPhoneViewModel: ConfirmPhoneViewModel): ViewModel
}
