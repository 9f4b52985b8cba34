/*
 * Binds each onboarding interface to its implementation so that Dagger injects the implementation
 * wherever the interface is requested. Each @Binds method is abstract and only declares the
 * mapping from its parameter type to its return type. Dagger generates the wiring at compile time,
 * so every implementation class must itself be constructible by the graph. No binding here carries
 * a scope annotation, so any scoping comes from the implementation classes.
 */
package me.greenlight.onboarding.di

import dagger.Binds
import dagger.Module
import me.greenlight.onboarding.OnboardingUseCase
import me.greenlight.onboarding.OnboardingUseCaseImpl
import me.greenlight.onboarding.createaccount.CreateAccountUseCase
import me.greenlight.onboarding.createaccount.CreateAccountUseCaseImpl
import me.greenlight.onboarding.deactivated.AccountDeactivatedUseCase
import me.greenlight.onboarding.deactivated.AccountDeactivatedUseCaseImpl
import me.greenlight.onboarding.forgotpassword.ForgotPasswordUseCase
import me.greenlight.onboarding.forgotpassword.ForgotPasswordUseCaseImpl
import me.greenlight.onboarding.navigation.NextRegisterStepFragmentFactory
import me.greenlight.onboarding.navigation.NextRegisterStepFragmentFactoryImpl
import me.greenlight.onboarding.password.PasswordUseCase
import me.greenlight.onboarding.password.PasswordUseCaseImpl
import me.greenlight.onboarding.resetpassword.old.ResetPasswordUseCase
import me.greenlight.onboarding.resetpassword.old.ResetPasswordUseCaseImpl
import me.greenlight.onboarding.webreg.WebRegUseCase
import me.greenlight.onboarding.webreg.WebRegUseCaseImpl

@Module
interface WelcomeModule {
    @Binds
    fun bindPasswordUseCase(useCase: PasswordUseCaseImpl): PasswordUseCase

    @Binds
    fun bindCreateAccountUseCase(useCase: CreateAccountUseCaseImpl): CreateAccountUseCase

    /**
     * The method name says welcome but the binding is for OnboardingUseCase; Dagger keys on the
     * parameter and return types, not on method names.
     */
    @Binds
    fun bindWelcomeUseCase(useCase: OnboardingUseCaseImpl): OnboardingUseCase

    @Binds
    fun bindForgotPasswordUseCase(useCase: ForgotPasswordUseCaseImpl): ForgotPasswordUseCase

    @Binds
    fun bindWebRegUseCase(useCase: WebRegUseCaseImpl): WebRegUseCase

    /**
     * A second binding for ResetPasswordUseCase in any module installed in the same component
     * would fail the build as a duplicate binding.
     */
    @Binds
    fun bindResetPasswordUseCase(useCase: ResetPasswordUseCaseImpl): ResetPasswordUseCase

    @Binds
    fun bindAccountDeactivatedUseCase(useCase: AccountDeactivatedUseCaseImpl): AccountDeactivatedUseCase

    /**
     * Lets navigation code depend on the factory interface while the implementation stays
     * swappable through this single mapping.
     */
    @Binds
    fun bindNextRegisterStepFragmentFactory(nextRegisterStepFragmentFactory: NextRegisterStepFragmentFactoryImpl): NextRegisterStepFragmentFactory
}
