/*
 * Dagger module that puts each spend screen's assisted view-model factory into one map of
 * AssistedViewModelFactory, keyed by the factory's own class, and pulls in ViewModelRegistryModule
 * with it. Each method is abstract with @Binds, so Dagger only adds the given factory to the map
 * and writes no factory code for it. A screen whose factory has no entry here cannot be found by
 * its key.
 */
package me.greenlight.ssg.spend.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.dagger.compose.FactoryKey
import me.greenlight.dagger.compose.ViewModelRegistryModule
import me.greenlight.ssg.spend.control.add.AddSpendControlViewModel
import me.greenlight.ssg.spend.control.create.CreateSpendControlViewModel
import me.greenlight.ssg.spend.control.details.SpendControlDetailsViewModel
import me.greenlight.ssg.spend.control.remainingbalance.RemainingBalanceViewModel
import me.greenlight.ssg.spend.control.search.SearchStoreViewModel
import me.greenlight.ssg.spend.dashboard.SpendDashboardViewModel
import me.greenlight.ssg.spend.directdeposit.DirectDepositViewModel

@Module(includes = [ViewModelRegistryModule::class])
interface SpendViewModels {
  /**
   * Map keys must be unique. Two entries with the same FactoryKey make Dagger fail at compile
   * time, so a new screen needs its own factory class and its own method like this one.
   */
  @Binds
  @IntoMap
  @FactoryKey(SpendDashboardViewModel.Factory::class)
  abstract fun bindSpendDashboardViewModel(factory: SpendDashboardViewModel.Factory): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(SpendControlDetailsViewModel.Factory::class)
  abstract fun bindSpendControlDetailsViewModel(
    factory: SpendControlDetailsViewModel.Factory
  ): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(AddSpendControlViewModel.Factory::class)
  abstract fun bindAddSpendControlViewModel(
    factory: AddSpendControlViewModel.Factory
  ): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(CreateSpendControlViewModel.Factory::class)
  abstract fun bindCreateSpendControlViewModel(
    factory: CreateSpendControlViewModel.Factory
  ): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(RemainingBalanceViewModel.Factory::class)
  abstract fun bindRemainingBalanceViewModel(
    factory: RemainingBalanceViewModel.Factory
  ): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(SearchStoreViewModel.Factory::class)
  abstract fun bindSearchStoreViewModel(
    factory: SearchStoreViewModel.Factory
  ): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(DirectDepositViewModel.Factory::class)
  abstract fun bindDirectDepositViewModel(
    factory: DirectDepositViewModel.Factory
  ): AssistedViewModelFactory
}
