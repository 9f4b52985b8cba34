/*
 * Supplies the dagger.android injector for ParentEtfGlobalSearchFragment. The subcomponent listed
 * in the module annotation does the injection, and the @Binds method files its Factory under that
 * fragment's class.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.etfresearch.parent.ParentEtfGlobalSearchFragment;

@Module(
  subcomponents = InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent.class
)
public abstract class InvestDashboardModule_ContributeEtfSearchGlobalFragment {
  private InvestDashboardModule_ContributeEtfSearchGlobalFragment() {}

  /**
   * Abstract and bound by type, so Dagger needs no module instance. A second binding for the same
   * class key in one component would be a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentEtfGlobalSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentEtfGlobalSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ParentEtfGlobalSearchFragmentSubcomponent extends AndroidInjector<ParentEtfGlobalSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentEtfGlobalSearchFragment> {}
  }
}
