/*
 * Makes CompanyStockFundFragment injectable. The nested subcomponent extends AndroidInjector for
 * that fragment, and its Factory is added to the multibound factory map under the fragment's
 * class.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment;

@Module(
  subcomponents = InvestDashboardModule_ContributeCompanyStockFundFragment.CompanyStockFundFragmentSubcomponent.class
)
public abstract class InvestDashboardModule_ContributeCompanyStockFundFragment {
  private InvestDashboardModule_ContributeCompanyStockFundFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CompanyStockFundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompanyStockFundFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CompanyStockFundFragmentSubcomponent extends AndroidInjector<CompanyStockFundFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyStockFundFragment> {}
  }
}
