/*
 * Dagger module for the password feature. It generates injectors for both password fragments and
 * binds PasswordUseCaseImpl wherever PasswordUseCase is requested. It also adds PasswordViewModel
 * to the ViewModel multibinding map.
 */
package me.greenlight.app.onboarding.password.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.onboarding.password.PasswordFragment
import me.greenlight.app.onboarding.password.PasswordUseCase
import me.greenlight.app.onboarding.password.PasswordUseCaseImpl
import me.greenlight.app.onboarding.password.PasswordViewModel
import me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class PasswordModule {

    @ContributesAndroidInjector
    abstract fun contributePasswordFragment(): PasswordFragment

    @ContributesAndroidInjector
    abstract fun contributePasswordRefreshFragment(): PasswordRefreshFragment

    @Binds
    abstract fun useCase(useCase: PasswordUseCaseImpl): PasswordUseCase

    /**
     * The map key is the PasswordViewModel class, so a factory reading this map can build the view
     * model when it is requested by that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PasswordViewModel::class)
    abstract fun viewModel(viewModel: PasswordViewModel): ViewModel
}
