/*
 * Binds ViewModelFactory as the app's ViewModelProvider.Factory. It also adds
 * SpendDashboardViewModel and StoreSearchViewModel to a Dagger multibound map of ViewModel, keyed
 * by class through ViewModelKey.
 */
package me.greenlight.spend.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.spend.ui.dashboard.SpendDashboardViewModel
import me.greenlight.spend.ui.store.StoreSearchViewModel

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(SpendDashboardViewModel::class)
    internal abstract fun spendDashboardViewModel(viewModel: SpendDashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StoreSearchViewModel::class)
    internal abstract fun storeSearchViewModel(viewModel: StoreSearchViewModel): ViewModel
}
