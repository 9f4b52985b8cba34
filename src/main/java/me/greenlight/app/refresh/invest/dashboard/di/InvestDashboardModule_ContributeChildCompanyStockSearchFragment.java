/*
 * Makes ChildCompanyStockSearchFragment injectable through dagger.android. It declares a
 * subcomponent for the fragment and adds that subcomponent's Factory to the map of injector
 * factories keyed by class.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.company_stock_search.child.ChildCompanyStockSearchFragment;

@Module(
  subcomponents = InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent.class
)
public abstract class InvestDashboardModule_ContributeChildCompanyStockSearchFragment {
  private InvestDashboardModule_ContributeChildCompanyStockSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChildCompanyStockSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildCompanyStockSearchFragmentSubcomponent.Factory builder);

  /**
   * Each injection calls the Factory with the fragment instance and gets a fresh subcomponent,
   * which can use every binding of the component that installs this module.
   */
  @Subcomponent
  public interface ChildCompanyStockSearchFragmentSubcomponent extends AndroidInjector<ChildCompanyStockSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildCompanyStockSearchFragment> {}
  }
}
