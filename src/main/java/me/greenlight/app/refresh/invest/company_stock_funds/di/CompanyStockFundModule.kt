/*
 * Dagger module that binds the company stock fund use-case interface to its implementation and
 * puts the view model into a multibound map keyed by its class, so it can be looked up by that
 * class.
 */
package me.greenlight.app.refresh.invest.company_stock_funds.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundUseCase
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundUseCaseImpl
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class CompanyStockFundModule {
    @Binds
    abstract fun useCase(useCase: CompanyStockFundUseCaseImpl): CompanyStockFundUseCase

    @Binds
    @IntoMap
    @ViewModelKey(CompanyStockFundViewModel::class)
    abstract fun viewModel(viewModel: CompanyStockFundViewModel): ViewModel
}
