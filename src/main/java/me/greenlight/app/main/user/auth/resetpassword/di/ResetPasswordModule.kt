/*
 * Dagger wiring for the reset-password screen: the view model is added to the ViewModel map under
 * its class key, the use-case interface is bound to its implementation, and an injector is
 * generated for the fragment.
 */
package me.greenlight.app.main.user.auth.resetpassword.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordFragment
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordUseCase
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordUseCaseImpl
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ResetPasswordModule {
    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel::class)
    abstract fun viewModel(viewModel: ResetPasswordViewModel): ViewModel

    /**
     * Wherever ResetPasswordUseCase is injected, ResetPasswordUseCaseImpl is supplied in its
     * place.
     */
    @Binds
    abstract fun useCase(useCase: ResetPasswordUseCaseImpl): ResetPasswordUseCase

    @ContributesAndroidInjector
    abstract fun contributeResetPasswordFragment(): ResetPasswordFragment
}
