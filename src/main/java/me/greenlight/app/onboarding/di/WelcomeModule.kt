/*
 * Gathers the onboarding flow's Dagger bindings in one module, so installing it pulls in every
 * listed screen module plus the welcome presenter provider. Screen modules such as
 * CreateAccountModule add view models to a shared map keyed by class. Requests for
 * ViewModelProvider.Factory resolve to ViewModelFactory. Use cases are bound interface to
 * implementation, so callers depend only on the interface.
 */
package me.greenlight.app.onboarding.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.app.main.user.auth.resetpassword.di.ResetPasswordModule
import me.greenlight.app.onboarding.WelcomeUseCase
import me.greenlight.app.onboarding.WelcomeUseCaseImpl
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.onboarding.addchild.di.AddChildModule
import me.greenlight.app.onboarding.bankaccountfunding.di.BankAccountFundingModule
import me.greenlight.app.onboarding.confirmage.di.ConfirmAgeModule
import me.greenlight.app.onboarding.confirmcode.di.ConfirmCodeModule
import me.greenlight.app.onboarding.confirmid.di.ConfirmIdModule
import me.greenlight.app.onboarding.confirmphone.di.ConfirmPhoneModule
import me.greenlight.app.onboarding.createaccount.di.CreateAccountModule
import me.greenlight.app.onboarding.forgotpassword.di.ForgotPasswordModule
import me.greenlight.app.onboarding.inviteparent.di.InviteParentModule
import me.greenlight.app.onboarding.inviteparentcoppa.di.InviteParentCoppaModule
import me.greenlight.app.onboarding.login.di.LoginModule
import me.greenlight.app.onboarding.parentemail.di.ParentEmailModule
import me.greenlight.app.onboarding.parentinitialfunding.di.ParentInitialFundingModule
import me.greenlight.app.onboarding.password.di.PasswordModule
import me.greenlight.app.onboarding.registrationconfirmation.di.RegistrationConfirmationModule
import me.greenlight.app.onboarding.selectfundingaccount.di.SelectFundingAccountModule
import me.greenlight.app.onboarding.selectrole.di.SelectRoleModule
import me.greenlight.app.onboarding.webreg.di.WebRegModule
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule
import me.greenlight.next.ui.di.ViewModelFactory
import me.greenlight.next.ui.di.ViewModelKey

/**
 * Included modules are not subcomponents, so their bindings land in whichever component installs
 * this module. A type bound twice across them, or a map key added twice, fails at compile time.
 */
@Module(
    includes = [
        WelcomeModuleExt::class,
        ConfirmPhoneModule::class,
        SelectRoleModule::class,
        ParentEmailModule::class,
        CreateAccountModule::class,
        ConfirmAgeModule::class,
        ConfirmIdModule::class,
        ConfirmCodeModule::class,
        AddChildModule::class,
        SelectFundingAccountModule::class,
        ParentInitialFundingModule::class,
        InviteParentModule::class,
        InviteParentCoppaModule::class,
        BankAccountFundingModule::class,
        RegistrationConfirmationModule::class,
        LoginModule::class,
        PasswordModule::class,
        ForgotPasswordModule::class,
        ResetPasswordModule::class,
        WebRegModule::class,
        KBAQuestionsModule::class
    ]
)
abstract class WelcomeModule {
    /**
     * This is the only ViewModelProvider.Factory binding in these modules. A second one in the
     * same component would be a duplicate-binding error.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds WelcomeViewModel to the ViewModel multibinding map under its class key, alongside the
     * entries from the included modules.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    abstract fun bindWelcomeViewModel(viewModel: WelcomeViewModel): ViewModel

    /**
     * Callers asking for WelcomeUseCase receive WelcomeUseCaseImpl, which Dagger must itself be
     * able to construct.
     */
    @Binds
    abstract fun useCase(useCase: WelcomeUseCaseImpl): WelcomeUseCase
}
