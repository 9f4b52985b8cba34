/*
 * Registers InvestUpgradePlanLandingFragment with Dagger's Android injection. The abstract binding
 * adds the nested subcomponent's Factory to the multibound map of AndroidInjector factories, keyed
 * by the fragment class. A per-fragment subcomponent is created from it whenever that fragment is
 * injected.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment;

@dagger.Module(subcomponents = InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment.InvestUpgradePlanLandingFragmentSubcomponent.class)
public abstract class InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment {
  private InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment() {}

  /**
   * The binding is declared as AndroidInjector.Factory<?> so it fits the map's shared value type.
   * Only the key ties this entry to one fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(InvestUpgradePlanLandingFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvestUpgradePlanLandingFragmentSubcomponent.Factory builder);

  @Subcomponent()
  public interface InvestUpgradePlanLandingFragmentSubcomponent extends AndroidInjector<InvestUpgradePlanLandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvestUpgradePlanLandingFragment> {}
  }

}
