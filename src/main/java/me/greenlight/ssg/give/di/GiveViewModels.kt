/*
 * Dagger module that puts the dashboard view model's assisted factory into a map, keyed by the
 * factory class, and includes the view model registry module.
 */
package me.greenlight.ssg.give.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.dagger.compose.FactoryKey
import me.greenlight.dagger.compose.ViewModelRegistryModule
import me.greenlight.ssg.give.dashboard.GiveDashboardViewModel

@Module(includes = [ViewModelRegistryModule::class])
interface GiveViewModels {

    @Binds
    @IntoMap
    @FactoryKey(GiveDashboardViewModel.Factory::class)
    fun bindGiveDashboardViewModel(factory: GiveDashboardViewModel.Factory): AssistedViewModelFactory
}
