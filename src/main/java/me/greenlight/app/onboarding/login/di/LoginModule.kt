/*
 * Dagger module for the login screens: it puts LoginViewModel into the ViewModel map, binds
 * LoginUseCaseImpl wherever LoginUseCase is requested, and generates injectors for both login
 * fragments.
 */
package me.greenlight.app.onboarding.login.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.onboarding.login.LoginFragment
import me.greenlight.app.onboarding.login.LoginUseCase
import me.greenlight.app.onboarding.login.LoginUseCaseImpl
import me.greenlight.app.onboarding.login.LoginViewModel
import me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class LoginModule {

    /**
     * Registers LoginViewModel in the multibound ViewModel map under its own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun viewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    abstract fun useCase(useCase: LoginUseCaseImpl): LoginUseCase

    /**
     * Generates a subcomponent that can inject dependencies into this fragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    abstract fun contributeLoginRefreshFragment(): LoginRefreshFragment
}
