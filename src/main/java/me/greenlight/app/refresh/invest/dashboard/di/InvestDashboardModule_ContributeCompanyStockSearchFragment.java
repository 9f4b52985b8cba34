/*
 * Binds the injector factory for ParentCompanyStockSearchFragment into the class-keyed map, using
 * the nested subcomponent to perform the injection.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.company_stock_search.parent.ParentCompanyStockSearchFragment;

@Module(
  subcomponents = InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent.class
)
public abstract class InvestDashboardModule_ContributeCompanyStockSearchFragment {
  private InvestDashboardModule_ContributeCompanyStockSearchFragment() {}

  /**
   * Keyed by ParentCompanyStockSearchFragment.class, so only that fragment type resolves to this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentCompanyStockSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentCompanyStockSearchFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each fragment instance injected, and it draws its
   * dependencies from the component that installs this module.
   */
  @Subcomponent
  public interface ParentCompanyStockSearchFragmentSubcomponent extends AndroidInjector<ParentCompanyStockSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentCompanyStockSearchFragment> {}
  }
}
