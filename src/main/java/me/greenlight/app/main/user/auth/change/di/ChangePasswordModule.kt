/*
 * Registers the change-password screen with Dagger: an injector for its fragment, the use-case
 * interface mapped to its implementation, and its view model added to a map.
 */
package me.greenlight.app.main.user.auth.change.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.main.user.auth.change.ChangePasswordFragment
import me.greenlight.app.main.user.auth.change.ChangePasswordUseCase
import me.greenlight.app.main.user.auth.change.ChangePasswordUseCaseImpl
import me.greenlight.app.main.user.auth.change.ChangePasswordViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ChangePasswordModule {

    /**
     * Generates an Android injector subcomponent for the fragment, with no extra modules.
     */
    @ContributesAndroidInjector()
    abstract fun contributeChangePasswordFragment(): ChangePasswordFragment

    @Binds
    abstract fun useCase(useCase: ChangePasswordUseCaseImpl): ChangePasswordUseCase

    /**
     * Contributes the view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun viewModel(viewModel: ChangePasswordViewModel): ViewModel
}
