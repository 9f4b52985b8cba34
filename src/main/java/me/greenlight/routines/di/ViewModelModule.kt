/*
 * Adds each recurring transfers view model to a map keyed by its class and binds the routines
 * factory as the ViewModelProvider.Factory. Presumably that factory looks up instances in this
 * map.
 */
package me.greenlight.routines.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.routines.recurringtransfers.ui.frequency.RecurringTransfersFrequencyViewModel
import me.greenlight.routines.recurringtransfers.ui.home.RecurringTransfersHomeViewModel

@Module
internal abstract class ViewModelModule {

    /**
     * Binds adds no wrapper: the injected view model is placed into the map under its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecurringTransfersHomeViewModel::class)
    internal abstract fun bindRecurringTransfersHomeViewModel(viewModel: RecurringTransfersHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecurringTransfersFrequencyViewModel::class)
    internal abstract fun bindRecurringTransfersFrequencyViewModel(viewModel: RecurringTransfersFrequencyViewModel): ViewModel

    /**
     * Anyone who injects a ViewModelProvider.Factory from this component receives the routines
     * factory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: RoutinesViewModelFactory): ViewModelProvider.Factory
}
