/*
 * Dagger bindings for ETF search: the view model goes into the ViewModel map, and the use case
 * interface is tied to its implementation.
 */
package me.greenlight.app.refresh.invest.etfresearch.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchUseCase
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchUseCaseImpl
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class EtfSearchModule {

    /**
     * Adds EtfSearchViewModel to the multibound ViewModel map, keyed by its class, so it can be
     * looked up by that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EtfSearchViewModel::class)
    abstract fun viewModel(viewModel: EtfSearchViewModel): ViewModel

    /**
     * Any injection of EtfSearchUseCase receives EtfSearchUseCaseImpl.
     */
    @Binds
    abstract fun useCase(useCase: EtfSearchUseCaseImpl): EtfSearchUseCase

}
