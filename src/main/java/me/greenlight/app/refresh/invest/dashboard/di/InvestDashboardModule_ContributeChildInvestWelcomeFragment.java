/*
 * Registers ChildInvestWelcomeFragment for dagger.android injection by pairing a subcomponent for
 * that fragment with a map entry keyed by its class.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeFragment;

@Module(
  subcomponents = InvestDashboardModule_ContributeChildInvestWelcomeFragment.ChildInvestWelcomeFragmentSubcomponent.class
)
public abstract class InvestDashboardModule_ContributeChildInvestWelcomeFragment {
  private InvestDashboardModule_ContributeChildInvestWelcomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChildInvestWelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildInvestWelcomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildInvestWelcomeFragmentSubcomponent extends AndroidInjector<ChildInvestWelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildInvestWelcomeFragment> {}
  }
}
