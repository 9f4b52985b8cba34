/*
 * Registers the cash-to-invest pieces with Dagger: requests for the use case interface receive its
 * implementation, and the view model is added to a map keyed by its class.
 */
package me.greenlight.app.refresh.invest.cash_to_invest.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestUseCase
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestUseCaseImpl
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class CashToInvestModule {
    /**
     * Binds the interface to its implementation, so injection sites that ask for
     * CashToInvestUseCase receive CashToInvestUseCaseImpl.
     */
    @Binds
    abstract fun useCase(
        useCase: CashToInvestUseCaseImpl
    ): CashToInvestUseCase

    /**
     * Adds the view model to the multibound ViewModel map under its class key, where a factory
     * reading that map can build it by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CashToInvestViewModel::class)
    abstract fun viewModel(
        viewModel: CashToInvestViewModel
    ): ViewModel
}
