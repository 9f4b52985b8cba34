/*
 * Dagger module for the registration confirmation screens. It generates Android injectors for two
 * fragments, adds the confirmation view model to a class-keyed ViewModel map, and binds the use
 * case interface to its implementation.
 */
package me.greenlight.app.onboarding.registrationconfirmation.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationUseCase
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationUseCaseImpl
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class RegistrationConfirmationModule {

    @ContributesAndroidInjector
    abstract fun contributeRegistrationConfirmationFragment(): RegistrationConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributeParentPendingRegistrationFragment(): ParentPendingRegistrationFragment

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationConfirmationViewModel::class)
    abstract fun viewModel(viewModel: RegistrationConfirmationViewModel): ViewModel

    /**
     * Anything asking for RegistrationConfirmationUseCase receives the Impl, which must itself be
     * obtainable from the graph.
     */
    @Binds
    abstract fun useCase(useCase: RegistrationConfirmationUseCaseImpl): RegistrationConfirmationUseCase
}
