/*
 * Registers the bank-account-funding screen with Dagger. Its fragment gets a generated injector,
 * and its view model is bound into a map keyed by the view model class. The use-case interface
 * resolves to its implementation.
 */
package me.greenlight.app.onboarding.bankaccountfunding.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingUseCase
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingUseCaseImpl
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class BankAccountFundingModule {

    @ContributesAndroidInjector
    abstract fun contributeBankAccountFundingFragment(): BankAccountFundingFragment

    @Binds
    @IntoMap
    @ViewModelKey(BankAccountFundingViewModel::class)
    abstract fun viewModel(viewModel: BankAccountFundingViewModel): ViewModel

    /**
     * Anyone asking for BankAccountFundingUseCase receives BankAccountFundingUseCaseImpl; no
     * instance is built here.
     */
    @Binds
    abstract fun useCase(useCase: BankAccountFundingUseCaseImpl): BankAccountFundingUseCase

}
