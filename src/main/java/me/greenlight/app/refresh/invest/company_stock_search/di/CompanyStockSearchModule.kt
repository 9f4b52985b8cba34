/*
 * Dagger module that binds the search use case interface to its implementation. It also adds the
 * search view model to the ViewModel multibinding map under its class key, so a map-backed factory
 * can build it.
 */
package me.greenlight.app.refresh.invest.company_stock_search.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchUseCase
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchUseCaseImpl
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Suppress("UNUSED")
@Module
abstract class CompanyStockSearchModule {
    /**
     * Each request for CompanyStockSearchUseCase is satisfied by constructing
     * CompanyStockSearchUseCaseImpl with its injected constructor.
     */
    @Binds
    abstract fun useCase(useCase: CompanyStockSearchUseCaseImpl): CompanyStockSearchUseCase

    @Binds
    @IntoMap
    @ViewModelKey(CompanyStockSearchViewModel::class)
    abstract fun viewModel(viewModel: CompanyStockSearchViewModel): ViewModel
}
