/*
 * Registers ParentInvestDashboardFragment with Dagger's Android injection. The Factory interface
 * nested in ParentInvestDashboardFragmentSubcomponent is bound into a class-keyed map of
 * AndroidInjector factories. When that fragment requests injection, the entry for its exact class
 * is used to create the subcomponent that fills its members.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment;

@dagger.Module(subcomponents = InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent.class)
public abstract class InvestDashboardModule_ContributeInvestDashboardFragment {
  private InvestDashboardModule_ContributeInvestDashboardFragment() {}

  /**
   * The map key has to be the fragment's concrete class, because the lookup uses the class being
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentInvestDashboardFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentInvestDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent()
  public interface ParentInvestDashboardFragmentSubcomponent extends AndroidInjector<ParentInvestDashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentInvestDashboardFragment> {}
  }

}
