/*
 * Dagger module for the funding history screen. It binds FundingHistoryUseCaseImpl as the
 * FundingHistoryUseCase, adds FundingHistoryViewModel to the ViewModel map under its class key,
 * and generates an Android injector for FundingHistoryFragment.
 */
package me.greenlight.app.refresh.parent.settings.funding.history.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryUseCase
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryUseCaseImpl
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class FundingHistoryModule {

    @Binds
    abstract fun useCase(useCase: FundingHistoryUseCaseImpl): FundingHistoryUseCase

    /**
     * Entries annotated with ViewModelKey go into a multibound map of ViewModel providers, keyed
     * by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FundingHistoryViewModel::class)
    abstract fun viewModel(viewModel: FundingHistoryViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeFundingHistoryFragment(): FundingHistoryFragment

}
