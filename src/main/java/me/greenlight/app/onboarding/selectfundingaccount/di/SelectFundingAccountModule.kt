/*
 * Dagger wiring for this screen: an injector for the fragment, the use-case binding, and the
 * ViewModel registered in a class-keyed map.
 */
package me.greenlight.app.onboarding.selectfundingaccount.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountUseCase
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountUseCaseImpl
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class SelectFundingAccountModule {

    /**
     * Dagger-Android generates a subcomponent that injects this fragment's members.
     */
    @ContributesAndroidInjector
    abstract fun contributeSelectFundingAccountFragment(): SelectFundingAccountFragment

    @Binds
    abstract fun useCase(useCase: SelectFundingAccountUseCaseImpl): SelectFundingAccountUseCase

    /**
     * Adds the ViewModel to a multibound map under its class key, where a factory can look it up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectFundingAccountViewModel::class)
    abstract fun viewModel(viewModel: SelectFundingAccountViewModel): ViewModel
}
