/*
 * Dagger module for the invest profile set-up screens. Each contribute method makes Dagger
 * generate a subcomponent that can inject the returned fragment type. The risk-questions use case
 * interface is bound to its implementation. The profile set-up view model is added to the
 * multibound ViewModel map.
 */
package me.greenlight.app.refresh.invest.investprofilesetup.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment
import me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestProfileSetUpViewModel
import me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsUseCase
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsUseCaseImpl
import me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class InvestProfileSetUpModule {
    @ContributesAndroidInjector
    abstract fun contributeInvestReviewFragment(): InvestReviewFragment

    @ContributesAndroidInjector
    abstract fun contributeAccountMultiSelectFragment(): AccountMultiSelectFragment

    @ContributesAndroidInjector
    abstract fun contributeAccountSingleSelectFragment(): AccountSingleSelectFragment

    @ContributesAndroidInjector
    abstract fun contributeInvestWelcomeFragment(): InvestWelcomeFragment

    @ContributesAndroidInjector
    abstract fun contributeInvestRiskQuestionsFragment(): InvestRiskQuestionsFragment

    @Binds
    abstract fun useCase(useCase: InvestRiskQuestionsUseCaseImpl) : InvestRiskQuestionsUseCase

    /**
     * The entry is keyed by the InvestProfileSetUpViewModel class; a second binding with that same
     * key would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InvestProfileSetUpViewModel::class)
    abstract fun viewModel(viewModel: InvestProfileSetUpViewModel): ViewModel
}
