/*
 * Dagger module for the forgot-password flow. It lets both forgot-password fragments receive
 * injection and puts ForgotPasswordViewModel into the ViewModel map, keyed by its class, so a
 * factory reading that map can create it. It also binds the use case interface to
 * ForgotPasswordUseCaseImpl, which the view model's constructor then receives.
 */
package me.greenlight.app.onboarding.forgotpassword.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordUseCase
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordUseCaseImpl
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordViewModel
import me.greenlight.app.onboarding.forgotpassword.refresh.ForgotPasswordRefreshFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ForgotPasswordModule
{
	@ContributesAndroidInjector
	abstract fun contributeForgotPasswordFragment(): ForgotPasswordFragment

	@ContributesAndroidInjector
	abstract fun contributeForgotPasswordRefreshFragment(): ForgotPasswordRefreshFragment

	@Binds
	@IntoMap
	@ViewModelKey(ForgotPasswordViewModel::class)
	abstract fun viewModel(viewModel: ForgotPasswordViewModel): ViewModel

	@Binds
	abstract fun useCase(useCase: ForgotPasswordUseCaseImpl): ForgotPasswordUseCase
}
