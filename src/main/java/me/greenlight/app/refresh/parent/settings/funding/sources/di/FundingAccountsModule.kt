/*
 * Dagger module for the funding-accounts screens. It gives Dagger Android an injector for each of
 * ten fragments (the list, edit, verify and add screens). It also binds FundingAccountsViewModel
 * into the ViewModel map under its class key, so a map-backed ViewModelProvider.Factory can build
 * it. Finally, it binds the use-case interface to its implementation.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsUseCase
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsUseCaseImpl
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsViewModel
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddDebitAccountFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddManualAchFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.add.DebitLoadAccountFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditAchFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditDebitFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditPlaidRefreshAccountFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class FundingAccountsModule {

    @ContributesAndroidInjector
    abstract fun contributeFundingAccountsFragment(): FundingAccountsFragment

    @ContributesAndroidInjector
    abstract fun contributeEditDebitFragment(): EditDebitFragment

    @ContributesAndroidInjector
    abstract fun contributeVerifyAchFragment(): VerifyAchFragment

    @ContributesAndroidInjector
    abstract fun contributeVerifyDebitFragment(): VerifyDebitFragment

    @ContributesAndroidInjector
    abstract fun contributeAddDebitAccountFragment(): AddDebitAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeDebitLoadAccountFragment(): DebitLoadAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeAddManualAchFragment(): AddManualAchFragment

    @ContributesAndroidInjector
    abstract fun contributeAddPlaidRefreshFragment(): AddPlaidRefreshFragment

    @ContributesAndroidInjector
    abstract fun contributeEditPlaidRefreshAccountFragment(): EditPlaidRefreshAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeEditAchFragment(): EditAchFragment

    @Binds
    @IntoMap
    @ViewModelKey(FundingAccountsViewModel::class)
    abstract fun viewModel(viewModel: FundingAccountsViewModel): ViewModel

    /**
     * Any injection of FundingAccountsUseCase receives a FundingAccountsUseCaseImpl.
     */
    @Binds
    abstract fun useCase(useCase: FundingAccountsUseCaseImpl): FundingAccountsUseCase
}
