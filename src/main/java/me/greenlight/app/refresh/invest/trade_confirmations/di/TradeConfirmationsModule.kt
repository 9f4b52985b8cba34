/*
 * Dagger module that puts the trade confirmations view model into the ViewModel map under its
 * class key and binds the use-case interface to its implementation.
 */
package me.greenlight.app.refresh.invest.trade_confirmations.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsUseCase
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsUseCaseImpl
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class TradeConfirmationsModule {
    /**
     * Contributes this view model as the map entry for its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TradeConfirmationsViewModel::class)
    abstract fun viewModel(viewModel: TradeConfirmationsViewModel): ViewModel

    @Binds
    abstract fun useCase(useCase: TradeConfirmationsUseCaseImpl): TradeConfirmationsUseCase
}
