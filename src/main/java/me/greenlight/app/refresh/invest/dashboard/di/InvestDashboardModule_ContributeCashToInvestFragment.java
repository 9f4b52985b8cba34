/*
 * Registers CashToInvestFragment with dagger.android. The nested subcomponent injects that
 * fragment, and its Factory is bound into the class-keyed map of injector factories, where a
 * fragment of that class finds it when it requests injection.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment;

@Module(
  subcomponents = InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent.class
)
public abstract class InvestDashboardModule_ContributeCashToInvestFragment {
  private InvestDashboardModule_ContributeCashToInvestFragment() {}

  /**
   * Binds rather than provides, so no instance is built here; the map key is the fragment's class
   * object.
   */
  @Binds
  @IntoMap
  @ClassKey(CashToInvestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CashToInvestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CashToInvestFragmentSubcomponent extends AndroidInjector<CashToInvestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashToInvestFragment> {}
  }
}
