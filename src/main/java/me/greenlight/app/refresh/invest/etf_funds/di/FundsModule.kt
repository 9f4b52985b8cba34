/*
 * A Dagger module that puts FundsViewModel into the ViewModel map under its class key, and
 * supplies FundsUseCaseImpl wherever FundsUseCase is injected.
 */
package me.greenlight.app.refresh.invest.etf_funds.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.invest.etf_funds.FundsUseCase
import me.greenlight.app.refresh.invest.etf_funds.FundsUseCaseImpl
import me.greenlight.app.refresh.invest.etf_funds.FundsViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class FundsModule {

    @Binds
    @IntoMap
    @ViewModelKey(FundsViewModel::class)
    abstract fun viewModel(viewModel:FundsViewModel):ViewModel

    @Binds
    abstract fun useCase(useCase: FundsUseCaseImpl): FundsUseCase
}
