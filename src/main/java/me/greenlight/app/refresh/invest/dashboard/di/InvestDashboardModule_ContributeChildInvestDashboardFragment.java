/*
 * Lets ChildInvestDashboardFragment be injected through dagger.android. The nested Factory builds
 * one subcomponent per fragment, and that subcomponent runs the fragment's members injector, which
 * in this document writes the six fields inherited from InvestBaseFragment.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.dashboard.child.ChildInvestDashboardFragment;

@Module(
  subcomponents = InvestDashboardModule_ContributeChildInvestDashboardFragment.ChildInvestDashboardFragmentSubcomponent.class
)
public abstract class InvestDashboardModule_ContributeChildInvestDashboardFragment {
  private InvestDashboardModule_ContributeChildInvestDashboardFragment() {}

  /**
   * Registered under ChildInvestDashboardFragment.class in the map of injector factories, not
   * under its base class.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildInvestDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildInvestDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildInvestDashboardFragmentSubcomponent extends AndroidInjector<ChildInvestDashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildInvestDashboardFragment> {}
  }
}
