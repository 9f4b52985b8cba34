/*
 * Connects ChildEtfGlobalSearchFragment to dagger.android injection. The @Binds method puts the
 * nested subcomponent's Factory into the multibound map under the fragment's class. The module's
 * subcomponents attribute attaches that subcomponent to whichever component installs this module.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.etfresearch.child.ChildEtfGlobalSearchFragment;

@Module(
  subcomponents = InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent.class
)
public abstract class InvestDashboardModule_ContributeChildEtfGlobalSearchFragment {
  /**
   * The module is only read for its annotations and abstract binding, so it is never instantiated.
   */
  private InvestDashboardModule_ContributeChildEtfGlobalSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChildEtfGlobalSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildEtfGlobalSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildEtfGlobalSearchFragmentSubcomponent extends AndroidInjector<ChildEtfGlobalSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildEtfGlobalSearchFragment> {}
  }
}
