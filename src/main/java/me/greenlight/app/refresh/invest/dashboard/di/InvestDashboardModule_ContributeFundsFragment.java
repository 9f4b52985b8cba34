/*
 * Registers FundsFragment with Dagger's Android injection. The binding places this module's
 * subcomponent factory into a map keyed by FundsFragment.class. An AndroidInjector lookup for that
 * class then finds the factory, creates a FundsFragmentSubcomponent, and uses it to inject the
 * fragment's members.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.etf_funds.FundsFragment;

@dagger.Module(subcomponents = InvestDashboardModule_ContributeFundsFragment.FundsFragmentSubcomponent.class)
public abstract class InvestDashboardModule_ContributeFundsFragment {
  /**
   * The private constructor stops anyone from creating the module; the abstract binding below
   * needs no instance.
   */
  private InvestDashboardModule_ContributeFundsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FundsFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundsFragmentSubcomponent.Factory builder);

  @Subcomponent()
  public interface FundsFragmentSubcomponent extends AndroidInjector<FundsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FundsFragment> {}
  }

}
