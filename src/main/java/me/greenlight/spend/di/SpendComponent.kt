/*
 * Dagger singleton component that joins the spend, data, network and view-model modules. Its two
 * inject methods fill the injected members of the dashboard and store-search fragments. Any other
 * class needing injection requires its own inject method here.
 */
package me.greenlight.spend.di

import dagger.Component

import javax.inject.Singleton

import me.greenlight.spend.ui.dashboard.SpendDashboardFragment
import me.greenlight.spend.ui.store.StoreSearchFragment

@Singleton
@Component(
  modules = [
    SpendModule::class,
    SpendDataModule::class,
    NetworkModule::class,
    ViewModelModule::class
  ]
)
internal interface SpendComponent {
  fun inject(spendDashboardFragment: SpendDashboardFragment)
  fun inject(storeSearchFragment: StoreSearchFragment)
}
